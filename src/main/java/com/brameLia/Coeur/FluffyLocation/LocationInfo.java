/*
 * Serializable copy of a Location's latitude, longitude and accuracy. It travels as an Intent
 * extra, so the receiver reads plain fields.
 */
package com.brameLia.Coeur.FluffyLocation;

import android.location.Location;

import java.io.Serializable;

/**
 * Une position reçue du LocationManager, telle que LocationLibrary la diffuse à
 * Services.FluffyLocationReceiver (extra LocationLibrary.LOCATION_INFO).
 */
public class LocationInfo implements Serializable {

    /**
     * Explicit version id for the Java serialization of this extra.
     */
    private static final long serialVersionUID = 1L;

    public double lastLat;
    public double lastLong;
    /** Précision en mètres, telle que Location.getAccuracy() la donne. */
    public float lastAccuracy;

    /**
     * The three values are copied at construction, so later changes to the Location do not show
     * here.
     */
    public LocationInfo(Location location) {
        this.lastLat = location.getLatitude();
        this.lastLong = location.getLongitude();
        this.lastAccuracy = location.getAccuracy();
    }
}
