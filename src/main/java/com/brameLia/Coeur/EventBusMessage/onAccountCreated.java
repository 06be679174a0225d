package com.brameLia.Coeur.EventBusMessage;

/**
 * No user data is attached; only the fact of creation is signalled.
 */
public class onAccountCreated {
    //Permet de notifier qu'un utilisateur vient de se créer un compte.
}
