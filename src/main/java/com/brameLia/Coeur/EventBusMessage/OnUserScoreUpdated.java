/*
 * Holds a point count; the constructor always replaces the default of zero.
 */
package com.brameLia.Coeur.EventBusMessage;

public class OnUserScoreUpdated {

    public int nbPoints = 0;

    public OnUserScoreUpdated(int nbPoints) {
        this.nbPoints = nbPoints;
    }
}
