/*
 * Callback delivering the latitude and longitude found by a geocoding lookup.
 */
package com.brameLia.Coeur.Utilities;

public interface OnGeocodingUtilitiesUpdated {
    /**
     * Indique au code que le geocoding a trouve l'equivalent latitude longitude
     */
    void onGeolocationFound(double latitudeResult, double longitudeResult);
}
