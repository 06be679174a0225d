package com.brameLia.Coeur.EventBusMessage;

public class onUserPointsIncreased {
    //Permet de notifier que le client a vu son nombre de point augmenter !!
    //Doit contenir le nombre de points gagnés via une valeur

    public int pointsGained;

    /**
     * Stores the value unchecked, so zero or negative amounts pass through.
     */
    public onUserPointsIncreased(int pointsGained) {
        this.pointsGained = pointsGained;
    }
}
