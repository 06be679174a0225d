/*
 * Runs a photo quiz in which each round shows a monument image and three name choices, scores the
 * tapped choice, and loads another round one second later. On start, the activity registers with
 * the application event bus, builds the action bar and calls checkForAvailableData. That method
 * fetches a QuizPhoto into the shared quizPhoto field, shows its image, and calls
 * setNextQuestionOnView to fill the buttons and attach their listeners. A tap goes to
 * onUserReponse, which detaches the listeners, colours the chosen button, updates the in-memory
 * streak and the best score kept in Prefs, then posts checkForAvailableData again. The onEvent
 * handlers refresh the progression view on points gained and open a pop-up on level-up.
 */
package com.brameLia.Coeur.Activites;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.onUserLevelUp;
import com.brameLia.Coeur.EventBusMessage.onUserPointsIncreased;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.QuizPhoto;
import com.brameLia.Coeur.Popup.PopupPassageNiveau;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;
import com.pixplicity.easyprefs.library.Prefs;

import info.hoang8f.widget.FButton;

// Classe devant gérer :
//                  UTILISATEUR PEUT JOUER AU MODE QUIZZ
//                  AFFICHER UN COMPTEUR DANS L'APPLICATION INDIQUANT LA QTE DE BONNES RÉPONSES CONSÉCUTIVE
public class QuizPhotoActivity extends AppCompatActivity {

    /**
     * Created by setActionBar during onStart. onDestroy and the points handler dereference it, and
     * their catch blocks absorb the failure if onStart never built it.
     */
    private OtherCommonActionBarActivity actionBar;

    /**
     * These three fields are resource IDs, not colour values; each is turned into a colour with
     * getResources().getColor only when a button is painted.
     */
    private int resourcesCouleurDefaut = R.color.couleur_reponse_quiz_defaut;
    private int resourcesCouleurReponseCorrect = R.color.couleur_reponse_quiz_correcte;
    private int resourcesCouleurReponseIncorrect = R.color.couleur_reponse_quiz_incorrecte;

    /**
     * Starts as an empty instance and is replaced each round by checkForAvailableData.
     * setNextQuestionOnView and onUserReponse read the current round from this field, so they must
     * run after that replacement.
     */
    private QuizPhoto quizPhoto = new QuizPhoto();

    /**
     * Length of the current streak of correct answers; it exists only in this instance, while the
     * best streak survives in Prefs.
     */
    int compteurBonnesReponsesConsecutivesQuiz = 0;

    public void onCreate(Bundle bundleParams) {

        super.onCreate(bundleParams);
        setContentView(R.layout.activity_quiz_photo);


        // A newly created screen always starts with a streak of zero.
        compteurBonnesReponsesConsecutivesQuiz = 0;

    }


    //-- EVENEMENTS DU CYCLE DE VIE DE L'ACTIVITÉ -- //

    public void onStart() {

        super.onStart();

        try {

            // Registered from onStart and removed in onStop, so the onEvent handlers below can
            // only be reached through the bus while the activity is started.
            MonumentTrackerApplication.eventBus.register(this);

            setActionBar();

            // Runs on every start, so returning to the screen from the background draws a fresh
            // round.
            checkForAvailableData();

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);

        }

    }


    public void onStop() {

        super.onStop();

        try {

            MonumentTrackerApplication.eventBus.unregister(this);

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);

        }

    }

    public void onDestroy() {
        super.onDestroy();

        try {

            // If onStart failed before the action bar was created, actionBar is null here and the
            // exception is handled by the catch below.
            actionBar.onDestroy();

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);

        }

    }

    //-- METHODES COMMUNES À L'APPLICATION -- //
    public void setActionBar() {

        try {

            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);

        }
    }

    /**
     *
     * Méthode - QuizPhotoActivity
     *
     * But : Vérifier les données le quizz quand l'activité démarre.
     *
     */
    public void checkForAvailableData() {

        try {

            // Replaces the shared round before anything is drawn; the image and the button texts
            // below both come from this object.
            quizPhoto = QuizPhoto.getNextQuizPhoto();

            DebugUtilities.displayInConsole("TOTO : " + quizPhoto.imageMonument);

            Monument.putMonumentImageIn(
                    (ImageView)findViewById(R.id.imageViewQuizzActivity),
                    quizPhoto.imageMonument,
                    this
            );

            // Fills the question only after the image call, so text and picture belong to the same
            // round.
            setNextQuestionOnView();


        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);

        }

    }

    /**
     *
     * Méthode - QuizPhotoActivity
     *
     * But: Afficher une nouvelle question quand une question est correctement ou non répondu
     *
     */
    public void setNextQuestionOnView() {

        try {

            // Hides the Continuer button and clears its listener; nothing in this class shows it
            // again.
            findViewById(R.id.quizButtonContinuer).setVisibility(View.GONE);
            findViewById(R.id.quizButtonContinuer).setOnClickListener(null);

            ((TextViewSemiBold)findViewById(R.id.enonceQuestion)).setText(
                getString(R.string.enonce_question)
            );

            ((FButton)findViewById(R.id.quizButtonReponseA)).setText(quizPhoto.monumentsNoms.get(0));
            ((FButton)findViewById(R.id.quizButtonReponseB)).setText(quizPhoto.monumentsNoms.get(1));
            ((FButton)findViewById(R.id.quizButtonReponseC)).setText(quizPhoto.monumentsNoms.get(2));

            // Clears the green or red colour left from the previous answer before the new names
            // are shown.
            resetBackgroundForReponseWrapper();

            // Animates the question's textColor from magenta to black over 500 ms to mark that a
            // new question has appeared.
            ObjectAnimator anim = ObjectAnimator.ofInt(
                findViewById(R.id.enonceQuestion),
                "textColor", Color.MAGENTA, Color.BLACK
            );
            anim.setDuration(500);
            anim.start();

            // Each listener passes its button's index (A=0, B=1, C=2), matching the positions in
            // monumentsNoms and the index held in bonneReponse.
            findViewById(R.id.quizButtonReponseA).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onUserReponse(0);

                }
            });

            findViewById(R.id.quizButtonReponseB).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onUserReponse(1);

                }
            });

            findViewById(R.id.quizButtonReponseC).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onUserReponse(2);

                }
            });

            // Fixer les textes des deux compteurs
            ((TextViewSemiBold)findViewById(R.id.scoreEnCours)).setText(String.format(getString(R.string.picathlon_score_en_cours),compteurBonnesReponsesConsecutivesQuiz));
            ((TextViewSemiBold)findViewById(R.id.bestScore)).setText(String.format(getString(R.string.picathlon_best_score),Prefs.getInt("SHARED_PREFERENCES_BEST_SCORE_PICATHLON",0)));

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    /**
     *
     * Méthode - QuizPhotoActivity
     *
     * @param idReponse: La réponse donnée par l'utilisateur
     *
     *
     * But: Lorsque l'utilisateur donne une réponse à la question, afficher en vert si la réponse est
     *   correcte ou en rouge dans le cas échéant. Afficher ensuite une nouvelle question après 1 seconde
     *   via la méthode checkForAvailableData().
     *
     */
    public void onUserReponse(Integer idReponse) {

        try {

            // All three listeners are removed first, so extra taps during the one-second pause
            // cannot score the same round twice.
            findViewById(R.id.quizButtonReponseA).setOnClickListener(null);
            findViewById(R.id.quizButtonReponseB).setOnClickListener(null);
            findViewById(R.id.quizButtonReponseC).setOnClickListener(null);

            Boolean correct = false;

            // Example: if bonneReponse is 1 and the user taps B, idReponse is 1 and the answer
            // counts as correct.
            if (idReponse == quizPhoto.bonneReponse) {
                correct = true;
            }

            if (correct) {

                setBackgroundForSpecificReponse(idReponse,resourcesCouleurReponseCorrect);

                // Modifier scores de quiz
                compteurBonnesReponsesConsecutivesQuiz++;

                // Sent after the increment, so the first correct answer in a streak reports 1.
                AnalyticsEvent.sendEventForQuizReussite("", compteurBonnesReponsesConsecutivesQuiz);

                // The best score is saved as soon as the streak passes it. For example, with a
                // stored best of 4, reaching a streak of 5 writes 5 immediately.
                if(compteurBonnesReponsesConsecutivesQuiz > Prefs.getInt("SHARED_PREFERENCES_BEST_SCORE_PICATHLON",0)) {

                    // Sauvegarder scores de quiz
                    Prefs.putInt("SHARED_PREFERENCES_BEST_SCORE_PICATHLON",compteurBonnesReponsesConsecutivesQuiz);

                }


            } else {

                // Sauvegarder scores de quiz
                if(compteurBonnesReponsesConsecutivesQuiz > Prefs.getInt("SHARED_PREFERENCES_BEST_SCORE_PICATHLON",0)) {

                    // The best score is compared before the streak is cleared at the reset below;
                    // after that reset the streak value would be lost.
                    Prefs.putInt("SHARED_PREFERENCES_BEST_SCORE_PICATHLON",compteurBonnesReponsesConsecutivesQuiz);

                }

                // Only the chosen button turns to the incorrect colour; the right answer is not
                // highlighted.
                setBackgroundForSpecificReponse(idReponse,resourcesCouleurReponseIncorrect);

                // Example: a streak of 3 followed by a wrong tap shows 0 as the current score,
                // while the best stays at least 3.
                compteurBonnesReponsesConsecutivesQuiz=0;

            }

            // Afficher les textes des deux compteurs
            ((TextViewSemiBold)findViewById(R.id.scoreEnCours)).setText(String.format(getString(R.string.picathlon_score_en_cours),compteurBonnesReponsesConsecutivesQuiz));
            ((TextViewSemiBold)findViewById(R.id.bestScore)).setText(String.format(getString(R.string.picathlon_best_score), Prefs.getInt("SHARED_PREFERENCES_BEST_SCORE_PICATHLON",0)));

            // The Handler is bound to the main looper, so the delayed reload runs on the UI thread
            // where the views can be touched.
            Handler h = new Handler(getMainLooper());
            // The one-second delay keeps the answer colour visible before the next round resets
            // it.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {

                    try{
                        // This has its own try block because the outer one has already returned by
                        // the time the runnable runs.
                        checkForAvailableData();
                    } catch (Exception e) {
                        ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);

                    }

                }
            }, 1000);

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }


    /**
     *
     * Méthode - QuizPhotoActivity
     *
     * But: Remettre la couleur de fond de toutes les réponses à la couleur par défaut.
     *
     */
    private void resetBackgroundForReponseWrapper() {

        try {

            // All three buttons return to the default colour, because onUserReponse painted one of
            // them.
            findViewById(R.id.quizButtonReponseA).setBackgroundColor(
                    getResources().getColor(resourcesCouleurDefaut)
            );

            findViewById(R.id.quizButtonReponseB).setBackgroundColor(
                    getResources().getColor(resourcesCouleurDefaut)
            );

            findViewById(R.id.quizButtonReponseC).setBackgroundColor(
                    getResources().getColor(resourcesCouleurDefaut)
            );

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);

        }

    }


    /**
     *
     * Méthode - QuizPhotoActivity
     *
     * @param couleur: La nouvelle couleur pour le fond de la réponse
     * @param reponse: L'ID de la réponse
     *
     *
     * But: Définit une nouvelle couleur à une certaine réponse sélectionnée par
     *   l'utilisateur.
     *
     */
    private void setBackgroundForSpecificReponse(Integer reponse, int couleur) {

        try {

            // The switch unboxes reponse; any value outside 0–2 matches no case, and no button
            // changes colour.
            switch (reponse) {
                case 0:
                    findViewById(R.id.quizButtonReponseA).setBackgroundColor(
                            getResources().getColor(couleur)
                    );
                    break;
                case 1:
                    findViewById(R.id.quizButtonReponseB).setBackgroundColor(
                            getResources().getColor(couleur)
                    );
                    break;
                case 2:
                    findViewById(R.id.quizButtonReponseC).setBackgroundColor(
                            getResources().getColor(couleur)
                    );
                    break;
            }

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    public void onEvent(onUserPointsIncreased event) {

        try {

            // Passes the root content view and the points carried by the event to the action bar's
            // progression display.
            actionBar.globalActivityActionBar.refreshProgressionView(
                    findViewById(android.R.id.content),
                    this,
                    event.pointsGained
            );

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);

        }

    }

    public void onEvent(onUserLevelUp event) {

        try {

            // Shows the level-up pop-up whenever the bus delivers a level-up event while the
            // activity is registered.
            PopupPassageNiveau popup = new PopupPassageNiveau(this);

            popup.display();

        } catch (Exception e) {
            ExceptionManager manageException = new ExceptionManager(e, MonumentTrackerApplication.context);

        }

    }

}
