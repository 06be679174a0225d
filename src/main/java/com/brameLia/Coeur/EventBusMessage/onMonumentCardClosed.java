package com.brameLia.Coeur.EventBusMessage;

/**
 * No monument id is carried; only the closing is signalled.
 */
public class onMonumentCardClosed {
    //Permet de notifier la fermeture de la fiche monument !!
}
