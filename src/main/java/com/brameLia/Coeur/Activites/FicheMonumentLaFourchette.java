/*
 * Shows a restaurant monument and its menu. onCreate opens a Realm instance and looks the Monument
 * up by the ID_MONUMENT extra. It then binds conteneurMenu and fills the image, rating, title,
 * punch line, description and review count, then appends a title row per sub-menu, each followed
 * by one title-and-price row per element. The rating is half the vote mean, cut to an int, so 9
 * gives 4 stars. onStart makes the button open the restaurant URL. Realm stays open until
 * onDestroy, which drops monument before closing it.
 */
package com.brameLia.Coeur.Activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.jonathanfinerty.expandabletextview.ExpandableTextView;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.ElementSousMenu;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.SousMenu;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;

import io.realm.Realm;

import java.util.ArrayList;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class FicheMonumentLaFourchette extends AppCompatActivity {
    /**
     * Object returned by the realm below; it is read in onCreate and in the click handler, so the
     * realm stays open until onDestroy.
     */
    private Monument monument;
    private Realm realm;
    private OtherCommonActionBarActivity actionBar;


    /**
     * Assigned by the ButterKnife view binder during ButterKnife.bind and set back to null by
     * unbind; it is public because the binder writes it directly.
     */
    @Bind(R.id.conteneurMenu)
    public LinearLayout conteneurMenu;

    public static final String ID_MONUMENT = "ID_MONUMENT";



    /******************************************************************************/
    /************************************ GESTION CYCLE DE VIE ********************/
    /******************************************************************************/
    /**
     * Creating
     */
    @Override
    public void onCreate(Bundle bundleParams) {

        super.onCreate(bundleParams);
        // Getting our monument

        realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        // findFirst gives null when no monument has this id, and the first use of monument below
        // then throws, outside any try.
        monument = realm.where(Monument.class).equalTo("idMonument", (int) getIntent().getExtras().get(ID_MONUMENT)).findFirst();


        // Activity Content Setting
        setContentView(R.layout.activity_fiche_monument_la_fourchette);
        // Must follow setContentView, since the binder looks conteneurMenu up in the inflated
        // layout.
        ButterKnife.bind(this);

        //
        // Main image filling
        //
        Monument.putMonumentImageIn((ImageView) findViewById(R.id.imageMonument),monument.getNomFichierImage(), this);

        //
        // Filling remaining elements
        //
        ((RatingBar) findViewById(R.id.ratingbar)).setStar((int)((double)monument.getMoyenneVote()/2));
        ((TextView) findViewById(R.id.titleComponentView)).setText((new HtmlSpanner()).fromHtml(monument.getNom()));
        ((TextView) findViewById(R.id.prixComponentView)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.prixComponentView)).setText((monument.getPrix()));
        ((TextView) findViewById(R.id.infosParticulieres)).setText((new HtmlSpanner()).fromHtml(monument.getPunchLineRestaurant()));
        ((ExpandableTextView) findViewById(R.id.expandingTextView)).setText(new SpannableStringBuilder((new HtmlSpanner()).fromHtml(monument.getNom())).append("\n\n").append((new HtmlSpanner()).fromHtml(monument.getDescriptionImage())));
        ((TextView) findViewById(R.id.nombreAvisTextView)).setText(String.format(getString(R.string.nb_avis), Integer.valueOf(monument.getNombreTotalVotes().intValue())));




        //
        // Getting the menu
        //

        //Creating the LayoutInflater instance
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Filling layout
        ArrayList<SousMenu> totalMenu ;
        // A null menu throws here; an empty sub-menu list adds no rows.
        totalMenu = monument.getMenu().getSousMenus();

        // Looping on sub menus
        for (int indexSousMenu = 0; indexSousMenu < totalMenu.size(); indexSousMenu++) {

            // Inflatting view
            View viewTitreSousMenu = layoutInflater.inflate(R.layout.composant_titre_menu, null);
            DebugUtilities.displayInConsole("SIZE B : " + totalMenu.get(indexSousMenu).getTitreSousMenu());

            // Views are inflated with no parent and added one by one, so rows follow loop order: a
            // title, then its elements. Two sub-menus with 3 and 1 elements give 6 rows.
            TextView menuTitle = (TextView) viewTitreSousMenu.findViewById(R.id.titre_menu);
            menuTitle.setText(totalMenu.get(indexSousMenu).getTitreSousMenu());

            // Adding the view to our linearLayout
            conteneurMenu.addView(viewTitreSousMenu);



            // Looping on each items from the sub menu
            for (int indexElement = 0; indexElement < totalMenu.get(indexSousMenu).getListeElementsSousMenus().size(); indexElement++) {

                // The element list is untyped, hence the casts to ElementSousMenu; each row shows
                // the element's title and price text.
                View viewTitrePrixSousMenu = layoutInflater.inflate(R.layout.composant_titre_prix_menu, null);

                ((TextView) viewTitrePrixSousMenu.findViewById(R.id.description_titre_menu)).setText(((ElementSousMenu) totalMenu.get(indexSousMenu).getListeElementsSousMenus().get(indexElement)).getTitreElementSousMenu());

                ((TextView) viewTitrePrixSousMenu.findViewById(R.id.prix_titre_menu)).setText(((ElementSousMenu) totalMenu.get(indexSousMenu).getListeElementsSousMenus().get(indexElement)).getPrixElementSousMenu());


                //// Attaching to the view
                conteneurMenu.addView(viewTitrePrixSousMenu);
            }
        }





    }

    @Override public void onStart() {
        super.onStart();
        try{

            // Runs on every start, replacing the action bar wrapper each time.
            setActionBar();

            findViewById(R.id.voirButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the restaurant's URL in whatever app handles ACTION_VIEW. A
                    // null value or no handler throws and is reported.
                    try {
                        // Putting the call back
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(monument.getUrlRestaurant()));
                        startActivity(browserIntent);
                    }catch (Exception exception){
                        ExceptionManager manager = new ExceptionManager(exception, MonumentTrackerApplication.context);
                    }
                }
            });
        }catch(Exception exception){
            ExceptionManager manager = new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }



    /**
     * Destruction
     */
    @Override
    public void onDestroy(){
        try{
            // Caught so that a null actionBar still lets Realm close and the views unbind.
            actionBar.onDestroy();

        } catch (Exception exception) {
            ExceptionManager manager = new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
        // monument is dropped before realm.close(), and unbind then sets conteneurMenu back to
        // null.
        monument=null;
        realm.close();
        ButterKnife.unbind(this);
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
            // The wrapper stored here is the one onDestroy tears down.
            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());

        } catch (Exception exception) {
            ExceptionManager manager = new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }
}
