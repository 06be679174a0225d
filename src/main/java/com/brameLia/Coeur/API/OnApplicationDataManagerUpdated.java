/*
 * Callback contract reporting an application data update's success or a failure message.
 */
package com.brameLia.Coeur.API;

public interface OnApplicationDataManagerUpdated {
    public void onSuccess();
    public void onError(String message);
}
