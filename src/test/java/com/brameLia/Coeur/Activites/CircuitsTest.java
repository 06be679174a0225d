/*
 * Robolectric tests of the Circuits tab and the circuit sheets through AppHost. They cover a list
 * sorted by distance with stale circuits removed, the error view shown when the server is stopped,
 * and a KML track circuit whose map follows the user. Asynchronous loads are awaited with
 * host.runUntil before asserting, and map content is found by scanning the OsmMapView overlays
 * with the overlays helper.
 */
package com.brameLia.Coeur.Activites;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.Objects.SQLLite.CircuitMonument;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CircuitsTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void circuitsTabListsTheCircuitsByDistanceAndTheSheetShowsMapRouteDurationAndPlaysTheAudio() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // A circuit kept from an earlier visit that the server no longer lists.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        realm.beginTransaction();
        Circuit old = new Circuit(499, "Old walk", "", "", 73);
        old.setCircuitMonumentList(new RealmList<CircuitMonument>());
        // Stored before the tab opens, so the list load has a stale circuit to remove.
        realm.copyToRealmOrUpdate(old);
        realm.commitTransaction();
        RecyclerView list = CircuitHost.openCircuitsTab(host, tabs);
        // At the Tower of Europe, the last stop of the historic heart: that circuit is the nearest.
        host.moveTo(47.75110, 7.33860);
        // Waits up to 20 seconds for a 0 m distance, meaning the list has been refreshed for the
        // new position.
        assertTrue(host.runUntil(() -> AppHost.texts(list).contains("0 m"), 20000));
        // The nearest circuit is the first child.
        assertEquals("Historic heart", ((TextView) list.getChildAt(0).findViewById(R.id.titleComponentListView)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        // Circuit 499 was deleted from storage once the server's list arrived.
        assertEquals(0, realm.where(Circuit.class).equalTo("idCircuit", 499).count());
        realm.close();

        String audio = ApiConfig.SERVEUR_AUDIOS_URL + "circuit_coeur_historique_en.wav";
        // Tells ShadowMediaPlayer this URL is playable, with a 1000 ms duration and no preparation
        // delay; the listener collects every player the sheet creates.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        list.getChildAt(0).performClick();
        host.pump(10);
        ActivityFicheCircuit sheet = (ActivityFicheCircuit) host.current();
        // The tapped row passes circuit 401 to the sheet through the intent extra.
        assertEquals(401, sheet.getIntent().getIntExtra(ActivityFicheCircuit.ID_CIRCUIT, 0));
        CircuitHost.assertShows(sheet, "Historic heart", "1h30", "0 m", "Saint-Étienne Church -> Tower of Europe",
                "From the church to the Tower of Europe by way of the town hall.");
        // Three markers are drawn on the sheet's map.
        assertEquals(3, overlays(sheet, Marker.class).size());

        sheet.findViewById(R.id.previewButton).performClick();
        host.pump(5);
        // The newest player is the one the preview button started.
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(audio), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }

    @Test
    public void withoutServerTheCircuitsTabShowsItsErrorView() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // Stopping the server before the tab opens makes the list load fail.
        host.server.stop();
        RecyclerView list = CircuitHost.openCircuitsTab(host, tabs);
        View page = (View) list.getParent();
        while (page.getId() != R.id.progressActivity) page = (View) page.getParent();
        // Copied to a final local so the lambda can read it.
        View shown = page;
        assertTrue(host.runUntil(() -> AppHost.texts(shown).contains(tabs.getString(R.string.empty_view_titre)), 20000));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void kmlTrackCircuitShowsItsTrackAndFollowsTheUser() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        RecyclerView list = CircuitHost.openCircuitsTab(host, tabs);
        // Waits for all three circuits before searching for a row.
        assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() == 3, 20000));
        CircuitHost.row(host, list, "Along the Ill").performClick();
        host.pump(10);
        ActivityFicheCircuit sheet = (ActivityFicheCircuit) host.current();
        CircuitHost.assertShows(sheet, "Along the Ill", "1h", "A walking track along the river.");
        // A track circuit hides the monument-by-monument route text.
        assertEquals(View.GONE, sheet.findViewById(R.id.trajetCircuit).getVisibility());
        List<Polyline> track = overlays(sheet, Polyline.class);
        assertEquals(1, track.size());
        assertEquals(4, track.get(0).getPoints().size());
        // One blue polyline of four points, the track itself.
        assertEquals(sheet.getResources().getColor(R.color.blue), track.get(0).getColor());

        sheet.findViewById(R.id.acheterOuCommencerCircuitButton).performClick();
        host.pump(10);
        FaireKmlCircuitActivite kml = (FaireKmlCircuitActivite) host.current();
        // The activity started from the sheet draws the same four-point track.
        assertEquals(4, overlays(kml, Polyline.class).get(0).getPoints().size());
        host.moveTo(47.74150, 7.32600);
        // The direction overlay must move to the new position within 10 seconds.
        assertTrue(host.runUntil(() -> new GeoPoint(47.74150, 7.32600).equals(overlays(kml, DirectedLocationOverlay.class).get(0).getLocation()), 10000));
    }

    /**
     * Collects, in map order, the overlays of the given type from the activity's mapview; the cast
     * fails if that view is not an OsmMapView.
     */
    static <T extends Overlay> List<T> overlays(android.app.Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Overlay overlay : ((OsmMapView) activity.findViewById(R.id.mapview)).carte.getOverlays())
            if (type.isInstance(overlay)) found.add(type.cast(overlay));
        return found;
    }
}
