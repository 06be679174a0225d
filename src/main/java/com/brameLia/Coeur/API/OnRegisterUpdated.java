/*
 * Callback contract reporting a registration's success or its error as a string.
 */
package com.brameLia.Coeur.API;

public interface OnRegisterUpdated {
    public void onSuccess();
    public void onError(String erreur);
}
