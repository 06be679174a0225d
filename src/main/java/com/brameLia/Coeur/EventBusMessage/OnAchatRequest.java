/*
 * Carries a single idAchat string, assigned by the only constructor.
 */
package com.brameLia.Coeur.EventBusMessage;

public class OnAchatRequest {

    public String idAchat;

    public OnAchatRequest(String idAchat) {
        this.idAchat = idAchat;
    }
}
