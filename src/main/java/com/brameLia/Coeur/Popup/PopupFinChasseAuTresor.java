/*
 * Shows the closing dialog of a treasure hunt, all from the constructor: it builds a themed Dialog
 * on the given activity, fills in the hunt's closing text and image looked up by id through
 * ChasseAuTresor, wires the single bottom button and displays it. Clicking that button hides the
 * popup and then notifies the caller through onPopupBoutonContinuerClick. Each step catches its
 * own exceptions and hands them to ExceptionManager, so a failure in one step does not stop the
 * next ones from running.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;

public class PopupFinChasseAuTresor extends Popup {

    public int idChasseAuTresor = 0;
    private onPopupBoutonContinuerClick interfaceElement;
    private Activity activity;
    private LinearLayout boutonTerminer;
    private ImageView popupImageView;

    /*
    COSNTRUCTOR
     */

    public PopupFinChasseAuTresor(int idChasseAuTresor, Activity activity, onPopupBoutonContinuerClick interfaceElement) {
        try{
            // These fields must be set before createPopup runs, because component setup reads the
            // id and activity and the click listener calls the stored callback.
            this.idChasseAuTresor = idChasseAuTresor;
            this.interfaceElement = interfaceElement;
            this.activity = activity;
            createPopup();
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /*
    POPUP CREATION
     */

    public void createPopup(){
        try{
            popup = new Dialog(activity, R.style.ThemeCustomDialog);
            popup.setContentView(R.layout.popup_fin_chasse_au_tresor);
            // Components come first because the listener step uses boutonTerminer. If that lookup
            // fails, the field stays null, the resulting exception is caught inside
            // setListenerForButtonsOfPopup, and display is still reached.
            initComponentsOfPopup();
            setListenerForButtonsOfPopup();
            display();
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void initComponentsOfPopup(){
        try{
            popupImageView = (ImageView) popup.findViewById(R.id.imageViewPopupAchatCircuit);
            boutonTerminer = (LinearLayout) popup.findViewById(R.id.boutonBasPopupCircuit);
            ((TextViewSemiBold)popup.findViewById(R.id.descriptionTexteFinPopupChasseAuTresor)).setText(ChasseAuTresor.getTexteFinPopupFor(idChasseAuTresor));

            ChasseAuTresor.putChasseAuTresorImageIn(popupImageView, idChasseAuTresor, activity);
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /*
    LISTENER FOR DIFFRENT BUTTONS OF POPUP
     */

    private void setListenerForButtonsOfPopup(){
        try{
            boutonTerminer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // The popup is already hidden when the caller is notified.
                        hide();
                        interfaceElement.onButtonClick();
                    }catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
