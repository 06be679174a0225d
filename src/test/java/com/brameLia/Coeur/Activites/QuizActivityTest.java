/*
 * Plays the quiz screens reached from the Missions tab, tapping the answer buttons and reading the
 * stored answers from the global Realm. The first test scores five out of five and checks the
 * level-up and end popups, the move to the next quiz and the progress shown in Missions. The
 * second test checks that a tap during the result pause is ignored, that lower scores offer a
 * replay or the next quiz, that the last quiz ends on the all-done popup, and that a quiz done
 * below five is reset when reopened.
 */
package com.brameLia.Coeur.Activites;

import android.app.Dialog;
import android.view.View;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Jeux;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Objects.SQLLite.QuestionUtilisateur;
import com.brameLia.Coeur.Objects.SQLLite.ObjectifElement;
import com.brameLia.Coeur.Objects.SQLLite.QuizzUtilisateur;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QuizActivityTest {

    /**
     * Indexed by the answer number minus one, so 1 is A, 2 is B and 3 is C.
     */
    private static final int[] BOUTONS = {R.id.quizButtonReponseA, R.id.quizButtonReponseB, R.id.quizButtonReponseC};

    /**
     * Created at the start of each test; tearDown stops it.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** Opens the Missions tab, unfolds the quizzes and taps the named one. */
    private QuizActivity ouvrirQuiz(TabActivityWrapper tabs, String nom) {
        // The quiz row must be unfolded first; the wait lets the named quiz appear inside it
        // before it is tapped.
        Jeux.missions(host, tabs);
        View ligne = Jeux.tapText(host, tabs, tabs.getString(R.string.titre_missions_quizz));
        host.runUntil(() -> Jeux.withText(ligne, nom) != null, 5000);
        Jeux.tapText(host, tabs, nom);
        // The cast fails if the tap did not open a quiz screen.
        return (QuizActivity) host.current();
    }

    /** Taps the answers (1 = A) one after the other, each after the one-second pause that shows the result. */
    private void repondre(QuizActivity quiz, int... reponses) {
        for (int reponse : reponses) {
            quiz.findViewById(BOUTONS[reponse - 1]).performClick();
            // Pumping past the pause is what lets the next tap count; a tap made during it is
            // ignored.
            host.pump(12);
        }
    }

    private String enonce(QuizActivity quiz) {
        // The question statement is the first text of its view.
        return AppHost.texts(quiz.findViewById(R.id.enonceQuestion)).get(0);
    }

    private static QuestionUtilisateur reponse(int idQuestion) {
        // Reads one question's stored answer row from the global data Realm by its question id.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        QuestionUtilisateur q = realm.where(QuestionUtilisateur.class).equalTo("idQuestion", idQuestion).findFirst();
        realm.close();
        return q;
    }

    @Test
    public void perfectQuizStoresTheAnswersShowsTheLevelUpAndEndPopupsThenOffersTheNextQuiz() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        QuizActivity quiz = ouvrirQuiz(tabs, "Mulhouse in 5 questions");
        // The first four texts on the screen are the question and then the three answers in button
        // order.
        assertEquals(Arrays.asList("Which river flows through Mulhouse?", "L'Ill", "The Seine", "The Loire"),
                AppHost.texts(quiz.findViewById(R.id.quizButtonContinuer).getRootView()).subList(0, 4));
        // Each of these answers is right, so the quiz ends at five out of five.
        repondre(quiz, 1, 2, 3, 1, 2);

        // Questions 301 and 305 are the first and last of this quiz, both stored as answered
        // correctly.
        assertTrue(reponse(301).getCorrect() && reponse(305).getCorrect() && reponse(305).getHasBeenAnswered());
        boolean niveau = false;
        // The level-up popup is looked for among all shown dialogs, since the end popup is shown
        // after it.
        for (Dialog d : ShadowDialog.getShownDialogs())
            niveau |= AppHost.texts(d.getWindow().getDecorView()).contains(quiz.getString(R.string.gamification_popup_passage_niveaux_description, "Explorer", quiz.getString(R.string.nom_ville)));
        assertTrue(niveau);
        Dialog fin = ShadowDialog.getLatestDialog();
        // The end popup formats the score as a string, here "5".
        assertTrue(AppHost.texts(fin.getWindow().getDecorView()).contains(quiz.getString(R.string.popup_fin_quizz_nombre_de_bonnes_reponses, "5")));
        fin.findViewById(R.id.boutonPopupFinQuiz).performClick();
        // Pumping lets the main button load the next quiz in the same activity.
        host.pump(2);

        assertTrue(QuizzUtilisateur.hasQuizBeenDone(1));
        // A perfect score also marks the five-right-answers bonus objective as done for quiz 1.
        assertTrue(ObjectifElement.isObjectifElementAlreadyDone(GlobalConfig.ID_BONUS_QUIZ_5_BONNES_REPONSES, 1));
        assertEquals("Which museum shows cars?", enonce(quiz));
        quiz.finish();
        host.pump(5);
        View missions = Jeux.missions(host, tabs);
        // One of the two quizzes is done, so the Missions tab shows 50 %.
        assertTrue(AppHost.texts(missions).contains("50 %"));
        View ligne = Jeux.tapText(host, tabs, tabs.getString(R.string.titre_missions_quizz));
        // Waits for the unfolded row to show the saved score before reading it.
        host.runUntil(() -> AppHost.texts(ligne).contains("5/5"), 5000);
        assertEquals(Arrays.asList("Mulhouse in 5 questions", "5/5", "Mulhouse museums", "0/5"),
                AppHost.texts(ligne.findViewById(R.id.conteneurObjectifsPourMissions)));
        // The completed quiz's row has no click listener, while the other quiz can still be
        // opened.
        assertFalse(((View) Jeux.withText(ligne, "Mulhouse in 5 questions").getParent()).hasOnClickListeners());
        assertTrue(((View) Jeux.withText(ligne, "Mulhouse museums").getParent()).hasOnClickListeners());
    }

    @Test
    public void scoresBelowFiveOfferReplayOrNextQuizAndTheLastQuizEndsOnTheAllDonePopup() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        QuizActivity quiz = ouvrirQuiz(tabs, "Mulhouse in 5 questions");
        // A second tap during the pause that shows the result counts for nothing.
        quiz.findViewById(R.id.quizButtonReponseA).performClick();
        quiz.findViewById(R.id.quizButtonReponseB).performClick();
        host.pump(12);
        assertTrue(reponse(301).getCorrect());
        // The last answer, A, is wrong for question 305, which leaves the score at four.
        repondre(quiz, 2, 3, 1, 1);
        assertTrue(reponse(305).getHasBeenAnswered() && !reponse(305).getCorrect());

        // 4/5: the second button plays the same quiz again from a clean slate.
        Dialog fin = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(fin.getWindow().getDecorView()).contains(quiz.getString(R.string.popup_fin_quizz_nombre_de_bonnes_reponses, "4")));
        // At four, the second button replays the same quiz and clears its stored answers.
        fin.findViewById(R.id.secondBoutonPopupFinQuiz).performClick();
        host.pump(2);
        assertEquals("Which river flows through Mulhouse?", enonce(quiz));
        assertFalse(reponse(301).getHasBeenAnswered());

        // 2/5: the only button replays too.
        repondre(quiz, 1, 1, 1, 1, 1);
        fin = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(fin.getWindow().getDecorView()).contains(quiz.getString(R.string.popup_fin_quizz_nombre_de_bonnes_reponses, "2")));
        // At two the second button is not shown, and the main button replays.
        assertFalse(fin.findViewById(R.id.secondBoutonPopupFinQuiz).isShown());
        fin.findViewById(R.id.boutonPopupFinQuiz).performClick();
        host.pump(2);
        assertEquals("Which river flows through Mulhouse?", enonce(quiz));

        // 4/5 again, main button: on to the next quiz; after the last one, the all-done popup closes the quiz.
        repondre(quiz, 1, 2, 3, 1, 1);
        // At four the main button moves on to the next quiz instead of replaying.
        ShadowDialog.getLatestDialog().findViewById(R.id.boutonPopupFinQuiz).performClick();
        host.pump(2);
        assertEquals("Which museum shows cars?", enonce(quiz));
        // The same answers on the second quiz also score four, and it is the last quiz.
        repondre(quiz, 1, 2, 3, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.boutonPopupFinQuiz).performClick();
        host.pump(2);
        Dialog tous = ShadowDialog.getLatestDialog();
        // The all-done popup carries the beginner title.
        assertTrue(AppHost.texts(tous.getWindow().getDecorView()).contains(quiz.getString(R.string.popup_fin_tous_les_quizz_titre_debutant)));
        tous.findViewById(R.id.boutonPopupFinQuiz).performClick();
        host.pump(5);
        // Its button finishes the quiz activity.
        assertTrue(quiz.isFinishing());

        // A quiz done below five is offered again from the list, reset.
        quiz = ouvrirQuiz(tabs, "Mulhouse museums");
        // The second quiz, scored at four, is not counted as done and restarts at its first
        // question.
        assertFalse(QuizzUtilisateur.hasQuizBeenDone(2));
        assertEquals("Which museum shows cars?", enonce(quiz));
    }
}
