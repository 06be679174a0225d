/*
 * Nullable getter and setter pairs for a level's id, name and point bounds; all numeric fields are
 * boxed Integers.
 */
package io.realm;

public interface NiveauRealmProxyInterface {
    public Integer realmGet$idLevel();
    public void realmSet$idLevel(Integer value);
    public String realmGet$nom();
    public void realmSet$nom(String value);
    public Integer realmGet$minPoints();
    public void realmSet$minPoints(Integer value);
    public Integer realmGet$maxPoints();
    public void realmSet$maxPoints(Integer value);
}
