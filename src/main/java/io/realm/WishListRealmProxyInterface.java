/*
 * Accessor pairs for an entry that pairs an idMonument with an idVille and a Long date.
 */
package io.realm;

public abstract interface WishListRealmProxyInterface {
    public Integer realmGet$idMonument();
    public void realmSet$idMonument(Integer idMonument);
    public Integer realmGet$idVille();
    public void realmSet$idVille(Integer idVille);
    public Long realmGet$date();
    public void realmSet$date(Long date);
}
