package com.brameLia.Coeur.Popup;

import android.app.Dialog;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

/**
 * Base for dialogs: a subclass must assign popup before display or hide is called. Otherwise the
 * null access is caught and reported.
 */
public class Popup {

    protected Dialog popup;

    //////////////////////
    //
    //Display
    //
    //////////////////////

    /******************************************************************************************
     *Display :
     *
     * Permet de faire apparaitre la popup
     *
     * Parametre :
     *
     * Aucun
     *
     * Retour :
     *
     * Aucun
     ******************************************************************************************/

    public void display(){
        try {

            // Back press and outside touches cannot close it; only hide dismisses it.
            popup.setCancelable(false);
            popup.show();

        }catch(Exception e){
           new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }
    }

    //////////////////////
    //
    //Hide
    //
    //////////////////////

    /******************************************************************************************
     *Hide :
     *
     * Permet de cacher la popup mais de la laisser dans le buffer pour la reafficher
     *
     * Parametre :
     *
     * Aucun
     *
     * Retour :
     *
     * Aucun
     ******************************************************************************************/

    public void hide(){
        try {

            popup.dismiss();

        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }
    }

    //---------------
    //
    //Listener
    //
    //---------------

    public  interface onPopupBoutonContinuerClick{
        public void onButtonClick() ;
    }


}
