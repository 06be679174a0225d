/*
 * Shows a treasure-hunt quiz question for one monument in a dialog and reports back through a
 * listener once the player has answered and pressed continue. The constructor builds the dialog,
 * then initComponentsOfView fills in the monument image, the question and three answers from
 * ChasseAuTresorQuestion by question id, and wires each answer button to onUserReponse with 1, 2
 * or 3. onUserReponse locks the answers, colours them by correctness and only then reveals the
 * continue button, whose click closes the dialog and calls onButtonClick. Every step catches its
 * own exceptions and hands them to ExceptionManager, so a failing step ends that method without
 * reaching the caller.
 */
package com.brameLia.Coeur.Popup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresorQuestion;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;

import info.hoang8f.widget.FButton;

public class PopupQuizzChasseAuTresor extends Popup {

    //Interface qui ecoute le click du boutton continuer sur la pop-up du quizz
    private Popup.onPopupBoutonContinuerClick interfaceElement = null;
    /**
     * These three fields hold colour resource ids, not colour values; each is turned into a colour
     * through the application context's resources at the moment a button is painted.
     */
    private int resourcesCouleurDefaut = R.color.couleur_reponse_quiz_defaut;
    private int resourcesCouleurReponseCorrect = R.color.couleur_reponse_quiz_correcte;
    private int resourcesCouleurReponseIncorrect = R.color.couleur_reponse_quiz_incorrecte;
    private Activity activity;
    /**
     * Key for every ChasseAuTresorQuestion lookup: question text, the three answers, the
     * correctness check and the correct answer number.
     */
    private Integer idQuestionChasseAuTresor;
    private Integer idMonument;

    public PopupQuizzChasseAuTresor(Popup.onPopupBoutonContinuerClick interfaceElement,
                                    Integer idQuestionChasseAuTresor, Integer idMonument,
                                    Activity activity) {
        try {
            // The dialog must exist and have its layout set before initComponentsOfView, because
            // every view lookup in this class goes through popup.
            popup = new Dialog(activity, R.style.ThemeCustomDialog);
            popup.setContentView(R.layout.popup_question_chasse_au_tresor);
            this.activity = activity;
            this.idQuestionChasseAuTresor = idQuestionChasseAuTresor;
            this.interfaceElement = interfaceElement;
            this.idMonument = idMonument;
            // Runs after all fields are assigned, since it reads idMonument, activity and
            // idQuestionChasseAuTresor.
            initComponentsOfView();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void initComponentsOfView() {
        try {
            Monument.putMonumentImageIn((ImageView) popup.findViewById(R.id.imageViewQuizzActivity),
                    idMonument, activity);

            // The continue button stays hidden and has no listener until an answer is chosen, so
            // the player cannot leave without answering.
            popup.findViewById(R.id.quizButtonContinuer).setVisibility(View.GONE);
            popup.findViewById(R.id.quizButtonContinuer).setOnClickListener(null);
            //Set text for questions and answers
            ((TextViewSemiBold)popup.findViewById(R.id.enonceQuestion)).setText(
                    ChasseAuTresorQuestion.getEnonceOfQuestion(idQuestionChasseAuTresor));
            ((FButton) popup.findViewById(R.id.quizButtonReponseA)).setText(
                    ChasseAuTresorQuestion.getReponse1OfQuestion(idQuestionChasseAuTresor));
            ((FButton) popup.findViewById(R.id.quizButtonReponseB)).setText(
                    ChasseAuTresorQuestion.getReponse2OfQuestion(idQuestionChasseAuTresor));
            ((FButton) popup.findViewById(R.id.quizButtonReponseC)).setText(
                    ChasseAuTresorQuestion.getReponse3OfQuestion(idQuestionChasseAuTresor));
            // Paints all three answers with the default colour, so no right or wrong colour is
            // showing before the player picks.
            resetBackgroundForReponseWrapper();
            display();
            // Animates the question text's textColor property from magenta to black over 500 ms,
            // started right after the dialog is displayed.
            ObjectAnimator anim = ObjectAnimator.ofInt(popup.findViewById(R.id.enonceQuestion),
                    "textColor", Color.MAGENTA, Color.BLACK);
            anim.setDuration(500);
            anim.start();

            //Listener for user answers.
            popup.findViewById(R.id.quizButtonReponseA).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Answer numbers 1, 2 and 3 map to buttons A, B and C; the same mapping is
                    // used by setBackgroundForSpecificReponse and by the stored correct answer
                    // number.
                    onUserReponse(1);
                }
            });

            popup.findViewById(R.id.quizButtonReponseB).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUserReponse(2);
                }
            });

            popup.findViewById(R.id.quizButtonReponseC).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUserReponse(3);
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    //Méthode appelée lorsque le joueur a choisis sa réponse. On gère ici ce qui se passe lorsqu'il a une bonne ou mauvaise réponse.
    //La couleur des réponses change selon son résultat au quizz.
    public void onUserReponse(Integer idReponse) {
        try {
            //On enleve le click sur l'ensemble des réponse possible
            popup.findViewById(R.id.quizButtonReponseA).setOnClickListener(null);
            popup.findViewById(R.id.quizButtonReponseB).setOnClickListener(null);
            popup.findViewById(R.id.quizButtonReponseC).setOnClickListener(null);

            Boolean correct = ChasseAuTresorQuestion.isCorrectReponseForQuestion(idQuestionChasseAuTresor, idReponse);
            // Called once per answer, after correctness is read and before the buttons are
            // coloured.
            ChasseAuTresorQuestion.updateQuestionChasseAuTresor(idQuestionChasseAuTresor);
            if (correct) {
                setBackgroundForSpecificReponse(idReponse, resourcesCouleurReponseCorrect);
            } else {
                setBackgroundForSpecificReponse(idReponse, resourcesCouleurReponseIncorrect);
                // On a wrong answer two buttons change: for example, tapping B (2) when the stored
                // correct answer is 3 paints B with the incorrect colour and C with the correct
                // one, while A keeps the default.
                setBackgroundForSpecificReponse(ChasseAuTresorQuestion.getCorrectReponseForQuestion(
                        idQuestionChasseAuTresor), resourcesCouleurReponseCorrect);
            }
            popup.findViewById(R.id.quizButtonContinuer).setVisibility(View.VISIBLE);
            popup.findViewById(R.id.quizButtonContinuer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The continue button is hidden and unhooked again before the dialog is
                    // dismissed, then the listener is notified last.
                    popup.findViewById(R.id.quizButtonContinuer).setVisibility(View.GONE);
                    popup.findViewById(R.id.quizButtonContinuer).setOnClickListener(null);
                    popup.dismiss();
                    interfaceElement.onButtonClick();
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void resetBackgroundForReponseWrapper() {
        try {
            // Colours are looked up through the application context rather than the activity
            // passed to the constructor.
            popup.findViewById(R.id.quizButtonReponseA).setBackgroundColor(
                    MonumentTrackerApplication.context.getResources().getColor(resourcesCouleurDefaut));
            popup.findViewById(R.id.quizButtonReponseB).setBackgroundColor(
                    MonumentTrackerApplication.context.getResources().getColor(resourcesCouleurDefaut));
            popup.findViewById(R.id.quizButtonReponseC).setBackgroundColor(
                    MonumentTrackerApplication.context.getResources().getColor(resourcesCouleurDefaut));
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    //Méthode servant à changer le background color selon que la réponse de l'utilisateur est bonne
    //ou pas. Elle sert aussi à afficher la bonne réponse lors d'une mauvaise.
    private void setBackgroundForSpecificReponse(Integer reponse, int color) {
        try {
            // An answer number other than 1, 2 or 3 matches no case, so no button changes colour
            // and nothing is thrown.
            switch (reponse) {
                case 1:
                    popup.findViewById(R.id.quizButtonReponseA).setBackgroundColor(
                            MonumentTrackerApplication.context.getResources().getColor(color));
                    break;
                case 2:
                    popup.findViewById(R.id.quizButtonReponseB).setBackgroundColor(
                            MonumentTrackerApplication.context.getResources().getColor(color));
                    break;
                case 3:
                    popup.findViewById(R.id.quizButtonReponseC).setBackgroundColor(
                            MonumentTrackerApplication.context.getResources().getColor(color));
                    break;
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
