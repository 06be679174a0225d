/*
 * Runs a guided walk through a circuit's monuments: a list shows the circuit's monuments, and an
 * osmdroid map marks those not yet seen along with the user's position. Each location update moves
 * the user marker, can recenter the map, and during play checks whether the next unseen monument
 * is close enough. When it is, a nested manager shows that monument's content (augmented reality,
 * a YouTube quiz, audio or a monument card) and marks it seen on continue. It then reports back so
 * the list, markers and route to the next monument are rebuilt from Circuit. The static idCircuit
 * and the isPlaying, traitementEnCours and followLocation flags are shared across these steps, and
 * onStart builds the map and list before the resume-or-restart prompt starts play. Once Circuit
 * reports the circuit ended, it is reset, an event is posted and an end popup closes the activity.
 */
package com.brameLia.Coeur.Activites;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.directions.route.Route;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.graphhopper.GHResponse;
import com.infstory.v7.widget.BindViewHolder;
import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Carte.Infobulle;
import com.brameLia.Coeur.Carte.OfflineItineraireNavigation;
import com.brameLia.Coeur.Carte.OpenStreetMapUniversal;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.onObjectifMissionDone;
import com.brameLia.Coeur.EventBusMessage.onPushMonumentCardOpenRequest;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.Objects.SQLLite.CircuitMonument;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Popup.Popup;
import com.brameLia.Coeur.Popup.PopupCircuitAudio;
import com.brameLia.Coeur.Popup.PopupFicheMonumentForChasseAuTresor;
import com.brameLia.Coeur.Popup.PopupFinCircuit;
import com.brameLia.Coeur.Popup.PopupFinQuizzCircuit;
import com.brameLia.Coeur.Popup.PopupRealiteAugmenteCircuit;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.LocationService;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.ArrayUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.GpsUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;

import info.hoang8f.widget.FButton;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay;

import rx.functions.Func2;

/**
 * It stays registered on the application event bus from onCreate to onDestroy, so its onEvent
 * methods receive location updates and monument-card requests. Method bodies here typically wrap
 * their work in try/catch and hand any exception to ExceptionManager, so failures are reported
 * instead of propagating to the framework.
 */
public class FaireCircuitActivite extends AppCompatActivity {

    /**
     * Exclusive upper bound on a row's distance value for its monument to count as reached in
     * updateReferenceForCurrentCircuit; it is compared directly with the distance field, in that
     * field's unit.
     */
    private final int MIN_DISTANCE_FOR_MONUMENT = 70;
    /**
     * Holds the rows shown in recyclerView; its list is cleared and refilled from Circuit at play
     * start and after every finished proximity check, and the field is nulled in onStop.
     */
    private ListRecyclerAdapter<FaireCircuitActivite.CircuitActiviteMonument, GridViewAdapterForCircuitActivity> listAdapter;
    private RecyclerView recyclerView = null;
    /**
     * Map wrapper created in onStart and again in initComponentsOfView, destroyed and nulled in
     * onStop; the map methods below dereference it without a null check, so they rely on onStart
     * having run.
     */
    private OpenStreetMapUniversal openStreetMapUniversal = null;
    /**
     * Set true only in onUserReadyToBeginCircuit and false again in onStart and onStop; while
     * false, location updates still move the user marker but never start a proximity check.
     */
    private Boolean isPlaying = false;
    /**
     * Non-null only while a sequence of nearby-monument popups is running; onPause and onStop
     * destroy it so its popups are hidden.
     */
    private ManagerMonumentsProchesOfUser managerMonumentsProchesOfUser = null;
    public final static String ID_CIRCUIT = "ID_CIRCUIT";
    /**
     * Static, so every instance of this activity shares it and it keeps the last id read from an
     * intent; getInt falls back to 0 when the extra is absent.
     */
    private static int idCircuit = 0;
    /**
     * Guards against overlapping proximity checks: onEvent sets it true when it starts one, and
     * only the check's completion callback or onPause sets it back to false. While it is true,
     * location updates skip both the marker move and a new check.
     */
    private Boolean traitementEnCours = false;
    /**
     * Bound through ButterKnife; tapping it toggles followLocation.
     */
    @Bind(R.id.navigationButton)
    LinearLayout navigationButton = null;
    /**
     * Shows the follow state: the plain navigation drawable while following, the grey one when
     * not.
     */
    @Bind(R.id.navigationButtonImage)
    ImageView navigationButtonImage = null;
    /**
     * When true, location updates zoom and recenter the map on the user; any map touch clears it
     * and navigationButton toggles it.
     */
    private Boolean followLocation = true;
    private OtherCommonActionBarActivity actionBar;
    /**
     * User position overlay, created lazily by whichever map method needs it first and reused
     * afterwards; onEvent does nothing at all until it exists.
     */
    private DirectedLocationOverlay  locationNewOverlay;
    /**
     * Current route to the next monument; the previous route is removed from the overlays before a
     * new one is added, so only one route overlay is kept.
     */
    private Polyline polyline;
    /**
     * Reads the circuit id, binds views, records analytics and subscribes to the event bus; the
     * map and list are built later in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getExtras() returns null for an intent without extras; the exception that follows is
            // caught below, and everything after it in onCreate, including setContentView and
            // binding, is skipped.
            idCircuit = getIntent().getExtras().getInt(ID_CIRCUIT,0);

            setContentView(R.layout.faire_circuit_activity);

            ButterKnife.bind(this);

            AnalyticsEvent.sendEventForCircuitStart(Circuit.getCircuitNameById(idCircuit));

            // The isRegistered check keeps a second register call from failing or doubling event
            // delivery when onCreate runs on an instance already subscribed.
            if (!MonumentTrackerApplication.eventBus.isRegistered(this)){
                MonumentTrackerApplication.eventBus.register(this);
            }
            isPlaying = false;
            traitementEnCours = false;

            AnalyticsEvent.sendEventForScreenMeasurement("Circuit");
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Rebuilds the map, list, markers and navigation controls every time the activity becomes
     * visible, because onStop tears them down. The order matters: the list and map must exist
     * before checkIfUserHasAlreadyBeginTreasureHunt can start play, and initImageButtonNavigation
     * needs the map view for its touch listener.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        try {
            isPlaying = false;
            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());
            // Only prompts the user; setup continues whether or not a location provider gets
            // enabled.
            if (!GpsUtilities.isLocationProviderEnabled(this)) {
                GpsUtilities.askForGpsActivation(this);
            }
            openStreetMapUniversal = new OpenStreetMapUniversal((OsmMapView)findViewById(R.id.mapview));

            openStreetMapUniversal.mapView.getController().setZoom(GlobalConfig.zoomCarte);

            initComponentsOfView();

            // Either shows the resume dialog and returns at once, leaving play to start from a
            // button, or starts play immediately when the circuit has no progress.
            checkIfUserHasAlreadyBeginTreasureHunt();

            initImageButtonNavigation();

        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            DebugUtilities.displayInConsole("ON RESUME");
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Ends any running nearby-monument sequence and clears traitementEnCours, so after the
     * activity returns the next location update can start a fresh check instead of staying blocked
     * on a callback from the destroyed manager.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            DebugUtilities.displayInConsole("ON PAUSE");
            if(managerMonumentsProchesOfUser != null){
                try {
                    managerMonumentsProchesOfUser.destroy();
                    managerMonumentsProchesOfUser = null;
                    traitementEnCours = false;
                }
                catch(Exception e){
                    new ExceptionManager(e,MonumentTrackerApplication.context);
                }
            }


        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }
    /**
     * Releases the map, any nearby-monument manager and the list so nothing keeps the views while
     * stopped, and sets isPlaying to false so no proximity check starts until play restarts;
     * onStart rebuilds all of it.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            openStreetMapUniversal.destroy();
            if(managerMonumentsProchesOfUser != null){
                try {
                    managerMonumentsProchesOfUser.destroy();
                    managerMonumentsProchesOfUser = null;
                }
                catch(Exception e){
                    new ExceptionManager(e,MonumentTrackerApplication.context);
                }
            }

            openStreetMapUniversal = null;
            if(recyclerView != null){
                // Detaching the adapter and layout manager lets the RecyclerView drop its row
                // views before the fields are nulled.
                recyclerView.setAdapter(null);
                recyclerView.setLayoutManager(null);
            }
            listAdapter = null;
            recyclerView = null;
            isPlaying = false;
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * actionBar is released inside its own try, so a failure there, including actionBar being null
     * when onStart failed early, still lets unbinding and bus unregistration run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            actionBar.onDestroy();
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
        ButterKnife.unbind(this);

        MonumentTrackerApplication.eventBus.unregister(this);
    }

    /**
     * Completion callback handed down the proximity chain: updateReferenceForCurrentCircuit and
     * the nearby-monument managers call it once their step is finished, which lets onEvent clear
     * traitementEnCours and refresh the circuit.
     */
    public interface OnCircuitElementUpdated {
        void onCircuitElementUpdated();
    }

    /**
     * Loads the circuit's rows from Circuit into a new list adapter, sets up the row factory and
     * the RecyclerView, creates the map wrapper and places markers. The rows are loaded again in
     * onUserReadyToBeginCircuit, after a possible reset.
     */
    private void initComponentsOfView() {
        try {
            ArrayList<CircuitActiviteMonument> circuitActiviteMonuments = Circuit.getMonumentsForActiviteCircuit(idCircuit);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            listAdapter = ListRecyclerAdapter.create();
            listAdapter.getList().addAll(circuitActiviteMonuments);

            // Each row view is inflated with attachToRoot false because the RecyclerView attaches
            // the holder's view itself.
            listAdapter.createViewHolder(new Func2<ViewGroup, Integer, GridViewAdapterForCircuitActivity>() {
                @Override
                public GridViewAdapterForCircuitActivity call(ViewGroup viewGroup, Integer integer) {
                    return new GridViewAdapterForCircuitActivity(getLayoutInflater().inflate(R.layout.activity_faire_circuit_composant_grid_view, viewGroup, false));
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The RecyclerView holds the animating wrapper, which slides rows in from the bottom;
            // listAdapter stays the object whose list is edited and notified.
            recyclerView.setAdapter(new SlideInBottomAnimatorAdapter<>(listAdapter, recyclerView));
            openStreetMapUniversal = new OpenStreetMapUniversal((OsmMapView)findViewById(R.id.mapview));

            openStreetMapUniversal.mapView.getController().setZoom(GlobalConfig.zoomCarte);

            addMarkersOnTheMap(circuitActiviteMonuments);


        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }
    /**
     * When Circuit reports progress for this circuit, asks whether to resume: resuming keeps the
     * stored progress, refusing calls Circuit.resetCircuit first. With no progress, play starts
     * right away. Every path ends in onUserReadyToBeginCircuit.
     */
    public void checkIfUserHasAlreadyBeginTreasureHunt(){
        try {
            if(Circuit.isCircuitBeginned(idCircuit)){
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getString(R.string.titre_fenetre_reprendre_circuit));
                alertDialog.setMessage(getString(R.string.description_fenetre_reprendre_circuit));

                alertDialog.setPositiveButton(getString(R.string.reprendre_accepter_circuit),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.cancel();
                                    onUserReadyToBeginCircuit(true);
                                } catch (Exception e) {
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        });
                alertDialog.setNegativeButton(getString(R.string.reprendre_refuser_chasse_au_tresor),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.cancel();
                                    // The reset runs before onUserReadyToBeginCircuit so the rows
                                    // it reloads reflect the reset state rather than the old
                                    // progress.
                                    Circuit.resetCircuit(idCircuit);
                                    onUserReadyToBeginCircuit(false);
                                } catch (Exception e) {
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        });
                alertDialog.show();
            }
            else{
                onUserReadyToBeginCircuit(false);
            }
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }
    /**
     * Reloads the rows, which a reset may have changed, and refreshes the list and markers. It
     * then turns play on and, if a location is available now, draws the route to the first unseen
     * monument and feeds that location through onEvent to run the first proximity check.
     */
    public void onUserReadyToBeginCircuit(Boolean userChoosedToContinue){
        try {
            ArrayList<CircuitActiviteMonument> circuitActiviteMonuments = Circuit.getMonumentsForActiviteCircuit(idCircuit);
            listAdapter.getList().clear();
            listAdapter.getList().addAll(circuitActiviteMonuments);
            listAdapter.notifyDataSetChanged();
            addMarkersOnTheMap(circuitActiviteMonuments);

            // isPlaying must be true before the onEvent call below, otherwise that first update
            // would move the marker without starting a check.
            isPlaying = true;
            Location location = LocationService.requestImmediateLocation(this);
            // Without a location now, the route and the first check wait for the next
            // onLocationUpdateMessage from the bus.
            if(location != null) {
                drawItineraryOnTheMap(location, circuitActiviteMonuments);
                onEvent(new onLocationUpdateMessage(location));
            }
        }
        catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Handles each location update, from the bus or a direct call. While no check is running it
     * moves the user marker and follows the user if enabled, and during play it starts a proximity
     * check. That check's callback either ends the circuit or reloads rows, markers and route and
     * immediately feeds a fresh location back in.
     */
    public void onEvent(final onLocationUpdateMessage locationUpdateMessage ) {
        try {
            // Do the change of location only if the location is not null
            if(locationNewOverlay != null && locationUpdateMessage.location != null) {
                // A pending check blocks both the marker move and a new check, so updates that
                // arrive while a monument popup sequence is open are dropped.
                if (!traitementEnCours){
                    locationNewOverlay.setLocation(new GeoPoint(locationUpdateMessage.location.getLatitude(), locationUpdateMessage.location.getLongitude()));

                    if (followLocation) {

                        // While following, every update zooms to one level below the map's
                        // maximum, so any zoom the user set is replaced.
                        openStreetMapUniversal.mapView.getController().setZoom(openStreetMapUniversal.mapView.getMaxZoomLevel() - 1);

                        openStreetMapUniversal.mapView.getController().setCenter(new GeoPoint(locationNewOverlay.getLocation()));
                    }
                    openStreetMapUniversal.mapView.invalidate();

                    DebugUtilities.displayInConsole(" ON LOCATION UPDATED 1 ");

                    if(isPlaying && locationUpdateMessage.location != null) {
                        DebugUtilities.displayInConsole(" ON LOCATION UPDATED 2 ");
                        // Set before the asynchronous check starts; only its completion callback
                        // resets it, so no second check can begin in the meantime.
                        traitementEnCours = true;
                        try {
                            if (followLocation){
                                openStreetMapUniversal.mapView.getController().setCenter(new GeoPoint(locationUpdateMessage.location.getLatitude(), locationUpdateMessage.location.getLongitude()));
                                openStreetMapUniversal.mapView.invalidate();
                            }
                        }
                        catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                        updateReferenceForCurrentCircuit(new OnCircuitElementUpdated() {
                            @Override
                            public void onCircuitElementUpdated() {
                                try {
                                    DebugUtilities.displayInConsole(" ON ELEMENT CIRCUIT UPDATED");
                                    // Checked before any refresh: once Circuit reports the circuit
                                    // ended, the callback goes straight to the end sequence and
                                    // skips reloading the list and map.
                                    if (Circuit.isCircuitEnded(idCircuit)) {
                                        traitementEnCours = false;
                                        userHasEndCurrentCircuit();
                                    } else {
                                        traitementEnCours = false;
                                        ArrayList<CircuitActiviteMonument> circuitActiviteMonuments = Circuit.getMonumentsForActiviteCircuit(idCircuit);
                                        listAdapter.getList().clear();
                                        listAdapter.getList().addAll(circuitActiviteMonuments);
                                        listAdapter.notifyDataSetChanged();
                                        addMarkersOnTheMap(circuitActiviteMonuments);
                                        // The route starts from the location that triggered this
                                        // check, not from the newer one requested just below.
                                        drawItineraryOnTheMap(locationUpdateMessage.location,circuitActiviteMonuments);
                                        try {
                                            // Passing a freshly requested location back through
                                            // onEvent starts the next check at once without
                                            // waiting for the bus. If the user already stands near
                                            // the next unseen monument, its popup follows
                                            // directly.
                                            Location location = LocationService.requestImmediateLocation(FaireCircuitActivite.this);
                                            if(location != null) {
                                                onEvent(new onLocationUpdateMessage(location));
                                            }
                                        }
                                        catch (Exception e) {
                                            new ExceptionManager(e,MonumentTrackerApplication.context);
                                        }

                                    }
                                }
                                catch(Exception e){
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        });
                    }
                }

                // Done outside the traitementEnCours test, so the augmented-reality popup keeps
                // receiving the user's position even while a check is pending.
                if(locationUpdateMessage != null && locationUpdateMessage.location != null) {
                    PopupRealiteAugmenteCircuit.setPositionOfUserInWorld(locationUpdateMessage.location.getLatitude(),locationUpdateMessage.location.getLongitude());
                }

            }
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Opens the monument sheet for a card request posted on the bus, passing the request's view
     * along to the launcher.
     */
    public void onEvent(onPushMonumentCardOpenRequest event) {
        try {
            ActivitiesLauncher.launchFicheMonumentActivity(event.idMonument,this,event.view);
        }
        catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Loads the circuit's rows on the calling thread, then in a background task picks the first
     * unseen row and keeps it only if its distance is in range. Back on the main thread it either
     * starts a ManagerMonumentsProchesOfUser for that row or, with nothing near, calls the
     * callback at once, so each check handles one monument at most.
     */
    public void updateReferenceForCurrentCircuit(final OnCircuitElementUpdated onCircuitElementUpdated){
        try {
            DebugUtilities.displayInConsole("TOTO 36");

                final ArrayList<CircuitActiviteMonument> monumentCircuits = Circuit.getMonumentsForActiviteCircuit(idCircuit);

                new AsyncTask<Void,Void,ArrayList<CircuitActiviteMonument>>(){
                    @Override
                    protected ArrayList<CircuitActiviteMonument> doInBackground(Void... params) {
                        ArrayList<CircuitActiviteMonument> monumentsProches = new ArrayList<CircuitActiviteMonument>();
                        try {
                            // Only the first monument not yet seen is checked for proximity
                            for(CircuitActiviteMonument circuitActiviteMonument : monumentCircuits){
                                DebugUtilities.displayInConsole(" ON LOCATION UPDATED 4 : /*************************************************************************/");
                                DebugUtilities.displayInConsole(" ON LOCATION UPDATED 4 : "+circuitActiviteMonument.hasBeenSeen);
                                DebugUtilities.displayInConsole(" ON LOCATION UPDATED 4 : "+ circuitActiviteMonument.distance);
                                DebugUtilities.displayInConsole(" ON LOCATION UPDATED 4 : /*************************************************************************/");
                                // Seen rows are skipped. The break below then stops at the first
                                // unseen row whatever its distance: for rows [seen, unseen at 120,
                                // unseen at 30], only the row at 120 is examined and the result is
                                // empty.
                                if(circuitActiviteMonument.hasBeenSeen){
                                    continue;
                                }
                                // The range is -1 < distance < 70: a distance of 69 qualifies, 70
                                // does not, and the default -1 never does.
                                if(!circuitActiviteMonument.hasBeenSeen && ((circuitActiviteMonument.distance) < MIN_DISTANCE_FOR_MONUMENT) && ((circuitActiviteMonument.distance)>-1)){
                                    monumentsProches.add(circuitActiviteMonument);
                                }
                                break;
                            }
                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                            // On failure an empty list is returned, so onPostExecute calls the
                            // callback as if nothing were near.
                            monumentsProches = new ArrayList<CircuitActiviteMonument>();
                        }

                        return monumentsProches;
                    }
                    @Override
                    public void onPostExecute(final ArrayList<CircuitActiviteMonument> monumentsProches) {
                        try {
                            if (monumentsProches.size()>0){
                                DebugUtilities.displayInConsole(" ON LOCATION UPDATED 5 ");

                                // onPostExecute already runs on the main thread; posting to the
                                // main looper defers the manager's creation, and with it the first
                                // popup, to a later message.
                                Handler mHandler = new Handler(Looper.getMainLooper());
                                mHandler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        try {
                                            // The manager opens its first popup from its
                                            // constructor, and its callback forwards to the
                                            // caller's callback once every row in the list has
                                            // been handled.
                                            managerMonumentsProchesOfUser = new ManagerMonumentsProchesOfUser(monumentsProches, new OnCircuitElementUpdated() {
                                                @Override
                                                public void onCircuitElementUpdated() {
                                                    onCircuitElementUpdated.onCircuitElementUpdated();
                                                }
                                            });
                                        } catch (Exception e) {
                                            new ExceptionManager(e,MonumentTrackerApplication.context);
                                        }
                                    }
                                });
                            }
                            else{
                                DebugUtilities.displayInConsole(" ON LOCATION UPDATED 6 ");
                                // Calls back directly so onEvent clears traitementEnCours and
                                // refreshes the circuit even when no monument was reached.
                                onCircuitElementUpdated.onCircuitElementUpdated();
                            }
                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                }.execute();
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }
    /**
     * Row for one monument of the circuit as used on this screen: position, seen flag, distance,
     * the type that selects its popup, quiz text with the number of the correct answer, a video
     * value passed to cueVideo, and augmented-reality coordinates and images. bonneReponse is
     * compared with 1, 2 or 3, the numbers sent by answer buttons A, B and C.
     */
    public static class CircuitActiviteMonument {
        public Integer idCircuitMonument = 0;
        public Double latitude = 0.0;
        public Double longitude = 0.0;
        public Boolean hasBeenSeen= false;
        public Integer idMonument = 0;
        /**
         * Kept at -1 unless a distance is supplied; the range test in
         * updateReferenceForCurrentCircuit never treats -1 as reached.
         */
        public Integer distance = -1;
        public Integer typeCircuit = 4;
        public String questionEnonce = "";
        public String reponseA = "";
        public String reponseB = "";
        public String reponseC = "";
        public Integer bonneReponse = 1;
        public String videoUrl = "";
        public Double latitudeRA = 0.0;
        public Double longitudeRA = 0.0;
        public String imageRA = "";
        public String imageFinRa = "";

        public CircuitActiviteMonument(Integer idCircuitMonument, Double latitude, Double longitude, Boolean hasBeenSeen, Integer idMonument, Integer distance,Integer typeCircuit,String questionEnonce,String reponseA,String reponseB,String reponseC,Integer bonneReponse,String videoUrl,Double latitudeRA,Double longitudeRA,String imageRA,String imageFinRa) {
            this.idCircuitMonument = idCircuitMonument;
            this.latitude = latitude;
            this.longitude = longitude;
            this.hasBeenSeen = hasBeenSeen;
            this.idMonument = idMonument;
            this.distance = distance;
            this.typeCircuit = typeCircuit;
            this.questionEnonce = questionEnonce;
            this.reponseA = reponseA;
            this.reponseB = reponseB;
            this.reponseC = reponseC;
            this.bonneReponse = bonneReponse;
            this.videoUrl = videoUrl;
            this.latitudeRA = latitudeRA;
            this.longitudeRA = longitudeRA;
            this.imageRA = imageRA;
            this.imageFinRa = imageFinRa;
        }
    }

    /**
     * Works through a list of reached monuments one at a time. init shows a popup for the head of
     * the list, chosen by its typeCircuit, and that popup's continue action marks the row seen
     * through CircuitMonument, removes it and calls init again. Once the list is empty, init calls
     * the stored callback.
     */
    public class ManagerMonumentsProchesOfUser {
        private ArrayList<CircuitActiviteMonument> monumentsProches = null;
        private OnCircuitElementUpdated interfaceElement = null;
        private PopupFicheMonumentForChasseAuTresor popupFicheMonumentForChasseAuTresor = null;
        private PopupCircuitAudio popupCircuitAudio = null;

        /**
         * Calls init at once, so constructing the manager is what opens the first popup.
         */
        public ManagerMonumentsProchesOfUser(ArrayList<CircuitActiviteMonument> liste,OnCircuitElementUpdated interfaceElement){
            this.interfaceElement = interfaceElement;
            monumentsProches = liste;
            init();
        }
        public void init(){
            try{
                // The empty case ends the recursion: each continue shortens the list by one, so
                // with one row init runs twice and the callback fires on the second run.
                if (monumentsProches.isEmpty()){
                    interfaceElement.onCircuitElementUpdated();
                }
                else{
                    // Analytics is sent when a monument's popup is about to open, before the user
                    // acts on it.
                    AnalyticsEvent.sendEventForMonumentValidationInCircuit(monumentsProches.get(0).idMonument);
                    // Augmented reality needs both an accelerometer and a magnetometer; when
                    // either is missing, the monument card popup is shown instead.
                    if(monumentsProches.get(0).typeCircuit.equals(CircuitMonument.CIRCUIT_MONUMENT_TYPE_REALITE_AUGMENTEE)){
                        SensorManager mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
                        Sensor accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                        Sensor magnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                        if (accelerometer != null && magnetometer != null) {
                            DebugUtilities.displayInConsole("TOTOONE A");
                            PopupRealiteAugmenteCircuit popupRealiteAugmenteCircuit = new PopupRealiteAugmenteCircuit();
                            popupRealiteAugmenteCircuit.createPopup(monumentsProches.get(0), new Popup.onPopupBoutonContinuerClick() {
                                @Override
                                public void onButtonClick() {
                                    try {
                                        // The row is marked seen before it is removed from index
                                        // 0; init then shows the next row or, when none is left,
                                        // calls the callback. The other branches repeat this same
                                        // continue step.
                                        CircuitMonument.updateHasBeenSeenCircuitMonument(monumentsProches.get(0).idCircuitMonument);
                                        monumentsProches = ArrayUtilities.removeElementFromArrayList(monumentsProches, 0);
                                        init();
                                    } catch (Exception e) {
                                        new ExceptionManager(e,MonumentTrackerApplication.context);
                                    }
                                }
                            },FaireCircuitActivite.this);
                            try {
                                // Gives the augmented-reality popup the user's current position
                                // right away, so it does not depend on the next location update to
                                // place the user.
                                Location location = LocationService.requestImmediateLocation(FaireCircuitActivite.this);
                                if(location != null) {
                                    PopupRealiteAugmenteCircuit.setPositionOfUserInWorld(location.getLatitude(), location.getLongitude());
                                }
                            }
                            catch (Exception e) {
                                new ExceptionManager(e,MonumentTrackerApplication.context);
                            }
                        }
                        else{
                            DebugUtilities.displayInConsole("TOTOONE B");
                            popupFicheMonumentForChasseAuTresor = new PopupFicheMonumentForChasseAuTresor(monumentsProches.get(0).idMonument,FaireCircuitActivite.this,new Popup.onPopupBoutonContinuerClick() {
                                @Override
                                public void onButtonClick() {
                                    try {
                                        CircuitMonument.updateHasBeenSeenCircuitMonument(monumentsProches.get(0).idCircuitMonument);
                                        monumentsProches = ArrayUtilities.removeElementFromArrayList(monumentsProches, 0);
                                        init();
                                    } catch (Exception e) {
                                        new ExceptionManager(e,MonumentTrackerApplication.context);
                                    }
                                }
                            });
                        }
                    }
                    else if(monumentsProches.get(0).typeCircuit.equals(CircuitMonument.CIRCUIT_MONUMENT_TYPE_YOU_TUBE)){
                        ManagerQuestionAssocieAVideoYouTube managerQuestionAssocieAVideoYouTube2 = new ManagerQuestionAssocieAVideoYouTube();
                        managerQuestionAssocieAVideoYouTube2.init(monumentsProches.get(0), new OnCircuitElementUpdated() {
                            @Override
                            public void onCircuitElementUpdated() {
                                try {
                                    CircuitMonument.updateHasBeenSeenCircuitMonument(monumentsProches.get(0).idCircuitMonument);
                                    monumentsProches = ArrayUtilities.removeElementFromArrayList(monumentsProches, 0);
                                    init();
                                } catch (Exception e) {
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        });
                    }
                    else if(monumentsProches.get(0).typeCircuit.equals(CircuitMonument.CIRCUIT_MONUMENT_TYPE_AUDIO)){
                        // The audio popup is kept in a field so destroy can close it.
                        popupCircuitAudio = new PopupCircuitAudio(monumentsProches.get(0).idMonument,FaireCircuitActivite.this,new Popup.onPopupBoutonContinuerClick() {
                            @Override
                            public void onButtonClick() {
                                try {
                                    CircuitMonument.updateHasBeenSeenCircuitMonument(monumentsProches.get(0).idCircuitMonument);
                                    monumentsProches = ArrayUtilities.removeElementFromArrayList(monumentsProches, 0);
                                    init();
                                } catch (Exception e) {
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        });
                    }
                    else{
                        popupFicheMonumentForChasseAuTresor = new PopupFicheMonumentForChasseAuTresor(monumentsProches.get(0).idMonument,FaireCircuitActivite.this,new Popup.onPopupBoutonContinuerClick() {
                            @Override
                            public void onButtonClick() {
                                try {
                                    CircuitMonument.updateHasBeenSeenCircuitMonument(monumentsProches.get(0).idCircuitMonument);
                                    monumentsProches = ArrayUtilities.removeElementFromArrayList(monumentsProches, 0);
                                    init();
                                } catch (Exception e) {
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        });
                    }

                }
            }catch(Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }
        /**
         * Empties and drops the list, then closes whichever of the card and audio popups is held
         * in a field; each close has its own try so one failure does not stop the other.
         */
        public void destroy(){
            try{
                monumentsProches.clear();
                monumentsProches = null;
                if(popupFicheMonumentForChasseAuTresor != null) {
                    try {
                        popupFicheMonumentForChasseAuTresor.hide();
                    }
                    catch(Exception e){
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
                if(popupCircuitAudio != null) {
                    try {
                        popupCircuitAudio.destroy();
                    }
                    catch(Exception e){
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            }
            catch(Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }
    }
    /**
     * Runs the video-and-quiz step for one row: init shows the player and answer views over the
     * map and list, cues the row's video and fills the question. A correct answer shows an end
     * popup whose click restores the map and calls the callback, while a wrong one shows a dialog
     * and arms the buttons again. All views are looked up on the activity.
     */
    public class ManagerQuestionAssocieAVideoYouTube{
        private CircuitActiviteMonument circuitActiviteMonument;
        private OnCircuitElementUpdated interfaceElement = null;
        private ManagerQuestionAssocieAVideoYouTube managerQuestionAssocieAVideoYouTube;
        private YouTubePlayerSupportFragment youTubePlayerSupportFragment;
        private YouTubePlayer youTubePlayer;
        public ManagerQuestionAssocieAVideoYouTube(){

        }
        public ManagerQuestionAssocieAVideoYouTube getManagerQuestionAssocieAVideoYouTube(){
            if(managerQuestionAssocieAVideoYouTube == null){
                managerQuestionAssocieAVideoYouTube = new ManagerQuestionAssocieAVideoYouTube();
            }
            return managerQuestionAssocieAVideoYouTube;
        }
        /**
         * Sets the question and the three answers as HTML, then attaches listeners mapping buttons
         * A, B and C to answers 1, 2 and 3. It runs again after a wrong answer because
         * onUserAnswered removes those listeners.
         */
        public void initQuestionPart(){
            try{
                TextView nomConseilQuizzTextView = (TextView) findViewById(R.id.enonceQuestion);
                nomConseilQuizzTextView.setText(Html.fromHtml(circuitActiviteMonument.questionEnonce));
                FButton nomReponseAQuizz = (FButton) findViewById(R.id.quizButtonReponseA);
                nomReponseAQuizz.setText(Html.fromHtml(circuitActiviteMonument.reponseA));
                FButton nomReponseBQuizz = (FButton) findViewById(R.id.quizButtonReponseB);
                nomReponseBQuizz.setText(Html.fromHtml(circuitActiviteMonument.reponseB));
                FButton nomReponseCQuizz = (FButton) findViewById(R.id.quizButtonReponseC);
                nomReponseCQuizz.setText(Html.fromHtml(circuitActiviteMonument.reponseC));
                // The same three buttons are looked up again to attach their click listeners.
                FButton messageFaireQuizzQuizzFerme = (FButton) findViewById(R.id.quizButtonReponseA);
                messageFaireQuizzQuizzFerme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            onUserAnswered(1);
                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });
                FButton messageFaireQuizzQOuvert = (FButton) findViewById(R.id.quizButtonReponseB);
                messageFaireQuizzQOuvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            onUserAnswered(2);
                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });
                FButton messageFaireQuizzPhoto = (FButton) findViewById(R.id.quizButtonReponseC);
                messageFaireQuizzPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            onUserAnswered(3);
                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });
            }
            catch(Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }
        /**
         * Removes all three listeners first so further taps do nothing while the result is shown.
         * It then compares the answer number with bonneReponse: tapping B sends 2, which is
         * correct only when bonneReponse is 2.
         */
        public void onUserAnswered(Integer reponse){
            try{
                findViewById(R.id.quizButtonReponseA).setOnClickListener(null);
                findViewById(R.id.quizButtonReponseB).setOnClickListener(null);
                findViewById(R.id.quizButtonReponseC).setOnClickListener(null);
                if(reponse.equals(circuitActiviteMonument.bonneReponse)){
                    showCorrectPopup();
                }
                else{
                    showIncorrectPopup();
                }
            }
            catch(Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }
        /**
         * The choice passed to the end popup's callback is ignored; any click finishes the step.
         */
        public void showCorrectPopup(){
            try{
                new PopupFinQuizzCircuit(FaireCircuitActivite.this, new PopupFinQuizzCircuit.OnFinQuizzPopupUserInteract() {
                    @Override
                    public void onFinQuizzPopupUserCliqued(Boolean userWantToPlayAgainAtSameQuizz) {
                        try {
                            // destroy runs before the callback so the map and list are visible
                            // again when the manager moves on and the circuit view refreshes.
                            destroy();
                            interfaceElement.onCircuitElementUpdated();
                        }
                        catch(Exception e){
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }

                    }
                });
            }
            catch(Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }
        /**
         * A wrong answer never completes the step: after OK the question is set up again, and the
         * user can keep answering until correct.
         */
        public void showIncorrectPopup(){
            try{
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(FaireCircuitActivite.this);

                alertDialog.setTitle(R.string.reponse_incorrecte_popup_titre);
                alertDialog.setMessage(R.string.reponse_incorrecte_popup_description);

                alertDialog.setNeutralButton(R.string.reponse_incorrecte_popup_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.dismiss();
                                    initQuestionPart();
                                } catch (Exception e) {
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        });
                alertDialog.show();
            }
            catch(Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }
        /**
         * Stores the row and callback before anything else, because the player and answer
         * callbacks read them later. The player fragment is found under the same id as the view
         * made visible just before.
         */
        public void init(CircuitActiviteMonument circuitActiviteMonumentArg,OnCircuitElementUpdated interfaceElement){
            try{
                circuitActiviteMonument = circuitActiviteMonumentArg;
                this.interfaceElement = interfaceElement;
                findViewById(R.id.youtube_fragment).setVisibility(View.VISIBLE);
                findViewById(R.id.conteneurReponsesQuestionQuizz).setVisibility(View.VISIBLE);
                findViewById(R.id.mapview).setVisibility(View.GONE);
                findViewById(R.id.recyclerView).setVisibility(View.GONE);

                youTubePlayerSupportFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);
                // initialize reports back through the listener, so the video is cued and played
                // only in onInitializationSuccess, while the question is filled immediately below.
                youTubePlayerSupportFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                    @Override public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                        try {
                            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
                            youTubePlayer.cueVideo(circuitActiviteMonument.videoUrl);
                            youTubePlayer.play();
                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                    @Override public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                    }
                });
                initQuestionPart();
            }
            catch(Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }
        /**
         * Reverses init's visibility changes so the map and list come back and the video and
         * answer views disappear.
         */
        public void destroy(){
            try{
                findViewById(R.id.youtube_fragment).setVisibility(View.GONE);
                findViewById(R.id.conteneurReponsesQuestionQuizz).setVisibility(View.GONE);
                findViewById(R.id.mapview).setVisibility(View.VISIBLE);
                findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
                if(youTubePlayer != null){
                    youTubePlayer.release();
                }
            }
            catch(Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }
    }
    /**
     * Row holder for the list: it looks up its views once in the constructor, and onBind fills
     * them from Monument lookups by the row's monument id.
     */
    public class GridViewAdapterForCircuitActivity extends BindViewHolder<CircuitActiviteMonument> {
        public View viewElement;
        public TextView nomMonumentResult;
        public TextView descriptionMonumentResult;
        public ImageView imageMonumentResult;


        public GridViewAdapterForCircuitActivity(View view) {
            super(view);
            viewElement = view;
            nomMonumentResult = (TextView) view.findViewById(R.id.nomMonumentResult);
            descriptionMonumentResult = (TextView) view.findViewById(R.id.descriptionMonumentResult);

            imageMonumentResult = (ImageView) view.findViewById(R.id.circularImageViewProfil);
        }

        @Override
        public void onBind(int position, CircuitActiviteMonument item) {
            Monument.putMonumentResizedImageIn(imageMonumentResult,item.idMonument);
            // Seen monuments get the seen suffix and the vert_doux color, the others the plain
            // name in tabDark. Both branches set the color because holders are reused for other
            // rows and would otherwise keep the previous row's color.
            if (item.hasBeenSeen){
                nomMonumentResult.setText(Monument.getMonumentNameById(item.idMonument) + getResources().getString(R.string.MonumentOfCircuitHasBeenSeen));
                nomMonumentResult.setTextColor(getResources().getColor(R.color.vert_doux));
            }
            else{
                nomMonumentResult.setText(Monument.getMonumentNameById(item.idMonument));
                nomMonumentResult.setTextColor(getResources().getColor(R.color.tabDark));
            }

            // A new listener is attached on every bind and carries this row's monument id, so a
            // reused holder opens the sheet for the monument it now shows.
            viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(item.idMonument) {
                @Override
                public void onClick(View v) {
                    try{
                        ActivitiesLauncher.launchFicheMonumentActivity(idElement,FaireCircuitActivite.this,imageMonumentResult);
                    }
                    catch (Exception e) {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }


                }
            });
            descriptionMonumentResult.setText(Monument.getMonumentDescriptionById(item.idMonument).toString());
        }
    }
    /**
     * Clears the map and draws the circuit's KML route plus the user marker, then feeds a fresh
     * location through onEvent. The first call asks Circuit to build the polyline and caches it in
     * polylineKml; later calls add the cached one directly.
     */
    public void addKmlOnTheMap(){
        try {
            openStreetMapUniversal.clear();
            if (polylineKml == null) {
                Circuit.getKmlForCircuit(idCircuit, openStreetMapUniversal, new Circuit.OnPolylineKmlCreated() {
                    @Override
                    public void onPolylineForKmlCreated(final Polyline polyline) {
                        try {
                            FaireCircuitActivite.this.polylineKml = polyline;
                            // Overlay changes and the location refresh are posted to the main
                            // looper, so they run on the thread that draws the map whatever thread
                            // delivers the polyline.
                            Handler mHandler = new Handler(Looper.getMainLooper());
                            mHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        openStreetMapUniversal.mapView.getOverlays().add(polyline);

                                        if(locationNewOverlay == null){
                                            locationNewOverlay = new DirectedLocationOverlay(FaireCircuitActivite.this);
                                        }
                                        openStreetMapUniversal.mapView.getOverlays().add( locationNewOverlay);

                                        openStreetMapUniversal.mapView.invalidate();
                                        // requestImmediateLocation can return null; onEvent
                                        // ignores a message without a location.
                                        onEvent(new onLocationUpdateMessage(LocationService.requestImmediateLocation(FaireCircuitActivite.this)));
                                    } catch (Exception e) {
                                        new ExceptionManager(e,MonumentTrackerApplication.context);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });
            }
            else{
                openStreetMapUniversal.mapView.getOverlays().add(polylineKml);
                if(locationNewOverlay == null){
                    locationNewOverlay = new DirectedLocationOverlay(FaireCircuitActivite.this);
                }
                openStreetMapUniversal.mapView.getOverlays().add( locationNewOverlay);
                openStreetMapUniversal.mapView.invalidate();
                onEvent(new onLocationUpdateMessage(LocationService.requestImmediateLocation(FaireCircuitActivite.this)));
            }
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }
    /**
     * Cache of the KML route; once set, every later addKmlOnTheMap call on this instance reuses it
     * instead of asking Circuit again.
     */
    private Polyline polylineKml;
    /**
     * Clears the map and redraws the KML route when the circuit is a KML circuit with at least one
     * monument. It then adds a marker for each unseen row and makes sure the user marker is on the
     * map exactly once; seen monuments get no marker.
     */
    public void addMarkersOnTheMap(final ArrayList<CircuitActiviteMonument> data){

        try {
            openStreetMapUniversal.clear();

            if(Circuit.isKmlCircuit(idCircuit) && Circuit.getCircuitsMonumentsList(idCircuit).size()>0){
                addKmlOnTheMap();
            }
            for(CircuitActiviteMonument circuitActiviteMonument : data){
                if(! circuitActiviteMonument.hasBeenSeen) {
                    Marker marker = new Marker(openStreetMapUniversal.mapView);

                    if ("MULHOUSE".equals("ADP") || "MULHOUSE".equals("PASSENGER"))
                    {
                        marker.setIcon(Monument.getCorrectDrawableMarkerFor(circuitActiviteMonument.idMonument));
                    }
                    else{
                        marker.setIcon(ContextCompat.getDrawable(MonumentTrackerApplication.context,R.drawable.marker_circuit));
                    }
                    // The title carries the monument id as text; the click listener parses it back
                    // into an id to open the Infobulle.
                    marker.setTitle("" + circuitActiviteMonument.idMonument);
                    marker.setPosition(new GeoPoint(circuitActiviteMonument.latitude, circuitActiviteMonument.longitude));
                    marker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker, MapView mapView) {
                            new Infobulle(Integer.valueOf(Integer.parseInt(marker.getTitle())), FaireCircuitActivite.this);
                            return false;
                        }
                    });
                    openStreetMapUniversal.mapView.getOverlays().add(marker);
                }
            }

            if(locationNewOverlay == null){
                locationNewOverlay = new DirectedLocationOverlay(FaireCircuitActivite.this);
            }
            // The contains test keeps the user marker from being added twice, since addKmlOnTheMap
            // may already have added it.
            if(!openStreetMapUniversal.mapView.getOverlays().contains(locationNewOverlay)) {
                openStreetMapUniversal.mapView.getOverlays().add(locationNewOverlay);
            }
        }
        catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }
    /**
     * Moves the user marker to userLocation and recenters if following. It then asks
     * OfflineItineraireNavigation for a route from the user to the first unseen monument;
     * whichever callback delivers a result, offline GraphHopper response or online route list,
     * replaces the previous blue route.
     */
    public void drawItineraryOnTheMap(Location userLocation,ArrayList<CircuitActiviteMonument> data){
        // Stays null when every row has been seen, and is passed to searchRouteFor as it is.
        LatLng nextPoint = null;
        try {
        for(CircuitActiviteMonument circuitActiviteMonument : data){
            if(!circuitActiviteMonument.hasBeenSeen){
                nextPoint = new LatLng(circuitActiviteMonument.latitude, circuitActiviteMonument.longitude);
                break;
            }
        }

        // locationNewOverlay must already exist; in both flows that call this method,
        // addMarkersOnTheMap runs first and creates it.
        locationNewOverlay.setLocation(new GeoPoint(userLocation.getLatitude(),userLocation.getLongitude()));
        openStreetMapUniversal.mapView.invalidate();
        if (followLocation) {
            openStreetMapUniversal.mapView.getController().setCenter(new GeoPoint(userLocation.getLatitude(),userLocation.getLongitude()));
        }


        OfflineItineraireNavigation offlineItineraireNavigation = new OfflineItineraireNavigation(FaireCircuitActivite.this, new OfflineItineraireNavigation.OnRouteOfflineFound() {
            @Override
            public void onRouteOfflineFound(GHResponse resp) {
                // A null or empty response leaves the current route on screen.
                if (resp != null && resp.getPoints().size() != 0) {
                    ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();
                    // Copies the response's points into osmdroid GeoPoints by index, keeping their
                    // order.
                    for(int i = 0 ; i < resp.getPoints().size() ; i++){
                        points.add(new GeoPoint(resp.getPoints().getLatitude(i),resp.getPoints().getLongitude(i)));
                    }

                    DebugUtilities.displayInConsole("POINTS : " + points.size());
                    DebugUtilities.displayInConsole("TOTO : " + resp.getDistance());
                    DebugUtilities.displayInConsole("TOTOA : " + resp.getInstructions());

                    // Removing the old route first keeps a single route overlay; a failed removal
                    // is reported and the new route is still drawn.
                    if (polyline != null) {
                        try {     openStreetMapUniversal.mapView.getOverlays().remove(polyline);
                        }
                        catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                    polyline = new Polyline(openStreetMapUniversal.mapView.getContext());
                    polyline.setColor(MonumentTrackerApplication.context.getResources().getColor(R.color.blue));
                    polyline.setVisible(true);
                    polyline.setWidth(8);

                    polyline.setOnClickListener(null);
                    polyline.setGeodesic(true);
                    polyline.setEnabled(true);
                    polyline.setPoints(points);

                    openStreetMapUniversal.mapView.getOverlays().add(polyline);
                    openStreetMapUniversal.mapView.invalidate();
                }
            }

            @Override
            public void onRouteOnlineFound(ArrayList<Route> routes) {
                // Only the first route is drawn; each link in the chain is tested so a missing or
                // empty result leaves the map unchanged.
                if (routes != null && routes.size() != 0 && routes.get(0) != null && routes.get(0).getPoints() != null && routes.get(0).getPoints().size() > 0) {
                    ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();
                    for(int i = 0 ; i < routes.get(0).getPoints().size() ; i++){
                        points.add(new GeoPoint(routes.get(0).getPoints().get(i).latitude,routes.get(0).getPoints().get(i).longitude));
                    }

                    DebugUtilities.displayInConsole("POINTS : " + points.size());
                    if (polyline != null) {
                        try {   openStreetMapUniversal.mapView.getOverlays().remove(polyline);
                        }
                        catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }


                    polyline = new Polyline(openStreetMapUniversal.mapView.getContext());
                    polyline.setColor(MonumentTrackerApplication.context.getResources().getColor(R.color.blue));
                    polyline.setVisible(true);
                    polyline.setWidth(8);

                    polyline.setOnClickListener(null);
                    polyline.setGeodesic(true);
                    polyline.setEnabled(true);
                    polyline.setPoints(points);


                    openStreetMapUniversal.mapView.getOverlays().add(polyline);
                    openStreetMapUniversal.mapView.invalidate();
                }
            }
        });
        offlineItineraireNavigation.searchRouteFor(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()),nextPoint);
    }
    catch (Exception e) {
        new ExceptionManager(e,MonumentTrackerApplication.context);
    }

    }
    /**
     * The button toggles following, and any touch on the map turns following off and greys the
     * icon. The touch listener returns false, so the map still handles the touch itself for
     * panning and zooming.
     */
    public void initImageButtonNavigation(){
        try {
            navigationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DebugUtilities.displayInConsole("CLICK 1 ");
                    updateFollowLocationStatus();
                }
            });

            openStreetMapUniversal.mapView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    try {
                        Handler mHandler = new Handler(FaireCircuitActivite.this.getMainLooper());
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    Glide.with(FaireCircuitActivite.this).load(R.drawable.navigation_grise).into(navigationButtonImage);
                                    followLocation = false;
                                } catch (Exception e) {
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        });
                    } catch (Exception e) {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }
    /**
     * Toggles following on the main looper. Turning it off greys the icon; turning it on restores
     * the icon and replays a fresh location through onEvent, so the map returns to the user
     * without waiting for the next update.
     */
    public void updateFollowLocationStatus(){
        try {
            if (followLocation){
                Handler mHandler = new Handler(getMainLooper());
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            Glide.with(FaireCircuitActivite.this).load(R.drawable.navigation_grise).into(navigationButtonImage);
                            followLocation = false;
                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });
            }
            else{
                Handler mHandler = new Handler(FaireCircuitActivite.this.getMainLooper());
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // followLocation must be true before the onEvent call below, so that
                            // call zooms and recenters on the user.
                            followLocation = true;
                            Glide.with(FaireCircuitActivite.this).load(R.drawable.navigation).into(navigationButtonImage);
                            onEvent(new onLocationUpdateMessage(LocationService.requestImmediateLocation(FaireCircuitActivite.this)));

                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });
            }
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }
    /**
     * Runs from the proximity callback once Circuit reports the circuit ended. It sends analytics
     * with the name read before the reset, resets the circuit's progress, posts the mission-done
     * event with GlobalConfig.ID_CIRCUIT_FAIT and this circuit's id, and closes the activity when
     * the end popup's button is pressed.
     */
    private void userHasEndCurrentCircuit() {
        AnalyticsEvent.sendEventForFinishCircuit(Circuit.getCircuitNameById(idCircuit));
        Circuit.resetCircuit(idCircuit);
        MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_CIRCUIT_FAIT, idCircuit));
        new PopupFinCircuit(idCircuit,this, new Popup.onPopupBoutonContinuerClick() {
            @Override
            public void onButtonClick() {
                try {
                    finish();

                } catch (Exception e) {
                    new ExceptionManager(e,MonumentTrackerApplication.context);
                }
            }
        });

    }

}
