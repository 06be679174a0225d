package com.brameLia.Coeur.EventBusMessage;

/**
 * Marker event with no fields; its type alone selects the receivers.
 */
public class OnLeaderBoardRequest {

    //Permet de faire une demande d'ouverture de la page leaderboard !!
}
