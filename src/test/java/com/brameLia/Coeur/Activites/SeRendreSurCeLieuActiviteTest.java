/*
 * Checks the walking-route screen opened from a monument's sheet, in two cases. With the offline
 * pack downloaded, the route is drawn on the osmdroid map and a fix a few metres from the temple
 * brings up the arrival dialog, which closes the screen. Without the pack, the distance, the walk
 * time and the arrival time come from the directions service. The test recomputes these from a
 * straight walk at 5 km/h. Both tests move the user with AppHost fixes and poll the map's overlays
 * and text views while the looper is pumped.
 */
package com.brameLia.Coeur.Activites;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.widget.TextView;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.Parcours;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DownloadManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "Se rendre sur ce lieu": the walking route from the user to a monument, opened from its sheet. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SeRendreSurCeLieuActiviteTest {

    /**
     * The temple's position; the destination marker, the route's end and the arrival fix are all
     * checked against it.
     */
    private static final GeoPoint TEMPLE = new GeoPoint(47.74655, 7.33853);

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** From the Push list: the temple's sheet, then its "go there" button. */
    private SeRendreSurCeLieuActivite seRendre(TabActivityWrapper tabs) {
        Parcours.ouvrir(host, tabs, "Saint-Étienne Church");
        host.current().findViewById(R.id.imgSeRendreSurCeLieu).performClick();
        // One second of looper clock lets AppHost start the requested screen before it is read
        // from the top.
        host.pump(10);
        SeRendreSurCeLieuActivite activite = (SeRendreSurCeLieuActivite) host.current();
        assertEquals(101, activite.getIntent().getIntExtra(SeRendreSurCeLieuActivite.ID_MONUMENT, 0));
        return activite;
    }

    private static MapView carte(SeRendreSurCeLieuActivite activite) {
        // OsmMapView holds the osmdroid map in its carte field; the marker and the route are among
        // that map's overlays.
        return ((OsmMapView) activite.findViewById(R.id.mapview)).carte;
    }

    private static Polyline trajet(SeRendreSurCeLieuActivite activite) {
        // First Polyline overlay, or null until a route has been computed and added; the tests
        // poll on that null.
        for (Overlay o : carte(activite).getOverlays()) if (o instanceof Polyline) return (Polyline) o;
        return null;
    }

    @Test
    public void withTheOfflinePackTheWalkingRouteIsDrawnAndArrivingEndsIt() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        host.moveTo(AppHost.LATITUDE, AppHost.LONGITUDE);
        tabs.getSupportActionBar().getCustomView().findViewById(R.id.conteneurTelechargerOffline).performClick();
        // The button starts the offline download; this waits up to 60 s of real time for it to
        // finish and for the download service to go idle.
        assertTrue(host.runUntil(() -> DownloadManager.isOfflineAvailableFor(73) && !DownloadManager.isServiceBusy(), 60000));

        SeRendreSurCeLieuActivite activite = seRendre(tabs);
        Marker destination = null;
        // Keeps the last Marker among the overlays; only its latitude is compared.
        for (Overlay o : carte(activite).getOverlays()) if (o instanceof Marker) destination = (Marker) o;
        assertEquals(TEMPLE.getLatitude(), destination.getPosition().getLatitude(), 1e-6);
        // The user walks on: the route from where the user is to the temple is drawn, with its length and time.
        host.moveTo(AppHost.LATITUDE + 0.0002, AppHost.LONGITUDE);
        // Polled because the route is built off the main thread and added later.
        assertTrue(host.runUntil(() -> trajet(activite) != null, 30000));
        List<GeoPoint> points = trajet(activite).getPoints();
        assertTrue(points.size() > 1);
        // The route's last point only has to lie within 30 m of the temple, not on it.
        assertTrue(points.get(points.size() - 1).distanceTo(TEMPLE) < 30);
        String distance = ((TextView) activite.findViewById(R.id.distanceView)).getText().toString();
        // Under 1 km the distance is shown in kilometres with a leading zero; the separator may be
        // a dot or a comma, depending on the locale.
        assertTrue(distance, distance.matches("0[.,]\\d+ km"));

        // A few steps from the temple the app says the user has arrived, and its button closes the screen.
        host.moveTo(TEMPLE.getLatitude() + 0.0001, TEMPLE.getLongitude());
        assertTrue(host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 30000));
        AlertDialog arrivee = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activite.getString(R.string.vous_etes_arrives), shadowOf(arrivee).getMessage().toString());
        arrivee.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets AppHost pause and destroy the finished screen; isFinishing is already true once
        // finish has been called.
        host.pump(3);
        assertTrue(activite.isFinishing());
    }

    @Test
    public void withoutThePackTheDirectionsServiceGivesTheWalkingDistanceAndTime() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        host.moveTo(AppHost.LATITUDE, AppHost.LONGITUDE);
        SeRendreSurCeLieuActivite activite = seRendre(tabs);
        // Read before the fix, so the expected arrival minute can be bracketed between this time
        // and one read after the text appears.
        long avant = System.currentTimeMillis();
        host.moveTo(AppHost.LATITUDE + 0.0002, AppHost.LONGITUDE);
        // A straight walk from the fix to the temple at 5 km/h.
        float[] metres = new float[1];
        Location.distanceBetween(AppHost.LATITUDE + 0.0002, AppHost.LONGITUDE, TEMPLE.getLatitude(), TEMPLE.getLongitude(), metres);
        // At 5 km/h a metre takes 3600 / 5000 = 0.72 s. For example, 1000 m gives 720 s, shown as
        // (720 + 59) / 60 = 12 min, which is the minutes rounded up.
        long secondes = Math.round(metres[0] * 0.72);
        String distance = Math.round(metres[0]) + " m", temps = (secondes + 59) / 60 + " min";
        TextView distanceView = (TextView) activite.findViewById(R.id.distanceView);
        // Polled because the directions answer arrives asynchronously; the time view is read only
        // once the distance matches.
        assertTrue(host.runUntil(() -> distance.equals(distanceView.getText().toString()), 30000));
        assertEquals(temps, ((TextView) activite.findViewById(R.id.tempsView)).getText().toString());
        // The arrival time is now plus the walk, as hours and two-digit minutes.
        String arrivee = ((TextView) activite.findViewById(R.id.arriveeEstimeeView)).getText().toString();
        SimpleDateFormat heure = new SimpleDateFormat("H:mm");
        // Either minute is accepted, because the screen computed its time somewhere between the
        // two clock readings; only the text after the last space is compared.
        assertTrue(arrivee, arrivee.endsWith(" " + heure.format(new Date(avant + secondes * 1000)))
                || arrivee.endsWith(" " + heure.format(new Date(System.currentTimeMillis() + secondes * 1000))));
        List<GeoPoint> points = trajet(activite).getPoints();
        // Without the pack, the route's last point lies on the temple itself.
        assertEquals(TEMPLE.getLatitude(), points.get(points.size() - 1).getLatitude(), 1e-6);
        // The user is still far from the temple, so no arrival has closed the screen.
        assertFalse(activite.isFinishing());
    }
}
