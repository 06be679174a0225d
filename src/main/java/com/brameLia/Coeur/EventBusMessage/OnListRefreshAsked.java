package com.brameLia.Coeur.EventBusMessage;

/**
 * Marker event with no payload; every subscriber to this type receives it.
 */
public class OnListRefreshAsked {
    //Permet de demander le rafraichissement de la liste de monuments à jour, par les fragments la nécessitant !
}
