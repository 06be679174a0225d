/*
 * Shows a purchase dialog offering one city or all cities, built with DialogPlus from the
 * popup_achat_offline_v2 layout. The constructor builds the dialog, fills its texts from billing
 * SKU details and stored preferences, and wires the buttons, then shows the dialog on the main
 * looper after a 600 ms delay. A buy button reports an analytics event, hands the chosen product
 * id to the caller's callback and then destroys the popup, while the close button only destroys
 * it.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.anjlab.android.iab.v3.SkuDetails;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Achat;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.DensityUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.pixplicity.easyprefs.library.Prefs;

public class PopupAchatOffline {

    /**
     * Receives the chosen product id when a buy button is pressed; destroy sets it to null.
     */
    private onPopupAchatOfflineElementTouched interfaceElement ;
    /**
     * When true, the dialog shows the world download texts and hides the lblOu view instead of
     * showing the all-cities price.
     */
    private Boolean isForSingleCityApp ;

    private ViewPager mViewPager;

    private DialogPlus dialogAchat ;
    private Button boutonAcheterUneVille ;
    private Button boutonAcheterToutesLesVilles ;

    private LinearLayout closePopupAchat ;

    private Activity activity ;

    /**
     * Constructing the popup schedules it to show; errors during setup are reported, not thrown.
     */
    public PopupAchatOffline(Activity activity ,onPopupAchatOfflineElementTouched interfaceElement , Boolean isForSingleCityApp){
        try {
            this.interfaceElement = interfaceElement ;
            this.activity = activity ;
            this.isForSingleCityApp = isForSingleCityApp ;

            createPopup() ;
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }
    }

    /**
     * Defaults to the multi-city texts by setting isForSingleCityApp to false.
     */
    public PopupAchatOffline(Activity activity , onPopupAchatOfflineElementTouched interfaceElement){
        try {
            this.interfaceElement = interfaceElement ;
            this.activity = activity ;
            this.isForSingleCityApp = false ;

            createPopup() ;

        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }
    }


    /**
     * The expanded height is the screen height minus the action bar and status bar heights; for
     * example, 1920 px minus 168 and 72 gives 1680 px.
     */
    public void createPopup(){

        try {

            //Calcul de la bonne hauteur sur le bon estime
            TypedValue tv = new TypedValue();
            // Resolves the theme's action bar size into tv so its data can be converted to pixels
            // below.
            activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);

            dialogAchat = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(R.layout.popup_achat_offline_v2))
                    .setContentBackgroundResource(R.color.black_dialog_selection_transparent)
                    .setExpanded(true,
                            new ScreenUtilities(activity).getHeightDimensionForCurrentScreen() -
                                    (TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics())
                                            + DensityUtilities.getStatusBarHeight(activity))

                    ).setOnDismissListener(
                            new OnDismissListener() {
                                @Override
                                public void onDismiss(DialogPlus dialog) {

                                }
                            }
                    ).create();




            // Must come after create(), since both methods read views from the dialog's holder
            // view.
            this.initComponentsOfPopup() ;
            this.setListenerForButtonsOfPopup() ;

            // Showing is deferred by 600 ms on the activity's main looper, so the texts and
            // listeners are already in place when the dialog appears.
            new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialogAchat.show() ;
                    if(dialogAchat.isShowing()){
                        DebugUtilities.displayInConsole("IS SHOWING");
                    }
                    DebugUtilities.displayInConsole("HEIGHT CURRENT DIALOG : " + dialogAchat.getHolderView().getHeight()) ;
                    DebugUtilities.displayInConsole("WIDTH CURRENT DIALOG : " + dialogAchat.getHolderView().getWidth()) ;
                }
            } , 600) ;

        }catch(Exception e){
           new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }


    }

    /**
     * Fills the dialog from two SkuDetails fetched for the one-city and all-cities product ids.
     * The city name comes from the id stored under
     * SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER, falls back to BuildConfig.CURRENT_CITY, and
     * is upper-cased. An exception part way through leaves the later texts unset once it is
     * reported.
     */
    private void initComponentsOfPopup(){

        try {

            //On recupere les differents skuDetails
            SkuDetails villeProductDetails = TabActivityWrapper.billingProcessor.getPurchaseListingDetails(Achat.getProductIdForOneCity());
            SkuDetails allVilleProductDetails = TabActivityWrapper.billingProcessor.getPurchaseListingDetails(Achat.getProductIdForAllCity());

            ((TextViewSemiBold) dialogAchat.getHolderView().findViewById(R.id.nomVilleEnCoursAchat)).setText(Ville.getNomForIdVille(Integer.valueOf(Prefs.getInt("SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER", BuildConfig.CURRENT_CITY.intValue()))).toUpperCase()) ;
            ((Button) dialogAchat.getHolderView().findViewById(R.id.boutonAcheterUneVille)).setText( String.format(activity.getString(R.string.titre_bouton_acheter_ville), villeProductDetails.priceValue));
            ((Button) dialogAchat.getHolderView().findViewById(R.id.boutonAcheterUneVille)).setTextColor(activity.getResources().getColor(R.color.white));
            ((Button) dialogAchat.getHolderView().findViewById(R.id.boutonAcheterToutesLesVilles)).setTextColor(activity.getResources().getColor(R.color.white));


            // Single-city mode replaces the all-cities price with the world download wording and
            // hides the separator label; otherwise the all-cities price fills
            // texte_gras_sous_ou_offline.
            if(isForSingleCityApp){
                dialogAchat.getHolderView().findViewById(R.id.lblOu).setVisibility(View.GONE);
                ((TextViewSemiBold) dialogAchat.getHolderView().findViewById(R.id.descriptionSousOuPopupAchat)).setText(R.string.text_world_popup_offline);
                ((Button) dialogAchat.getHolderView().findViewById(R.id.boutonAcheterToutesLesVilles)).setText(activity.getString(R.string.text_bouton_download_world_popup_offline)) ;
            }
            else {
                ((TextViewSemiBold) dialogAchat.getHolderView().findViewById(R.id.descriptionSousOuPopupAchat)).setText(activity.getString(R.string.texte_gras_sous_ou_offline, allVilleProductDetails.priceValue));
                ((Button) dialogAchat.getHolderView().findViewById(R.id.boutonAcheterToutesLesVilles)).setText(activity.getString(R.string.titre_bouton_acheter_toutes_les_villes));
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }

    }

    /**
     * Both buy buttons send an "Achat" analytics event labelled by button number with the selected
     * city id, using the same preference fallback as the title.
     */
    private void setListenerForButtonsOfPopup(){

        try {

            dialogAchat.getHolderView().findViewById(R.id.boutonAcheterUneVille).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {


                        AnalyticsEvent.sendEvent("Achat", "Bouton 1", String.valueOf(Prefs.getInt("SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER", BuildConfig.CURRENT_CITY.intValue())));

                        // The callback runs before destroy because destroy sets interfaceElement
                        // to null.
                        interfaceElement.onBoutonTouched(Achat.getProductIdForOneCity());

                        destroy() ;
                    }catch (Exception e){
                       new ExceptionManager(e, MonumentTrackerApplication.context) ;
                    }
                }
            });

            dialogAchat.getHolderView().findViewById(R.id.boutonAcheterToutesLesVilles).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {


                        AnalyticsEvent.sendEvent("Achat", "Bouton 2", String.valueOf(Prefs.getInt("SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER", BuildConfig.CURRENT_CITY.intValue())));

                        interfaceElement.onBoutonTouched(Achat.getProductIdForAllCity());

                        destroy() ;
                    }catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context) ;
                    }
                }
            });


            dialogAchat.getHolderView().findViewById(R.id.closePopupAchat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        destroy() ;
                    }catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context) ;
                    }
                }
            });

        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }

    }


    /**
     * Dismisses the dialog and drops the activity and callback references; any exception is
     * reported rather than thrown.
     */
    public void destroy(){
        try {

            dialogAchat.dismiss();
            activity = null ;
            interfaceElement = null ;

        }catch(Exception e){
           new ExceptionManager(e, MonumentTrackerApplication.context) ;
        }
    }


    public interface onPopupAchatOfflineElementTouched{

        void onBoutonTouched(String idProductToBuy) ;
    }

}
