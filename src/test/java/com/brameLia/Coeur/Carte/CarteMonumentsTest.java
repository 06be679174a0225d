/*
 * Drives the monuments map on the Push tab and checks its markers, the compass rotation, a
 * marker's bubble and the sheet that bubble opens. An orientation sensor is registered on the
 * shadow sensor manager before the app starts, so the compass finds a sensor to listen to;
 * boussole must therefore run before startApp. The helpers all work on the same host: cap feeds
 * one heading and pumps once, and toucher centres, draws and taps at a geographic point so the tap
 * uses the same projection as the drawing. tearDown stops the host after every test.
 */
package com.brameLia.Coeur.Carte;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Activites.FicheMonument;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The monuments' map on the Push tab (action-bar left icon): markers, their bubbles and the compass. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CarteMonumentsTest {

    /**
     * Each test builds its own host; tearDown stops whichever one the test built.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** The device's orientation sensor, which the compass listens to. */
    static ShadowSensorManager boussole(AppHost host) {
        // Adding the sensor to the shadow manager makes getDefaultSensor(TYPE_ORIENTATION) return
        // it, which is what cap later sends events from.
        ShadowSensorManager capteurs = shadowOf((SensorManager) host.app.getSystemService(Context.SENSOR_SERVICE));
        capteurs.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        return capteurs;
    }

    /**
     * Sends one event whose first value is the heading in degrees to every listener of the default
     * orientation sensor. It then pumps one round so the map's rotation is applied before the
     * caller reads it.
     */
    static void cap(AppHost host, ShadowSensorManager capteurs, float degres) {
        SensorManager manager = (SensorManager) host.app.getSystemService(Context.SENSOR_SERVICE);
        capteurs.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(Sensor.TYPE_ORIENTATION)).setValues(new float[]{degres, 0, 0}).build());
        host.pump(1);
    }

    /** The user pans the map to a point, sees it drawn and taps there. */
    static void toucher(AppHost host, MapView carte, GeoPoint point) {
        // Centring on the point and pumping two rounds lets the map settle before anything is
        // drawn.
        carte.getController().setCenter(point);
        host.pump(2);
        // Drawing into an off-screen bitmap of the map's own size updates its projection, so
        // toPixels gives the pixel where the point was actually drawn.
        carte.draw(new Canvas(Bitmap.createBitmap(carte.getWidth(), carte.getHeight(), Bitmap.Config.ARGB_8888)));
        Point p = carte.getProjection().toPixels(point, null);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same pixel 50 ms apart make a tap rather than a drag. Five
        // pumped rounds let the marker's click show its dialog.
        carte.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        carte.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        host.pump(5);
    }

    static Marker marker(MapView carte, String titre) {
        // Linear search for the first Marker whose title equals the text exactly; returns null
        // when none matches.
        for (Overlay o : carte.getOverlays()) if (o instanceof Marker && ((Marker) o).getTitle().equals(titre)) return (Marker) o;
        return null;
    }

    @Test
    public void theMapShowsTheMonumentsAndAMarkersBubbleAddsToTheWishListAndOpensTheSheet() {
        host = new AppHost();
        ShadowSensorManager capteurs = boussole(host);
        TabActivityWrapper tabs = host.startApp();
        // The left icon of the custom action bar switches the Push tab to its map. Twenty rounds
        // let the map inflate and add its markers.
        tabs.getSupportActionBar().getCustomView().findViewById(R.id.imageViewIconLeftCustomActionBar).performClick();
        host.pump(20);
        MapView carte = ((OsmMapView) tabs.getWindow().getDecorView().findViewById(R.id.mapview)).carte;
        assertTrue(carte.isShown());
        Set<String> titres = new HashSet<>();
        for (Overlay o : carte.getOverlays()) if (o instanceof Marker) titres.add(((Marker) o).getTitle());
        // Marker titles are monument ids as strings. Comparing sets ignores their order and any
        // overlays that are not markers.
        assertEquals(new HashSet<>(Arrays.asList("101", "102", "103", "104", "105", "106", "107")), titres);

        // The compass turns the map against the device's heading, and ignores turns of 5 degrees or less.
        cap(host, capteurs, 90);
        // A heading of 90 gives orientation 360 - 90 = 270. The next heading, 94, differs from it
        // by only 4, so the map stays at 270.
        assertEquals(270f, carte.getMapOrientation(), 0.01f);
        cap(host, capteurs, 94);
        assertEquals(270f, carte.getMapOrientation(), 0.01f);
        // Heading 0 differs by more than 5 degrees from the last applied heading, so the map turns
        // again before the tap.
        cap(host, capteurs, 0);

        toucher(host, carte, marker(carte, "106").getPosition());
        // The bubble is the most recent dialog Robolectric recorded; its texts include the name of
        // monument 106.
        Dialog bulle = ShadowDialog.getLatestDialog();
        assertTrue(bulle.isShowing());
        assertTrue(AppHost.texts(bulle.getWindow().getDecorView()).contains("Tower of Europe"));
        Button aVoir = (Button) bulle.findViewById(R.id.toSeeButton);
        // Tapping the to-see button stores monument 106 in the wish list and relabels the button
        // with the added_liste_a_voir string.
        aVoir.performClick();
        assertTrue(WishList.isMonumentInWishList(106));
        assertEquals(tabs.getString(R.string.added_liste_a_voir), aVoir.getText().toString());

        // Tapping the bubble's image opens the monument sheet, which receives the monument id as
        // the ID_MONUMENT int extra.
        bulle.findViewById(R.id.imageViewInfobulle).performClick();
        host.pump(10);
        assertTrue(host.current() instanceof FicheMonument);
        assertEquals(106, host.current().getIntent().getIntExtra("ID_MONUMENT", 0));
    }
}
