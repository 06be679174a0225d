/*
 * Pairs a boxed idCity, which may be null, with a View reference, both set by the only
 * constructor.
 */
package com.brameLia.Coeur.EventBusMessage;

import android.view.View;

public class OnActionRequiredByDownloadManager {

    public Integer idCity;
    public View view;

    public OnActionRequiredByDownloadManager(Integer idCity, View view) {
        this.idCity = idCity;
        this.view = view;
    }
}
