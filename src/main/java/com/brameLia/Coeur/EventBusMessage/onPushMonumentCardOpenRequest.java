/*
 * Pairs an int idMonument with a View reference, both set by the only constructor.
 */
package com.brameLia.Coeur.EventBusMessage;

import android.view.View;

public class onPushMonumentCardOpenRequest {

    public int idMonument;
    public View view;

    public onPushMonumentCardOpenRequest(int idMonument, View view) {
        this.idMonument = idMonument;
        this.view = view;
    }
}
