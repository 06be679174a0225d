/*
 * Accessor pairs for one stored photo: its id, a file name, a Long date, and latitude and
 * longitude held as boxed Double values that may be null.
 */
package io.realm;

public abstract interface PhotosUtilisateurRealmProxyInterface {
    public Integer realmGet$idPhoto();
    public void realmSet$idPhoto(Integer idPhoto);
    public String realmGet$fileName();
    public void realmSet$fileName(String fileName);
    public Long realmGet$date();
    public void realmSet$date(Long date);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double longitude);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double latitude);
}
