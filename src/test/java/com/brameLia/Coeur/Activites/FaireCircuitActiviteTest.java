/*
 * Drives the guided-circuit screen end to end through a simulated app host: each test starts the
 * app, opens a circuit from the Circuits tab and presses the start button, then moves the
 * simulated location and waits for what each stop opens. startCircuit and walkTo are the shared
 * path through every test. walkTo remembers the latest dialog before moving, so a dialog left from
 * an earlier stop is never taken for the new one. The host field is created fresh in each test and
 * stopped in tearDown, so each test must assign it before calling the helpers. Besides views, the
 * tests check what the circuit's end writes to Realm and to the objective records.
 */
package com.brameLia.Coeur.Activites;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.Objects.SQLLite.CircuitMonument;
import com.brameLia.Coeur.Popup.PopupRealiteAugmenteCircuit;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.Objects.SQLLite.ObjectifElement;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FaireCircuitActiviteTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** From the tabs to the guided circuit of the given name: Circuits tab, its row, the sheet's start button. */
    private FaireCircuitActivite startCircuit(String name) {
        TabActivityWrapper tabs = host.startApp();
        RecyclerView list = CircuitHost.openCircuitsTab(host, tabs);
        // The list is expected to hold exactly three circuits. Waiting for that count before
        // looking up a row by name keeps the lookup from running against a partly filled adapter.
        assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() == 3, 20000));
        CircuitHost.row(host, list, name).performClick();
        // Lets the click open the circuit sheet before its start button is looked up through
        // host.current().
        host.pump(10);
        host.current().findViewById(R.id.acheterOuCommencerCircuitButton).performClick();
        host.pump(10);
        // The cast fails the test if the start button did not lead to the guided-circuit screen.
        return (FaireCircuitActivite) host.current();
    }

    /** Walks to the place and waits for the popup the stop opens. */
    private Dialog walkTo(double latitude, double longitude) {
        // Captured before moving so the wait compares dialog identity. Without it, a dialog
        // already showing from an earlier stop would satisfy the wait at once.
        Dialog before = ShadowDialog.getLatestDialog();
        host.moveTo(latitude, longitude);
        // Both conditions must hold within 20000 ms: the latest dialog is a different object and
        // it is showing.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), 20000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void guidedCircuitOpensEachStopAsTheUserWalksAndEndsWithItsPopup() {
        host = new AppHost();
        String audio = ApiConfig.SERVEUR_AUDIOS_URL + "temple_saint_etienne_en.wav";
        // Registers a 1000 ms length and no preparation delay for the church's English audio file.
        // The shadow player can only prepare a data source that has registered info, so without
        // this the guide could not play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        FaireCircuitActivite circuit = startCircuit("Historic heart");
        // The suffix the stop list appends to a stop's name once it is seen; the list checks below
        // look for the name followed by this suffix.
        String seen = circuit.getString(R.string.MonumentOfCircuitHasBeenSeen);

        // Stop 1, the church: its audio guide plays.
        List<MediaPlayer> players = new ArrayList<>();
        // Records every player created from here on, so the last element is the one the audio
        // guide started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Dialog audioGuide = walkTo(47.74655, 7.33853);
        host.pump(5);
        audioGuide.findViewById(R.id.controlTextToSpeech).performClick();
        // A single click on the control is enough to start playback.
        assertTrue(players.get(players.size() - 1).isPlaying());
        audioGuide.findViewById(R.id.closeTextToSpeechIcon).performClick();
        host.pump(5);
        // Closing the guide marks stop 1 as seen in the circuit's stop list.
        assertTrue(AppHost.texts(circuit.findViewById(R.id.recyclerView)).contains("Saint-Étienne Church" + seen));

        // Stop 2, the town hall: its video and question replace the map; a wrong answer is asked again.
        host.moveTo(47.74620, 7.33790);
        // This stop opens no dialog. The quiz's answer container turning visible is the signal,
        // and the map is hidden while it shows.
        assertTrue(host.runUntil(() -> circuit.findViewById(R.id.conteneurReponsesQuestionQuizz).getVisibility() == View.VISIBLE, 20000));
        assertEquals(View.GONE, circuit.findViewById(R.id.mapview).getVisibility());
        assertEquals("What are the town hall's walls covered with?", ((TextView) circuit.findViewById(R.id.enonceQuestion)).getText().toString());
        circuit.findViewById(R.id.quizButtonReponseB).performClick();
        // Answer B is wrong, so an AlertDialog with the incorrect-answer title appears. Its
        // neutral button dismisses it and leaves the same question on screen for another try.
        AlertDialog wrong = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(circuit.getString(R.string.reponse_incorrecte_popup_titre), shadowOf(wrong).getTitle());
        wrong.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        host.pump(2);
        // Answer A is accepted and opens the end-of-quiz popup. Its button brings the map back and
        // marks the stop as seen.
        circuit.findViewById(R.id.quizButtonReponseA).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.boutonPopupFinQuiz).performClick();
        host.pump(5);
        assertEquals(View.VISIBLE, circuit.findViewById(R.id.mapview).getVisibility());
        assertTrue(AppHost.texts(circuit.findViewById(R.id.recyclerView)).contains("History museum" + seen));

        // Stop 3, the tower: its monument card, then the end of the circuit.
        Dialog card = walkTo(47.75110, 7.33860);
        assertTrue(AppHost.texts(card.getWindow().getDecorView()).contains("Tower of Europe"));
        // Closing the last stop's card is what brings up the end-of-circuit popup.
        card.findViewById(R.id.boutonBasPopupFicheMonumentCircuit).performClick();
        host.pump(5);
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(end.getWindow().getDecorView()).contains(circuit.getString(R.string.layout_circuit_termine)));
        // After the end, circuit 401 is flagged done and no CircuitMonument keeps hasBeenSeen, so
        // the seen flags are cleared when the circuit completes.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        assertTrue(realm.where(Circuit.class).equalTo("idCircuit", 401).findFirst().getHasBeenDone());
        assertEquals(0, realm.where(CircuitMonument.class).equalTo("hasBeenSeen", true).count());
        realm.close();
        // The completion is also stored as an objective element under the done-circuit id for
        // circuit 401.
        assertTrue(ObjectifElement.isObjectifElementAlreadyDone(GlobalConfig.ID_CIRCUIT_FAIT, 401));
        end.findViewById(R.id.boutonBasPopupCircuit).performClick();
        host.pump(5);
        // The end popup's button finishes the guided activity and leaves the circuit sheet in
        // front.
        assertTrue(circuit.isFinishing());
        assertTrue(host.current() instanceof ActivityFicheCircuit);
    }

    @Test
    public void onlyTheNextStopIsValidatedAndOnlyCloserThan70Metres() {
        host = new AppHost();
        FaireCircuitActivite circuit = startCircuit("Historic heart");
        Dialog before = ShadowDialog.getLatestDialog();
        // At the third stop, then 80 m from the first: neither opens a stop.
        for (double[] place : new double[][]{{47.75110, 7.33860}, {47.74727, 7.33853}}) {
            host.moveTo(place[0], place[1]);
            GeoPoint user = new GeoPoint(place[0], place[1]);
            // Waits until the location overlay shows the new position, so the dialog check below
            // runs after the app has handled the move, not before.
            assertTrue(host.runUntil(() -> user.equals(CircuitsTest.overlays(circuit, DirectedLocationOverlay.class).get(0).getLocation()), 20000));
            host.pump(10);
            // Identity check that no dialog opened since the circuit started. The third stop is
            // refused because only the next stop counts; 80 m from the first is outside the
            // radius.
            assertTrue(ShadowDialog.getLatestDialog() == before);
        }
        // 50 m from the first stop: its audio guide opens.
        assertTrue(walkTo(47.74700, 7.33853).findViewById(R.id.closeTextToSpeechIcon) != null);
    }

    @Test
    public void reopeningABegunCircuitAsksWhetherToResumeOrRestart() {
        host = new AppHost();
        FaireCircuitActivite circuit = startCircuit("Historic heart");
        // Completes stop 1 so the circuit counts as begun when it is reopened.
        walkTo(47.74655, 7.33853).findViewById(R.id.closeTextToSpeechIcon).performClick();
        host.pump(5);
        String church = "Saint-Étienne Church" + circuit.getString(R.string.MonumentOfCircuitHasBeenSeen);
        // Positive runs first, then negative, and the second round starts from the state the first
        // left. Resuming keeps the church marked seen; the negative choice restarts the circuit,
        // so the church no longer shows as seen.
        for (int choice : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // Back from the guided screen to the circuit sheet, whose start button now asks
            // whether to resume.
            host.current().onBackPressed();
            host.pump(5);
            host.current().findViewById(R.id.acheterOuCommencerCircuitButton).performClick();
            host.pump(5);
            AlertDialog resume = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(host.current().getString(R.string.titre_fenetre_reprendre_circuit), shadowOf(resume).getTitle());
            resume.getButton(choice).performClick();
            host.pump(5);
            List<String> stops = AppHost.texts(host.current().findViewById(R.id.recyclerView));
            assertEquals(choice == DialogInterface.BUTTON_POSITIVE, stops.contains(church));
        }
    }

    @Test
    public void augmentedRealityStopNeedsTheCompassSensorsElseShowsTheMonumentCard() {
        host = new AppHost();
        FaireCircuitActivite circuit = startCircuit("Up the Rebberg");
        host.pump(5);
        // The first polyline overlay is the circuit's route, here with five points.
        assertEquals(5, CircuitsTest.overlays(circuit, Polyline.class).get(0).getPoints().size());
        // This device has no accelerometer or magnetometer: the zoo's card stands in for the AR scene.
        Dialog card = walkTo(47.73380, 7.34810);
        assertTrue(AppHost.texts(card.getWindow().getDecorView()).contains("Zoo and botanical garden"));
        card.findViewById(R.id.boutonBasPopupFicheMonumentCircuit).performClick();
        host.pump(5);
        ShadowDialog.getLatestDialog().findViewById(R.id.boutonBasPopupCircuit).performClick();
        host.pump(5);

        // The sensors are added only after the first run, so the first walk takes the no-sensor
        // path and shows the card.
        SensorManager sensors = (SensorManager) host.app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // After the end popup's button the circuit sheet is current again. Starting again creates
        // a new FaireCircuitActivite, which is why a second reference is taken.
        host.current().findViewById(R.id.acheterOuCommencerCircuitButton).performClick();
        host.pump(10);
        FaireCircuitActivite again = (FaireCircuitActivite) host.current();
        // With both sensors present, the same stop now opens the augmented-reality popup instead
        // of the card.
        Dialog scene = walkTo(47.73395, 7.34790);
        assertTrue(scene.findViewById(R.id.radarView) != null);
        // The static world and the beyondar fragment exist while the scene is open, and both are
        // cleared when it closes.
        assertTrue(PopupRealiteAugmenteCircuit.world != null);
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.beyondarFragment) != null);
        scene.findViewById(R.id.closeRealiteAugmente).performClick();
        host.pump(5);
        assertTrue(PopupRealiteAugmenteCircuit.world == null);
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.beyondarFragment) == null);
        // Closing the scene ends the circuit, just as the card did in the first run.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(again.getString(R.string.layout_circuit_termine)));
    }
}
