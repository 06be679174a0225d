package com.brameLia.Coeur.EventBusMessage;

/**
 * Marker event with no fields; the type is the whole message.
 */
public class onApplicationClosed {

    //Annonce la fermeture de l'application.
    //Ne pas l'utiliser sans une bonne raison !!
}
