/*
 * Android service that answers event bus requests for seven kinds of content with success or
 * failure events, serving one request at a time. onEvent flags the requested kind and calls
 * launchAsyncTask, which takes the first flagged kind in fixed order, builds its AsyncTask through
 * the matching factory and runs it on the thread pool after one second. asyncTaskBusy blocks
 * further launches until the task's onPostExecute calls onAsyncTaskEnded, which clears that kind
 * and launches the next. Each task announces cached rows, downloads on a fast connection, and
 * otherwise decides success from the local row count.
 */
package com.brameLia.Coeur.Services;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.brameLia.Coeur.API.Classes.ActiviteApi;
import com.brameLia.Coeur.API.Classes.ChasseAuTresorApi;
import com.brameLia.Coeur.API.Classes.CircuitApi;
import com.brameLia.Coeur.API.Classes.ConcoursPhotoApi;
import com.brameLia.Coeur.API.Classes.FriendApi;
import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Classes.MonumentApi;
import com.brameLia.Coeur.API.Classes.QuizApi;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnDataNeeded;
import com.brameLia.Coeur.EventBusMessage.onDataGetByDataManager;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Activite;
import com.brameLia.Coeur.Objects.SQLLite.Ami;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.PhotoContest;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import java.util.Date;
import java.util.HashMap;

/**
 * The service only receives requests while it is registered on the event bus, between onCreate and
 * onDestroy; messages posted outside that window reach no handler here.
 */
public class DataManager extends Service {
    /**
     * Request ids, used both as the idDataNeeded values callers send in OnDataNeeded and as the id
     * carried back in onDataGetByDataManager; launchAsyncTask serves pending ones in this numeric
     * order, so monuments (0) always go before friends (6).
     */
    public static final Integer MONUMENT_DATA_NEEDED = 0;
    public static final Integer CIRCUIT_DATA_NEEDED = 1;
    public static final Integer ACTIVITES_DATA_NEEDED = 2;
    public static final Integer TREASURE_HUNT_DATA_NEEDED = 3;
    public static final Integer QUIZZ_DATA_NEEDED = 4;
    public static final Integer PHOTO_CONTEST_NEEDED = 5;
    public static final Integer AMIS_NEEDED = 6;

    /**
     * True from the moment launchAsyncTask picks a kind until that task's onPostExecute reaches
     * onAsyncTaskEnded, including the one-second delay before execution; while set, new requests
     * are only recorded in current_data_asking.
     */
    private Boolean asyncTaskBusy = false;

    /**
     * Pending requests per kind. Every id is put here up front so the Boolean unboxing in
     * launchAsyncTask never meets a missing key; a true value stays set until the task for that
     * kind ends, so several requests for a waiting kind collapse into one run.
     */
    private HashMap<Integer, Boolean> current_data_asking = new HashMap<Integer, Boolean>(5) {{
        put(MONUMENT_DATA_NEEDED, false);
        put(CIRCUIT_DATA_NEEDED, false);
        put(ACTIVITES_DATA_NEEDED, false);
        put(TREASURE_HUNT_DATA_NEEDED, false);
        put(QUIZZ_DATA_NEEDED, false);
        put(PHOTO_CONTEST_NEEDED, false);
        put(AMIS_NEEDED, false);
    }};

    /**
     * Task chosen by the last launch. The delayed runnable reads this field at run time rather
     * than a local copy; launchAsyncTask does not replace it in the meantime because asyncTaskBusy
     * makes it return early.
     */
    private AsyncTask<Void, Void, Void> tacheCouranteTraitementDonnees = null;

    /**
     * Returning null means clients cannot bind to this service; it is driven only through event
     * bus messages.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            DebugUtilities.displayInConsole("DATA MANAGER");

            try {
                // Subscribing here is what makes onEvent reachable; if registration fails the
                // error is reported and the service keeps running without receiving requests.
                MonumentTrackerApplication.eventBus.register(this);
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroy() {

        try {
            DebugUtilities.displayInConsole("DATA MANAGER STOP");

            try {
                // Unregistering before super.onDestroy stops further onEvent calls on a destroyed
                // service; a failure here is only logged to the console, not passed to
                // ExceptionManager.
                MonumentTrackerApplication.eventBus.unregister(this);
            } catch (Exception e) {
                DebugUtilities.displayInConsole("L'application n'existe plus .....");
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        super.onDestroy();
    }

    /**
     * Event bus entry point. The id is compared with each constant; an id outside 0 to 6 flags
     * nothing but still triggers launchAsyncTask. Example: a quiz request (4) arriving while
     * monuments run sets the quiz flag, launchAsyncTask returns on the busy flag, and the quiz
     * task starts after the monument task ends. A request for the kind currently running changes
     * nothing, because onAsyncTaskEnded clears that flag afterwards.
     */
    public void onEvent(OnDataNeeded event) {
        try {
            DebugUtilities.displayInConsole("DATA MANAGER ON DATA NEEDED");
            if (event.idDataNeeded == MONUMENT_DATA_NEEDED) {
                DebugUtilities.displayInConsole("MONUMENT DATA NEEDED TRUE");
                this.current_data_asking.put(MONUMENT_DATA_NEEDED, true);
            }

            if (event.idDataNeeded == CIRCUIT_DATA_NEEDED) {
                this.current_data_asking.put(CIRCUIT_DATA_NEEDED, true);
            }

            if (event.idDataNeeded == ACTIVITES_DATA_NEEDED) {
                DebugUtilities.displayInConsole("ACTIVITES DATA NEEDED TRUE");
                this.current_data_asking.put(ACTIVITES_DATA_NEEDED, true);
            }

            if (event.idDataNeeded == TREASURE_HUNT_DATA_NEEDED) {
                this.current_data_asking.put(TREASURE_HUNT_DATA_NEEDED, true);
            }

            if (event.idDataNeeded == QUIZZ_DATA_NEEDED) {
                this.current_data_asking.put(QUIZZ_DATA_NEEDED, true);
            }

            if (event.idDataNeeded == PHOTO_CONTEST_NEEDED) {
                this.current_data_asking.put(PHOTO_CONTEST_NEEDED, true);
            }

            if(event.idDataNeeded == AMIS_NEEDED){
                this.current_data_asking.put(AMIS_NEEDED, true);
            }

            // Called on every request, whether or not a flag changed, so a request always tries to
            // start work when nothing is running.
            this.launchAsyncTask();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Builds but does not start the monument task; launchAsyncTask schedules it. The other six
     * factories follow the same shape, differing in the local count, the download call and the id
     * reported.
     */
    public AsyncTask<Void, Void, Void> onMonumentDataNeeded() {
        this.tacheCouranteTraitementDonnees = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                try {
                    DebugUtilities.displayInConsole("Datamanager 1: "+ new Date().getTime());
                    // Existing local rows are announced at once, before any download, so listeners
                    // can use cached data. Example: with 12 cached monuments and no fast
                    // connection, success is posted here and again in the offline branch, two
                    // events for one request.
                    if (Monument.getMonumentsNumber() > 0) {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, MONUMENT_DATA_NEEDED));
                    }

                    DebugUtilities.displayInConsole("Datamanager 2: "+ new Date().getTime());
                    // Only a fast connection triggers a download; otherwise the outcome rests on
                    // local rows alone.
                    if (ConnectionUtilities.isConnectedFast(DataManager.this)) {
                        DebugUtilities.displayInConsole("Datamanager 3: "+ new Date().getTime());
                        // Nothing in doInBackground waits for a listener callback before
                        // returning, and onPostExecute runs once it returns, so the next queued
                        // kind is launched independently of which callback has fired by then.
                        MonumentApi.getMonumentsForCurrentCity(new GlobalApi.onElementDownloaded() {
                            @Override
                            public void onElementDownloaded() {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, MONUMENT_DATA_NEEDED));
                            }

                            @Override
                            public void onError(int codeErreur) {
                                // A download error counts as failure only when nothing is stored
                                // locally. Example: an error with 0 monuments posts false, an
                                // error with 5 posts true.
                                if (Monument.getMonumentsNumber() == 0) {
                                    MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, MONUMENT_DATA_NEEDED));
                                } else {
                                    MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, MONUMENT_DATA_NEEDED));
                                }
                            }
                        });
                    } else {
                        // Offline, success depends only on whether any monument row exists.
                        if (Monument.getMonumentsNumber() > 0) {
                            MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, MONUMENT_DATA_NEEDED));
                        } else {
                            MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, MONUMENT_DATA_NEEDED));
                        }
                    }
                } catch (Exception e) {
                    // Catching here lets doInBackground return normally, so onPostExecute still
                    // reaches onAsyncTaskEnded and the pending queue keeps moving.
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }

                return null;
            }

            @Override
            public void onPostExecute(Void params) {
                try {
                    // Runs on the main thread after doInBackground returns; handing back the id
                    // clears this kind's request and lets the next one start.
                    DataManager.this.onAsyncTaskEnded(MONUMENT_DATA_NEEDED);
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        };

        return this.tacheCouranteTraitementDonnees;
    }

    /**
     * Same cache, download and fallback sequence as the monument factory, using circuit counts and
     * the current-city circuit download.
     */
    public AsyncTask<Void, Void, Void> onCircuitsDataNeeded() {
        this.tacheCouranteTraitementDonnees = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                if (Circuit.getCircuitNumber() > 0) {
                    MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, CIRCUIT_DATA_NEEDED));
                }

                if (ConnectionUtilities.isConnectedFast(DataManager.this)) {
                    CircuitApi.getCircuitsForCurrentCity(new GlobalApi.onElementDownloaded() {
                        @Override
                        public void onElementDownloaded() {
                            MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, CIRCUIT_DATA_NEEDED));
                        }

                        @Override
                        public void onError(int codeErreur) {
                            // As for monuments, an error with circuits already stored still
                            // reports success.
                            if (Circuit.getCircuitNumber() == 0) {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, CIRCUIT_DATA_NEEDED));
                            } else {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, CIRCUIT_DATA_NEEDED));
                            }
                        }
                    });
                } else {
                    if (Circuit.getCircuitNumber() > 0) {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, CIRCUIT_DATA_NEEDED));
                    } else {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, CIRCUIT_DATA_NEEDED));
                    }
                }

                return null;
            }

            @Override
            public void onPostExecute(Void params) {
                try {
                    DataManager.this.onAsyncTaskEnded(CIRCUIT_DATA_NEEDED);
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        };

        return this.tacheCouranteTraitementDonnees;
    }

    /**
     * Same flow for activities, reported under ACTIVITES_DATA_NEEDED.
     */
    public AsyncTask<Void, Void, Void> onActivitesDataNeeded() {
        this.tacheCouranteTraitementDonnees = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                if (Activite.getActiviteNumber() > 0) {
                    MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, ACTIVITES_DATA_NEEDED));
                }

                if (ConnectionUtilities.isConnectedFast(DataManager.this)) {
                    ActiviteApi.getActivites(new GlobalApi.onElementDownloaded() {
                        @Override
                        public void onElementDownloaded() {
                            MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, ACTIVITES_DATA_NEEDED));
                        }

                        @Override
                        public void onError(int codeErreur) {
                            // Failure is reported only when no activity row exists locally.
                            if (Activite.getActiviteNumber() == 0) {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, ACTIVITES_DATA_NEEDED));
                            } else {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, ACTIVITES_DATA_NEEDED));
                            }
                        }
                    });
                } else {
                    if (Activite.getActiviteNumber() > 0) {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, ACTIVITES_DATA_NEEDED));
                    } else {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, ACTIVITES_DATA_NEEDED));
                    }
                }

                return null;
            }

            @Override
            public void onPostExecute(Void params) {
                try {
                    DataManager.this.onAsyncTaskEnded(ACTIVITES_DATA_NEEDED);
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        };

        return this.tacheCouranteTraitementDonnees;
    }

    /**
     * Same flow for treasure hunts, reported under TREASURE_HUNT_DATA_NEEDED.
     */
    public AsyncTask<Void, Void, Void> onChasseAuTresorDataNeeded() {
        this.tacheCouranteTraitementDonnees = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                if (ChasseAuTresor.getChasseAuTresorNumber() > 0) {
                    MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, TREASURE_HUNT_DATA_NEEDED));
                }

                if (ConnectionUtilities.isConnectedFast(DataManager.this)) {
                    ChasseAuTresorApi.getChasseAuTresorForCurrentCity(new GlobalApi.onElementDownloaded() {
                        @Override
                        public void onElementDownloaded() {
                            MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, TREASURE_HUNT_DATA_NEEDED));
                        }

                        @Override
                        public void onError(int codeErreur) {
                            if (ChasseAuTresor.getChasseAuTresorNumber() == 0) {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, TREASURE_HUNT_DATA_NEEDED));
                            } else {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, TREASURE_HUNT_DATA_NEEDED));
                            }
                        }
                    });
                } else {
                    if (ChasseAuTresor.getChasseAuTresorNumber() > 0) {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, TREASURE_HUNT_DATA_NEEDED));
                    } else {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, TREASURE_HUNT_DATA_NEEDED));
                    }
                }

                return null;
            }

            @Override
            public void onPostExecute(Void params) {
                try {
                    DataManager.this.onAsyncTaskEnded(TREASURE_HUNT_DATA_NEEDED);
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        };

        return this.tacheCouranteTraitementDonnees;
    }

    /**
     * Same flow for photo contests, reported under PHOTO_CONTEST_NEEDED.
     */
    public AsyncTask<Void, Void, Void> onPhotoContestDataNeeded() {
        this.tacheCouranteTraitementDonnees = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                if (PhotoContest.getConcoursPhotosNumber() > 0) {
                    MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, PHOTO_CONTEST_NEEDED));
                }

                if (ConnectionUtilities.isConnectedFast(DataManager.this)) {
                    ConcoursPhotoApi.getPhotoContestForCurrentCity(new GlobalApi.onElementDownloaded() {
                        @Override
                        public void onElementDownloaded() {
                            MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, PHOTO_CONTEST_NEEDED));
                        }

                        @Override
                        public void onError(int codeErreur) {
                            if (PhotoContest.getConcoursPhotosNumber() == 0) {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, PHOTO_CONTEST_NEEDED));
                            } else {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, PHOTO_CONTEST_NEEDED));
                            }
                        }
                    });
                } else {
                    if (PhotoContest.getConcoursPhotosNumber() > 0) {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, PHOTO_CONTEST_NEEDED));
                    } else {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, PHOTO_CONTEST_NEEDED));
                    }
                }

                return null;
            }

            @Override
            public void onPostExecute(Void params) {
                try {
                    DataManager.this.onAsyncTaskEnded(PHOTO_CONTEST_NEEDED);
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        };

        return this.tacheCouranteTraitementDonnees;
    }

    /**
     * Same flow for quizzes, reported under QUIZZ_DATA_NEEDED.
     */
    public AsyncTask<Void, Void, Void> onQuizDataNeeded() {
        this.tacheCouranteTraitementDonnees = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                if (Quiz.getQuizNumber() > 0) {
                    MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, QUIZZ_DATA_NEEDED));
                }

                if (ConnectionUtilities.isConnectedFast(DataManager.this)) {
                    QuizApi.getQuizForCurrentCity(new GlobalApi.onElementDownloaded() {
                        @Override
                        public void onElementDownloaded() {
                            MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, QUIZZ_DATA_NEEDED));
                        }

                        @Override
                        public void onError(int codeErreur) {
                            if (Quiz.getQuizNumber() == 0) {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, QUIZZ_DATA_NEEDED));
                            } else {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, QUIZZ_DATA_NEEDED));
                            }
                        }
                    });
                } else {
                    if (Quiz.getQuizNumber() > 0) {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, QUIZZ_DATA_NEEDED));
                    } else {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, QUIZZ_DATA_NEEDED));
                    }
                }

                return null;
            }

            @Override
            public void onPostExecute(Void params) {
                try {
                    DataManager.this.onAsyncTaskEnded(QUIZZ_DATA_NEEDED);
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        };

        return this.tacheCouranteTraitementDonnees;
    }

    /**
     * Friends follow the same flow, with one more condition on the download.
     */
    public AsyncTask<Void, Void, Void> onAmisDataNeeded() {
        this.tacheCouranteTraitementDonnees = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                if (Ami.getAmisNumber() > 0) {
                    MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, AMIS_NEEDED));
                }

                // A download also needs Utilisateur.hasUserCreateHisAccount() to be true; without
                // it the friend list comes only from local rows, even on a fast connection.
                // Example: fast connection, no account, 0 friends, so the else branch posts false.
                if (ConnectionUtilities.isConnectedFast(DataManager.this) && Utilisateur.hasUserCreateHisAccount()) {
                    FriendApi.getUserFriendList(new GlobalApi.onElementDownloaded() {
                        @Override
                        public void onElementDownloaded() {
                            MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, AMIS_NEEDED));
                        }

                        @Override
                        public void onError(int codeErreur) {
                            if (Ami.getAmisNumber() == 0) {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, AMIS_NEEDED));
                            } else {
                                MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, AMIS_NEEDED));
                            }
                        }
                    });
                } else {
                    if (Ami.getAmisNumber() > 0) {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(true, AMIS_NEEDED));
                    } else {
                        MonumentTrackerApplication.eventBus.post(new onDataGetByDataManager(false, AMIS_NEEDED));
                    }
                }

                return null;
            }

            @Override
            public void onPostExecute(Void params) {
                try {
                    DataManager.this.onAsyncTaskEnded(AMIS_NEEDED);
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        };

        return this.tacheCouranteTraitementDonnees;
    }

    /**
     * Starts at most one task. Returns at once while a task is pending or running; otherwise picks
     * the first flagged kind in the order monuments, circuits, activities, treasure hunts,
     * quizzes, photo contests, friends. Example: with quiz and circuit flags both set, circuits
     * (1) win and quizzes wait for onAsyncTaskEnded. With nothing flagged, nothing is scheduled
     * and the chain stops.
     */
    public void launchAsyncTask() {
        DebugUtilities.displayInConsole("Datamanager 5: "+ new Date().getTime());
        if (this.asyncTaskBusy) {
            DebugUtilities.displayInConsole("RETURN");
            return;
        }

        DebugUtilities.displayInConsole("Datamanager 6: "+ new Date().getTime());
        // Cleared so that, when no flag is set, the null check below skips scheduling instead of
        // re-running the previous task.
        this.tacheCouranteTraitementDonnees = null;

        if (this.current_data_asking.get(MONUMENT_DATA_NEEDED)) {
            // Busy is set before scheduling so requests arriving during the one-second delay are
            // queued rather than launching a second task.
            this.asyncTaskBusy = true;
            DebugUtilities.displayInConsole("ON MONUMENTS NEEDED");
            DebugUtilities.displayInConsole("Datamanager 7: "+ new Date().getTime());
            this.tacheCouranteTraitementDonnees = this.onMonumentDataNeeded();
            DebugUtilities.displayInConsole("Datamanager 8: "+ new Date().getTime());
        } else if (this.current_data_asking.get(CIRCUIT_DATA_NEEDED)) {
            this.asyncTaskBusy = true;

            DebugUtilities.displayInConsole("ON CIRCUITS NEEDED");
            this.tacheCouranteTraitementDonnees = this.onCircuitsDataNeeded();
        } else if (this.current_data_asking.get(ACTIVITES_DATA_NEEDED)) {
            this.asyncTaskBusy = true;

            DebugUtilities.displayInConsole("ON ACTIVITES NEEDED");
            this.tacheCouranteTraitementDonnees = this.onActivitesDataNeeded();
        } else if (this.current_data_asking.get(TREASURE_HUNT_DATA_NEEDED)) {
            this.asyncTaskBusy = true;

            DebugUtilities.displayInConsole("ON CHASSE AU TRESOR NEEDED");
            this.tacheCouranteTraitementDonnees = this.onChasseAuTresorDataNeeded();
        } else if (this.current_data_asking.get(QUIZZ_DATA_NEEDED)) {
            this.asyncTaskBusy = true;

            DebugUtilities.displayInConsole("ON QUIZZ NEEDED");
            this.tacheCouranteTraitementDonnees = this.onQuizDataNeeded();
        } else if (this.current_data_asking.get(PHOTO_CONTEST_NEEDED)) {
            this.asyncTaskBusy = true;

            DebugUtilities.displayInConsole("ON PHOTO CONTEST NEEDED");
            this.tacheCouranteTraitementDonnees = this.onPhotoContestDataNeeded();
        } else if (this.current_data_asking.get(AMIS_NEEDED)) {
            this.asyncTaskBusy = true;
            this.tacheCouranteTraitementDonnees = this.onAmisDataNeeded();
        }

        if (this.tacheCouranteTraitementDonnees != null) {
            // new Handler() binds to the calling thread's Looper, so this method needs a caller
            // thread that has one; the runnable runs on that thread after 1000 ms.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks
                        // instead of queueing behind them on the default serial executor. An
                        // AsyncTask can execute only once, which is why every launch builds a
                        // fresh one through a factory.
                        DataManager.this.tacheCouranteTraitementDonnees.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                    } catch (Exception e) {

                        // If execution throws, onPostExecute never runs, so asyncTaskBusy stays
                        // true and later requests are only recorded in the flag map.
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Called from each task's onPostExecute with the id it served. Busy is cleared before
     * relaunching, otherwise launchAsyncTask would return early and pending requests would wait
     * for the next onEvent. Example: monument and friend flags set; the monument task ends, its
     * flag goes false, and the friend task is scheduled one second later.
     */
    public void onAsyncTaskEnded(Integer idTypeOfTask) {
        try {
            this.asyncTaskBusy = false;

            DebugUtilities.displayInConsole("ON ASYNCTASK ENDED : " + idTypeOfTask);
            // Only the finished kind is cleared; other pending flags remain and are served one per
            // pass through launchAsyncTask.
            this.current_data_asking.put(idTypeOfTask, false);
            this.launchAsyncTask();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
