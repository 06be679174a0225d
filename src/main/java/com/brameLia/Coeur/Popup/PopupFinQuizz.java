/*
 * Shows the end-of-quiz result dialog for a score, building and showing it entirely from the
 * constructor. The constructor stores the activity, callback and score. initPopup then creates a
 * non-cancelable themed Dialog, and initComponentsOfView looks up the views, positions the
 * decorative block, loads the header image, and uses a switch on the score to pick texts, star
 * visibility and click handlers before calling show. Every click handler reports a Boolean to
 * OnFinQuizzPopupUserInteract and then hides the dialog. Errors at any level are caught and passed
 * to ExceptionManager with the application context, so a failure before show leaves the dialog
 * unshown.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DensityUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.textviewfonts.TextViewRegular;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;

public class PopupFinQuizz extends Popup {

    private Activity activity;
    private OnFinQuizzPopupUserInteract onFinQuizzPopupUserInteractInterface;
    /**
     * Number of correct answers. The switch below handles only 0 to 5; any other value leaves the
     * subtitle, description, button label and click handlers unset by this class.
     */
    private int scoreQuizUtilisateur = 0;

    private ImageView enteteImagePopupFinQuiz;
    private ImageView etoilesAGaucheImage;
    private ImageView etoilesADroiteImage;
    private TextViewSemiBold titrePopupFinQuizz;
    private TextViewSemiBold sousTitrePopupFinQuizz;
    private TextViewRegular descriptionPopupFinQuizz;
    private LinearLayout boutonPopupFinQuiz;
    private ImageView closePopupButton;
    /**
     * Decorative block whose top margin is computed from the screen height. Its parent must hand
     * out RelativeLayout params, or the cast in initComponentsOfView throws and setup stops before
     * show.
     */
    private LinearLayout wrapperDecor;

    /*
    === === === === ===
    CONSTRUCTOR
    === === === === ===
     */

    public PopupFinQuizz(Activity activity, OnFinQuizzPopupUserInteract onFinQuizzPopupUserInteractInterface, int scoreQuizUtilisateur){
        try{
            this.activity = activity;
            this.scoreQuizUtilisateur = scoreQuizUtilisateur;
            this.onFinQuizzPopupUserInteractInterface = onFinQuizzPopupUserInteractInterface;

            // Fields are assigned first because initComponentsOfView reads the score, the activity
            // and the callback while building the view.
            initPopup();
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /*
    === === === === ===
    INIT POPUP
    === === === === ===
     */

    private void initPopup(){
        try{
            popup = new Dialog(activity, R.style.ThemeCustomDialog);
            popup.setContentView(R.layout.popup_fin_current_quizz);
            // With cancel disabled, neither the back key nor a touch outside closes the dialog, so
            // it is left only through a button that calls the callback.
            popup.setCancelable(false);
            initComponentsOfView();
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * INIT COMPONENTS
     */

    private void initComponentsOfView(){
        try{
            // Every later step uses these references. A missing view gives null here, and the
            // first call on it throws; the outer catch then skips everything after it, including
            // show.
            enteteImagePopupFinQuiz = (ImageView) popup.findViewById(R.id.enteteImagePopupFinQuiz);
            titrePopupFinQuizz = (TextViewSemiBold) popup.findViewById(R.id.titrePopupFinQuizz);
            sousTitrePopupFinQuizz = (TextViewSemiBold) popup.findViewById(R.id.sousTitrePopupFinQuizz);
            descriptionPopupFinQuizz = (TextViewRegular) popup.findViewById(R.id.descriptionPopupFinQuizz);
            boutonPopupFinQuiz = (LinearLayout) popup.findViewById(R.id.boutonPopupFinQuiz);
            closePopupButton = (ImageView) popup.findViewById(R.id.closePopupButton);
            wrapperDecor = (LinearLayout) popup.findViewById(R.id.wrapperDecor);
            etoilesAGaucheImage = (ImageView) popup.findViewById(R.id.etoilesAGaucheImage);
            etoilesADroiteImage = (ImageView) popup.findViewById(R.id.etoilesADroiteImage);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) wrapperDecor.getLayoutParams();
            // The top margin is 0.4 times the height reported by ScreenUtilities, minus 55 dp
            // converted to pixels, truncated to int. For example, with a height of 2000 and
            // dpToPx(55) returning 165, the margin is 800 − 165 = 635. The other three margins are
            // set to zero.
            params.setMargins(0, (int) (new ScreenUtilities(activity).getHeightDimensionForCurrentScreen() * 0.4  - DensityUtilities.dpToPx(55) ), 0, 0);
            // Reassigning the params makes the view apply the changed margin.
            wrapperDecor.setLayoutParams(params);

            // Glide loads the header drawable into the image view asynchronously, so the image may
            // appear after the dialog is shown.
            Glide.with(activity).load(R.drawable.image_popup_quiz).into(enteteImagePopupFinQuiz);

            // The score is turned into a String before formatting, so the resource's placeholder
            // receives text; a score of 3 gives "3".
            titrePopupFinQuizz.setText(String.format(activity.getResources().getString(R.string.popup_fin_quizz_nombre_de_bonnes_reponses), scoreQuizUtilisateur +""));

            // One Animation instance is loaded here and started on both star images in the
            // high-score cases.
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.image_view_zoom);

            // Scores 0 to 3 share one layout: a single button, hidden stars, and true from both
            // the main and close buttons. Score 4 adds a visible second button and animated stars;
            // its main and close buttons report false, and its second button reports true. Score 5
            // shows animated stars and no second button, and both of its buttons report false.
            switch(scoreQuizUtilisateur){
                case 0 :
                    sousTitrePopupFinQuizz.setText(activity.getResources().getString(R.string.popup_fin_quizz_score_0_titre));
                    descriptionPopupFinQuizz.setText(activity.getResources().getString(R.string.popup_fin_quizz_score_0_description));
                    ((TextViewRegular) popup.findViewById(R.id.descriptionBoutonPopupFinQuizz)).setText(activity.getResources().getString(R.string.popup_fin_quizz_score_0_titre_bouton));
                    // GONE removes the second button from the layout. The stars use INVISIBLE,
                    // which keeps their space.
                    popup.findViewById(R.id.secondBoutonPopupFinQuiz).setVisibility(View.GONE);
                    etoilesADroiteImage.setVisibility(View.INVISIBLE);
                    etoilesAGaucheImage.setVisibility(View.INVISIBLE);
                    boutonPopupFinQuiz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                // The callback runs before hide, so the caller is notified while
                                // the dialog is still on screen. Dialog.hide hides the window
                                // without dismissing it.
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(true);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    // The close icon gives the same answer as the main button for this score.
                    closePopupButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(true);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    break;
                // Same as score 0 apart from the string resources used.
                case 1 :
                    sousTitrePopupFinQuizz.setText(activity.getResources().getString(R.string.popup_fin_quizz_score_1_titre));
                    descriptionPopupFinQuizz.setText(activity.getResources().getString(R.string.popup_fin_quizz_score_1_description));
                    ((TextViewRegular) popup.findViewById(R.id.descriptionBoutonPopupFinQuizz)).setText(activity.getResources().getString(R.string.popup_fin_quizz_score_1_titre_bouton));
                    popup.findViewById(R.id.secondBoutonPopupFinQuiz).setVisibility(View.GONE);
                    etoilesADroiteImage.setVisibility(View.INVISIBLE);
                    etoilesAGaucheImage.setVisibility(View.INVISIBLE);
                    boutonPopupFinQuiz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(true);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    closePopupButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(true);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                        });
                    break;
                // Same behaviour as scores 0 and 1, with the score-2 strings.
                case 2 :
                    sousTitrePopupFinQuizz.setText(activity.getResources().getString(R.string.popup_fin_quizz_score_2_titre));
                    descriptionPopupFinQuizz.setText(activity.getResources().getString(R.string.popup_fin_quizz_score_2_description));
                    ((TextViewRegular) popup.findViewById(R.id.descriptionBoutonPopupFinQuizz)).setText(activity.getResources().getString(R.string.popup_fin_quizz_score_2_titre_bouton));
                    popup.findViewById(R.id.secondBoutonPopupFinQuiz).setVisibility(View.GONE);
                    etoilesADroiteImage.setVisibility(View.INVISIBLE);
                    etoilesAGaucheImage.setVisibility(View.INVISIBLE);
                    boutonPopupFinQuiz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(true);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    closePopupButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(true);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    break;
                // Last of the low-score cases; only the string resources differ from scores 0 to
                // 2.
                case 3 :
                    sousTitrePopupFinQuizz.setText(activity.getResources().getString(R.string.popup_fin_quizz_score_3_titre));
                    descriptionPopupFinQuizz.setText(activity.getResources().getString(R.string.popup_fin_quizz_score_3_description));
                    ((TextViewRegular) popup.findViewById(R.id.descriptionBoutonPopupFinQuizz)).setText(activity.getResources().getString(R.string.popup_fin_quizz_score_3_titre_bouton));
                    popup.findViewById(R.id.secondBoutonPopupFinQuiz).setVisibility(View.GONE);
                    etoilesADroiteImage.setVisibility(View.INVISIBLE);
                    etoilesAGaucheImage.setVisibility(View.INVISIBLE);
                    boutonPopupFinQuiz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(true);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    closePopupButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(true);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    break;
                // Score 4 is the only case that offers a choice between two answers.
                case 4 :
                    sousTitrePopupFinQuizz.setText(activity.getResources().getString(R.string.popup_fin_quizz_score_4_titre));
                    descriptionPopupFinQuizz.setText(activity.getResources().getString(R.string.popup_fin_quizz_score_4_description));
                    ((TextViewRegular) popup.findViewById(R.id.descriptionBoutonPopupFinQuizz)).setText(activity.getResources().getString(R.string.popup_fin_quizz_score_4_titre_bouton));
                    // Set to VISIBLE here because this is the only case whose second button is
                    // used; every other handled case sets it to GONE.
                    popup.findViewById(R.id.secondBoutonPopupFinQuiz).setVisibility(View.VISIBLE);
                    ((TextViewRegular) popup.findViewById(R.id.descriptionSecondBoutonPopupFinQuizz)).setText(activity.getResources().getString(R.string.popup_fin_quizz_score_4_titre_second_bouton));
                    etoilesADroiteImage.setVisibility(View.VISIBLE);
                    etoilesAGaucheImage.setVisibility(View.VISIBLE);
                    etoilesADroiteImage.startAnimation(anim);
                    etoilesAGaucheImage.startAnimation(anim);
                    boutonPopupFinQuiz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                // The main button reports false here, the opposite of scores 0 to
                                // 3.
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(false);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    // The second button's view is looked up again here rather than kept in a
                    // field. It is the only handler in this case that reports true.
                    popup.findViewById(R.id.secondBoutonPopupFinQuiz).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(true);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    // Closing gives the same answer as the main button, false, not the second
                    // button's true.
                    closePopupButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(false);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    break;
                case 5 :
                    // Score 5 passes resource ids straight to setText, which resolves the same
                    // kind of strings as the getString calls in the other cases.
                    sousTitrePopupFinQuizz.setText(R.string.popup_fin_quizz_score_5_titre);
                    // The description's format argument is the bonus-points string resource,
                    // inserted into the score-5 description.
                    descriptionPopupFinQuizz.setText(String.format(activity.getResources().getString(R.string.popup_fin_quizz_score_5_description), activity.getResources().getString(R.string.gamification_points_bonus_quiz_5_bonnes_reponses)));
                    ((TextViewRegular) popup.findViewById(R.id.descriptionBoutonPopupFinQuizz)).setText(R.string.popup_fin_quizz_score_5_titre_bouton);
                    // Only the main and close buttons remain in this case, and both report false.
                    popup.findViewById(R.id.secondBoutonPopupFinQuiz).setVisibility(View.GONE);
                    etoilesADroiteImage.setVisibility(View.VISIBLE);
                    etoilesAGaucheImage.setVisibility(View.VISIBLE);
                    etoilesADroiteImage.startAnimation(anim);
                    etoilesAGaucheImage.startAnimation(anim);
                    boutonPopupFinQuiz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(false);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    closePopupButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(false);
                                popup.hide();
                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                    break;
            }

            // Show is called only after texts, visibility and handlers are all set.
            popup.show();
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /*
    === === === === ===
    INETRFACE FOR CALLBACK
    === === === === ===
     */

    public interface OnFinQuizzPopupUserInteract {
        /**
         * Called once per click, before the dialog is hidden.
         */
        void onFinQuizzPopupUserCliqued(Boolean choix);
    }
}
