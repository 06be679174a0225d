/*
 * Drives the whole app under Robolectric through AppHost to check the points and levels the
 * gamification service gives. Each test builds its own host and starts the tabs. It then registers
 * the Scores receiver on the application's event bus, so every OnUserScoreUpdated posted from then
 * on is recorded in envoyes. tearDown unregisters it before stopping the host. The first test
 * confirms a check-in at a monument and reads the points, the level pop-up and the progress line.
 * The second opens one monument sheet twice and expects its points only once.
 */
package com.brameLia.Coeur.Services;

import android.app.Dialog;
import android.view.View;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Jeux;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Activites.FicheMonument;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.OnUserScoreUpdated;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.Niveau;
import com.brameLia.Coeur.Objects.SQLLite.ObjectifElement;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GamificationServiceTest {

    private AppHost host;
    /**
     * One receiver per test instance, registered only after startApp in each test and removed in
     * tearDown.
     */
    private final Scores scores = new Scores();

    /** Receives the score the service hands to Play Games (whose stand-in keeps nothing). */
    public static class Scores {
        final List<Integer> envoyes = new ArrayList<>();

        /**
         * The event bus calls this for each OnUserScoreUpdated while the receiver is registered.
         * It keeps the points in arrival order, so the assertions compare the whole list and a
         * second send would show as a second element.
         */
        public void onEvent(OnUserScoreUpdated event) {
            envoyes.add(event.nbPoints);
        }
    }

    @After
    public void tearDown() {
        // eventBus is a static field of the application class, so without this a receiver from one
        // test would still be registered in the next.
        MonumentTrackerApplication.eventBus.unregister(scores);
        host.stop();
    }

    private String progression(TabActivityWrapper tabs) {
        // Takes the first text that AppHost.texts finds under the progress view: the city, level
        // and percentage line, for example "Mulhouse, Tourist (50%)".
        return AppHost.texts(tabs.findViewById(R.id.progressionUtilisateurTextView)).get(0);
    }

    /** The visible row of the monument list (Push tab) that holds the monument's name. */
    private View ligne(TabActivityWrapper tabs, String monument) {
        View vue = Jeux.withText(tabs.getWindow().getDecorView(), monument);
        while (vue.findViewById(R.id.linearLayoutCheckIn) == null) vue = (View) vue.getParent();
        return vue;
    }

    @Test
    public void confirmedCheckInGivesItsPointsRaisesTheLevelFillsTheBarAndSendsTheScore() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        MonumentTrackerApplication.eventBus.register(scores);
        assertNotNull(host.service(GamificationService.class));
        // The levels come from the server beside the monuments the splash waits for (the bar shows them once known).
        assertTrue(host.runUntil(() -> "Tourist".equals(Niveau.getLevelForUser()), 10000));
        // At the church the app checks in by itself; the user confirms the check-in on its row.
        host.moveTo(47.74655, 7.33853);
        // Waits up to 15 s for the app's own check-in of monument 101; the click below confirms
        // it, so it must come after.
        assertTrue(host.runUntil(() -> CheckIn.isMonumentChecked(101), 15000));
        host.pump(5);
        ligne(tabs, "Saint-Étienne Church").findViewById(R.id.linearLayoutCheckIn).performClick();
        host.pump(30);

        // The two tests pin the scale: 50 points read as Tourist at 50%, and 100 points as
        // Explorer at 0%, so this check-in moves the user up one level exactly.
        assertEquals(100, (int) Utilisateur.getUserPoints());
        assertTrue(ObjectifElement.isObjectifElementAlreadyDone(GlobalConfig.ID_CHECK_IN, 101));
        // getLatestDialog is the last dialog shown, here the level pop-up. Its text must be the
        // level-up description formatted with the new level and the city name taken from the
        // resources.
        Dialog niveau = ShadowDialog.getLatestDialog();
        assertTrue(niveau.isShowing());
        assertTrue(AppHost.texts(niveau.getWindow().getDecorView()).contains(tabs.getString(R.string.gamification_popup_passage_niveaux_description, "Explorer", tabs.getString(R.string.nom_ville))));
        niveau.findViewById(R.id.boutonContinuer).performClick();
        assertEquals("Mulhouse, Explorer (0%)", progression(tabs));
        // Exactly one score event was sent, carrying the total of 100.
        assertEquals(Collections.singletonList(100), scores.envoyes);
        // Only checks that the tabs built the static Play Games client, not what it received.
        assertNotNull(TabActivityWrapper.mGoogleApiClient);
    }

    @Test
    public void openingTheSameMonumentSheetAgainGivesNoMorePoints() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        MonumentTrackerApplication.eventBus.register(scores);
        // Opens and closes the same sheet twice, pumping after each finish; the second visit must
        // add nothing.
        for (int fois = 0; fois < 2; fois++) {
            Jeux.tapText(host, tabs, "Saint-Étienne Church");
            assertTrue(host.current() instanceof FicheMonument);
            host.current().finish();
            host.pump(10);
        }
        // Viewing the sheet gives 50 points once: a total of 50, a single score event of 50, and
        // the progress line at Tourist 50%. A second award would read 100 and two events.
        assertEquals(50, (int) Utilisateur.getUserPoints());
        assertEquals(Collections.singletonList(50), scores.envoyes);
        assertEquals("Mulhouse, Tourist (50%)", progression(tabs));
    }
}
