package com.brameLia.Coeur.EventBusMessage;

/**
 * Carries no list, so receivers must read the current wish list themselves.
 */
public class OnWishListUpdated {
    //Permet de notifier les fragments ayant besoins d'accéder à la liste souhait d'être à jour !!
}
