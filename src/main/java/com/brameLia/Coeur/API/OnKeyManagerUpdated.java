/*
 * Callback contract delivering a recovered key string on success, or a failure message.
 */
package com.brameLia.Coeur.API;

public interface OnKeyManagerUpdated {
    public void onSuccess(String keyRecovered);
    public void onError(String message);
}
