/*
 * Accessor pairs for one position sample: Double coordinates and altitude, Float accuracy, speed
 * and bearing, and a Long date.
 */
package io.realm;

public abstract interface UtilisateurPositionsRealmProxyInterface {
    public Double realmGet$latitude();
    public void realmSet$latitude(Double latitude);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double longitude);
    public Double realmGet$altitude();
    public void realmSet$altitude(Double altitude);
    /**
     * Every field is boxed, so a missing reading can be stored as null, and unboxing that null
     * throws NullPointerException.
     */
    public Float realmGet$accuracy();
    public void realmSet$accuracy(Float accuracy);
    public Float realmGet$speed();
    public void realmSet$speed(Float speed);
    public Float realmGet$bearing();
    public void realmSet$bearing(Float bearing);
    public Long realmGet$date();
    public void realmSet$date(Long date);
}
