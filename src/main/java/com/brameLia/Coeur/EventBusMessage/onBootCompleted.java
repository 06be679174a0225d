package com.brameLia.Coeur.EventBusMessage;

/**
 * Payload-free message; the type itself is the boot signal.
 */
public class onBootCompleted {
    //permet de notifier au service prévu à cet effet qu'il doit se lancer car c'est l'annonce que le boot est terminé !
}
