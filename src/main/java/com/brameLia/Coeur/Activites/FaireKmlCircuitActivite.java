/*
 * Runs a circuit on an OpenStreetMap view. It loads the circuit's path as a polyline overlay,
 * shows the device position with a direction overlay and, while follow mode is on, keeps the map
 * zoomed in and centred on that position. onCreate reads the circuit id from the launching intent.
 * onResume builds the map helper, overlays and action bar, registers for location messages and
 * applies an immediate position; onPause unregisters. Touching the map turns follow mode off and
 * greys the navigation icon, and the navigation button toggles it back; onDestroy unbinds views
 * and clears the map state.
 */
package com.brameLia.Coeur.Activites;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Carte.OpenStreetMapUniversal;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.LocationService;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.GpsUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay;

public class FaireKmlCircuitActivite extends AppCompatActivity {

    /**
     * Intent extra key for the circuit id, read with getInt and a default of 0 when the key is
     * absent.
     */
    public static final String ID_CIRCUIT = "ID_CIRCUIT";

    /**
     * The field is static, so every instance shares it; each onCreate overwrites it with the id of
     * the circuit launched most recently.
     */
    private static int idCircuit;
    private OtherCommonActionBarActivity actionBar;

    private OpenStreetMapUniversal openStreetMapUniversal = null;
    private DirectedLocationOverlay locationNewOverlay = null;
    private Polyline polyline = null;
    /**
     * Follow mode flag, read in onEvent. It starts true, is changed by runnables posted to the
     * main thread, and is set back to true in onDestroy.
     */
    private Boolean followLocation = true;

    @Bind(R.id.mapview)
    OsmMapView mapView;
    @Bind(R.id.navigationButton)
    LinearLayout navigationButton = null;
    @Bind(R.id.navigationButtonImage)
    ImageView navigationButtonImage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.faire_kml_circuit_activity);
            // If the intent has no extras, getExtras returns null; the resulting exception skips
            // the binding and analytics below and goes to ExceptionManager.
            idCircuit = getIntent().getExtras().getInt(ID_CIRCUIT, 0);
            // Binding has to follow setContentView, because the binder looks up views in the
            // inflated layout.
            ButterKnife.bind(this);

            AnalyticsEvent.sendEventForScreenMeasurement("Circuit");
            AnalyticsEvent.sendEventForCircuitStart(Circuit.getCircuitNameById(idCircuit));
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // This only prompts the user; onResume continues whether or not location is enabled.
            if (!GpsUtilities.isLocationProviderEnabled(this)) {
                GpsUtilities.askForGpsActivation(FaireKmlCircuitActivite.this);
            }

            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());
            // The map helper, polyline and location overlay are created once and kept across pause
            // and resume; the null checks stop them from being rebuilt and added again on each
            // resume.
            if (openStreetMapUniversal == null)
                openStreetMapUniversal = new OpenStreetMapUniversal(mapView);

            if (polyline == null) {
                // polyline stays null until this callback runs, so a resume that happens before
                // then starts another request.
                Circuit.getKmlForCircuit(idCircuit, openStreetMapUniversal, new Circuit.OnPolylineKmlCreated() {
                    @Override
                    public void onPolylineForKmlCreated(Polyline polylineArg) {
                        try {
                            polyline = polylineArg;

                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The add is posted to the main thread so the overlay list
                                        // changes there, whichever thread delivers the callback.
                                        // The contains check keeps the polyline on the map only
                                        // once.
                                        if (!openStreetMapUniversal.mapView.getOverlays().contains(polyline)) {
                                            openStreetMapUniversal.mapView.getOverlays().add(polyline);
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
                });
            }

            if (locationNewOverlay == null) {
                locationNewOverlay = new DirectedLocationOverlay(this);
            }

            // The contains check keeps the location overlay on the map only once across repeated
            // resumes.
            if (!openStreetMapUniversal.mapView.getOverlays().contains(locationNewOverlay)) {
                openStreetMapUniversal.mapView.getOverlays().add(locationNewOverlay);
            }

            MonumentTrackerApplication.eventBus.register(this);

            // An immediate location goes through the same handler as bus messages, so the map is
            // placed right away instead of waiting for the first update.
            onEvent(new onLocationUpdateMessage(LocationService.requestImmediateLocation(this)));
            // Listeners are set again on every resume and replace the ones set before.
            initImageButtonNavigation();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            MonumentTrackerApplication.eventBus.unregister(this);

            // The action bar helper is released on every pause; onResume builds a new one.
            actionBar.onDestroy();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            ButterKnife.unbind(this);

            // Resets the map helper and overlays, and sets follow mode back to its initial true.
            openStreetMapUniversal.clear();
            polyline = null;
            locationNewOverlay = null;
            followLocation = true;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * A null location leaves the overlay at its previous position. Centring uses the overlay's
     * position rather than the message, so a null message recentres on the last known point.
     */
    public void onEvent(onLocationUpdateMessage locationUpdateMessage) {
        try {
            if (locationUpdateMessage.location != null) {
                locationNewOverlay.setLocation(new GeoPoint(locationUpdateMessage.location.getLatitude(), locationUpdateMessage.location.getLongitude()));
            }

            if (followLocation) {
                // The zoom is one step below the maximum; for example, a maximum of 19 gives 18.
                openStreetMapUniversal.mapView.getController().setZoom(openStreetMapUniversal.mapView.getMaxZoomLevel() - 1);
                openStreetMapUniversal.mapView.getController().setCenter(new GeoPoint(locationNewOverlay.getLocation()));
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void initImageButtonNavigation() {
        try {
            navigationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DebugUtilities.displayInConsole("CLICK 1 ");
                    updateFollowLocationStatus();
                }
            });
            // Any touch on the map posts a runnable that greys the navigation icon and turns
            // follow mode off, so later location updates stop moving the map.
            openStreetMapUniversal.mapView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        new Handler(FaireKmlCircuitActivite.this.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Glide.with(FaireKmlCircuitActivite.this).load(R.drawable.navigation_grise).into(navigationButtonImage);
                                    followLocation = false;
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                    //on renvoie toujours false parce qu'il ne faut pas consommer l'event
                    return false;
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Toggles follow mode through runnables posted to the main thread. Turning it off greys the
     * icon. Turning it on sets the flag first, restores the icon and feeds a fresh location to
     * onEvent, so the map recentres at once instead of waiting for the next update.
     */
    public void updateFollowLocationStatus() {
        try {
            if (followLocation) {
                new Handler(this.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Glide.with(FaireKmlCircuitActivite.this).load(R.drawable.navigation_grise).into(navigationButtonImage);
                            followLocation = false;
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            } else {
                new Handler(this.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            followLocation = true;
                            Glide.with(FaireKmlCircuitActivite.this).load(R.drawable.navigation).into(navigationButtonImage);
                            onEvent(new onLocationUpdateMessage(LocationService.requestImmediateLocation(FaireKmlCircuitActivite.this)));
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
}
