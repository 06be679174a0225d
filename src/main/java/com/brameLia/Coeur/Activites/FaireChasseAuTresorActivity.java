/*
 * Runs one treasure hunt: it loads the questions for the hunt id passed in the launching intent,
 * shows them as a list and as map markers, and then advances the hunt from location updates
 * received on the application event bus. onCreate stores the id in a static field. onStart
 * rebuilds the list, map and start button from stored data and asks whether to resume or restart.
 * onResume and onPause register the activity on the bus and set up or tear down the sensor helper.
 * After the start button is pressed, each usable location update opens a quiz for nearby
 * unanswered monuments, refreshes the list and markers, and redraws the route to the next
 * monument. During that round the activity is off the bus, and it registers again only if the hunt
 * is not finished.
 */
package com.brameLia.Coeur.Activites;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.directions.route.Route;
import com.google.android.gms.maps.model.LatLng;
import com.graphhopper.GHResponse;
import com.infstory.v7.widget.BindViewHolder;
import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Carte.Capteur;
import com.brameLia.Coeur.Carte.Infobulle;
import com.brameLia.Coeur.Carte.OfflineItineraireNavigation;
import com.brameLia.Coeur.Carte.OpenStreetMapUniversal;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.ChasseAuTresorComponents.QuizzManagerChasseAuTresor;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.onObjectifMissionDone;
import com.brameLia.Coeur.EventBusMessage.onPushMonumentCardOpenRequest;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Popup.Popup;
import com.brameLia.Coeur.Popup.PopupFinChasseAuTresor;
import com.brameLia.Coeur.Services.LocationService;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.GpsUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay;

import rx.functions.Func2;

public class FaireChasseAuTresorActivity extends AppCompatActivity {

    /** Attributes **/
    public static final String ID_CHASSE_AU_TRESOR = "ID_CHASSE_AU_TRESOR";
    /**
     * Hunt id read in onCreate and used by every later lookup, reset and event. It stays 0 if the
     * extra is missing. Because it is static, it holds the id of the hunt most recently opened.
     */
    public static int idChasseAuTresor = 0;
    /**
     * Threshold for the nearby test in updateReferenceForCurrentCircuit. The comparison is strict,
     * so a question whose distance is exactly 70 is not treated as nearby.
     */
    private final int MIN_DISTANCE_FOR_MONUMENT = 70;
    private OtherCommonActionBarActivity actionBar;
    private ListRecyclerAdapter<ChasseAuTresorActivityQuestion, GridViewAdapterForFaireChasseAuTresorActivity> listAdapter;
    private RecyclerView recyclerView = null;
    private DirectedLocationOverlay locationNewOverlay;
    private OpenStreetMapUniversal openStreetMapUniversal = null;
    private Button boutonCommencerCircuit;
    /**
     * Gate for location handling. onEvent ignores updates while this is false. onStart and onStop
     * clear it, so each return to the screen needs the start button pressed again before updates
     * count.
     */
    private Boolean isPlaying = false;
    private Capteur capteur = null;
    /**
     * Route overlay currently on the map, kept so that a newly found route can remove it before
     * adding its own.
     */
    private Polyline polyline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.faire_chasse_au_tresor_activity);

            /** Analytics **/
            AnalyticsEvent.sendEventForScreenMeasurement("Chasse au trésor");

            // getInt falls back to 0 when the key is absent. If the intent has no extras at all,
            // getExtras() returns null, and the resulting NullPointerException is handed to
            // ExceptionManager with the id left unchanged.
            idChasseAuTresor = getIntent().getExtras().getInt(ID_CHASSE_AU_TRESOR, 0);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Cleared here as well as in onStop so that no location update counts until the user
            // chooses to start or resume.
            isPlaying = false;
            actionBar = new OtherCommonActionBarActivity(this, this.getSupportActionBar());

            // Must run before the resume check, because that check and
            // onUserReadyToBeginTreasureHunt use listAdapter, the map and boutonCommencerCircuit,
            // which are all created here.
            initComponentsOfView();
            checkIfUserHasAlreadyBeginTreasureHunt();
            /** Verify GPS **/
            if(!GpsUtilities.isLocationProviderEnabled(FaireChasseAuTresorActivity.this)) {
                GpsUtilities.askForGpsActivation(FaireChasseAuTresorActivity.this);
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            MonumentTrackerApplication.eventBus.register(this);
            // onStart has already run initComponentsOfView, so the map wrapper and, through
            // addMarkersOnTheMap, the location overlay exist by now. The sensor helper is created
            // fresh on each resume and released in onPause.
            capteur = new Capteur(openStreetMapUniversal, locationNewOverlay);
            capteur.init();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unregistering here means no bus events reach the activity while it is paused.
            MonumentTrackerApplication.eventBus.unregister(this);
            capteur.onDestroy();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            isPlaying = false;
            // The map is destroyed and the list references are dropped on every stop. onStart
            // rebuilds them from stored data, so returning to the screen always reflects the saved
            // progress.
            openStreetMapUniversal.destroy();
            openStreetMapUniversal = null;
            listAdapter = null;
            recyclerView = null;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            actionBar.onDestroy();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void initComponentsOfView(){
        try {
            // The first load fills the list and markers right away. onUserReadyToBeginTreasureHunt
            // loads again after a possible reset.
            ArrayList<ChasseAuTresorActivityQuestion> questions = ChasseAuTresor.getChasseAuxTresorQuestionsFor(idChasseAuTresor);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            listAdapter = ListRecyclerAdapter.create();
            listAdapter.getList().addAll(questions);
            listAdapter.createViewHolder(new Func2<ViewGroup, Integer, GridViewAdapterForFaireChasseAuTresorActivity>() {
                @Override
                public GridViewAdapterForFaireChasseAuTresorActivity call(ViewGroup viewGroup, Integer integer) {
                    return new GridViewAdapterForFaireChasseAuTresorActivity(FaireChasseAuTresorActivity.this.getLayoutInflater().inflate(R.layout.activity_faire_chasse_au_tresor_composant_grid_view, viewGroup, false));
                }
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(FaireChasseAuTresorActivity.this));
            // The animator adapter wraps listAdapter, and later refreshes go through
            // listAdapter.notifyDataSetChanged.
            recyclerView.setAdapter(new SlideInBottomAnimatorAdapter<>(listAdapter, recyclerView));
            openStreetMapUniversal = new OpenStreetMapUniversal((OsmMapView) findViewById(R.id.mapview));
            // The zoom comes from the global map setting. Later calls in drawItineraryOnTheMap
            // only re-centre the map and do not change the zoom.
            openStreetMapUniversal.mapView.getController().setZoom(GlobalConfig.zoomCarte);

            addMarkersOnTheMap(questions);
            boutonCommencerCircuit = (Button) findViewById(R.id.boutonCommencerCircuit);
            // Kept hidden until onUserReadyToBeginTreasureHunt has chosen its label. With a resume
            // dialog open, the button stays hidden until the user answers it.
            boutonCommencerCircuit.setVisibility(View.GONE);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void checkIfUserHasAlreadyBeginTreasureHunt(){
        try {
            // When stored progress exists, the user chooses between resuming (answers kept, button
            // reads as resume) and restarting (answers reset first). Without progress, the hunt is
            // prepared for a fresh start at once.
            if(ChasseAuTresor.hasBeenBeginning(idChasseAuTresor))
            {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getString(R.string.titre_fenetre_reprendre_chasse_au_tresor));
                alertDialog.setMessage(getString(R.string.description_fenetre_reprendre_chasse_au_tresor));
                alertDialog.setPositiveButton(this.getString(R.string.reprendre_accepter_chasse_au_tresor),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.cancel();
                                    onUserReadyToBeginTreasureHunt(true);
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });

                alertDialog.setNegativeButton(getString(R.string.reprendre_refuser_chasse_au_tresor),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.cancel();
                                    // The reset has to come before onUserReadyToBeginTreasureHunt,
                                    // because that method reloads the questions. That way the list
                                    // and markers show every question as unanswered.
                                    ChasseAuTresor.resetChasseAuxTresorQuestionsFor(idChasseAuTresor);
                                    onUserReadyToBeginTreasureHunt(false);
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });


                // show() does not block, so onStart returns while the dialog is open. Both buttons
                // then continue through onUserReadyToBeginTreasureHunt.
                alertDialog.show();
            }
            else {
                onUserReadyToBeginTreasureHunt(false);
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void onUserReadyToBeginTreasureHunt(Boolean userChoosedToContinue){
        try {
            // The questions are reloaded instead of reusing the earlier list, because the negative
            // dialog button may have reset the answers in between.
            ArrayList<ChasseAuTresorActivityQuestion> chasseAuTresorActivityQuestions = ChasseAuTresor.getChasseAuxTresorQuestionsFor(idChasseAuTresor);
            listAdapter.getList().clear();
            listAdapter.getList().addAll(chasseAuTresorActivityQuestions);
            listAdapter.notifyDataSetChanged();

            addMarkersOnTheMap(chasseAuTresorActivityQuestions);
            // The flag only chooses the button label. Resuming and starting fresh use the same
            // list, markers and click behaviour.
            if(!userChoosedToContinue) {
                boutonCommencerCircuit.setText(getString(R.string.chasse_au_tresor_commencer));
            }
            else {
                boutonCommencerCircuit.setText(getString(R.string.reprendre_accepter_chasse_au_tresor));
            }
            boutonCommencerCircuit.setVisibility(View.VISIBLE);
            // A new listener replaces any earlier one each time this method runs, so one press
            // triggers one start.
            boutonCommencerCircuit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        boutonCommencerCircuit.setVisibility(View.GONE);
                        isPlaying = true;
                        try {
                            // The immediate location is fed through the same handler the bus uses,
                            // so the first nearby check does not wait for the next update.
                            // isPlaying is set just above because onEvent ignores messages while
                            // it is false. A null location leaves the hunt waiting for bus
                            // updates.
                            onEvent(new onLocationUpdateMessage(LocationService.requestImmediateLocation(FaireChasseAuTresorActivity.this)));
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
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
     * Handles each location update while playing. The activity unregisters first, so later updates
     * cannot open a second quiz while this round is pending. The callback then either ends the
     * hunt or refreshes the list, markers and route and registers again. When the hunt ends it is
     * not re-registered, so no further rounds start.
     */
    public void onEvent(final onLocationUpdateMessage locationUpdateMessage){
        try {
            DebugUtilities.displayInConsole(" ON LOCATION UPDATED 1 ");
            if(isPlaying && locationUpdateMessage.location != null)
            {
                DebugUtilities.displayInConsole(" ON LOCATION UPDATED 2 ");
                MonumentTrackerApplication.eventBus.unregister(this);
                updateReferenceForCurrentCircuit(new OnChasseAuTresorElementUpdated() {
                    @Override
                    public void onChasseAuTresorElementUpdated() {
                        try {
                            DebugUtilities.displayInConsole(" ON ELEMENT CIRCUIT UPDATED");
                            // Checked after every round, including rounds with no nearby question.
                            // A finished hunt therefore ends as soon as the last answer is
                            // recorded.
                            if(ChasseAuTresor.isCurrentChasseAuTresorTermine(idChasseAuTresor))
                            {
                                userHasEndCurrentChasseAuTressor();
                            }
                            else {
                                ArrayList<ChasseAuTresorActivityQuestion> listeQuestionsChasseAuTresor = ChasseAuTresor.getChasseAuxTresorQuestionsFor(idChasseAuTresor);
                                listAdapter.getList().clear();
                                listAdapter.getList().addAll(listeQuestionsChasseAuTresor);
                                listAdapter.notifyDataSetChanged();
                                addMarkersOnTheMap(ChasseAuTresor.getChasseAuxTresorQuestionsFor(idChasseAuTresor));
                                // The route starts from the location in the message that opened
                                // this round, even if the user has moved during the quiz.
                                drawItineraryOnTheMap(locationUpdateMessage.location, listeQuestionsChasseAuTresor);
                                MonumentTrackerApplication.eventBus.register(FaireChasseAuTresorActivity.this);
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
     * Bus request to open a monument's detail screen. It is handled only while the activity is
     * registered, so not during a quiz round.
     */
    public void onEvent(onPushMonumentCardOpenRequest event)
    {
        try {
            ActivitiesLauncher.launchFicheMonumentActivity(event.idMonument, FaireChasseAuTresorActivity.this, event.view);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Builds the list of unanswered questions within MIN_DISTANCE_FOR_MONUMENT and hands them to
     * one quiz, whose answer callback continues the round. If none qualify, the callback runs at
     * once. Example: unanswered at 30, answered at 50, unanswered at 120 and unanswered at -1.
     * Only the 30 question goes to the quiz.
     */
    public void updateReferenceForCurrentCircuit(final OnChasseAuTresorElementUpdated onChasseAuTresorElementUpdatedInterface){
        try {
            DebugUtilities.displayInConsole(" ON LOCATION UPDATED 3 ");
            ArrayList<ChasseAuTresorActivityQuestion> questionsProches = new ArrayList<ChasseAuTresorActivityQuestion>();
            // The distances are read from freshly loaded questions rather than computed here from
            // the current location.
            ArrayList<ChasseAuTresorActivityQuestion> questionsChasseAuTresor = ChasseAuTresor.getChasseAuxTresorQuestionsFor(idChasseAuTresor);

            /** On recherche toutes les questions pour chaque monuments proches de l'utilisateur **/
            for (ChasseAuTresorActivityQuestion question: questionsChasseAuTresor) {
                DebugUtilities.displayInConsole(" ON LOCATION UPDATED 4 ");
                // A question must be unanswered and have a distance that is not negative and below
                // 70. The field's default of -1 never counts as nearby.
                if(!question.hasBeenAnswered && question.distance < MIN_DISTANCE_FOR_MONUMENT && question.distance > -1)
                   questionsProches.add(question);
            }

            // When there are nearby questions, the continuation is called only from the quiz's
            // answered callback, so the round stays open until that fires.
            if(questionsProches.size() > 0) {
                DebugUtilities.displayInConsole(" ON LOCATION UPDATED 5 ");
                new QuizzManagerChasseAuTresor(questionsProches, FaireChasseAuTresorActivity.this, new QuizzManagerChasseAuTresor.OnQuizzChasseAuTresorAnswered() {
                    @Override
                    public void OnQuizzChasseAuTresorAnswered() {
                        onChasseAuTresorElementUpdatedInterface.onChasseAuTresorElementUpdated();
                    }
                });
            }
            else {
                DebugUtilities.displayInConsole(" ON LOCATION UPDATED 6 ");
                onChasseAuTresorElementUpdatedInterface.onChasseAuTresorElementUpdated();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Clears the stored answers, so that opening this hunt again starts from scratch. It then
     * posts the mission-done event for this hunt id and shows the end popup, whose button closes
     * the activity.
     */
    private void userHasEndCurrentChasseAuTressor() {
        ChasseAuTresor.resetChasseAuxTresorQuestionsFor(idChasseAuTresor);
        MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_CHASSE_AU_TRESOR, idChasseAuTresor));
        /** On affiche un pop up **/
        new PopupFinChasseAuTresor(idChasseAuTresor, FaireChasseAuTresorActivity.this, new Popup.onPopupBoutonContinuerClick() {
            @Override
            public void onButtonClick() {
                try {
                    FaireChasseAuTresorActivity.this.finish();
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        });
    }

    /** Dessin pour chaque infobulle **/
    public void addMarkersOnTheMap(ArrayList<ChasseAuTresorActivityQuestion> data)
    {
        try {
            // The markers are rebuilt on each call, and only unanswered questions get one.
            // Answering a question therefore removes its marker at the next refresh.
            openStreetMapUniversal.clear();
            for (ChasseAuTresorActivityQuestion chasseAuTresorActivityQuestion : data) {
                if(!chasseAuTresorActivityQuestion.hasBeenAnswered) {
                    Marker marker = new Marker(openStreetMapUniversal.mapView);
                    marker.setIcon(ContextCompat.getDrawable(MonumentTrackerApplication.context, R.drawable.marker_monument_chasse_au_tresor));
                    // The title carries the monument id as text so that the click listener can
                    // parse it back into the id the info bubble needs.
                    marker.setTitle(chasseAuTresorActivityQuestion.idMonument + "");
                    marker.setPosition(new GeoPoint(chasseAuTresorActivityQuestion.latitude, chasseAuTresorActivityQuestion.longitude));
                    marker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker, MapView mapView) {
                            new Infobulle(Integer.valueOf(Integer.parseInt(marker.getTitle())), FaireChasseAuTresorActivity.this);
                            return false;
                        }
                    });
                    openStreetMapUniversal.mapView.getOverlays().add(marker);
                }
            }
            // The direction overlay is created once and reused by Capteur and
            // drawItineraryOnTheMap. It is added again after the markers on every call.
            if (locationNewOverlay == null) {
                locationNewOverlay = new DirectedLocationOverlay(this);
            }
            openStreetMapUniversal.mapView.getOverlays().add(locationNewOverlay);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void drawItineraryOnTheMap(Location userLocation, ArrayList<ChasseAuTresorActivityQuestion> data){
        // Stays null if every question in data is answered, and it is passed on to the route
        // search as is.
        LatLng nextPoint = null;
        try {
            /** On recherche la prochaine étape **/
            for (ChasseAuTresorActivityQuestion chasseAuTresorActivityQuestion : data) {
                // The target is the first unanswered question in list order, not the nearest one.
                if(!chasseAuTresorActivityQuestion.hasBeenAnswered) {
                    nextPoint = new LatLng(chasseAuTresorActivityQuestion.latitude, chasseAuTresorActivityQuestion.longitude);
                    break;
                }
            }

        /* Move Cursor */
            locationNewOverlay.setLocation(new GeoPoint(userLocation.getLatitude(), userLocation.getLongitude()));
            // The arrow is moved and the map re-centred on the user before the route search, so
            // the view updates even if no route is found.
            openStreetMapUniversal.mapView.invalidate();
            openStreetMapUniversal.mapView.getController().setCenter(new GeoPoint(userLocation.getLatitude(), userLocation.getLongitude()));
            // The routing helper reports through one of two callbacks. Each converts the route
            // into GeoPoints and swaps it in for the old polyline, so only one route is on the map
            // at a time.
            new OfflineItineraireNavigation(FaireChasseAuTresorActivity.this, new OfflineItineraireNavigation.OnRouteOfflineFound() {
                @Override
                public void onRouteOfflineFound(GHResponse resp) {
                    // A null or empty offline result leaves the previous polyline on the map.
                    if (resp != null && resp.getPoints().size() != 0) {
                        ArrayList<GeoPoint> points = new ArrayList<>();
                        for (int i = 0; i < resp.getPoints().size(); i++) {
                            points.add(new GeoPoint(resp.getPoints().getLatitude(i), resp.getPoints().getLongitude(i)));
                        }
                        DebugUtilities.displayInConsole("POINTS : " + points.size());
                        DebugUtilities.displayInConsole("TOTO : " + resp.getDistance());
                        DebugUtilities.displayInConsole("TOTOA : " + resp.getInstructions());

                    /* Remove old Overlay */
                        if (polyline != null) {
                            try {
                                openStreetMapUniversal.mapView.getOverlays().remove(polyline);
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }

                    /* Draw PathWay */
                        polyline = new Polyline(openStreetMapUniversal.mapView.getContext());
                        polyline.setColor(getResources().getColor(R.color.couleur_chasse_au_tresor));
                        polyline.setVisible(true);
                        polyline.setWidth(10.0f);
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
                    // Only the first online route is drawn, and only when it exists and has at
                    // least one point. Otherwise the previous polyline stays.
                    if (routes != null && routes.size() != 0 && routes.get(0) != null && routes.get(0).getPoints() != null && routes.get(0).getPoints().size() > 0) {
                        ArrayList<GeoPoint> points = new ArrayList<>();
                        for (int i = 0; i < routes.get(0).getPoints().size(); i++) {
                            points.add(new GeoPoint(routes.get(0).getPoints().get(i).latitude, routes.get(0).getPoints().get(i).longitude));
                        }
                        DebugUtilities.displayInConsole("POINTS : " + points.size());

                    /* Remove old Overlay */
                        if (polyline != null) {
                            try {
                                openStreetMapUniversal.mapView.getOverlays().remove(polyline);
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }

                    /* Draw PathWay */
                        polyline = new Polyline(openStreetMapUniversal.mapView.getContext());
                        polyline.setColor(getResources().getColor(R.color.couleur_chasse_au_tresor));
                        polyline.setVisible(true);
                        polyline.setWidth(10.0f);
                        polyline.setOnClickListener(null);
                        polyline.setGeodesic(true);
                        polyline.setEnabled(true);
                        polyline.setPoints(points);
                        openStreetMapUniversal.mapView.getOverlays().add(polyline);
                        openStreetMapUniversal.mapView.invalidate();
                    }
                }
            }).searchRouteFor(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()), nextPoint);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * View holder for one question row. It shows the monument's image, name and description, and
     * opens the monument's detail screen when the row is tapped.
     */
    public class GridViewAdapterForFaireChasseAuTresorActivity extends BindViewHolder<ChasseAuTresorActivityQuestion> {
        /** Attributes **/
        public View viewElement;
        public TextView nomMonumentResult;
        public TextView descriptionMonumentResult;
        public ImageView imageMonumentResult;

        public GridViewAdapterForFaireChasseAuTresorActivity(View view) {
            super(view);
            viewElement = view;
            nomMonumentResult = (TextView)view.findViewById(R.id.nomMonumentResult);
            descriptionMonumentResult = (TextView)view.findViewById(R.id.descriptionMonumentResult);
            imageMonumentResult= (ImageView)view.findViewById(R.id.circularImageViewProfil);
        }


        @Override
        public void onBind(int position, ChasseAuTresorActivityQuestion item) {
            DebugUtilities.displayInConsole("CHASSE AU TREOSR : " + Monument.getMonumentNameById(item.idMonument));
            DebugUtilities.displayInConsole("CHASSE AU TREOSR 2 : " + item.hasBeenAnswered );

            /** Listener Opening File Monument **/
            viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(item.idMonument) {
                @Override
                public void onClick(View v) {
                    try {
                        ActivitiesLauncher.launchFicheMonumentActivity(idElement, FaireChasseAuTresorActivity.this, imageMonumentResult);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            Monument.putMonumentResizedImageIn(imageMonumentResult, item.idMonument);

            // Answered questions show the name with a seen suffix in green. Unanswered ones show
            // the plain name in the default dark colour.
            if(item.hasBeenAnswered)
            {
                nomMonumentResult.setText(Monument.getMonumentNameById(item.idMonument) + getResources().getString(R.string.MonumentOfCircuitHasBeenSeen));
                nomMonumentResult.setTextColor(FaireChasseAuTresorActivity.this.getResources().getColor(R.color.vert_doux));
            }
            else {
                nomMonumentResult.setText(Monument.getMonumentNameById(item.idMonument));
                nomMonumentResult.setTextColor(FaireChasseAuTresorActivity.this.getResources().getColor(R.color.tabDark));
            }

            descriptionMonumentResult.setText(Monument.getMonumentDescriptionById(item.idMonument));
        }
    }

    /** Interface pour permettre progression de la chasse au trésor **/
    public interface OnChasseAuTresorElementUpdated {
        /**
         * Called once per location round, either after the quiz has been answered or straight away
         * when no question was nearby.
         */
        void onChasseAuTresorElementUpdated();
    }

    /** Set class for ChasseAuTresor Activity **/
    public static class ChasseAuTresorActivityQuestion {
        /** Attributes **/
        public Integer idChasseAuTresorQuestion = 0;
        /**
         * The coordinates are used both for the map marker and as the route target when this
         * question is the next unanswered one.
         */
        public Double latitude = 0.0;
        public Double longitude = 0.0;
        /**
         * Drives every view decision: unanswered questions get a marker, can enter a quiz and can
         * become the route target. Answered ones show the seen label in the list.
         */
        public Boolean hasBeenAnswered = false;
        public Integer idMonument = 0;
        /**
         * Defaults to -1, which the nearby test excludes. Only values from 0 up to just under
         * MIN_DISTANCE_FOR_MONUMENT make a question eligible for a quiz.
         */
        public Integer distance = -1;

        public ChasseAuTresorActivityQuestion(Integer idChasseAuTresorQuestion, Double latitude, Double longitude, Boolean hasBeenAnswered, Integer idMonument, Integer distance) {
            this.idChasseAuTresorQuestion = idChasseAuTresorQuestion;;
            this.latitude = latitude;
            this.longitude = longitude;
            this.hasBeenAnswered = hasBeenAnswered;
            this.idMonument = idMonument;
            this.distance = distance;
        }
    }
}
