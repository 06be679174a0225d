/*
 * The app's main tabbed screen, wiring five fragments into a non-scrolling view pager driven by a
 * NavigationTabBar. onCreate restores the chosen city, starts the data, gamification and download
 * services, and builds the Google Games client and the billing processor, which are held in static
 * fields. onStart builds the action bar, registers on the application event bus and builds the
 * pager and then the tabs; onStop undoes this in reverse and onDestroy disconnects, releases and
 * unbinds. The onEvent handlers turn bus messages into badge, progression, leaderboard, popup and
 * purchase actions. onActivityResult routes results from billing, the camera, Google sign-in and
 * sharing.
 */
package com.brameLia.Coeur.Activites;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.gigamole.navigationtabbar.ntb.NavigationTabBar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.OnAchatRequest;
import com.brameLia.Coeur.EventBusMessage.OnDeleteOfflinePopupRequested;
import com.brameLia.Coeur.EventBusMessage.OnLeaderBoardRequest;
import com.brameLia.Coeur.EventBusMessage.OnNewProfilEventCreated;
import com.brameLia.Coeur.EventBusMessage.OnUserScoreUpdated;
import com.brameLia.Coeur.EventBusMessage.OnVilleAchete;
import com.brameLia.Coeur.EventBusMessage.onApplicationClosed;
import com.brameLia.Coeur.EventBusMessage.onObjectifMissionDone;
import com.brameLia.Coeur.EventBusMessage.onPriorityLocationRequest;
import com.brameLia.Coeur.EventBusMessage.onUserLevelUp;
import com.brameLia.Coeur.EventBusMessage.onUserPointsIncreased;
import com.brameLia.Coeur.Fragments.ActivitesFragment;
import com.brameLia.Coeur.Fragments.CircuitListeFragment;
import com.brameLia.Coeur.Fragments.MissionsFragment;
import com.brameLia.Coeur.Fragments.NonScrollingViewPager;
import com.brameLia.Coeur.Fragments.ProfilFragment;
import com.brameLia.Coeur.Fragments.PushFragmentListe;
import com.brameLia.Coeur.Games.BaseGameUtils;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Achat;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Event;
import com.brameLia.Coeur.Objects.SQLLite.PhotosUtilisateur;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.Popup.PopupPassageNiveau;
import com.brameLia.Coeur.Popup.PopupPhotoUtilisateur;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DataManager;
import com.brameLia.Coeur.Services.DownloadManager;
import com.brameLia.Coeur.Services.GamificationService;
import com.brameLia.Coeur.Services.LocationService;
import com.brameLia.Coeur.Services.SyncFeaturesWithBddService;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.PopupDeleteOfflinesUtilities;
import com.brameLia.Coeur.actionbars.GlobalActivityActionBar;
import com.brameLia.Coeur.tabFragmentsComponents.ViewPagerAdapter;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TabActivityWrapper extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Filled by ButterKnife.bind in onCreate through the generated ViewBinder and set back to null
     * by ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.navigationTabBar) public NavigationTabBar navigationTabBar;
    /**
     * Matches the five models added in initTabsElement and the five fragments added in
     * initViewPagerElement.
     */
    public static int NUMBER_OF_TABS = 5;

    /**
     * Set in initViewPagerElement during onStart and nulled by destroyViewPager in onStop, so it
     * only holds a view between those two callbacks.
     */
    protected NonScrollingViewPager mViewPager;
    /**
     * Static, and replaced by a new instance on every onStart, so code reaching it statically
     * always sees the one built by the latest start.
     */
    public static GlobalActivityActionBar globalActionBar;

    /**
     * Static; created in onCreate, released in onDestroy, and asked first for every activity
     * result in onActivityResult.
     */
    public static BillingProcessor billingProcessor;

    /**
     * Static client built by createGoogleApiClient; the leaderboard handlers and onDestroy all use
     * whatever instance was built last.
     */
    public static GoogleApiClient mGoogleApiClient;
    /**
     * Set when a connection-failure resolution starts and cleared when the sign-in result comes
     * back or when resolution could not start, so repeated failure callbacks never stack several
     * resolutions.
     */
    private boolean mResolvingConnectionFailure = false;

    private boolean mAutoStartSignInflow = true;
    /**
     * Request code handed to BaseGameUtils.resolveConnectionFailure and matched in
     * onActivityResult to handle the sign-in outcome.
     */
    private static int RC_SIGN_IN = 9001;
    /**
     * Request code used when the leaderboard screen is opened in the OnLeaderBoardRequest handler.
     */
    private static int REQUEST_LEADERBOARD = 1337;

    /**
     * The whole body sits in one try, so an exception is reported to ExceptionManager instead of
     * crashing, but every later step in the method is then skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);

            // The value -1 means no city was ever saved; for example, a saved 3 makes the current
            // city 3, while -1 leaves LocalConfig unchanged.
            if(Prefs.getInt("VILLE_SELECTED",-1) != -1) {
                LocalConfig.setCurrentCity(Prefs.getInt("VILLE_SELECTED",-1));
            }

            Prefs.putBoolean("OPEN_POPUP_SELECTION_VILLE_ET_PAYS",true);
            DebugUtilities.displayInConsole("A : "+ new Date().getTime());

            // Resets the saved tab to index 2, the push list, on every creation; initTabsElement
            // reads this key, and the tab listener overwrites it, so later restarts of the same
            // activity reopen the last tab used.
            Prefs.putInt("CURRENT_TAB",2);
            DebugUtilities.displayInConsole("B : "+ new Date().getTime());


            // The layout must be inflated before ButterKnife.bind, because binding looks up
            // R.id.navigationTabBar in it and fails if the view is missing.
            setContentView(R.layout.global_activity_conteneur);
            ButterKnife.bind(TabActivityWrapper.this);

            startService(new Intent(TabActivityWrapper.this, DataManager.class));
            DebugUtilities.displayInConsole("C : "+ new Date().getTime());

            startService(new Intent(TabActivityWrapper.this, GamificationService.class));
            DebugUtilities.displayInConsole("D : "+ new Date().getTime());


            startService(new Intent(TabActivityWrapper.this, DownloadManager.class));
            DebugUtilities.displayInConsole("E : "+ new Date().getTime());

            DebugUtilities.displayInConsole("F : "+ new Date().getTime());


            DebugUtilities.displayInConsole("MI TEMPS 2 : "+ new Date().getTime());

            // The client is always built, but it only connects when the build has HAVE_GAMECENTER
            // and the user has not opted out; onActivityResult sets that preference to false when
            // sign-in is refused.
            createGoogleApiClient();

            // Own try so that a failure to connect does not skip the billing setup that follows.
            try {
                if (Prefs.getBoolean("SHARED_PREFERENCES_WANT_TO_CONNECT_TO_GOOGLE_GAMES", true)
                        && BuildConfig.HAVE_GAMECENTER) {

                    mGoogleApiClient.connect();
                }
            } catch(Exception e) {

                new ExceptionManager(e, MonumentTrackerApplication.context);
            }


            Ville.scanForBillingUpdate();

            // Passing this as the handler routes purchase results to onProductPurchased and the
            // other IBillingHandler callbacks below.
            billingProcessor = new BillingProcessor(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);

            // On check l'existence des évenements de la ville démo
            if(!Utilisateur.hasUserCreateHisAccount()) {
                // The demo city's events are only checked while the user has no account.
                Event.checkForExistingDemoEventAtBeginning();
            }

        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);

        }

    }

    /**
     * Order matters: the bus registration must come before onResume posts its badge event, and
     * initViewPagerElement must run before initTabsElement, which hands mViewPager to the tab bar.
     */
    @Override
    public void onStart() {
        super.onStart();

        try {
            // Intégration des boutons de la barre
            globalActionBar = new GlobalActivityActionBar(getSupportActionBar(), findViewById(android.R.id.content), this);
            DebugUtilities.displayInConsole("BAD 1: "+ new Date().getTime());

            // The action bar is torn down in onStop with onDestroy and rebuilt here on every
            // start.
            globalActionBar.init();
            DebugUtilities.displayInConsole("BAD 2: "+ new Date().getTime());


            // Balanced by the unregister in onStop, so the handlers below only receive events
            // while the activity is started.
            MonumentTrackerApplication.eventBus.register(this);
            DebugUtilities.displayInConsole("BAD 3: "+ new Date().getTime());


            // Initialisation du contenu Fragment
            initViewPagerElement();
            DebugUtilities.displayInConsole("BAD 4: "+ new Date().getTime());


            initTabsElement();


            DebugUtilities.displayInConsole("TOUT EST EN PLACE : "+ new Date().getTime());

        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Permet de mettre à jour les badges si besoin
        MonumentTrackerApplication.eventBus.post(new OnNewProfilEventCreated());
    }

    /**
     * Applique les polices Calligraphy au contexte de l'activité
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Two separate try blocks, so a failure while tearing down the action bar still lets the pager
     * be destroyed and the bus registration be dropped.
     */
    @Override
    public void onStop() {

        try {

            globalActionBar.onDestroy();
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        try {
            // destroyTabs does nothing, while destroyViewPager clears mViewPager, which the next
            // onStart rebuilds.
            destroyTabs();
            destroyViewPager();

            MonumentTrackerApplication.eventBus.unregister(this);

            // Posted after this activity has left the bus, so only other subscribers, such as the
            // location handling, react to the lower priority request.
            MonumentTrackerApplication.eventBus.post(new onPriorityLocationRequest(onPriorityLocationRequest.PriorityLocationRequest.UNREGISTER_OF_NORMAL_PRIORITY));
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        // The superclass callback runs last, after this activity's own teardown.
        super.onStop();
    }

    /**
     * super.onDestroy runs first; each step after it is guarded, so one failure is logged rather
     * than crashing the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // The sync service is started from here, as the activity goes away, with its state
            // already written to the database.
            startService(new Intent(TabActivityWrapper.this, SyncFeaturesWithBddService.class));

            MonumentTrackerApplication.eventBus.post(new onApplicationClosed());
            MonumentTrackerApplication.getCarteView().destroyDrawingCache();




            try {

                // Own try so that a disconnect failure, for example when no client was built, does
                // not skip releasing the billing processor and unbinding the views.
                mGoogleApiClient.disconnect();
            } catch(Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }

            // On release le billingProcessor
            if (billingProcessor != null)
                billingProcessor.release();

            // Sets navigationTabBar back to null through the generated ViewBinder.
            ButterKnife.unbind(TabActivityWrapper.this);
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * The event may arrive on any thread, so the badge update is posted to the main looper before
     * it touches the tab bar.
     */
    public void onEvent(OnNewProfilEventCreated event) {
        try {

            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        DebugUtilities.displayInConsole("NB : "+Prefs.getInt("SHARED_PREFERENCES_NOMBRE_EVENEMENT_NON_VU", 0));
                        // The unseen-event count drives the badge on model 0, the profile tab: 0
                        // hides it, while a count of 4 sets, updates and shows the title "4".
                        if(Prefs.getInt("SHARED_PREFERENCES_NOMBRE_EVENEMENT_NON_VU", 0) == 0) {

                            navigationTabBar.getModels().get(0).hideBadge();
                        } else {

                            navigationTabBar.getModels().get(0).setBadgeTitle("" + Prefs.getInt("SHARED_PREFERENCES_NOMBRE_EVENEMENT_NON_VU", 0));
                            navigationTabBar.getModels().get(0).updateBadgeTitle("" + Prefs.getInt("SHARED_PREFERENCES_NOMBRE_EVENEMENT_NON_VU", 0));
                            navigationTabBar.getModels().get(0).showBadge();
                        }


                    }  catch(Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            };
            mainHandler.post(myRunnable);

        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Unlike the badge handler, this one does not switch to the main looper before refreshing the
     * action bar's progression view with event.pointsGained.
     */
    public void onEvent(onUserPointsIncreased event) {
        try {
            DebugUtilities.displayInConsole("TOTOB");

            globalActionBar.refreshProgressionView(findViewById(android.R.id.content), this, event.pointsGained);
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void onEvent(OnUserScoreUpdated event) {
        try {
            DebugUtilities.displayInConsole("NOUVEAU SCORE : "+event.nbPoints);

            // Sends the new total to the Games leaderboard through the shared client; any
            // exception, such as one raised when the client is not connected, is only logged.
            Games.Leaderboards.submitScore(mGoogleApiClient,
                    "",
                    event.nbPoints);
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }



    public void onEvent(onUserLevelUp interfaceElement) {
        try {

            // A new level-up popup is built and shown for every level-up event.
            PopupPassageNiveau popupPassageNiveau = new PopupPassageNiveau(this);
            popupPassageNiveau.display();
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    public void onEvent(OnLeaderBoardRequest event) {
        try {

            // The leaderboard screen is opened for a result with REQUEST_LEADERBOARD, so its
            // result passes through onActivityResult.
            startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, ""),
                    REQUEST_LEADERBOARD);
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void onEvent(OnAchatRequest onAchatRequest) {
        try {
            // Achat du produit
            Achat.acheterProduit(TabActivityWrapper.this, billingProcessor, onAchatRequest.idAchat, Prefs.getInt("SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER", BuildConfig.CURRENT_CITY));

        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * The event is final so that the posted runnable can still read idVille and memoireRequise
     * once it runs on the main thread.
     */
    public void onEvent(final OnDeleteOfflinePopupRequested event) {
        // Posté par le DownloadManager hors du thread principal quand la place manque
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    new PopupDeleteOfflinesUtilities(TabActivityWrapper.this, event.idVille, event.memoireRequise).start();
                } catch(Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        });
    }

    /**
     * Ajout de la gestion de l'UI lors de l'achat
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // On check si c'est un résultant venant de l'achat in app
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data))

            super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == GlobalConfig.REQUEST_APPAREIL_PHOTO) {
            if (resultCode == RESULT_OK) {

                // The location lookup and database write run in doInBackground, off the main
                // thread, and the tab switch runs in onPostExecute, back on it.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        DebugUtilities.displayInConsole("DIRECTORY : " + Environment.getExternalStorageDirectory() + "/" + LocalConfig.getCurrentOfflineLocalDirectory() + "/photos/");

                        // With no location available the photo is saved at 0.0, 0.0; the file name
                        // is the current photo count, so with 3 photos saved the path ends in
                        // "/photos/3.jpg".
                        Location locationPhoto = LocationService.requestImmediateLocation(TabActivityWrapper.this);
                        if(locationPhoto == null) {
                            PhotosUtilisateur.createPhoto(0.0,0.0, Environment.getExternalStorageDirectory() + "/" + LocalConfig.getCurrentOfflineLocalDirectory() + "/photos/" + PhotosUtilisateur.getNumberOfPhotos() + ".jpg");
                        } else {
                            PhotosUtilisateur.createPhoto(locationPhoto.getLatitude(),locationPhoto.getLongitude(), Environment.getExternalStorageDirectory() + "/" + LocalConfig.getCurrentOfflineLocalDirectory() + "/photos/" + PhotosUtilisateur.getNumberOfPhotos() + ".jpg");

                        }

                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // Renvoie sur le fragment photo
                        navigationTabBar.setModelIndex(0);
                    }
                }.execute();
            }
        }  else if (requestCode == RC_SIGN_IN) {

            // Cleared first, so a later connection failure can start a new resolution whatever the
            // outcome here.
            mResolvingConnectionFailure = false;

            if ( resultCode == RESULT_OK) {


                // Sign-in succeeded, so the connection is tried again and can now succeed.
                mGoogleApiClient.connect();
            } else {
                DebugUtilities.displayInConsole("WHAT GOOGLE GAMES NOT CONNECTED 6???");

                // Bring up an error dialog to alert the user that sign-in
                // failed.
                BaseGameUtils.showActivityResultError(this,requestCode,resultCode, R.string.google_games_connect_later);

                // Stores the opt-out that onCreate checks, so later launches no longer try to
                // connect on their own.
                Prefs.putBoolean("SHARED_PREFERENCES_WANT_TO_CONNECT_TO_GOOGLE_GAMES", false);
            }
        } else if(requestCode == FicheMonument.TWEETER_REQ_CODE) {

            if (resultCode == RESULT_OK) {

                try {
                    // Posts the photo-sharing objective with the photo id kept statically by
                    // PopupPhotoUtilisateur; its own try means the success toast is shown even if
                    // posting fails.
                    MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_PARTAGE_PHOTO, PopupPhotoUtilisateur.idPhotoUtilisateur));
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }

                try {
                    Toast.makeText(TabActivityWrapper.this, getString(R.string.partage_effectue_avec_succes), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }

            } else {

                try {
                    Toast.makeText(TabActivityWrapper.this, getString(R.string.erreur_lors_du_partage), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        }

    }

    /**
     * Builds the five tab models in the same order as the fragments in initViewPagerElement
     * (profile, missions, push, stories, circuits), because the bar and the pager share the same
     * indices.
     */
    protected void initTabsElement() {

        try {

            // Init des élements de la navigation bar
            navigationTabBar.setModels(new ArrayList<NavigationTabBar.Model>() {{
                // Each model is built from an icon, the selected background colour, and a title
                // that is also used as its first badge title.
                add(
                        new NavigationTabBar.Model.Builder(
                                        getResources().getDrawable(R.drawable.tab_bar_icone_profil),
                                        getResources().getColor(R.color.background_selected_tab_bar))
                                .title(getString(R.string.tab_bar_profil))
                                .badgeTitle(getString(R.string.tab_bar_profil))
                                .build()
                );
                add(
                        new NavigationTabBar.Model.Builder(
                                        getResources().getDrawable(R.drawable.tab_bar_icone_missions),
                                        getResources().getColor(R.color.background_selected_tab_bar))
                                .title(getString(R.string.tab_bar_missions))
                                .badgeTitle(getString(R.string.tab_bar_missions))
                                .build()
                );
                add(
                        new NavigationTabBar.Model.Builder(
                                        getResources().getDrawable(R.drawable.tab_bar_main_icon),
                                        getResources().getColor(R.color.background_selected_tab_bar))
                                .title(getString(R.string.tab_bar_push))
                                .badgeTitle(getString(R.string.tab_bar_push))
                                .build()
                );
                add(
                        new NavigationTabBar.Model.Builder(
                                        getResources().getDrawable(R.drawable.icone_histoire),
                                        getResources().getColor(R.color.background_selected_tab_bar))
                                .title(getString(R.string.tab_bar_histoires))
                                .badgeTitle(getString(R.string.tab_bar_histoires))
                                .build()
                );
                add(
                        new NavigationTabBar.Model.Builder(
                                        getResources().getDrawable(R.drawable.tab_bar_icone_circuit),
                                        getResources().getColor(R.color.background_selected_tab_bar))
                                .title(getString(R.string.tab_bar_circuits))
                                .badgeTitle(getString(R.string.tab_bar_circuits))
                                .build()
                );
            }});

            // Icons take 0.7 of the space the bar gives them.
            navigationTabBar.setIconSizeFraction((float) 0.7);
            navigationTabBar.setActiveColor(getResources().getColor(R.color.icon_color_selected_tab_bar));
            navigationTabBar.setInactiveColor(getResources().getColor(R.color.icon_color_unselected_tab_bar));
            navigationTabBar.setBgColor(getResources().getColor(R.color.background_unselected_tab_bar));
            navigationTabBar.setBadgeBgColor(getResources().getColor(R.color.mainColorProfil));
            navigationTabBar.setBadgeTitleColor(getResources().getColor(R.color.white));

            // Links the bar to the pager, which must already be built, and opens the saved tab,
            // index 2 when none is stored.
            navigationTabBar.setViewPager(mViewPager, Prefs.getInt("CURRENT_TAB", 2));

            navigationTabBar.setOnTabBarSelectedIndexListener(new NavigationTabBar.OnTabBarSelectedIndexListener() {
                @Override
                public void onStartTabSelected(NavigationTabBar.Model model, int index) {
                    try {
                        // Saved as soon as a tab selection starts, so the next onStart reopens
                        // this tab.
                        Prefs.putInt("CURRENT_TAB", index);
                    } catch(Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onEndTabSelected(NavigationTabBar.Model model, int index) {

                }
            });


            // Application du Font à la tabbar
            navigationTabBar.setTypeface("fonts/Raleway-Regular.ttf");


            // Posted to run after the current layout pass, once the bar can report its badge
            // margin.
            navigationTabBar.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ((ViewGroup.MarginLayoutParams) mViewPager.getLayoutParams()).bottomMargin = -1 * (int) navigationTabBar.getBadgeMargin();
                        ((ViewGroup.MarginLayoutParams) navigationTabBar.getLayoutParams()).bottomMargin = -1 * (int) navigationTabBar.getBadgeMargin();
                        navigationTabBar.requestLayout();
                        mViewPager.requestLayout();
                    } catch(Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void destroyTabs() {


    }

    protected void addTab(final String title, int iconForegroundId, boolean bluredbackgroundId) {


    }


    /**
     * productId decides the branch: the one-city product unlocks the city saved in the preference,
     * the all-city product unlocks all cities. Any other id is ignored.
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

        try {
            if (productId.equals(Achat.getProductIdForOneCity())) {

                Ville.acheterVille(Prefs.getInt("SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER", BuildConfig.CURRENT_CITY), new Ville.AchatVille() {
                    @Override
                    public void onVilleAchete(Integer idVille) {

                        try {
                            AnalyticsEvent.sendEvent("Achat", "Bouton 1", "Achat " + String.valueOf(Prefs.getInt("SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER", BuildConfig.CURRENT_CITY)));

                            // The purchase is announced on the bus with the id reported back by
                            // Ville, after an analytics event that records which button was used.
                            MonumentTrackerApplication.eventBus.post(new OnVilleAchete(idVille));
                        } catch(Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });

            }
            else if (productId.equals(Achat.getProductIdForAllCity())) {

                Ville.acheterToutesLesVilles(Prefs.getInt("SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER", BuildConfig.CURRENT_CITY), new Ville.AchatVille() {
                    @Override
                    public void onVilleAchete(Integer idVille) {
                        try {

                            // The all-city label is joined to the city id with no space in
                            // between.
                            AnalyticsEvent.sendEvent("Achat", "Bouton 2", "Achat All" + String.valueOf(Prefs.getInt("SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER", BuildConfig.CURRENT_CITY)));


                            MonumentTrackerApplication.eventBus.post(new OnVilleAchete(idVille));
                        } catch(Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }

        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {


    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {


    }

    @Override
    public void onBillingInitialized() {


    }


    /**
     * Returns a blank view whose minimum width and height are 0, for tab content that needs no
     * view of its own.
     */
    class TabFactory implements TabHost.TabContentFactory {

        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }

    }

    protected void resizeTabs() {


    }

    /**
     * The fragments are created by class name and put in the tab order used by initTabsElement; a
     * failure is only logged, leaving mViewPager null for the setup that follows.
     */
    protected void initViewPagerElement() {
        try {
            List<Fragment> fragments = new Vector<>();

            fragments.add(Fragment.instantiate(this, ProfilFragment.class.getName()));

            fragments.add(Fragment.instantiate(this, MissionsFragment.class.getName()));

            fragments.add(Fragment.instantiate(this, PushFragmentListe.class.getName()));

            fragments.add(Fragment.instantiate(this, ActivitesFragment.class.getName()));

            fragments.add(Fragment.instantiate(this, CircuitListeFragment.class.getName()));

            // Assignation du viewPager en tant que contenu principal du layout
            mViewPager = (NonScrollingViewPager) super.findViewById(R.id.viewpager);

            // The adapter uses the support fragment manager, so the fragments belong to this
            // activity.
            mViewPager.setAdapter(new ViewPagerAdapter(super.getSupportFragmentManager(), fragments));

        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Drops the page listener and the reference so that onStop leaves no pager behind;
     * initViewPagerElement builds a new one on the next start.
     */
    private void destroyViewPager() {

        try {

            mViewPager.destroyDrawingCache();
            mViewPager.setOnPageChangeListener(null);
            mViewPager = null;
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    @Override public void onBackPressed() {
        // The default back behaviour runs first; only a debug line follows it.
        super.onBackPressed();

        try {
            DebugUtilities.displayInConsole("ON BACK PRESSED");


        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Builds the shared client with the Games and Plus APIs and their scopes. Connecting is left
     * to onCreate and to onActivityResult after a sign-in.
     */
    public void createGoogleApiClient() {
        try {

            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            try {

                                DebugUtilities.displayInConsole("WHAT GOOGLE GAMES CONNECTED???");
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            try {

                                // A suspended connection is reconnected at once, with no delay or
                                // retry limit.
                                mGoogleApiClient.connect();
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            try {

                                DebugUtilities.displayInConsole("WHAT GOOGLE GAMES NOT CONNECTED???");
                                // A resolution is already running, so this callback does nothing
                                // until onActivityResult clears the flag.
                                if (mResolvingConnectionFailure) {
                                    DebugUtilities.displayInConsole("WHAT GOOGLE GAMES NOT CONNECTED 10???");

                                    // Already resolving
                                    return;
                                }
                                DebugUtilities.displayInConsole("WHAT GOOGLE GAMES NOT CONNECTED 11??");


                                mResolvingConnectionFailure = true;
                                // Attempt to resolve the connection failure using BaseGameUtils.
                                if (!BaseGameUtils.resolveConnectionFailure(TabActivityWrapper.this,
                                        mGoogleApiClient, connectionResult,
                                        RC_SIGN_IN, getString(R.string.unknown_error))) {
                                    DebugUtilities.displayInConsole("WHAT GOOGLE GAMES NOT CONNECTED 2???");

                                    mResolvingConnectionFailure = false;
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    })
                    .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                    .addApi(Plus.API)
                    .addScope(Plus.SCOPE_PLUS_LOGIN)
                    .addScope(Plus.SCOPE_PLUS_PROFILE)
                    .build();


        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
