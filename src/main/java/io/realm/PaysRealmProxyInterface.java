/*
 * Nullable getter and setter pairs for a country's id and name.
 */
package io.realm;

public interface PaysRealmProxyInterface {
    public Integer realmGet$idPays();
    public void realmSet$idPays(Integer value);
    public String realmGet$nom();
    public void realmSet$nom(String value);
}
