/*
 * Callback receiving a purchase-code lookup result as an id and scope keyword.
 */
package com.brameLia.Coeur.Utilities;

public interface InterfacesIap {
    void onResult(int idResult, String type);
}
