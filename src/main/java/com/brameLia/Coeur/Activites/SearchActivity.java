/*
 * Lets the user search monuments stored in Realm by name and open one from the results. onCreate
 * opens a Realm instance and hands it to a RealmSearchAdapter that filters on the nom column, then
 * prefills the search bar from the launching intent. Each result row is a MonumentItemView whose
 * fields are filled through ButterKnife, and a tap on a row opens it through
 * ActivitiesLauncher.launchFicheMonumentActivity. Every edit of the search text is also matched
 * against two fixed phrases that switch a stored super-admin preference on or off. The Realm
 * instance stays open until onDestroy.
 */
package com.brameLia.Coeur.Activites;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.moonmonkeylabs.realmsearchview.RealmSearchAdapter;
import co.moonmonkeylabs.realmsearchview.RealmSearchView;
import co.moonmonkeylabs.realmsearchview.RealmSearchViewHolder;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

public class SearchActivity extends AppCompatActivity {

    /**
     * Variables
     */
    private MonumentRecyclerViewAdapter adapter;
    private RealmSearchView realmSearchView;
    private Realm realm;
    /**
     * Intent extra key whose string, if present, becomes the initial search text.
     */
    public static final String EDITEXTCONTENT = "edittextcontent";

    /**
     * Cycle de vie de de l'activité
     */
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_search_monument);
            realmSearchView = (RealmSearchView) findViewById(R.id.search_view);
            // The adapter reads its results from this instance, so it must stay open for the
            // activity's whole life and is only closed in onDestroy.
            realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            adapter = new MonumentRecyclerViewAdapter(this, realm, "nom");
            realmSearchView.setAdapter(adapter);
            realmSearchView.addSearchBarTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //activer le mode super admin via la barre de recherche
                    try {
                        // Lowercasing before the match means any capitalisation of the two phrases
                        // works, for example "Enable Mode SuperAdmin".
                        enableorDisableModeSuperAdmin(s.toString().toLowerCase());
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
            // The text is set after the watcher is registered, so the prefilled text goes through
            // the same phrase check. When the extra is absent, getStringExtra gives null and the
            // bar starts empty.
            realmSearchView.getSearchBar().setText(getIntent().getStringExtra(EDITEXTCONTENT));
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    protected void onResume() {
        super.onResume();
        try {
            // A new action bar helper is built on every resume and is not kept in a field.
            new OtherCommonActionBarActivity(this, getSupportActionBar());
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        //fermeture manuelle de la base Realm
        if (realm != null) {
            realm.close();
            // Nulling the field keeps a repeated onDestroy from closing the instance twice.
            realm = null;
        }
    }

    /**
     * Fonctions de classe
     */
    private void enableorDisableModeSuperAdmin(String texte) {
        try {
            // Only an exact match of the whole lowercased text changes the preference, and each
            // match also shows a toast; any other text does nothing.
            if (texte.equals("enable mode superadmin")) {
                Prefs.putBoolean("SHARED_PREFERENCES_IS_SUPER_ADMIN", true);
                Toast.makeText(this, "Mode super admin activé", Toast.LENGTH_LONG).show();
            }
            if (texte.equals("disable mode superadmin")) {
                Prefs.putBoolean("SHARED_PREFERENCES_IS_SUPER_ADMIN", false);
                Toast.makeText(this, "Mode super admin désactivé", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }


    }

    /**
     * Classes internes
     */
    public class MonumentRecyclerViewAdapter extends RealmSearchAdapter<Monument, MonumentRecyclerViewAdapter.ViewHolder> {

        public MonumentRecyclerViewAdapter(Context context, Realm realm, String filterColumnName) {
            super(context, realm, filterColumnName);
        }

        @Override
        public ViewHolder onCreateRealmViewHolder(ViewGroup viewGroup, int viewType) {
            // Each holder gets its own new row view, created with the parent's context.
            return new ViewHolder(new MonumentItemView(viewGroup.getContext()));
        }

        @Override
        public void onBindRealmViewHolder(ViewHolder viewHolder, int position) {
            // realmResults holds the currently filtered monuments, so position indexes the
            // filtered list, not the whole table.
            viewHolder.monumentItemView.bind(realmResults.get(position));
        }

        /**
         * Classe utilisée pour la vue d'un monument dans la liste du recyclerview
         */
        public class ViewHolder extends RealmSearchViewHolder {

            private final MonumentItemView monumentItemView;

            public ViewHolder(MonumentItemView monumentItemView) {
                super(monumentItemView);
                this.monumentItemView = monumentItemView;
            }
        }

    }

    /**
     * Declared as an inner class so a row's click handler can launch from SearchActivity.this.
     */
    public class MonumentItemView extends RelativeLayout {

        /**
         * Variables
         */
        View viewElement;
        @Bind(R.id.nomMonumentResult)
        TextView nomMonumentResult;
        @Bind(R.id.descriptionMonumentResult)
        TextView descriptionMonumentResult;
        @Bind(R.id.circularImageViewProfil)
        ImageView imageMonumentResult;

        /**
         * Constructeur
         */
        public MonumentItemView(Context context) {
            super(context);
            try {
                init(context);
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }

        /**
         * Fonctions de classe
         */
        private void init(Context context) {
            try {
                // The layout must be inflated into this view before ButterKnife.bind, since
                // binding looks the three ids up among this view's children.
                viewElement = inflate(context, R.layout.composant_liste_resultat_recherche_monument, this);
                ButterKnife.bind(this);
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }

        public void bind(final Monument monument) {
            try {
                Monument.putMonumentResizedImageIn(imageMonumentResult, monument.getNomFichierImage());
                nomMonumentResult.setText(monument.getNom());
                // The description is parsed as HTML and shown as its plain text.
                descriptionMonumentResult.setText(Html.fromHtml(monument.getDescriptionImage()).toString());
                // The monument id is given to the listener when it is created and read back as
                // idElement in onClick. Each bind sets a new listener, so a recycled row always
                // opens the monument it currently shows.
                viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(monument.getIdMonument()) {
                    public void onClick(View v) {
                        try {
                            AnalyticsEvent.sendEventForClickOnSearchResult(Monument.getMonumentNameById(idElement));
                            ActivitiesLauncher.launchFicheMonumentActivity(idElement, SearchActivity.this, imageMonumentResult);
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }

                    }
                });
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }

    }

}
