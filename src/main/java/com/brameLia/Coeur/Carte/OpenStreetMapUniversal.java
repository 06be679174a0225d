/*
 * Configures the MapView built by an OsmMapView and offers clearing and teardown for it. The
 * constructor centres the map on the current city's default position at the global zoom and
 * enables touch zoom; clear removes every overlay, and destroy clears and then drops both
 * references, so it must be the last call.
 */
package com.brameLia.Coeur.Carte;

import android.view.View;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import org.osmdroid.views.MapView;

public class OpenStreetMapUniversal {

    /**
     * The same object as the container's carte, so overlays added through it show in that
     * container.
     */
    public MapView mapView;

    // ====================== Elements ========================
    protected OsmMapView osmMapViewElement = null;

    public OpenStreetMapUniversal(final OsmMapView _osmMapViewElement) {

        try {

            osmMapViewElement = _osmMapViewElement;

            // carte was already created as an offline or online map when the OsmMapView was built;
            // this wraps whichever was chosen.
            this.mapView = this.osmMapViewElement.carte;

            mapView.setClickable(true);
            mapView.getController().setCenter(Ville.getDefaultPositionForCurrentCity());
            mapView.getController().setZoom(GlobalConfig.zoomCarte);
            DebugUtilities.displayInConsole("ZOOM MAXIMUM : " + mapView.getMaxZoomLevel());
            // Zoom buttons are hidden, leaving pinch zoom from the line below as the way to zoom.
            mapView.setBuiltInZoomControls(false);
            mapView.setMultiTouchControls(true);

        } catch(final Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    // ====================== Getters ========================

    public Boolean isMapVisible() {

        // Checks the container's visibility, not the MapView's own.
        return osmMapViewElement.getVisibility() == View.VISIBLE;

    }

    public void clear() {

        try {


            mapView.getOverlays().clear();
            // Forces a redraw so the removed overlays disappear at once.
            mapView.invalidate();

        } catch(final Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    public void destroy() {

        try {

            clear();
            mapView.destroyDrawingCache();
            mapView = null;

            osmMapViewElement = null;

        } catch(final Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

}
