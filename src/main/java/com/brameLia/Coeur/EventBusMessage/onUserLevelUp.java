package com.brameLia.Coeur.EventBusMessage;

/**
 * Carries no level value, so receivers must look up the new level.
 */
public class onUserLevelUp {
    //Permet de notifier que le user actuellement client a gagné un niveau !
}
