package com.brameLia.Coeur.EventBusMessage;

/**
 * Carries nothing about which activity should refresh.
 */
public class onActivitedNeededToRefresh {

    //permet de demander un refresh de l'activité.
}
