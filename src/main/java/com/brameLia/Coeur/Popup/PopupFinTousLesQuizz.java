/*
 * Builds the dialog shown once every quiz is finished, with an optional action for its continue
 * button. The constructor stores the callback and calls initPopup, which creates a Dialog the back
 * key cannot dismiss, binds and styles the views in initComponentsOfView, and then calls the
 * inherited display(). The continue button dismisses the dialog and then runs the callback if one
 * was given. The close icon only dismisses. Exceptions are passed to ExceptionManager instead of
 * propagating.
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

public class PopupFinTousLesQuizz extends Popup{

    /**********************************attributs*************************************/

    private TextViewSemiBold  titrePopupFinQuizz;
    private TextViewSemiBold sousTitrePopupFinQuizz;
    private LinearLayout boutonPopupFinQuiz;
    private TextViewRegular descriptionPopupFinQuizz;
    private ImageView closePopupButton;
    private ImageView enteteImagePopupFinQuiz;
    private LinearLayout wrapperDecor;
    private ImageView etoilesADroiteImage;
    private ImageView etoilesAGaucheImage;
    /**
     * May stay null; the continue listener checks it at click time, so a null callback just means
     * the button only closes the dialog.
     */
    private Popup.onPopupBoutonContinuerClick interfaceElement = null;


    /*
    * @param activity activité hôte de la popup
    * @param interfaceElement action du bouton continuer
    */
    public PopupFinTousLesQuizz(Activity activity, Popup.onPopupBoutonContinuerClick interfaceElement) {
        // Stored before initPopup so the value is in place when the listeners are wired, though it
        // is read only on click.
        try {
            this.interfaceElement = interfaceElement;
            initPopup(activity);
        }catch(Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /**
     * The activity is received as a parameter and not kept in a field; it is passed on to
     * initComponentsOfView.
     */
    private void initPopup(Activity activity) {
        // display() is called only after initComponentsOfView returns, so views and listeners are
        // set before the dialog is handed to display().
        try {
            //définition du fond
            popup = new Dialog(activity, R.style.ThemeCustomDialog);
            //définition de la vue
            popup.setContentView(R.layout.popup_fin_tous_les_quizz);
            //pas annulable
            popup.setCancelable(false);
            //initialisation des composants de  la vue
            initComponentsOfView(activity);
            //gestion de la vue
            display();
        }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /*
       Initialisation des composants de la vue
       */
    private void initComponentsOfView(Activity activity) {
        try {
            //récuperation des element de la vue
            enteteImagePopupFinQuiz = (ImageView) popup.findViewById(R.id.enteteImagePopupFinQuiz);
            titrePopupFinQuizz = (TextViewSemiBold) popup.findViewById(R.id.titrePopupFinQuizz);
            boutonPopupFinQuiz = (LinearLayout) popup.findViewById(R.id.boutonPopupFinQuiz);
            closePopupButton = (ImageView) popup.findViewById(R.id.closePopupButton);
            sousTitrePopupFinQuizz = (TextViewSemiBold) popup.findViewById(R.id.sousTitrePopupFinQuizz);
            descriptionPopupFinQuizz = (TextViewRegular) popup.findViewById(R.id.descriptionPopupFinQuizz);
            wrapperDecor = (LinearLayout) popup.findViewById(R.id.wrapperDecor);


            // Same placement as the circuit-quiz popup: 40% of the screen height minus dpToPx(55),
            // for example 800 − 165 = 635 on a height of 2000.
            RelativeLayout.LayoutParams paramsWrapperDecor = (RelativeLayout.LayoutParams) wrapperDecor.getLayoutParams();
            paramsWrapperDecor.setMargins(0,(int)(new ScreenUtilities(activity).getHeightDimensionForCurrentScreen()*0.4 - DensityUtilities.dpToPx(55)),0,0);
            wrapperDecor.setLayoutParams(paramsWrapperDecor);

            // The stars are looked up after the margin change; a failure in the margin step leaves
            // them unanimated.
            etoilesAGaucheImage = (ImageView) popup.findViewById(R.id.etoilesAGaucheImage);
            etoilesADroiteImage = (ImageView) popup.findViewById(R.id.etoilesADroiteImage);

            // A single animation is shared by both stars so they move in step.
            Animation animZoom = AnimationUtils.loadAnimation(activity, R.anim.image_view_zoom);

            etoilesADroiteImage.setVisibility(View.VISIBLE);
            etoilesAGaucheImage.setVisibility(View.VISIBLE);

            etoilesADroiteImage.startAnimation(animZoom);
            etoilesAGaucheImage.startAnimation(animZoom);



            //chargement de l'image d'entête
            Glide.with(activity).load(R.drawable.image_popup_quiz).into(enteteImagePopupFinQuiz);


            // The subtitle and description always come from the same two fixed string resources,
            // whatever result led here.
            sousTitrePopupFinQuizz.setText(R.string.popup_fin_tous_les_quizz_titre_debutant);
            descriptionPopupFinQuizz.setText(R.string.popup_fin_tous_les_quizz_sous_titre_debutant);

            //donne l'action à l'élement button
            boutonPopupFinQuiz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Dismissing first means the dialog is already closed when the callback
                        // runs.
                        popup.dismiss();
                        // Guards the case where the constructor received a null callback.
                        if(interfaceElement!=null)
                            interfaceElement.onButtonClick();
                    }catch(Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });


            //fermer la popup
            closePopupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The close icon does not call interfaceElement, so the continue action
                        // runs only from the main button.
                        popup.dismiss();
                    }catch(Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context);}
                }
            });

        }catch(Exception e) {
            // Any failure during setup ends here, and the views after the failing step keep no
            // listener.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
