/*
 * Carries one boxed idVille value, which the constructor may set to null.
 */
package com.brameLia.Coeur.EventBusMessage;

public class OnVilleAchete {

    public Integer idVille;

    public OnVilleAchete(Integer idVille) {
        this.idVille = idVille;
    }
}
