/*
 * Declares a getter and a setter for each field of an offline download record. Every type is boxed
 * or a String, so any field can be null; the size is a Long and the date is kept as text.
 */
package io.realm;

public interface OfflineRealmProxyInterface {
    public Integer realmGet$applicationId();
    public void realmSet$applicationId(Integer value);
    public String realmGet$archiveFileName();
    public void realmSet$archiveFileName(String value);
    public String realmGet$archiveUrl();
    public void realmSet$archiveUrl(String value);
    public Integer realmGet$idCity();
    public void realmSet$idCity(Integer value);
    public String realmGet$urlAudios();
    public void realmSet$urlAudios(String value);
    public String realmGet$urlCarte();
    public void realmSet$urlCarte(String value);
    /**
     * A Long rather than an Integer, so values above 2147483647 fit.
     */
    public Long realmGet$sizeOfOffline();
    public void realmSet$sizeOfOffline(Long value);
    public String realmGet$lastOfflineDate();
    public void realmSet$lastOfflineDate(String value);
}
