/*
 * Declares Realm accessor pairs for three String properties, apiCode, nom and mobileCode, and no
 * numeric id.
 */
package io.realm;

public interface LangueRealmProxyInterface {
    public String realmGet$apiCode();
    public void realmSet$apiCode(String value);
    public String realmGet$nom();
    public void realmSet$nom(String value);
    public String realmGet$mobileCode();
    public void realmSet$mobileCode(String value);
}
