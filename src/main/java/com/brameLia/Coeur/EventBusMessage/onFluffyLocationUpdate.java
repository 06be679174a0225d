/*
 * Wraps one LocationInfo reference, stored exactly as passed to the constructor, including null.
 */
package com.brameLia.Coeur.EventBusMessage;

import com.brameLia.Coeur.FluffyLocation.LocationInfo;

public class onFluffyLocationUpdate {

    public LocationInfo locationInfo;

    public onFluffyLocationUpdate(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }
}
