package com.brameLia.Coeur.EventBusMessage;

/**
 * Payload-free, so it does not say which event was added.
 */
public class OnNewProfilEventCreated {
    //Permet de provoquer une actualisation de l'historique des events, suite à un ajout
}
