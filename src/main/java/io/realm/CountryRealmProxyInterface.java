/*
 * Declares Realm accessor pairs for a country: an Integer idCountry plus String nom, isoCodeDeux
 * and urlImage, each of which may be null.
 */
package io.realm;

public interface CountryRealmProxyInterface {
    public Integer realmGet$idCountry();
    public void realmSet$idCountry(Integer value);
    public String realmGet$nom();
    public void realmSet$nom(String value);
    public String realmGet$isoCodeDeux();
    public void realmSet$isoCodeDeux(String value);
    public String realmGet$urlImage();
    public void realmSet$urlImage(String value);
}
