/*
 * Declares Realm accessor pairs for a check-in: two Integer ids, a Boolean checkByUser flag and a
 * Long date, all boxed so each may be null.
 */
package io.realm;

public interface CheckInRealmProxyInterface {
    public Integer realmGet$idMonument();
    public void realmSet$idMonument(Integer value);
    public Integer realmGet$idVille();
    public void realmSet$idVille(Integer value);
    public Boolean realmGet$checkByUser();
    public void realmSet$checkByUser(Boolean value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
}
