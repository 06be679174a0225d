/*
 * Opens the missions list through the Jeux helper and checks its rows against the configured
 * missions. It then taps rows by their text: the quiz row expands to its objectives and collapses
 * on a second tap. The two game rows open the photo quiz and the treasure-hunt list. The host is
 * built in the test and stopped in tearDown.
 */
package com.brameLia.Coeur.Fragments;

import android.view.View;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Jeux;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Activites.ChasseAuTresorListeActivite;
import com.brameLia.Coeur.Activites.QuizPhotoActivity;
import com.brameLia.Coeur.Activites.TabActivityWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MissionsFragmentTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void missionsTabListsTheConfiguredMissionsExpandsTheQuizzesAndOpensTheGames() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        View missions = Jeux.missions(host, tabs);
        String quiz = tabs.getString(R.string.titre_missions_quizz);
        // GlobalConfig.missionsEnListe, in its order; the photo contest is not one of them.
        assertEquals(Arrays.asList(tabs.getString(R.string.titre_missions_monumento), tabs.getString(R.string.top_score_picathlon) + " 0",
                quiz, "0 %", tabs.getString(R.string.titre_missions_chasse_tresor)), AppHost.texts(missions));

        View quizRow = Jeux.tapText(host, tabs, quiz);
        // The objectives load asynchronously, so the test waits up to 5000 ms for the second quiz
        // title before reading the container's texts.
        host.runUntil(() -> AppHost.texts(quizRow).contains("Mulhouse museums"), 5000);
        assertEquals(Arrays.asList("Mulhouse in 5 questions", "0/5", "Mulhouse museums", "0/5"),
                AppHost.texts(quizRow.findViewById(R.id.conteneurObjectifsPourMissions)));
        // A second tap on the quiz row collapses it, so its objectives leave the list.
        Jeux.tapText(host, tabs, quiz);
        assertFalse(AppHost.texts(missions).contains("Mulhouse museums"));

        Jeux.tapText(host, tabs, tabs.getString(R.string.titre_missions_monumento));
        assertTrue(host.current() instanceof QuizPhotoActivity);
        // Finishing the photo quiz and pumping brings the tabs back on top, so the next row can be
        // tapped.
        host.current().finish();
        host.pump(5);
        Jeux.tapText(host, tabs, tabs.getString(R.string.titre_missions_chasse_tresor));
        assertTrue(host.current() instanceof ChasseAuTresorListeActivite);
        assertTrue(AppHost.texts(host.current().findViewById(R.id.recyclerView)).contains("The spinners' treasure"));
    }
}
