/*
 * Carries two int ids, idObjectif and idElement, set together by the only constructor.
 */
package com.brameLia.Coeur.EventBusMessage;

public class onObjectifMissionDone {
    public int idObjectif;
    public int idElement;

    public onObjectifMissionDone(int idObjectif, int idElement) {
        this.idObjectif = idObjectif;
        this.idElement = idElement;
    }
}
