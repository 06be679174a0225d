/*
 * Builds a level-up dialog whose text combines the user's current level with the city name from
 * resources. The constructor calls init, which creates the themed Dialog, sets its layout and
 * calls initComponentsOfView. That method fills the description, wires the continue button to
 * dismiss the dialog, places the decor block, and starts the star animation. setCancelable is not
 * called here, so the Dialog's default applies. Exceptions go to ExceptionManager.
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

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Niveau;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.textviewfonts.TextViewRegular;

/**
 * The popup field is inherited; this class only creates it and wires its content.
 */
public class PopupPassageNiveau extends Popup{

    /*
    Définition des différents élements de la vue
     */
    private TextViewRegular descriptionPassageDeNiveau;
    private LinearLayout boutonContinuer;
    private ImageView etoilesAGaucheImage;
    private ImageView etoilesADroiteImage;
    private LinearLayout wrapperDecor;


    /*
    * @param activity l'activité hôte de la popup
    */
    public PopupPassageNiveau(Activity activity){
        // Errors are swallowed, so an instance is returned even if init fails.
        try {
            init(activity);
        }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }


    /*
    * Initialise la popup
    */
    private void init(Activity activity){
        try {
            //Définition du fond
            popup =  new Dialog(activity, R.style.ThemeCustomDialog);

            //liaison des vues au composants définit dans ce fichier
            popup.setContentView(R.layout.popup_passage_niveau);
            //initialisation des composants de la vue
            initComponentsOfView(activity);
        }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /*
    * Initialisation des composants de la vue
    */
    private void initComponentsOfView(Activity activity){
        try {
            //recuperation des élement -- on trouve leurs ID
            descriptionPassageDeNiveau = (TextViewRegular) popup.findViewById(R.id.descriptionPassageNiveau);
            boutonContinuer = (LinearLayout) popup.findViewById(R.id.boutonContinuer);

                // The format gets two arguments, Niveau.getLevelForUser() and the nom_ville
                // string; a resource that needs more placeholders throws and skips every later
                // step in this method.
                descriptionPassageDeNiveau.setText(String.format(activity.getResources().getString(R.string.gamification_popup_passage_niveaux_description),Niveau.getLevelForUser(),activity.getResources().getString(R.string.nom_ville)));

            // Set before the decor and star lookups, so the button still closes the dialog if
            // those later steps fail.
            boutonContinuer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        popup.dismiss();
                    }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
                }
            });

            wrapperDecor = (LinearLayout) popup.findViewById(R.id.wrapperDecor);

            etoilesAGaucheImage = (ImageView) popup.findViewById(R.id.etoilesAGaucheImage);
            etoilesADroiteImage = (ImageView) popup.findViewById(R.id.etoilesADroiteImage);

            RelativeLayout.LayoutParams paramsWrapperDecor = (RelativeLayout.LayoutParams) wrapperDecor.getLayoutParams();
            // Unlike the quiz popups, 75.0 raw pixels are subtracted with no dp conversion; a
            // height of 2000 gives 800 − 75 = 725.
            paramsWrapperDecor.setMargins(0,(int)(new ScreenUtilities(activity).getHeightDimensionForCurrentScreen()*0.4 - 75.0),0,0);
            wrapperDecor.setLayoutParams(paramsWrapperDecor);

            Animation animZoom = AnimationUtils.loadAnimation(activity, R.anim.image_view_zoom);

            // Visibility is not changed here; the stars show only as the layout declares them.
            etoilesADroiteImage.startAnimation(animZoom);
            etoilesAGaucheImage.startAnimation(animZoom);

        }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }
}
