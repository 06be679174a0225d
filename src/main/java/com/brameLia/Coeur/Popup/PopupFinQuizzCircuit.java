/*
 * Builds and immediately shows a dialog for the end of a circuit quiz that the back key cannot
 * dismiss. The constructor stores the host activity and the listener, then initPopup creates the
 * Dialog and hands off to initComponentsOfView. That method binds the views, places the decor
 * block, fills in the fixed texts, and starts the star animation. It then wires the main button
 * and the close icon, which both report false to the listener and hide the dialog, and finally
 * calls show(). Every exception is passed to ExceptionManager instead of propagating, so a failure
 * midway leaves a partly built or unshown dialog.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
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

/**
 * The inherited popup field holds the Dialog; it is created in initPopup and used by the click
 * listeners afterwards.
 */
public class PopupFinQuizzCircuit extends Popup{

    /**********************************attributs*************************************/

    private OnFinQuizzPopupUserInteract onFinQuizzPopupUserInteractInterface;
    /**
     * The view fields are filled once, by lookups in initComponentsOfView, and stay null if that
     * method fails before reaching them.
     */
    private TextViewSemiBold  titrePopupFinQuizz;
    private TextViewSemiBold sousTitrePopupFinQuizz;
    private LinearLayout wrapperDecor;
    private TextViewRegular descriptionPopupFinQuizz;
    private LinearLayout boutonPopupFinQuiz;
    private ImageView closePopupButton;
    private ImageView enteteImagePopupFinQuiz;
    private ImageView etoilesADroiteImage;
    private ImageView etoilesAGaucheImage;
    /**
     * Kept for the Dialog, the strings, Glide and the animation; it must be assigned before
     * initPopup runs because every one of those reads it.
     */
    private Activity activity;

    /**********************************LISTENER*************************************/

    public interface OnFinQuizzPopupUserInteract {

        /*
        L'utilisateur a cliqué sur un des deux boutons
        */
        void onFinQuizzPopupUserCliqued(Boolean isPopupQuizzCircuit);
    }

    /**********************************CONSTRUCTEURS*************************************/

    /*
    * @param activity activité hôte de la popup
    * @param onFinQuizzPopupUserInteractInterface interface d'interaction de la popup
    */
    public PopupFinQuizzCircuit(Activity activity, OnFinQuizzPopupUserInteract onFinQuizzPopupUserInteractInterface)  {
        // The catch swallows everything, so construction always returns an instance even when the
        // dialog could not be built.
        try {
            this.activity = activity;
            //définition de l'interface d'interaction utilisateur
            this.onFinQuizzPopupUserInteractInterface = onFinQuizzPopupUserInteractInterface;
            //initialisation de la popup
            initPopup();
        }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }


    /**********************************IMPLEMENTATION DES MÉTHODES*************************************/

    /*
    Initialisation de la popup
    */
    private void initPopup() {
        // setCancelable(false) blocks the back key and outside touches, so only the two listeners
        // set up later can close the dialog.
        try {
            //définition du fond
            popup = new Dialog(activity, R.style.ThemeCustomDialog);
            //définition de la vue
            popup.setContentView(R.layout.popup_fin_current_quizz);
            //pas annulable
            popup.setCancelable(false);
            //initialisation des composants de  la vue
            initComponentsOfView();
        }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /*
    Initialisation des composants de la vue
    */
    private void initComponentsOfView() {
        // A view whose type differs from its cast throws ClassCastException into the catch below,
        // which skips every later step including show().
        try {
            //récupération des élements de la vue
            enteteImagePopupFinQuiz = (ImageView) popup.findViewById(R.id.enteteImagePopupFinQuiz);
            titrePopupFinQuizz = (TextViewSemiBold) popup.findViewById(R.id.titrePopupFinQuizz);
            sousTitrePopupFinQuizz = (TextViewSemiBold) popup.findViewById(R.id.sousTitrePopupFinQuizz);
            descriptionPopupFinQuizz = (TextViewRegular) popup.findViewById(R.id.descriptionPopupFinQuizz);
            boutonPopupFinQuiz = (LinearLayout) popup.findViewById(R.id.boutonPopupFinQuiz);
            closePopupButton = (ImageView) popup.findViewById(R.id.closePopupButton);
            wrapperDecor = (LinearLayout) popup.findViewById(R.id.wrapperDecor);
            etoilesAGaucheImage = (ImageView) popup.findViewById(R.id.etoilesAGaucheImage);
            etoilesADroiteImage = (ImageView) popup.findViewById(R.id.etoilesADroiteImage);

            //modification des marges
            RelativeLayout.LayoutParams paramsWrapperDecor = (RelativeLayout.LayoutParams) wrapperDecor.getLayoutParams();
            // Top margin is 40% of the screen height minus 55 dp; for example, a height of 2000
            // with dpToPx(55) returning 165 gives 800 − 165 = 635 pixels.
            paramsWrapperDecor.setMargins(0,(int)(new ScreenUtilities(activity).getHeightDimensionForCurrentScreen()*0.4 - DensityUtilities.dpToPx(55)),0,0);
            wrapperDecor.setLayoutParams(paramsWrapperDecor);

            //chargement de l'image d'entête
            Glide.with(activity).load(R.drawable.image_popup_quiz).into(enteteImagePopupFinQuiz);

            //positionnement du titre
            titrePopupFinQuizz.setText(activity.getString(R.string.popup_fin_quizz_circuit_titre));

            // The description below is read through these Resources, while the title goes through
            // activity.getString; both resolve against the same activity.
            final Resources resourcesInformationUtilisateur = activity.getResources();

            // One Animation instance is loaded and started on both star images, so the two scale
            // together.
            Animation animZoom = AnimationUtils.loadAnimation(activity, R.anim.image_view_zoom);

            //masquage du sous-titre
            sousTitrePopupFinQuizz.setVisibility(View.GONE);


            //définition de la description
            descriptionPopupFinQuizz.setText(resourcesInformationUtilisateur.getString(R.string.popup_fin_quizz_circuit_description));

                /*
                5 étoiles
                 */
            sousTitrePopupFinQuizz.setText(R.string.popup_fin_quizz_score_5_titre);

            //on met à jour le bouton de la popup
            popup.findViewById(R.id.secondBoutonPopupFinQuiz).setVisibility(View.GONE);



            // Both stars are made visible before their animation starts.
            etoilesADroiteImage.setVisibility(View.VISIBLE);
            etoilesAGaucheImage.setVisibility(View.VISIBLE);

            etoilesADroiteImage.startAnimation(animZoom);
            etoilesAGaucheImage.startAnimation(animZoom);


            //bouton principal de la popup
            boutonPopupFinQuiz.setOnClickListener(new View.OnClickListener() {
                // Both the main button and the close icon pass false, so the listener cannot tell
                // which one was pressed from the argument.
                @Override
                public void onClick(View view) {
                    try {
                        // The listener runs while the dialog is still on screen, because hide()
                        // comes after it; if the listener throws, hide() is skipped.
                        onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(false);
                        popup.hide();
                    }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
                }
            });


            //fermer la popup
            closePopupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Same sequence as the main button: notify with false, then hide.
                        onFinQuizzPopupUserInteractInterface.onFinQuizzPopupUserCliqued(false);
                        popup.hide();
                    }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
                }
            });

            //ouverture de la popup
            popup.show();
        }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }
}
