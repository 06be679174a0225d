package com.brameLia.Coeur.EventBusMessage;

/**
 * Carries no data, so receiving this type is itself the signal to refresh.
 */
public class NeedToRefreshActivities {
    //Permet de connaître les activités abonnés à un canal faisant remonter l'information que les données ont été mises à jour !
}
