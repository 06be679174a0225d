/*
 * Shows the list of missions in a RecyclerView, filled from GlobalConfig.missionsEnListe, and asks
 * for quiz, treasure-hunt and photo-contest data over the application event bus. checkListe runs
 * when the fragment starts or its menu becomes visible. It either rebuilds the list through
 * initListe behind a loading view, or reattaches the kept adapter when that adapter has items and
 * the current city equals the one saved in preferences at the last build. Replies arrive as
 * onDataGetByDataManager events, which onEvent records in donneesDisponibles on the main thread.
 * checkForAvailableData then switches to the content view as soon as any flag is true. Bus
 * registration happens in checkListe and is dropped in onStop.
 */
package com.brameLia.Coeur.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.games.Games;
import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.OnDataNeeded;
import com.brameLia.Coeur.EventBusMessage.onDataGetByDataManager;
import com.brameLia.Coeur.EventBusMessage.onHighLevelFragmentEnded;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DataManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OnActionBarElementClicked;
import com.brameLia.Coeur.listes.ListeViewAdapterForListeMissions;
import com.pixplicity.easyprefs.library.Prefs;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Func2;

public class MissionsFragment extends LoadingFragment {


    /**
     * attributs de la vue
     */
    private ListRecyclerAdapter<Integer, ListeViewAdapterForListeMissions> listAdapter;
    /**
     * Holds the last value given to setMenuVisibility; it starts true so onStart still loads the
     * list when setMenuVisibility(false) has never been called.
     */
    private Boolean isFragmentVisible = true;

    /**
     * One flag per data id, set true by a successful reply for that id. Only the quiz and
     * photo-contest keys are seeded; the treasure-hunt key appears on its first reply. One true
     * value is enough for checkForAvailableData to show content.
     */
    private HashMap<Integer, Boolean> donneesDisponibles = new HashMap<Integer, Boolean>() {{
        put(DataManager.QUIZZ_DATA_NEEDED, false);
        put(DataManager.PHOTO_CONTEST_NEEDED, false);
    }};


    /**
     * ON VIEW CREATED
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept so the list methods can look up the RecyclerView after creation;
        // attachToRoot is false because the container receives the view from the fragment manager.
        rootView =
                inflater.inflate(R.layout.activity_missions,
                        container, false);

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();

        try {

            DebugUtilities.displayInConsole("ON START");
            // Runs before checkListe so the RecyclerView already has a layout manager and adapter
            // when checkListe's posted work runs. It also leaves listAdapter non-null, so
            // checkListe never takes its null-adapter branch after onStart.
            initEmptyListeToAvoidCrash();
            // A fragment whose menu was last set invisible skips loading here;
            // setMenuVisibility(true) loads it later.
            if (isFragmentVisible) {
                DebugUtilities.displayInConsole("ON START 2");
                checkListe();
            }

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {


            // Replies posted while stopped are not delivered; the bus registration is made again
            // in checkListe.
            if (MonumentTrackerApplication.eventBus.isRegistered(this)) {
                MonumentTrackerApplication.eventBus.unregister(this);
            }

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        DebugUtilities.displayInConsole("ON DESTROY VIEW MISSIONS FRAGMENT");
        // Releases the inflated views while listAdapter survives, so the next onStart can attach
        // the same adapter to the new RecyclerView.
        rootView = null;


    }

    /**
     * Mettre en place l'ACTIONBAR
     */
    public void setActionBar() {


        // With HAVE_GAMECENTER the two side icons open the game-services leaderboard and
        // achievements screens; otherwise the bar is refreshed with resource id 0 for both icons
        // and handlers that do nothing.
        if (BuildConfig.HAVE_GAMECENTER)
            TabActivityWrapper.globalActionBar.refresh(R.drawable.leaderboard_icon_tab_bar, R.drawable.achievment_icon_tab_bar, "", false, true, true, false, new OnActionBarElementClicked() {
                @Override
                public void onLeftElementOnActionBarClicked() {

                    try {
                        // When the shared client is not connected, a tap only starts the
                        // connection; a second tap after it connects opens the leaderboard, with
                        // request code 112.
                        if (!TabActivityWrapper.mGoogleApiClient.isConnected())
                            TabActivityWrapper.mGoogleApiClient.connect();

                        else {
                            startActivityForResult(
                                    Games.Leaderboards.getLeaderboardIntent(TabActivityWrapper.mGoogleApiClient, ""), 112);

                        }
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onRightElementOnActionBarClicked() {

                    try {
                        // Same connect-first pattern as the left icon, opening achievements with
                        // request code 120.
                        if (!TabActivityWrapper.mGoogleApiClient.isConnected())
                            TabActivityWrapper.mGoogleApiClient.connect();

                        else
                            startActivityForResult(Games.Achievements.getAchievementsIntent(TabActivityWrapper.mGoogleApiClient), 120);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        else
            TabActivityWrapper.globalActionBar.refresh(0, 0, "", false, true, true, false, new OnActionBarElementClicked() {
                @Override
                public void onLeftElementOnActionBarClicked() {

                }

                @Override
                public void onRightElementOnActionBarClicked() {

                }
            });


    }


    /**
     * ON FRAGMENT RESUMED
     */
    public void onEvent(onHighLevelFragmentEnded event) {
        try {
            // Only the fragment currently on screen rewrites the shared action bar when a
            // higher-level fragment ends, so a hidden one does not overwrite another page's bar.
            if (isVisible()) {
                setActionBar();

            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * si une donnée est récuperé
     */
    public void onEvent(final onDataGetByDataManager event) {
        try {

            // on est pas sur le thread principal... heureusement c est quand meme grace au bus !
            Handler handler = new Handler(getActivity().getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Replies for any data id other than these three are ignored.
                        if (
                                event.idDataConcerned == DataManager.QUIZZ_DATA_NEEDED
                                        || event.idDataConcerned == DataManager.PHOTO_CONTEST_NEEDED
                                        || event.idDataConcerned == DataManager.TREASURE_HUNT_DATA_NEEDED
                                ) {
                            // A failure stores false for that id but never hides content already
                            // shown, because checkForAvailableData only switches to the content
                            // view. Example: quiz succeeds and photo contest fails, so quiz stays
                            // true and the list is shown.
                            if (event.success) donneesDisponibles.put(event.idDataConcerned, true);
                            else donneesDisponibles.put(event.idDataConcerned, false);

                            checkForAvailableData();
                        }


                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * Stops at the first true flag. Example: with quiz=false and photo=true, the adapter is
     * notified, the content view is shown and the method returns. With every flag false, the
     * loading view stays. Once destroyListe has nulled listAdapter, refreshListe throws and the
     * catch reports it.
     */
    public void checkForAvailableData() {
        try {
            // dès qu'une donnée est disponible, on affiche le contenu
            for (Map.Entry<Integer, Boolean> stringBooleanEntry : donneesDisponibles.entrySet()) {
                if (stringBooleanEntry.getValue()) {
                    // notifier la liste
                    refreshListe();
                    showContentProgressView();
                    return;
                }
            }

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        // On true this sets the action bar and reloads through checkListe; on false it only
        // records the state. If the fragment is not yet added, checkListe does nothing.
        super.setMenuVisibility(visible);
        if (visible) {
            setActionBar();
            isFragmentVisible = true;
            checkListe();
        } else isFragmentVisible = false;
    }

    /**
     * After a view is recreated, an existing adapter is wrapped again in the slide-in animator for
     * the new RecyclerView. Otherwise an empty adapter is created, and checkListe later rebuilds
     * it through its last branch because its size is 0.
     */
    public void initEmptyListeToAvoidCrash() {

        try {

            if (listAdapter != null && listAdapter.getList() != null) {
                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter<>(listAdapter, (RecyclerView) rootView.findViewById(R.id.recyclerView)));

            } else {
                // initialisation de la liste
                listAdapter = ListRecyclerAdapter.create();
                listAdapter.createViewHolder(new Func2<ViewGroup, Integer, ListeViewAdapterForListeMissions>() {
                    @Override
                    public ListeViewAdapterForListeMissions call(ViewGroup viewGroup, Integer integer) {
                        // The view type argument is ignored, so every row inflates the same
                        // layout.
                        return new ListeViewAdapterForListeMissions(getLayoutInflater(null).inflate(R.layout.activity_missions_composant_list_view, viewGroup, false), getActivity());
                    }
                });

                listAdapter.getList().addAll(new ArrayList<Integer>());


                // utilisation de la bibliotheque de transition
                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter<>(listAdapter, (RecyclerView) rootView.findViewById(R.id.recyclerView)));

            }

        } catch (Exception e) {

            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void checkListe() {
        try {

            // Without this check getActivity() could be null and the Handler could not be built.
            if (isAdded()) {
                DebugUtilities.displayInConsole("ON START 3");
                // on est parfois plus sur le thread principal, il se peut que
                // le onStart soit appelé alors que la vue n'a pas encore commencer
                Handler handler = new Handler(getActivity().getMainLooper());
                // Posted to the front of the main-thread queue so it runs before other pending
                // messages, after onStart has returned.
                handler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (listAdapter == null) {
                                DebugUtilities.displayInConsole("ON START 4");

                                // The loading view stays until a successful reply makes
                                // checkForAvailableData show the content.
                                showLoadingProgressView();

                                // on init la liste
                                initListe();

                                // on s'inscrit sur le bus
                                if (!MonumentTrackerApplication.eventBus.isRegistered(MissionsFragment.this))
                                    MonumentTrackerApplication.eventBus.register(MissionsFragment.this);

                                // Registration is done first so replies to these requests reach
                                // onEvent; the three requests match the three ids onEvent accepts.
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.QUIZZ_DATA_NEEDED));
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.TREASURE_HUNT_DATA_NEEDED));
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.PHOTO_CONTEST_NEEDED));

                            } else if (listAdapter.getList() == null) {
                                /**
                                 * si on on en a plus en memoire alors on la
                                 * reinitialise
                                 */
                                DebugUtilities.displayInConsole("ON START 5");

                                // Reached when the adapter exists but its list is null; it is
                                // rebuilt the same way as in the first branch.
                                showLoadingProgressView();
                                // on init la liste
                                initListe();

                                // on s'inscrit sur le bus
                                if (!MonumentTrackerApplication.eventBus.isRegistered(MissionsFragment.this))
                                    MonumentTrackerApplication.eventBus.register(MissionsFragment.this);

                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.QUIZZ_DATA_NEEDED));
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.TREASURE_HUNT_DATA_NEEDED));
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.PHOTO_CONTEST_NEEDED));
                            } else if (listAdapter.getList().size() > 0
                                    && LocalConfig.getCurrentCity().equals(Prefs.getInt("SHARED_PREFERENCES_CURRENT_CITY_IN_MISSION", -1))) {
                                /**
                                 * si elle est en memoire, on la met juste a jour
                                 */


                                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(listAdapter);

                                // on s'inscrit sur le bus
                                if (!MonumentTrackerApplication.eventBus.isRegistered(MissionsFragment.this))
                                    MonumentTrackerApplication.eventBus.register(MissionsFragment.this);


                                // Reached only when the list has items and the city saved by
                                // initListe equals the current one; with nothing saved, Prefs
                                // returns -1 and the list is rebuilt instead. Here the adapter is
                                // attached without the animator, and only quiz data is requested
                                // again.
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.QUIZZ_DATA_NEEDED));

                                // Flags already true from earlier replies show the content at
                                // once, without waiting for the new reply.
                                checkForAvailableData();

                            } else {
                                /**
                                 * si elle est en memoire et n'a pas d'éléments dedans. (afin d'eviter tout problème, on réinitialise
                                 */
                                // on affiche le loading view
                                DebugUtilities.displayInConsole("ON START 7");


                                // Reached when the list is empty or the city has changed, for
                                // example saved 3 and current 5. The list is then rebuilt, 5 is
                                // saved and all three data sets are requested.
                                showLoadingProgressView();

                                // on init la liste
                                initListe();

                                // on s'inscrit sur le bus
                                if (!MonumentTrackerApplication.eventBus.isRegistered(MissionsFragment.this))
                                    MonumentTrackerApplication.eventBus.register(MissionsFragment.this);

                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.QUIZZ_DATA_NEEDED));
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.TREASURE_HUNT_DATA_NEEDED));
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.PHOTO_CONTEST_NEEDED));
                            }
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    /**
     * initialiser la liste
     */
    public void initListe() {
        try {

            // Saved before the build so checkListe can later tell whether this list was built for
            // the city still selected.
            Prefs.putInt("SHARED_PREFERENCES_CURRENT_CITY_IN_MISSION", LocalConfig.getCurrentCity());
            // initialisation de la liste

            listAdapter = ListRecyclerAdapter.create();
            listAdapter.createViewHolder(new Func2<ViewGroup, Integer, ListeViewAdapterForListeMissions>() {
                @Override
                public ListeViewAdapterForListeMissions call(ViewGroup viewGroup, Integer integer) {
                    return new ListeViewAdapterForListeMissions(getLayoutInflater(null).inflate(R.layout.activity_missions_composant_list_view, viewGroup, false), getActivity());
                }
            });

            // Filled from GlobalConfig.missionsEnListe as it is now; refreshListe only notifies
            // the adapter and does not read that list again.
            listAdapter.getList().addAll(GlobalConfig.missionsEnListe);

            // utilisation de la bibliotheque de transition
            ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
            ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter<>(listAdapter, (RecyclerView) rootView.findViewById(R.id.recyclerView)));


        } catch (Exception e) {

            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    public void refreshListe() {
        listAdapter.notifyDataSetChanged();
    }

    /**
     * destroy list
     */
    public void destroyListe() {
        try {

            // Clearing the list and dropping the adapter means the next checkListe finds
            // listAdapter null and rebuilds it. If listAdapter is already null, the exception is
            // caught.
            listAdapter.getList().clear();
            listAdapter = null;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
