/*
 * Shows a timeline of the user's events in a RecyclerView and, for users without an account, a
 * button that opens account creation. onCreateView inflates the layout and binds the views. Each
 * onStart then builds a fresh adapter with initListe, starts a background reload with
 * refreshListe, shows or hides the button, resets the stored count of unseen events to zero and
 * posts an event-bus message. refreshListe reads Event rows from Realm on a pool thread, turns
 * each supported event into an EventData and hands the list to listAdapter on the main thread.
 * Because the result is written into listAdapter, initListe must run before refreshListe, and
 * rootView must already be inflated.
 */
package com.brameLia.Coeur.Fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.Activites.ProfilCreateAccount;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnNewProfilEventCreated;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.DemoTimelineElement;
import com.brameLia.Coeur.Objects.SQLLite.Event;
import com.brameLia.Coeur.Objects.SQLLite.EventData;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.Niveau;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DateUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.DensityUtilities;
import com.brameLia.Coeur.listes.ListViewAdapterForListeElementTimeline;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;

import rx.functions.Func2;

public class TimelineFragment extends LoadingFragment {

    /**
     * Created again by each initListe call and filled only in refreshListe's onPostExecute; each
     * EventData item is shown through a ListViewAdapterForListeElementTimeline holder.
     */
    private ListRecyclerAdapter<EventData, ListViewAdapterForListeElementTimeline> listAdapter;

    /**
     * TimelineFragment$$ViewBinder assigns these fields directly, so they cannot be private; they
     * are null after onDestroyView unbinds them.
     */
    @Bind(R.id.recyclerView)
    public RecyclerView recyclerView;
    @Bind(R.id.buttonCreateAccount)
    public LinearLayout buttonCreateAccount;



    // FONCTIONS CYCLE DE VIE

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A failure to inflate or bind goes to ExceptionManager, and the method still returns
        // whatever rootView holds.
        try {
            rootView = inflater.inflate(R.layout.fragment_timeline, container, false);
            ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // initListe has to come first: the background task started by refreshListe writes its
            // result into the listAdapter created here.
            initListe();
            refreshListe();

            // With an account the list gets no padding and the button is hidden. Without one, 70
            // dp of bottom padding is added to the list while the button is shown.
            if (Utilisateur.hasUserCreateHisAccount()) {
                recyclerView.setPadding(0, 0, 0, 0);
                buttonCreateAccount.setVisibility(View.GONE);
            } else  {
                recyclerView.setPadding(0, 0, 0, DensityUtilities.dpToPx(70));
                buttonCreateAccount.setVisibility(View.VISIBLE);
                // This runs on every onStart that has no account, and each call replaces the
                // previous listener.
                buttonCreateAccount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            getActivity().startActivity(new Intent(getActivity(), ProfilCreateAccount.class));
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }

            // L'utilisateur a vu ses événements : on remet à zéro le nombre d'événements non vus
            Prefs.putInt("SHARED_PREFERENCES_NOMBRE_EVENEMENT_NON_VU", 0);

            MonumentTrackerApplication.eventBus.post(new OnNewProfilEventCreated());
        } catch (Exception e) {
            // Any exception here skips the remaining steps, so an early failure can, for example,
            // leave the unseen-event counter unchanged.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Nulls recyclerView and buttonCreateAccount through the generated binder, so code
            // running after this must not use them until onCreateView binds again.
            ButterKnife.unbind(this);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }



    // FONCTIONS PERSONNALISEES

    /** Fonction qui va init la liste quand on en aura besoin **/
    public void initListe() {
        try {
            // A new adapter starts with an empty list and stays empty until refreshListe's result
            // arrives.
            listAdapter = ListRecyclerAdapter.create();
            // The view-type argument is ignored, so every row is inflated from the same
            // timeline_image_composant layout.
            listAdapter.createViewHolder(new Func2<ViewGroup, Integer, ListViewAdapterForListeElementTimeline>() {
                @Override
                public ListViewAdapterForListeElementTimeline call(ViewGroup viewGroup, Integer integer) {
                    return new ListViewAdapterForListeElementTimeline(getLayoutInflater(null).inflate(R.layout.timeline_image_composant, viewGroup, false), getActivity());
                }
            });

            ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
            ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter<>(listAdapter, (RecyclerView) rootView.findViewById(R.id.recyclerView)));
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /** Recharge en tâche de fond les événements de la timeline puis met à jour la liste **/
    public void refreshListe() {
        try {
            // Runs on AsyncTask.THREAD_POOL_EXECUTOR, so it can run in parallel with other
            // AsyncTasks instead of waiting on the default serial executor. The Realm work happens
            // in doInBackground and the list update happens in onPostExecute.
            new AsyncTask<Void, Void, ArrayList<EventData>>() {
                @Override
                protected ArrayList<EventData> doInBackground(final Void... params) {
                    // Realm instances are confined to the thread that opens them, so all three are
                    // opened and closed inside doInBackground.
                    final Realm realmObjectForDataBetweenUserAndGlobalConfiguration = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
                    final Realm realmObjectForGlobalDataInTheCity = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                    final Realm realmSingletonGlobal = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                    // The Monument, Quiz and Niveau objects built with new below are unmanaged
                    // copies, so they stay readable after these Realm instances are closed.
                    final ArrayList<EventData> objectsTimeline = new ArrayList<>();

                    try {
                        final RealmResults<Event> events;
                        int nombreElementsAParcourir;

                        // With an account: every event except the installation demo event, newest
                        // first, and all of them are walked. Without one: every event, oldest
                        // first, capped at NOMBRE_MAX_EVENT_WITHOUT_ACCOUNT. For example, with 3
                        // events and a cap of 5, all 3 are walked; with 8 events, only 5 are.
                        if (Utilisateur.hasUserCreateHisAccount()) {
                            events = realmObjectForGlobalDataInTheCity.where(Event.class).notEqualTo("identifiant", Event.EVENT_DEMO_APPLICATION_INSTALLATION_ID).findAllSorted("date", Sort.DESCENDING);
                            nombreElementsAParcourir = events.size();
                        } else {
                            events = realmObjectForGlobalDataInTheCity.where(Event.class).findAllSorted("date", Sort.ASCENDING);
                            if (events.size() < Event.NOMBRE_MAX_EVENT_WITHOUT_ACCOUNT) {
                                nombreElementsAParcourir = events.size();
                            } else {
                                nombreElementsAParcourir = Event.NOMBRE_MAX_EVENT_WITHOUT_ACCOUNT;
                            }
                        }

                        DebugUtilities.displayInConsole("SIZE EVENT 1: " + nombreElementsAParcourir);

                        if (!Utilisateur.hasUserCreateHisAccount()) {
                            // Counting down from n-1 shows the n oldest events newest first, the
                            // same display order as the account branch. Example: ascending results
                            // [e0, e1, e2, e3] with n = 2 visit indices 1 then 0 and add e1, then
                            // e2 is never reached, giving e1, e0.
                            for (int i = nombreElementsAParcourir - 1; i >= 0; i--) {
                                DebugUtilities.displayInConsole("SIZE EVENT 1: " + events.get(i).getDate());
                                DebugUtilities.displayInConsole("SIZE EVENT : " + events.size());

                                // The event's class name picks the data source. Wishlist and
                                // check-in events load a Monument by idMonument, quizzes load a
                                // Quiz by id, levels load a Niveau by idLevel from the singleton
                                // realm, and demo events use DemoTimelineElement. Events with any
                                // other class name add nothing.
                                if (events.get(i).getNomClasse().equals(Event.NOM_CLASSE_WISHLIST) || events.get(i).getNomClasse().equals(Event.NOM_CLASSE_CHECK_IN)) {
                                    DebugUtilities.displayInConsole("SIZE EVENT 2: " + DateUtilities.getFormatedDateFor(events.get(i).getDate()));
                                    // If no row matches, findFirst returns null and the next line
                                    // throws. The outer catch then ends the loop, and
                                    // objectsTimeline keeps only the items added before that
                                    // point.
                                    Monument monument = realmObjectForGlobalDataInTheCity.where(Monument.class).equalTo("idMonument", events.get(i).getIdElementLie()).findFirst();
                                    objectsTimeline.add(new EventData(events.get(i).getNomClasse(), new Monument(monument.getIdMonument(), monument.getNomFichierImage(), monument.getNom(), monument.getDescriptionImage(), monument.getDate()), DateUtilities.getFormatedDateFor(events.get(i).getDate())));
                                } else if (events.get(i).getNomClasse().equals(Event.NOM_CLASSE_QUIZ)) {
                                    Quiz quizElement = realmObjectForGlobalDataInTheCity.where(Quiz.class).equalTo("id", events.get(i).getIdElementLie()).findFirst();
                                    objectsTimeline.add(new EventData(events.get(i).getNomClasse(), new Quiz(quizElement.getId(), quizElement.getNom()), DateUtilities.getFormatedDateFor(events.get(i).getDate())));
                                } else if (events.get(i).getNomClasse().equals(Event.NOM_CLASSE_NIVEAU)) {
                                    Niveau niveauElement = realmSingletonGlobal.where(Niveau.class).equalTo("idLevel", events.get(i).getIdElementLie()).findFirst();
                                    objectsTimeline.add(new EventData(events.get(i).getNomClasse(), new Niveau(niveauElement.getNom()), DateUtilities.getFormatedDateFor(events.get(i).getDate())));
                                } else if (events.get(i).getNomClasse().equals(Event.NOM_CLASSE_DEMO)) {
                                    DemoTimelineElement demoTimelineElement = DemoTimelineElement.getDemoTimelineElementFor(events.get(i).getIdElementLie());
                                    objectsTimeline.add(new EventData(events.get(i).getNomClasse(), demoTimelineElement, DateUtilities.getFormatedDateFor(events.get(i).getDate())));
                                }
                            }
                        } else {
                            // The results are already sorted newest first, so walking upward keeps
                            // that order.
                            for (int i = 0; i < nombreElementsAParcourir; i++) {
                                DebugUtilities.displayInConsole("SIZE EVENT 1: " + events.get(i).getDate());
                                DebugUtilities.displayInConsole("SIZE EVENT : " + events.size());

                                if (events.get(i).getNomClasse().equals(Event.NOM_CLASSE_WISHLIST) || events.get(i).getNomClasse().equals(Event.NOM_CLASSE_CHECK_IN)) {
                                    DebugUtilities.displayInConsole("SIZE EVENT 2: " + DateUtilities.getFormatedDateFor(events.get(i).getDate()));
                                    Monument monument = realmObjectForGlobalDataInTheCity.where(Monument.class).equalTo("idMonument", events.get(i).getIdElementLie()).findFirst();
                                    objectsTimeline.add(new EventData(events.get(i).getNomClasse(), new Monument(monument.getIdMonument(), monument.getNomFichierImage(), monument.getNom(), monument.getDescriptionImage(), monument.getDate()), DateUtilities.getFormatedDateFor(events.get(i).getDate())));
                                } else if (events.get(i).getNomClasse().equals(Event.NOM_CLASSE_QUIZ)) {
                                    Quiz quizElement = realmObjectForGlobalDataInTheCity.where(Quiz.class).equalTo("id", events.get(i).getIdElementLie()).findFirst();
                                    objectsTimeline.add(new EventData(events.get(i).getNomClasse(), new Quiz(quizElement.getId(), quizElement.getNom()), DateUtilities.getFormatedDateFor(events.get(i).getDate())));
                                } else if (events.get(i).getNomClasse().equals(Event.NOM_CLASSE_NIVEAU)) {
                                    Niveau niveauElement = realmSingletonGlobal.where(Niveau.class).equalTo("idLevel", events.get(i).getIdElementLie()).findFirst();
                                    objectsTimeline.add(new EventData(events.get(i).getNomClasse(), new Niveau(niveauElement.getNom()), DateUtilities.getFormatedDateFor(events.get(i).getDate())));
                                } else if (events.get(i).getNomClasse().equals(Event.NOM_CLASSE_DEMO)) {
                                    DemoTimelineElement demoTimelineElement = DemoTimelineElement.getDemoTimelineElementFor(events.get(i).getIdElementLie());
                                    objectsTimeline.add(new EventData(events.get(i).getNomClasse(), demoTimelineElement, DateUtilities.getFormatedDateFor(events.get(i).getDate())));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // After a failure the method still continues: the Realm instances are
                        // closed below and the partial list is returned.
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                    // The instances are closed after the try block so they are released even when
                    // building the list fails; the isClosed checks avoid closing an instance
                    // twice.
                    if (!realmObjectForDataBetweenUserAndGlobalConfiguration.isClosed()) {
                        realmObjectForDataBetweenUserAndGlobalConfiguration.close();
                    }

                    if (!realmObjectForGlobalDataInTheCity.isClosed()) {
                        realmObjectForGlobalDataInTheCity.close();
                    }

                    if (!realmSingletonGlobal.isClosed()) {
                        realmSingletonGlobal.close();
                    }

                    return objectsTimeline;
                }

                @Override
                public void onPostExecute(final ArrayList<EventData> objectsTimeline) {
                    // onPostExecute already runs on the main thread; posting to the main Looper
                    // delays the list swap to a later message on that same thread.
                    try {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The list is replaced in place: clear, then addAll, then a
                                    // full notifyDataSetChanged. listAdapter is read when the
                                    // Runnable runs, so if onStart has rebuilt the adapter in the
                                    // meantime, the newest adapter receives the data.
                                    listAdapter.getList().clear();
                                    listAdapter.getList().addAll(objectsTimeline);
                                    listAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{(Void) null});
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

}
