package com.brameLia.Coeur.EventBusMessage;

/**
 * Signals pending data without saying how much there is or which data it is.
 */
public class onDataWaitingForSyncWithApi {
    //Permet de faire savoir qu'il y a des datas en attente à poster !!
}
