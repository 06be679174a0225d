/*
 * Callback contract reporting an API call's completion or an integer error code.
 */
package com.brameLia.Coeur.API;

public interface OnApiCallUpdated {
    public void onSuccess();
    public void onError(int idErreur);
}
