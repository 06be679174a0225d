package com.brameLia.Coeur.EventBusMessage;

/**
 * No constructor sets idBeacon, so it stays 0 until the sender assigns it.
 */
public class OnBeaconDetected {
    //Sera lancé lorsque un beacon est détecté :D !
    public int idBeacon;
}
