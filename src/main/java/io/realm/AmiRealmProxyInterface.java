/*
 * Declares realmGet$/realmSet$ pairs for an Integer id, a pseudo String and two Integer counters,
 * each boxed so it can hold null.
 */
package io.realm;

public interface AmiRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$pseudo();
    public void realmSet$pseudo(String value);
    public Integer realmGet$nombreCheckIns();
    public void realmSet$nombreCheckIns(Integer value);
    public Integer realmGet$nombrePoints();
    public void realmSet$nombrePoints(Integer value);
}
