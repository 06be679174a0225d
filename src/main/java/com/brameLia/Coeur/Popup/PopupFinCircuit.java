/*
 * Shows the closing dialog of a circuit, all from the constructor: it builds a themed Dialog on
 * the given activity, puts the circuit's image, looked up by id through Circuit, into the header,
 * wires the bottom button and displays the popup. Clicking the button hides the popup, then calls
 * the caller's onPopupBoutonContinuerClick. Each step catches its own exceptions and reports them
 * through ExceptionManager.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.R;

public class PopupFinCircuit extends Popup {

    public int idCircuit = 0;
    private onPopupBoutonContinuerClick interfaceElement;
    private Activity activity;
    private LinearLayout boutonTerminer;
    private ImageView popupImageView;

    /*
    COSNTRUCTOR
     */

    public PopupFinCircuit(int idCircuit, Activity activity, onPopupBoutonContinuerClick interfaceElement) {
        try{
            // These are assigned before createPopup because image loading reads idCircuit and
            // activity, and the click listener uses the stored callback.
            this.idCircuit = idCircuit;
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
            popup.setContentView(R.layout.popup_fin_circuit);
            // Views are looked up before listeners are attached. If boutonTerminer is not found,
            // the resulting exception is caught within the listener step and display is still
            // reached.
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

            Circuit.putCircuitImageIn(popupImageView, idCircuit, activity);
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
                        // The popup is hidden before the caller is notified.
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
