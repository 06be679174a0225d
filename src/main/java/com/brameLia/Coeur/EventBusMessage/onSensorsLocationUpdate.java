package com.brameLia.Coeur.EventBusMessage;

import android.location.Location;

public class onSensorsLocationUpdate {

    //Contient uniquement une variable de type Location, afin d'y définir la nouvelle localisation donc
    public Location location;

    /**
     * Same shape as onLocationUpdateMessage; only the event type tells them apart.
     */
    public onSensorsLocationUpdate(Location location) {
        this.location = location;
    }
}
