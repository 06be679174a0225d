/*
 * Plays the photo quiz from the app's missions screen and checks its streak scoring end to end.
 * Each round answers with the first button and reads that button's colour to learn whether the
 * answer was right. The test tracks the expected current and best streak itself, stops once a
 * streak of two or more is broken, then checks the saved best score and the missions screen
 * against that record.
 */
package com.brameLia.Coeur.Activites;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Jeux;
import com.brameLia.Coeur.R;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QuizPhotoActivityTest {

    /**
     * Set inside the test, so tearDown depends on the test having created it.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void photoQuizAsksForTheCitysLandmarksCountsTheStreakAndKeepsTheBestScore() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        Jeux.missions(host, tabs);
        Jeux.tapText(host, tabs, tabs.getString(R.string.titre_missions_monumento));
        QuizPhotoActivity quiz = (QuizPhotoActivity) host.current();
        // Museums and restaurants are left out of the photo quiz.
        List<String> lieux = Arrays.asList("Saint-Étienne Church", "Zoo and botanical garden", "Tower of Europe");
        // A clicked button takes this colour when its answer is correct; it is the test's only
        // signal of correctness.
        int bonne = quiz.getResources().getColor(R.color.couleur_reponse_quiz_correcte);
        // The landmark's photo, fetched from the server.
        assertTrue(host.runUntil(() -> ((ImageView) quiz.findViewById(R.id.imageViewQuizzActivity)).getDrawable() != null, 10000));
        int serie = 0, record = 0;
        boolean serieRompue = false;
        // The cap of 90 rounds ends the loop even if no streak of two is ever broken.
        for (int i = 0; i < 90 && !serieRompue; i++) {
            assertEquals(quiz.getString(R.string.enonce_question), AppHost.texts(quiz.findViewById(R.id.enonceQuestion)).get(0));
            Set<String> noms = new HashSet<>();
            for (int b : new int[]{R.id.quizButtonReponseA, R.id.quizButtonReponseB, R.id.quizButtonReponseC})
                noms.add(AppHost.texts(quiz.findViewById(b)).get(0));
            // The three landmarks, none named twice.
            assertEquals(new HashSet<>(lieux), noms);
            View a = quiz.findViewById(R.id.quizButtonReponseA);
            a.performClick();
            boolean juste = ((ColorDrawable) a.getBackground()).getColor() == bonne;
            // This uses the streak from before this answer, so it must run before the next line
            // resets it. For example, right, right, wrong gives streaks 1 and 2, then a break with
            // record 2.
            serieRompue = !juste && serie >= 2;
            serie = juste ? serie + 1 : 0;
            record = Math.max(record, serie);
            assertEquals(quiz.getString(R.string.picathlon_score_en_cours, serie), AppHost.texts(quiz.findViewById(R.id.scoreEnCours)).get(0));
            assertEquals(quiz.getString(R.string.picathlon_best_score, record), AppHost.texts(quiz.findViewById(R.id.bestScore)).get(0));
            host.pump(12);
        }
        // This fails if the loop reached its cap without a broken streak.
        assertTrue(serieRompue);
        // The highest streak seen must be stored under this key.
        assertEquals(record, Prefs.getInt("SHARED_PREFERENCES_BEST_SCORE_PICATHLON", 0));
        quiz.finish();
        host.pump(5);
        assertTrue(AppHost.texts(Jeux.missions(host, tabs)).contains(tabs.getString(R.string.top_score_picathlon) + " " + record));
    }
}
