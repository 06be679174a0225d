/*
 * Displays the details of one activity. onCreate loads the Activite by the ID_ACTIVITE extra or,
 * when that fails, from the "idMonument" extra, then sets the layout and the main image. onStart
 * builds the action bar, makes the button open the activity's web URL, and fills the rating,
 * title, infos, tickets, expandable description and review count. When the full description is
 * empty, onStart hides most of these. The showReserverButton flag set in onCreate decides the
 * button label in onStart, so onCreate must run first.
 */
package com.brameLia.Coeur.Activites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.jonathanfinerty.expandabletextview.ExpandableTextView;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Activite;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;

import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * Shows the details of an 'Activite'.
 */
public class FicheActivite extends AppCompatActivity {
    /**
     * Loaded once in onCreate, read in onStart and by the click handler, and cleared in onDestroy.
     */
    private Activite activite;
    private OtherCommonActionBarActivity actionBar;
    // Tells whether the button should be shown as a booking button
    private Boolean showReserverButton;

    /**
     * Intent extra key holding the activity id as an int; when it is absent, onCreate takes the
     * monument fallback.
     */
    public static final String ID_ACTIVITE = "ID_ACTIVITE";


    /******************************************************************************/
    /************************************ GESTION CYCLE DE VIE ********************/
    /******************************************************************************/
    /**
     * Creating
     */
    @Override
    public void onCreate(Bundle bundleParams) {

        super.onCreate(bundleParams);
        AnalyticsEvent.sendEventForScreenMeasurement("Detail activit\u00e9");

        // Loading the activity from its id, or else from the monument
        try {
            Bundle bundle = getIntent().getExtras();
            // A missing ID_ACTIVITE extra makes bundle.get return null, and the int cast then
            // throws on unboxing, as a null extras bundle also does; any such exception, or one
            // from the lookup, leads to the catch below.
            activite = Activite.getActiviteInformationsForFicheActivite((int)bundle.get(ID_ACTIVITE));
            showReserverButton=false;
        }catch (Exception e){
            // Fallback: the activity tied to the monument in the "idMonument" extra, with the
            // button shown as a booking button. This call is outside any try, so an exception here
            // leaves onCreate.
            activite = Activite.getActivityFromMonument((int)getIntent().getExtras().get("idMonument"));
            showReserverButton = true;
        }


        // Activity Content Setting
        setContentView(R.layout.activity_fiche_activite);


        // Comes after setContentView because findViewById only finds views of the inflated layout.
        Activite.putActiviteImageIn((ImageView) findViewById(R.id.imageMonument), activite.getNomFichierImage(), this);



    }

    @Override public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the action bar, the listener and
        // the texts are rebuilt on every return.
        try{
            // Action Bar
            setActionBar();

            // Gestion du "Réserver"
            if(showReserverButton ){
                TextView btnVoirButton = (TextView) findViewById(R.id.voirButton);
                btnVoirButton.setText(getResources().getText(R.string.text_bouton_reservationHotel));
            }

            // Clic sur le bouton
            System.out.println("SETTING ONCLICK");
            findViewById(R.id.voirButton).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // activite is read at click time; a null URL or no app handling ACTION_VIEW
                    // throws and is caught below.
                    try {
                        // Analytics
                        AnalyticsEvent.sendEventForActivityButton(activite.getNom());
                        // Putting the call back
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activite.getUrlSiteWeb()));
                        startActivity(browserIntent);

                    } catch (Exception exception) {
                        ExceptionManager manager = new ExceptionManager(exception, MonumentTrackerApplication.context);
                    }
                }
            });


            // The fields below are dumped to the console, then rendered. The rating uses
            // getNoteMoyenne cut by intValue, so 3.8 gives 3 stars. In the expandable text, the
            // inner parsed description is concatenated back into a String, losing its spans,
            // before the whole string is parsed again.
            DebugUtilities.displayInConsole("/************************************************************************************/");

            DebugUtilities.displayInConsole(""+activite.getNoteMoyenne());
            DebugUtilities.displayInConsole(""+activite.getNom());
            DebugUtilities.displayInConsole(""+activite.getPrix());
            DebugUtilities.displayInConsole(""+activite.getInfosParticulieres());
            DebugUtilities.displayInConsole(""+activite.getTickets());
            DebugUtilities.displayInConsole(""+activite.getDescriptionComplete());

            ((RatingBar) findViewById(R.id.ratingbar)).setStar(activite.getNoteMoyenne().intValue());
            ((TextView) findViewById(R.id.titleComponentView)).setText((new HtmlSpanner()).fromHtml(activite.getNom()));
            ((TextView) findViewById(R.id.prixComponentView)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.prixComponentView)).setText((activite.getPrix()));
            ((TextView) findViewById(R.id.infosParticulieres)).setText((new HtmlSpanner()).fromHtml(activite.getInfosParticulieres()));
            ((TextView) findViewById(R.id.tickets)).setText((new HtmlSpanner()).fromHtml(activite.getTickets()));
            ((ExpandableTextView) findViewById(R.id.expandingTextView)).setText((new HtmlSpanner()).fromHtml(
                    (activite.getNom() +
                            "\n\n" + (new HtmlSpanner()).fromHtml(
                                    (activite.getDescriptionComplete()) +
                                            "\n\n" + getString(R.string.mentions_legales))))
            );
            ((TextView) findViewById(R.id.nombreAvisTextView)).setText(String.format(getString(R.string.nb_avis), Integer.valueOf(activite.getNombreVotes().intValue())));

            // Runs after every field is filled so it can override them: with no full description,
            // the rating, infos, expandable text and review count are hidden, and the tickets view
            // shows the image description parsed with Html.fromHtml.
            if (activite.getDescriptionComplete() == null || activite.getDescriptionComplete().equals("")) {
                findViewById(R.id.ratingbar).setVisibility(View.GONE);
                findViewById(R.id.infosParticulieres).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.tickets)).setText(Html.fromHtml(activite.getDescriptionImage()));
                findViewById(R.id.expandingTextView).setVisibility(View.GONE);
                findViewById(R.id.nombreAvisTextView).setVisibility(View.GONE);

            }
        }catch(Exception exception){
            // Any failure while filling the screen, such as a null activite or a null vote count,
            // skips the remaining steps and goes to ExceptionManager.
            ExceptionManager manager = new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }



    /**
     * Destruction
     */
    @Override
    public void onDestroy(){
        try{
            // actionBar is null if onStart never ran; that exception is caught, so activite is
            // still cleared and super.onDestroy still runs.
            actionBar.onDestroy();

        } catch (Exception exception) {
            ExceptionManager manager = new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
        activite=null;
        super.onDestroy();
    }





    /******************************************************************************/
    /***************************** GESTION ACTION BAR *********************/
    /******************************************************************************/
    /**
     * Sets up the action bar
     */
    public void setActionBar(){
        try {
            // A new wrapper on each call replaces the field, and onDestroy tears down only the
            // latest one.
            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());


        } catch (Exception exception) {
            ExceptionManager manager = new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }
}
