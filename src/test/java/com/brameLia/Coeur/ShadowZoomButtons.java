/*
 * Robolectric shadow of ZoomButtonsController whose three setters do nothing, so the map's calls
 * on it neither throw nor change any state.
 */
package com.brameLia.Coeur;

import android.widget.ZoomButtonsController;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowZoomButtonsController;

/**
 * Robolectric's ZoomButtonsController builds no buttons, so the map's calls that enable them (each zoom change of
 * an osmdroid MapView) would throw; on a device they only grey the buttons out, which this does: nothing to show.
 * Registered for every test in robolectric.properties.
 */
@Implements(ZoomButtonsController.class)
public class ShadowZoomButtons extends ShadowZoomButtonsController {

    /**
     * The arguments are dropped and nothing is stored, so a test cannot read the enabled or
     * visible state back.
     */
    @Implementation
    protected void setZoomInEnabled(boolean enabled) {
    }

    @Implementation
    protected void setZoomOutEnabled(boolean enabled) {
    }

    @Implementation
    protected void setVisible(boolean visible) {
    }
}
