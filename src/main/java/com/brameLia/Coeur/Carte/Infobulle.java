/*
 * Shows a monument's summary as a dialog: it loads the monument by id, fills the image, title and
 * optional city icon, and wires five touch targets. The targets close the dialog, open the route
 * screen, open the monument sheet, toggle the "to see" state and toggle the check-in state. The
 * two toggles write through Monument and then redraw their widgets from the stored state. The
 * first constructor also reports cancel and close to an OnDismiss callback, while the second
 * constructor does the same setup without a callback. Each constructor ends by showing the dialog,
 * and every failure, in setup or in a handler, is passed to ExceptionManager.
 */
package com.brameLia.Coeur.Carte;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.textviewfonts.TextViewRegular;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;

public class Infobulle {

    //Variable infobulle
    private Dialog dialogInfobulle = null;
    /**
     * Filled at construction and read by the button handlers for the name and id; several handlers
     * set it back to null when they close the dialog.
     */
    private Monument monument = null;

    /**
     * Callback the first constructor fires when the user backs out of the dialog or taps its close
     * image.
     */
    public interface  OnDismiss{
        public abstract void onDismissCalled();
    }

    /**
     * Any exception thrown before show(), for example a failed lookup, is caught below, so the
     * dialog is never shown.
     */
    public Infobulle(final Integer idMonument, final Activity activity, final OnDismiss onDismiss){

        try{

            //Remplissage objet classe infobulle
            monument = Monument.getMonumentsInformationsForFicheMonument(idMonument);

            //Affectation Layout de l'infobulle
            dialogInfobulle = new Dialog(activity, R.style.ThemeCustomDialog);
            // Back or a touch outside then cancels the dialog and runs the cancel listener set
            // below.
            dialogInfobulle.setCancelable(true);
            DebugUtilities.displayInConsole("PREPARATION DE L'infobulle");
            // Clears the monument and notifies the owner.
            dialogInfobulle.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    try{
                        dialog.dismiss();
                        monument = null;
                        onDismiss.onDismissCalled();
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
            // The animation style is set on the window attributes before the content is set and
            // before show().
            dialogInfobulle.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialogInfobulle.setContentView(R.layout.custom_infobulle_layout);
            // The selected state is what a TextView needs to run a marquee scroll on a long title.
            dialogInfobulle.findViewById(R.id.titleComponent).setSelected(true);
            Monument.putMonumentImageIn((ImageView) dialogInfobulle.findViewById(R.id.imageViewInfobulle), monument.getNomFichierImage(), activity);
            ((TextViewSemiBold) dialogInfobulle.findViewById(R.id.titleComponent)).setText(monument.getNom());
            // A city value of -1 means no icon and hides the view. Any other value goes to Glide
            // as an Integer, which Glide loads as a drawable resource id.
            if (monument.getIdVille().equals(-1)) {
                DebugUtilities.displayInConsole("ID DRAWABLE / " + monument.getIdVille());
                dialogInfobulle.findViewById(R.id.iconeFicheMonument).setVisibility(View.GONE);
            } else {
                DebugUtilities.displayInConsole("ID DRAWABLE :/ " + monument.getIdVille());
                dialogInfobulle.findViewById(R.id.iconeFicheMonument).setVisibility(View.VISIBLE);
                Glide.with(activity).load(monument.getIdVille()).into((ImageView) dialogInfobulle.findViewById(R.id.iconeFicheMonument));
            }
            // Closes the dialog, drops the dialog reference and notifies the owner.
            dialogInfobulle.findViewById(R.id.closeInfobulleImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        dialogInfobulle.dismiss();
                        dialogInfobulle = null;
                        onDismiss.onDismissCalled();
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
            // Logs the tap with the monument name, opens the route screen for this monument, and
            // then closes the dialog without calling onDismiss.
            dialogInfobulle.findViewById(R.id.seRendreSurCeLieuButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        AnalyticsEvent.sendEventForClickOnBoutonSeRendreSurCeLieuCarte(monument.getNom());
                        ActivitiesLauncher.launchSeRendreSurCeLieuActivity(monument.getIdMonument(), activity);
                        dialogInfobulle.dismiss();
                        dialogInfobulle = null;
                        monument = null;
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
            // Opens the full monument sheet.
            dialogInfobulle.findViewById(R.id.imageViewInfobulle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        dialogInfobulle.dismiss();
                        monument = null;
                        // Uses the constructor's idMonument because monument was just cleared; the
                        // view is handed on to the launcher.
                        ActivitiesLauncher.launchFicheMonumentActivity(idMonument.intValue(), activity, v);
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            //On affiche le contenu qui dépend du user
            Monument.putCorrectResourcesToSeeFor(idMonument, (Button)dialogInfobulle.findViewById(R.id.toSeeButton));
            // The update runs before the redraw so the button shows the new state that was just
            // toggled.
            dialogInfobulle.findViewById(R.id.toSeeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        AnalyticsEvent.sendEventForAjoutWishListInCarte(monument.getNom());
                        Monument.updateMonumentToSeeWhenClickFor(monument.getIdMonument());
                        Monument.putCorrectResourcesToSeeFor(monument.getIdMonument(), (Button) dialogInfobulle.findViewById(R.id.toSeeButton));
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
            // Draws the current check-in state before its handler is attached.
            Monument.putCorrectResourcesCheckInFor(idMonument, (ImageView)dialogInfobulle.findViewById(R.id.iconCheckIn), (TextViewRegular)dialogInfobulle.findViewById(R.id.textCheckIn));
            dialogInfobulle.findViewById(R.id.iconCheckIn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // The check-in state is toggled first and then the icon and text are
                        // redrawn from it.
                        Monument.updateMonumentCheckInWhenClickFor(monument.getIdMonument());
                        Monument.putCorrectResourcesCheckInFor(monument.getIdMonument(), (ImageView)dialogInfobulle.findViewById(R.id.iconCheckIn), (TextViewRegular)dialogInfobulle.findViewById(R.id.textCheckIn));
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            //Affiche Infobulle
            dialogInfobulle.show();

        } catch (Exception e){
            // Reports any setup failure; the dialog may then be partly built and not shown.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    /**
     * Same dialog as the first constructor but without a dismissal callback, so cancel and close
     * only close the dialog.
     */
    public Infobulle(final Integer idMonument, final Activity activity){

        try{

            //Remplissage objet classe infobulle
            monument = Monument.getMonumentsInformationsForFicheMonument(idMonument);

            //Affectation Layout de l'infobulle
            dialogInfobulle = new Dialog(activity, R.style.ThemeCustomDialog);
            dialogInfobulle.setCancelable(true);
            DebugUtilities.displayInConsole("PREPARATION DE L'infobulle");
            // Clears the monument only, since there is no owner to notify.
            dialogInfobulle.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    try{
                        dialog.dismiss();
                        monument = null;
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
            dialogInfobulle.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialogInfobulle.setContentView(R.layout.custom_infobulle_layout);
            dialogInfobulle.findViewById(R.id.titleComponent).setSelected(true);
            Monument.putMonumentImageIn((ImageView) dialogInfobulle.findViewById(R.id.imageViewInfobulle), monument.getNomFichierImage(), activity);
            ((TextViewSemiBold) dialogInfobulle.findViewById(R.id.titleComponent)).setText(monument.getNom());
            if (monument.getIdVille().equals(-1)) {
                DebugUtilities.displayInConsole("ID DRAWABLE / " + monument.getIdVille());
                dialogInfobulle.findViewById(R.id.iconeFicheMonument).setVisibility(View.GONE);
            } else {
                DebugUtilities.displayInConsole("ID DRAWABLE :/ " + monument.getIdVille());
                dialogInfobulle.findViewById(R.id.iconeFicheMonument).setVisibility(View.VISIBLE);
                Glide.with(activity).load(monument.getIdVille()).into((ImageView) dialogInfobulle.findViewById(R.id.iconeFicheMonument));
            }
            // Closes the dialog and drops the dialog reference.
            dialogInfobulle.findViewById(R.id.closeInfobulleImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        dialogInfobulle.dismiss();
                        dialogInfobulle = null;
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
            // Logs the tap, opens the route screen and closes the dialog.
            dialogInfobulle.findViewById(R.id.seRendreSurCeLieuButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        AnalyticsEvent.sendEventForClickOnBoutonSeRendreSurCeLieuCarte(monument.getNom());
                        ActivitiesLauncher.launchSeRendreSurCeLieuActivity(monument.getIdMonument(), activity);
                        dialogInfobulle.dismiss();
                        dialogInfobulle = null;
                        monument = null;
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
            // Closes the dialog and opens the monument sheet by the constructor's id.
            dialogInfobulle.findViewById(R.id.imageViewInfobulle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        dialogInfobulle.dismiss();
                        monument = null;
                        ActivitiesLauncher.launchFicheMonumentActivity(idMonument.intValue(), activity, v);
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            //On affiche le contenu qui dépend du user
            Monument.putCorrectResourcesToSeeFor(idMonument, (Button)dialogInfobulle.findViewById(R.id.toSeeButton));
            // Logs the wish-list tap, toggles "to see", then redraws the button.
            dialogInfobulle.findViewById(R.id.toSeeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        AnalyticsEvent.sendEventForAjoutWishListInCarte(monument.getNom());
                        Monument.updateMonumentToSeeWhenClickFor(monument.getIdMonument());
                        Monument.putCorrectResourcesToSeeFor(monument.getIdMonument(), (Button) dialogInfobulle.findViewById(R.id.toSeeButton));
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
            Monument.putCorrectResourcesCheckInFor(idMonument, (ImageView)dialogInfobulle.findViewById(R.id.iconCheckIn), (TextViewRegular)dialogInfobulle.findViewById(R.id.textCheckIn));
            // Toggles check-in and redraws the icon and its label.
            dialogInfobulle.findViewById(R.id.iconCheckIn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        Monument.updateMonumentCheckInWhenClickFor(monument.getIdMonument());
                        Monument.putCorrectResourcesCheckInFor(monument.getIdMonument(), (ImageView)dialogInfobulle.findViewById(R.id.iconCheckIn), (TextViewRegular)dialogInfobulle.findViewById(R.id.textCheckIn));
                    } catch (Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            //Affiche Infobulle
            dialogInfobulle.show();

        } catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    /**
     * Lets the owner close the dialog from outside; a failure, for example a reference already
     * dropped by the close image, is reported rather than thrown.
     */
    public void dismiss(){
        try{
            dialogInfobulle.dismiss();
        } catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
