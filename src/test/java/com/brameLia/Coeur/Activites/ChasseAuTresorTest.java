/*
 * Robolectric tests that drive the treasure hunt end to end through AppHost. They open a hunt from
 * the Missions tab, move the host's location next to each monument, and answer the quiz dialog
 * that appears there. The helpers rely on call order: ouvrirChasse leaves the hunt as the current
 * activity, allerA reports only a dialog newer than the one showing before the move, and repondre
 * answers, continues and closes the monument sheet that follows. Each test creates its own host,
 * which tearDown stops.
 */
package com.brameLia.Coeur.Activites;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Jeux;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.Objects.SQLLite.ObjectifElement;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.Services.LocationServiceTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChasseAuTresorTest {

    private AppHost host;

    @After
    public void tearDown() {
        // Stops the host this test started, so the next test begins from a new one.
        host.stop();
    }

    /** From the Missions tab, the hunts list, then the hunt itself. */
    private FaireChasseAuTresorActivity ouvrirChasse(TabActivityWrapper tabs) {
        // Each tap runs through Jeux, so the activity that host.current returns afterwards is the
        // screen that tap opened.
        Jeux.missions(host, tabs);
        Jeux.tapText(host, tabs, tabs.getString(R.string.titre_missions_chasse_tresor));
        Jeux.tapText(host, host.current(), "The spinners' treasure");
        return (FaireChasseAuTresorActivity) host.current();
    }

    /** Walks to a place; returns the dialog that opens there within the time given, or null. */
    private Dialog allerA(double latitude, double longitude, long attenteMs) {
        // Remembers the newest dialog before moving, so that only a dialog opened after the move
        // counts.
        Dialog avant = ShadowDialog.getLatestDialog();
        host.moveTo(latitude, longitude);
        // Waits until a newer dialog is showing or attenteMs runs out; runUntil's result is
        // ignored and the line below decides what to return.
        host.runUntil(() -> ShadowDialog.getLatestDialog() != avant && ShadowDialog.getLatestDialog().isShowing(), attenteMs);
        // Returns null when no new dialog appeared; a new dialog that never showed is still
        // returned.
        return ShadowDialog.getLatestDialog() == avant ? null : ShadowDialog.getLatestDialog();
    }

    /** Answers the question popup, continues, and closes the monument sheet that follows. */
    private List<String> repondre(Dialog question, int bouton) {
        // Order matters: the answer is chosen, Continue closes the question, and pumping lets the
        // monument sheet open before it is read.
        question.findViewById(bouton).performClick();
        question.findViewById(R.id.quizButtonContinuer).performClick();
        host.pump(3);
        // The newest dialog is taken to be the monument sheet; its texts are captured before its
        // bottom button closes it.
        Dialog fiche = ShadowDialog.getLatestDialog();
        List<String> textes = AppHost.texts(fiche.getWindow().getDecorView());
        fiche.findViewById(R.id.boutonBasPopupFicheMonumentCircuit).performClick();
        host.pump(5);
        return textes;
    }

    private static int couleur(Dialog dialog, int bouton) {
        // The button background must be a ColorDrawable, or the cast fails.
        return ((ColorDrawable) dialog.findViewById(bouton).getBackground()).getColor();
    }

    @Test
    public void huntAsksEachQuestionNearItsMonumentThenShowsTheEndPopup() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        FaireChasseAuTresorActivity chasse = ouvrirChasse(tabs);
        RecyclerView monuments = (RecyclerView) chasse.findViewById(R.id.recyclerView);
        // The hunt lists three monuments, the church among them.
        assertEquals(3, monuments.getAdapter().getItemCount());
        assertTrue(AppHost.texts(monuments).contains("Saint-Étienne Church"));
        Jeux.tapText(host, chasse, chasse.getString(R.string.chasse_au_tresor_commencer));

        // Near the church; the question is allowed up to 15 seconds to appear.
        Dialog question = allerA(47.74655, 7.33853, 15000);
        assertTrue(AppHost.texts(question.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("In which century was the stained glass made?", "14th", "18th", "20th")));
        assertTrue(repondre(question, R.id.quizButtonReponseA).contains("Saint-Étienne Church"));
        // Once the church has been answered, its row shows the seen marker string appended
        // directly to its name.
        assertTrue(AppHost.texts(monuments).contains("Saint-Étienne Church" + chasse.getString(R.string.MonumentOfCircuitHasBeenSeen)));

        // A wrong answer shows the right one too, and the hunt goes on.
        question = allerA(47.7626, 7.3276, 15000);
        assertTrue(AppHost.texts(question.getWindow().getDecorView()).contains("The museum fills a former…"));
        question.findViewById(R.id.quizButtonReponseA).performClick();
        // After a wrong pick of A, A takes the incorrect color and B the correct one, which shows
        // that B was the answer.
        assertEquals(chasse.getResources().getColor(R.color.couleur_reponse_quiz_incorrecte), couleur(question, R.id.quizButtonReponseA));
        assertEquals(chasse.getResources().getColor(R.color.couleur_reponse_quiz_correcte), couleur(question, R.id.quizButtonReponseB));
        // Clicks A again before continuing, which still leads on to the monument sheet.
        repondre(question, R.id.quizButtonReponseA);

        question = allerA(47.7338, 7.3481, 15000);
        assertTrue(AppHost.texts(question.getWindow().getDecorView()).contains("Which hill is the park on?"));
        repondre(question, R.id.quizButtonReponseC);
        // After the third answer, the end popup is the newest dialog.
        Dialog fin = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(fin.getWindow().getDecorView()).contains("Well done, the treasure is yours!"));
        // Hunt 501 is stored as finished and its objective is marked done.
        assertTrue(ChasseAuTresor.isChasseAuTresorTermine(501));
        assertTrue(ObjectifElement.isObjectifElementAlreadyDone(GlobalConfig.ID_CHASSE_AU_TRESOR, 501));
        fin.findViewById(R.id.boutonBasPopupCircuit).performClick();
        host.pump(5);
        // Closing the end popup also finishes the hunt activity.
        assertTrue(chasse.isFinishing());
    }

    @Test
    public void farFromTheMonumentsNothingIsAskedAndALeftHuntIsResumedOrRestarted() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        FaireChasseAuTresorActivity chasse = ouvrirChasse(tabs);
        Jeux.tapText(host, chasse, chasse.getString(R.string.chasse_au_tresor_commencer));
        // At the host's start position, no dialog opens within 6 seconds.
        assertNull(allerA(AppHost.LATITUDE, AppHost.LONGITUDE, 6000));
        repondre(allerA(47.74655, 7.33853, 15000), R.id.quizButtonReponseA);
        // Leaves the hunt with one answer saved, which brings the hunts list back as the current
        // activity for reouvrir.
        chasse.finish();
        host.pump(5);

        // Back on the hunt: resume keeps the answered question, which is not asked again.
        chasse = reouvrir(DialogInterface.BUTTON_POSITIVE);
        RecyclerView monuments = (RecyclerView) chasse.findViewById(R.id.recyclerView);
        assertTrue(AppHost.texts(monuments).contains("Saint-Étienne Church" + chasse.getString(R.string.MonumentOfCircuitHasBeenSeen)));
        Jeux.tapText(host, chasse, chasse.getString(R.string.reprendre_accepter_chasse_au_tresor));
        // A point a few metres from the church: since it is already answered, no question opens.
        assertNull(allerA(47.74656, 7.33854, 6000));
        chasse.finish();
        host.pump(5);

        // Restart clears the answers.
        chasse = reouvrir(DialogInterface.BUTTON_NEGATIVE);
        // The negative button resets the hunt: it is no longer marked as begun, the church row
        // loses its marker and the start label returns.
        assertFalse(ChasseAuTresor.hasBeenBeginning(501));
        assertTrue(AppHost.texts(chasse.findViewById(R.id.recyclerView)).contains("Saint-Étienne Church"));
        assertTrue(AppHost.texts(chasse.findViewById(R.id.boutonCommencerCircuit)).contains(chasse.getString(R.string.chasse_au_tresor_commencer)));
    }

    @Test
    public void theHuntsListShowsTheDistanceFromWhereTheUserIsNow() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        Jeux.missions(host, tabs);
        // 100 m from the hunt's church, then 4 km north of its nearest monument.
        LocationServiceTest.walkTo(host, 47.7475, 7.3387, 10);
        // Only the second position counts, so the list must show the distance from where the user
        // is now.
        LocationServiceTest.walkTo(host, 47.8000, 7.3300, 10);
        Jeux.tapText(host, tabs, tabs.getString(R.string.titre_missions_chasse_tresor));
        // The hunt's row shows the distance rounded to kilometres.
        assertTrue(AppHost.texts(host.current().findViewById(R.id.recyclerView)).contains("4 km"));
    }

    /** Opens the hunt again from the hunts list and answers the resume question. */
    private FaireChasseAuTresorActivity reouvrir(int bouton) {
        // Tapping a hunt that has been begun opens the resume alert before the hunt itself.
        Jeux.tapText(host, host.current(), "The spinners' treasure");
        AlertDialog reprendre = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(host.current().getString(R.string.titre_fenetre_reprendre_chasse_au_tresor), shadowOf(reprendre).getTitle().toString());
        reprendre.getButton(bouton).performClick();
        // Pumps so that the activity chosen by the button is current before it is returned.
        host.pump(5);
        return (FaireChasseAuTresorActivity) host.current();
    }
}
