/*
 * Runs one quiz screen at a time: the quiz store supplies the next question, whose statement and
 * three answers fill the view, and each tap is recorded, colored and, one second later, followed
 * by the next question. The fields idQuiz, idQuestion, numeroQuestion and scoreForQuiz carry
 * progress between these steps, and -1 in idQuiz or idQuestion means "none left". When a quiz runs
 * out of questions, PopupFinQuizz either replays it or marks it done and moves to the next
 * available quiz. When no quiz is left, PopupFinTousLesQuizz closes the activity. Between onStart
 * and onStop the activity is registered on the event bus for point and level-up events.
 */
package com.brameLia.Coeur.Activites;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.onObjectifMissionDone;
import com.brameLia.Coeur.EventBusMessage.onUserLevelUp;
import com.brameLia.Coeur.EventBusMessage.onUserPointsIncreased;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Event;
import com.brameLia.Coeur.Objects.SQLLite.Question;
import com.brameLia.Coeur.Objects.SQLLite.QuestionUtilisateur;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;
import com.brameLia.Coeur.Objects.SQLLite.QuizzUtilisateur;
import com.brameLia.Coeur.Popup.Popup;
import com.brameLia.Coeur.Popup.PopupFinQuizz;
import com.brameLia.Coeur.Popup.PopupFinTousLesQuizz;
import com.brameLia.Coeur.Popup.PopupPassageNiveau;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;

import info.hoang8f.widget.FButton;

/**
 * Gère l'affichage du quiz avec ses questions.
 */
public class QuizActivity extends AppCompatActivity {

    /**
     * Clé de récuperation de l'id du quiz.
     */
    public static String KEY_ID_QUIZ = "ID_QUIZ";


    /**
     * Id du quiz courant.
     */
    private int idQuiz = 0;
    /**
     * Id de la question affichée.
     */
    private int idQuestion = 0;
    /**
     * Numéro de question affichée.
     */
    private int numeroQuestion = 1;
    /**
     * Score actuel du quiz.
     */
    private int scoreForQuiz = 0;
    /**
     * ActionBar
     */
    private OtherCommonActionBarActivity actionBar;

    /**
     * Couleur par défaut d'une réponse.
     */
    private int resourcesCouleurDefaut = R.color.couleur_reponse_quiz_defaut;
    /**
     * Couleur d'une réponse correcte.
     */
    private int resourcesCouleurReponseCorrect = R.color.couleur_reponse_quiz_correcte;
    /**
     * Couleur d'une réponse incorrecte.
     */
    private int resourcesCouleurReponseIncorrect = R.color.couleur_reponse_quiz_incorrecte;


    /**
     * Drawables for the five progress icons: unknown before a question is answered, then the
     * correct or incorrect image depending on the answer.
     */
    private int resourcesImageDefault = R.drawable.inconnu_reponse_image_quiz;
    private int resourcesImageResponseCorrect = R.drawable.bonne_reponse_image_quiz;
    private int resourcesImageResponseIncorrect = R.drawable.fausse_reponse_image_quiz;



    // -----------------------------------------------------------------------------------------------------------------------//
    // <-------------------------------------------------------- SURCHARGE ACTIVITY --------------------------------------------------------->
    // -----------------------------------------------------------------------------------------------------------------------//


    /**
     * Appelée à la création de l'activité.
     *
     * @param bundleParams paramètres
     */
    @Override
    public void onCreate(Bundle bundleParams) {
        // The layout must be set before any findViewById call made later from onStart.
        super.onCreate(bundleParams);
        setContentView(R.layout.quizz_activity);

        AnalyticsEvent.sendEventForScreenMeasurement("Quiz");

        // The launching intent must carry extras, and Bundle.getInt returns 0 when the key is
        // absent. A value of -1 makes onStart go straight to the end-of-all-quizzes popup.
        idQuiz = this.getIntent().getExtras().getInt(KEY_ID_QUIZ);
    }

    /**
     * Appelée au lancement de l'activité.
     */
    @Override
    public void onStart() {
        // Every start restarts the current quiz from its first question. Coming back to the screen
        // therefore resets icons and score and calls the reset path again with whatever idQuiz the
        // flow last reached, not necessarily the intent value.
        super.onStart();
        try {
            // Registration here and unregistration in onStop limit point and level-up handling to
            // the time the screen is visible.
            MonumentTrackerApplication.eventBus.register(this);
            Glide.with(this).load(R.drawable.bandeau_quiz).into((ImageView) (findViewById(R.id.imageViewQuizzActivity)));

            this.setActionBar();
            this.resetAvancementImages();
            // numeroQuestion starts at 1 because checkForAvailableData(Integer) shows the first
            // question without incrementing it.
            numeroQuestion = 1;
            scoreForQuiz = 0;
            checkForAvailableData(idQuiz);
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Appelée lors de l'arrêt de l'activité
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            MonumentTrackerApplication.eventBus.unregister(this);
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    /**
     * Appelée lors de la destruction de l'activité
     */
    @Override
    public void onDestroy() {
        // idQuestion and idQuiz go back to 0 so no stale ids remain in the fields. The actionBar
        // call sits in its own try because actionBar stays null if its construction failed in
        // setActionBar.
        super.onDestroy();
        idQuestion = 0;
        try {actionBar.onDestroy();}
        catch (Exception e)         {new ExceptionManager(e, MonumentTrackerApplication.context);}
        idQuiz = 0;
    }


    // -----------------------------------------------------------------------------------------------------------------------//
    // <-------------------------------------------------------- ACTION BAR METHODS --------------------------------------------------------->
    // -----------------------------------------------------------------------------------------------------------------------//


    /**
     * Configure l'actionBar.
     */
    public void setActionBar() {
        try {
            // The wrapper is kept in a field because onEvent(onUserPointsIncreased) reaches its
            // globalActivityActionBar to refresh the progression view.
            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
    
    
    // -----------------------------------------------------------------------------------------------------------------------//
    // <-------------------------------------------------------- QUIZ METHODS --------------------------------------------------------->
    // -----------------------------------------------------------------------------------------------------------------------//


    /**
     * Vérifie si il y a une question disponible dans le quizId
     * donné en paramètre.
     * Sinon, effectue une vérification classique.
     *
     * @param idQuizArg id du quiz
     */
    public void checkForAvailableData(Integer idQuizArg) {
        try {
            // This entry point restarts a quiz, unlike the no-argument version, which continues
            // the quiz in idQuiz.
            idQuiz = idQuizArg;

            // An id of -1 means no quiz was chosen, so the end-of-all popup is shown directly.
            if (idQuiz == -1)
                displayPopupFinAllQuiz();
            else {
                // Resetting first lets getNextQuestionForQuiz return the first question again,
                // even for a quiz that was played before.
                Quiz.resetQuiz(idQuiz);
                // The banner ImageView is passed along with the quiz id.
                idQuestion = Quiz.getNextQuestionForQuiz(idQuiz, (ImageView)findViewById(R.id.imageViewQuizzActivity));

                // If a quiz has no question even after the reset, it is marked done and idQuiz is
                // set to -1. That makes the no-argument version fetch the next available quiz or
                // show the end-of-all popup.
                if (idQuestion == -1) {
                    QuizzUtilisateur.setHasBeenDoneFor(idQuiz);
                    idQuiz = -1;
                    checkForAvailableData();
                }
                else
                    setNextQuestionOnView(idQuestion);
            }
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Vérification classique du prochain quizz, si
     * il n'y a plus de question disponible,
     * affiche le résultat du quizz puis vérifie à nouveau.
     */
    public void checkForAvailableData() {
        try {
            // A -1 here comes from a finished or empty quiz. getNextAvailableQuiz may itself
            // return -1, which leads to the end-of-all popup below.
            if (idQuiz == -1) //Si quiz non initialisé , on regarde le prochaine quiz possible.
                idQuiz = Quiz.getNextAvailableQuiz(); //Prend le prochain quiz

            DebugUtilities.displayInConsole("/**********************************************************************************/");
            DebugUtilities.displayInConsole(" CURRENT QUIZ = " + idQuiz);

            if (idQuiz == -1)
                displayPopupFinAllQuiz();
            else {
                // Called after each answer. A -1 result means every question of the current quiz
                // has been answered since the last reset.
                idQuestion = Quiz.getNextQuestionForQuiz(idQuiz, (ImageView) findViewById(R.id.imageViewQuizzActivity)); //Trouve la prochaine question dispo pour le quiz

                DebugUtilities.displayInConsole(" CURRENT QUESTION = " + idQuestion);

                if (idQuestion == -1) {
                    // The bonus path requires exactly 5 correct answers since the last reset. With
                    // five questions per quiz, a 4/5 run shows the end popup without analytics,
                    // event or bonus.
                    if (scoreForQuiz == 5) {
                        AnalyticsEvent.sendEventForQuizReussite(idQuiz, Quiz.getQuizNameFor(idQuiz));
                        Event.createEvent(new Event(Event.NOM_CLASSE_QUIZ, idQuiz));
                        // The end popup announces this bonus.
                        MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_BONUS_QUIZ_5_BONNES_REPONSES, idQuiz));
                    }

                    // The popup receives scoreForQuiz for display, and its callback decides
                    // between replaying and moving on.
                    new PopupFinQuizz(this, new PopupFinQuizz.OnFinQuizzPopupUserInteract() {
                        @Override
                        public void onFinQuizzPopupUserCliqued(Boolean userWantToPlayAgainAtSameQuizz) {
                            try {
                                DebugUtilities.displayInConsole(" user to play again at same quizz = " + userWantToPlayAgainAtSameQuizz);

                                // On replay, progress, icons and counters are reset before
                                // re-entering through the reset path. numeroQuestion is set to 1
                                // because that path does not increment it.
                                if (userWantToPlayAgainAtSameQuizz) {
                                    Quiz.resetQuiz(idQuiz);
                                    resetAvancementImages();
                                    numeroQuestion = 1;
                                    scoreForQuiz = 0;
                                    checkForAvailableData(idQuiz);
                                }
                                else {
                                    // On moving on, the quiz is marked done. numeroQuestion is set
                                    // to 0 because the no-argument path increments it before
                                    // showing the next quiz's first question, giving 1.
                                    QuizzUtilisateur.setHasBeenDoneFor(idQuiz);
                                    resetAvancementImages();
                                    numeroQuestion = 0;
                                    scoreForQuiz = 0;
                                    idQuiz = -1;
                                    checkForAvailableData();
                                }
                            }
                            catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }, scoreForQuiz);
                }
                else {
                    // The increment happens before display so the number matches the question on
                    // screen. For example, after answering question 1 the value becomes 2, and the
                    // next answer's icon goes to the second slot.
                    numeroQuestion++;
                    DebugUtilities.displayInConsole(" CURRENT NUMERO QUESTION = " + numeroQuestion);
                    setNextQuestionOnView(idQuestion);
                }
            }
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Affiche la prochaine question donnée à la vue.
     *
     * @param idQuestion id de la question
     */
    public void setNextQuestionOnView(Integer idQuestion) {
        try {
            // The banner image is replaced for each question.
            Question.putImageInBandeauQuestion((ImageView)findViewById(R.id.imageViewQuizzActivity), idQuestion, this);
            // The continue button is hidden and its listener removed, because answers advance on a
            // timer instead.
            findViewById(R.id.quizButtonContinuer).setVisibility(View.GONE);
            findViewById(R.id.quizButtonContinuer).setOnClickListener(null);
            ((TextViewSemiBold) (findViewById(R.id.enonceQuestion))).setText(Question.getEnonceOfQuestion(idQuestion));

            ((FButton) findViewById(R.id.quizButtonReponseA)).setText(Question.getReponse1OfQuestion(idQuestion));
            ((FButton) findViewById(R.id.quizButtonReponseB)).setText(Question.getReponse2OfQuestion(idQuestion));
            ((FButton) findViewById(R.id.quizButtonReponseC)).setText(Question.getReponse3OfQuestion(idQuestion));

            // Colors left from the previous answer are cleared before the new answers are shown.
            this.resetBackgroundForReponseWrapper();

            // The statement's text color is animated from the first color value to the second over
            // 500 ms on each new question.
            ObjectAnimator anim = ObjectAnimator.ofInt(findViewById(R.id.enonceQuestion), "textColor", 0xFFFF00FF, 0xFF000000);
            anim.setDuration(500);
            anim.start();

            // Buttons A, B and C send answer numbers 1, 2 and 3. These numbers are checked by
            // Question.isCorrectReponseForQuestion and select the button recolored by
            // setBackgroundForSpecificReponse.
            findViewById(R.id.quizButtonReponseA).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUserReponse(1);
                }
            });

            findViewById(R.id.quizButtonReponseB).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUserReponse(2);
                }
            });

            findViewById(R.id.quizButtonReponseC).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUserReponse(3);
                }
            });
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    // -----------------------------------------------------------------------------------------------------------------------//
    // <-------------------------------------------------------- USER INTERACTS METHODS --------------------------------------------------------->
    // -----------------------------------------------------------------------------------------------------------------------//


    /**
     * Gère la réponse de l'utilisateur, change la couleur des réponses et gère les callback.
     *
     * @param idReponse numero de la réponse
     */
    public void onUserReponse(Integer idReponse) {
        try {
            // Removing the listeners first means a second tap during the one-second delay cannot
            // record another answer or schedule another advance. setNextQuestionOnView attaches
            // them again.
            findViewById(R.id.quizButtonReponseA).setOnClickListener(null);
            findViewById(R.id.quizButtonReponseB).setOnClickListener(null);
            findViewById(R.id.quizButtonReponseC).setOnClickListener(null);
            // The answer is checked against the question currently in idQuestion.
            Boolean correct = Question.isCorrectReponseForQuestion(idQuestion, idReponse);

            // The answer, right or wrong, is stored per question before any feedback.
            QuestionUtilisateur.setHasBeenAnsweredFor(idQuestion, correct);
            if (correct) {
                // scoreForQuiz feeds both the end popup and the five-out-of-five bonus check. Each
                // correct answer also posts its own objective event carrying the question id.
                scoreForQuiz++;
                MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_BONNE_REPONSE_QUIZ, idQuestion));
                setBackgroundForSpecificReponse(idReponse, resourcesCouleurReponseCorrect);
                // The progress icon is chosen by numeroQuestion, the position in the quiz, not by
                // the question id.
                setImageForSpecificReponse(numeroQuestion, resourcesImageResponseCorrect);
            }
            else {
                setBackgroundForSpecificReponse(idReponse, resourcesCouleurReponseIncorrect);
                setImageForSpecificReponse(numeroQuestion, resourcesImageResponseIncorrect);
            }

            // The one-second delay on the main looper leaves the colored answer and icon visible
            // before the next question or end popup replaces them.
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {checkForAvailableData();}
                    catch (Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
                }
            }, 1000);
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Affiche le popup récapitulant la fin de tout les quiz.
     */
    public void displayPopupFinAllQuiz() {
        try {
            // The only action offered is to leave, because the continue click finishes the
            // activity.
            new PopupFinTousLesQuizz(this, new Popup.onPopupBoutonContinuerClick() {
                @Override
                public void onButtonClick() {
                    finish();
                }
            });
        }
        catch (Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }


    // -----------------------------------------------------------------------------------------------------------------------//
    // <-------------------------------------------------------- CLEANER METHODS --------------------------------------------------------->
    // -----------------------------------------------------------------------------------------------------------------------//


    /**
     * Redonne aux réponses leur couleur par
     * défaut.
     */
    private void resetBackgroundForReponseWrapper() {
        try {
            // All three buttons get the same default color, undoing whichever one
            // setBackgroundForSpecificReponse changed.
            findViewById(R.id.quizButtonReponseA).setBackgroundColor(getResources().getColor(resourcesCouleurDefaut));
            findViewById(R.id.quizButtonReponseB).setBackgroundColor(getResources().getColor(resourcesCouleurDefaut));
            findViewById(R.id.quizButtonReponseC).setBackgroundColor(getResources().getColor(resourcesCouleurDefaut));
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Donne à la réponse spécifiée sa couleur donnée en paramètre.
     *
     *
     * @param reponse reponse
     * @param color   couleur
     */
    private void setBackgroundForSpecificReponse(Integer reponse, int color) {
        try {
            // Only answer numbers 1 to 3 map to a button. Any other value changes nothing.
            switch (reponse) {
                case 1:
                    findViewById(R.id.quizButtonReponseA).setBackgroundColor(getResources().getColor(color));
                    break;
                case 2:
                    findViewById(R.id.quizButtonReponseB).setBackgroundColor(getResources().getColor(color));
                    break;
                case 3:
                    findViewById(R.id.quizButtonReponseC).setBackgroundColor(getResources().getColor(color));
                    break;
            }
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    // ----------------------------------------------------------------------------------------//
    // <-------------------------------------------------------- EVENT BUS METHODS --------------------------------------------------------->
    // -----------------------------------------------------------------------------------------------------------------------//


    public void onEvent(onUserPointsIncreased event) {
        // The points gained in the event are passed with the root content view and this activity
        // to the action bar's progression view.
        try {actionBar.globalActivityActionBar.refreshProgressionView(this.findViewById(android.R.id.content), this, event.pointsGained);}
        catch (Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /**
     * A level-up event shows the level popup over the quiz.
     */
    public void onEvent(onUserLevelUp event) {
        try {new PopupPassageNiveau(this).display();}
        catch (Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    
    // ----------------------------------------------------------------------------------------//
    // <-------------------------------------------------------- SUGAR METHODS --------------------------------------------------------->
    // ----------------------------------------------------------------------------------------//


    public void resetAvancementImages() {
        // All five progress icons go back to the unknown image, matching a score of 0 and question
        // number 1.
        try {
            Glide.with(this).load(resourcesImageDefault).into((ImageView) findViewById(R.id.premiereQuestionEtatImage));
            Glide.with(this).load(resourcesImageDefault).into((ImageView) findViewById(R.id.secondeQuestionEtatImage));
            Glide.with(this).load(resourcesImageDefault).into((ImageView) findViewById(R.id.troisiemeQuestionEtatImage));
            Glide.with(this).load(resourcesImageDefault).into((ImageView) findViewById(R.id.quatriemeQuestionEtatImage));
            Glide.with(this).load(resourcesImageDefault).into((ImageView) findViewById(R.id.cinquiemeQuestionEtatImage));
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Question numbers 1 to 5 map to the five progress icons. Any other number, such as 0 or 6,
     * updates no icon.
     */
    private void setImageForSpecificReponse(Integer reponse, int drawable) {
        try {
            switch (reponse) {
                case 1:
                    Glide.with(this).load(drawable).into((ImageView) findViewById(R.id.premiereQuestionEtatImage));
                    break;
                case 2:
                    Glide.with(this).load(drawable).into((ImageView) findViewById(R.id.secondeQuestionEtatImage));
                    break;
                case 3:
                    Glide.with(this).load(drawable).into((ImageView) findViewById(R.id.troisiemeQuestionEtatImage));
                    break;
                case 4:
                    Glide.with(this).load(drawable).into((ImageView) findViewById(R.id.quatriemeQuestionEtatImage));
                    break;
                case 5:
                    Glide.with(this).load(drawable).into((ImageView) findViewById(R.id.cinquiemeQuestionEtatImage));
                    break;
            }
        }
        catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
