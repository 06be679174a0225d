package com.brameLia.Coeur.EventBusMessage;

import android.location.Location;

public class onLocationUpdateMessage {

    //Contient uniquement une variable de type Location, afin d'y définir la nouvelle localisation donc
    public Location location;

    /**
     * Keeps the Location object passed in; null is accepted.
     */
    public onLocationUpdateMessage(Location location) {
        this.location = location;
    }
}
