/*
 * Guides the user from their current position to one monument, chosen by the id passed in the
 * launching intent, on an osmdroid map. onStart builds the map, a directed location overlay and a
 * destination marker, registers the activity on the application event bus and feeds it one
 * immediate location. Every later location message goes through onEvent, which moves the overlay,
 * recentres the map and asks OfflineItineraireNavigation for a route. Whichever callback answers
 * redraws a single route polyline, fills the top and bottom banners, and ends navigation with a
 * dialog once the remaining distance drops under GlobalConfig.MAX_DISTANCE_BEFORE_END_NAVIGATION.
 * onStop tears the map state down, so onStart rebuilds it on every return to the screen.
 */
package com.brameLia.Coeur.Activites;

import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.directions.route.Route;
import com.google.android.gms.maps.model.LatLng;
import com.graphhopper.GHResponse;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Carte.Capteur;
import com.brameLia.Coeur.Carte.OfflineItineraireNavigation;
import com.brameLia.Coeur.Carte.OpenStreetMapUniversal;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.LocationService;
import com.brameLia.Coeur.Utilities.AlertDialogUtilities;
import com.brameLia.Coeur.Utilities.DateUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.GpsUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay;

public class SeRendreSurCeLieuActivite extends AppCompatActivity {

    /**
     * Les variables de l'activité
     */
    public static final String ID_MONUMENT = "ID_MONUMENT";

    /**
     * Stays 0 when the extra cannot be read, because the exception in onCreate is caught before
     * the assignment completes.
     */
    private int idMonument = 0;
    /**
     * The map, overlay, marker and polyline fields are created in onStart and nulled or destroyed
     * in onStop, so they are only valid between those two calls.
     */
    private OpenStreetMapUniversal openStreetMapUniversal = null;
    private DirectedLocationOverlay locationNewOverlay = null;
    /**
     * The marker's position is the single source for the route's end point in
     * drawItineraryOnTheMap.
     */
    private Marker destination = null;
    private Capteur capteur = null;
    /**
     * Holds the route line currently drawn, so the next route answer can remove it from the
     * overlays before adding its own.
     */
    private Polyline polyline = null;
    private OtherCommonActionBarActivity actionBar;

    /**
     * cycle de vie de l'activité
     */
    public void onCreate(Bundle bundleParams) {
        super.onCreate(bundleParams);
        try {
            // This read comes before setContentView, so a missing extra leaves the activity
            // without its layout and the view lookups in onStart then fail into the same exception
            // handler.
            idMonument = (int) getIntent().getExtras().get(ID_MONUMENT);
            setContentView(R.layout.activity_se_rendre_sur_ce_lieu);
            AnalyticsEvent.sendEventForScreenMeasurement("Se rendre sur ce lieu");
            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void onStart() {
        super.onStart();
        try {
            //la bandeau du haut et du bas ont une hauteur equivalente à 1/6 de la hauteur de l'écran
            findViewById(R.id.bandeauBas).getLayoutParams().height = new ScreenUtilities(this).getHeightDimensionForCurrentScreen() / 6;
            // Both banners get the same height, one sixth of the screen height by integer
            // division: a height of 1920 gives 320.
            findViewById(R.id.bandeauHaut).getLayoutParams().height = new ScreenUtilities(this).getHeightDimensionForCurrentScreen() / 6;
            //On initialise la map
            openStreetMapUniversal = new OpenStreetMapUniversal((OsmMapView) findViewById(R.id.mapview));
            //on initialise la position de l'utilisateur dans l'application
            locationNewOverlay = new DirectedLocationOverlay(this);
            // The user-position overlay is added to the map's overlay list before the destination
            // marker.
            openStreetMapUniversal.mapView.getOverlays().add(locationNewOverlay);
            //On affiche le monument sélectionné sur la carte via un marker
            destination = new Marker(openStreetMapUniversal.mapView);
            destination.setTitle("");
            destination.setOnMarkerClickListener(null);
            // The marker is placed at the monument's stored latitude and longitude, looked up by
            // idMonument.
            destination.setPosition(new GeoPoint(Monument.getMonumentLatitudeById(idMonument), Monument.getMonumentLongitudeById(idMonument)));
            destination.setIcon(Monument.getCorrectDrawableMarkerFor(idMonument));
            openStreetMapUniversal.mapView.getOverlays().add(destination);
            //palier possible dans le cycle de vie android : déclenchement d'une popup si les services dépendant du GPS sont éteint
            MonumentTrackerApplication.eventBus.register(this);
            // The GPS prompt is only shown when the location provider is off, and the setup
            // continues either way.
            if (!GpsUtilities.isLocationProviderEnabled(this))
                GpsUtilities.askForGpsActivation(this);
            //on initialise le capteur
            capteur = new Capteur(openStreetMapUniversal, locationNewOverlay);
            // The sensor is built only after the map and overlay exist because it is handed both.
            // The immediate location is then passed straight to onEvent rather than through the
            // bus, so the route is drawn without waiting for the first update.
            capteur.init();
            //on demande une mise à jour immédiate de la localisalisation
            onEvent(new onLocationUpdateMessage(LocationService.requestImmediateLocation(this)));
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void onStop() {
        super.onStop();
        // The sensor is released in its own try block so that a failure there does not skip
        // unregistering from the bus and destroying the map.
        try {
            capteur.onDestroy();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        try {
            MonumentTrackerApplication.eventBus.unregister(this);
            openStreetMapUniversal.destroy();
            // Dropping these references means nothing from this run survives; onStart creates
            // fresh ones.
            locationNewOverlay = null;
            destination = null;
            polyline = null;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        try {
            // The action bar helper is created once in onCreate, so it is released here and not in
            // onStop.
            actionBar.onDestroy();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Receives both bus messages and the direct call from onStart; a null location is ignored, so
     * a failed immediate request leaves the map as it was.
     */
    public void onEvent(onLocationUpdateMessage event) {
        DebugUtilities.displayInConsole("MISE A JOUR RECUE PAR SE RENDRE SUR CE LIEU !" + event + " " + event.location);
        try {
            if (event.location != null) {
                locationNewOverlay.setLocation(new GeoPoint(event.location.getLatitude(), event.location.getLongitude()));
                openStreetMapUniversal.mapView.getController().setCenter(new GeoPoint(event.location.getLatitude(), event.location.getLongitude()));
                // The route is recomputed on every location update, and each answer replaces the
                // line from the previous one.
                drawItineraryOnTheMap(event.location);
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void drawItineraryOnTheMap(Location userLocation) {
        try {
            //création de la localisation de destination
            Location destinationLocation = new Location("");
            destinationLocation.setLatitude(destination.getPosition().getLatitude());
            destinationLocation.setLongitude(destination.getPosition().getLongitude());
            // The search runs from the user's position to the destination marker's position. The
            // results come back through one of two callbacks: a GraphHopper GHResponse in
            // onRouteOfflineFound or a list of Route objects in onRouteOnlineFound, and both draw
            // the same way.
            new OfflineItineraireNavigation(this, new OfflineItineraireNavigation.OnRouteOfflineFound() {
                @Override
                public void onRouteOfflineFound(GHResponse resp) {
                    // A null or pointless response is ignored, so the previously drawn route and
                    // banner texts stay on screen.
                    if (resp != null && resp.getPoints().size() != 0) {
                        DebugUtilities.displayInConsole("resp " + resp.getInstructions());
                        ArrayList<GeoPoint> points = new ArrayList<>();
                        // Copies each route point into a GeoPoint, the type the osmdroid polyline
                        // needs.
                        for (int i = 0; i < resp.getPoints().size(); i++) {
                            points.add(new GeoPoint(resp.getPoints().getLatitude(i), resp.getPoints().getLongitude(i)));
                        }
                        try {
                            // Removes the last route line so only one is shown; on the first
                            // answer polyline is still null.
                            openStreetMapUniversal.mapView.getOverlays().remove(polyline);
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                        // A fresh polyline, 10 wide in the route colour, is built and then added
                        // to the overlays.
                        polyline = new Polyline(openStreetMapUniversal.mapView.getContext());
                        polyline.setColor(getResources().getColor(R.color.couleur_chasse_au_tresor));
                        polyline.setVisible(true);
                        polyline.setWidth(10);
                        polyline.setPoints(points);
                        polyline.setOnClickListener(null);
                        polyline.setGeodesic(true);
                        polyline.setEnabled(true);
                        openStreetMapUniversal.mapView.getOverlays().add(polyline);
                        // Forces the map to redraw so the new line shows at once.
                        openStreetMapUniversal.mapView.invalidate();
                        // The street name and the current-step figures come from instruction 0; if
                        // the instruction list is empty, get(0) throws and is caught here, leaving
                        // the labels unfilled while the line stays drawn and the arrival check
                        // below still runs.
                        try {
                            DecimalFormat df = new DecimalFormat();
                            // Distances are metres divided by 1000 and shown with at most two
                            // fraction digits: 1234.5 m gives 1.2345 km, shown as 1.23. The times
                            // are long millisecond counts, so dividing by 1000 and then 60 gives
                            // whole minutes: 754000 ms gives 12.
                            df.setMaximumFractionDigits(2);
                            //set des pieces d'informations
                            ((TextView) findViewById(R.id.nomRueView)).setText("" + resp.getInstructions().get(0).getName());
                            ((TextView) findViewById(R.id.distanceView)).setText("" + String.format(getResources().getString(R.string.nb_kms), df.format(resp.getDistance() / 1000)));
                            ((TextView) findViewById(R.id.tempsView)).setText(String.format(getResources().getString(R.string.temps_estimee), "" + df.format(resp.getMillis() / 1000 / 60)));
                            ((TextView) findViewById(R.id.arriveeEstimeeView)).setText(String.format(getResources().getString(R.string.arrivee_estimee), "" + DateUtilities.addToTodayDateFollowingDate(resp.getMillis())));
                            ((TextView) findViewById(R.id.distanceInstructionView)).setText("" + String.format(getResources().getString(R.string.nb_kms), df.format(resp.getInstructions().get(0).getDistance() / 1000)));
                            ((TextView) findViewById(R.id.tempsRueView)).setText(String.format(getResources().getString(R.string.temps_estimee), "" + df.format(resp.getInstructions().get(0).getTime() / 1000 / 60)));
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                        //si la distance est inférieur à 30m
                        if (resp.getDistance() < GlobalConfig.MAX_DISTANCE_BEFORE_END_NAVIGATION) {
                            // The arrival test uses the total route distance. Unregistering before
                            // the dialog stops further location updates from recomputing the route
                            // and opening more dialogs, and the OK button closes the activity.
                            MonumentTrackerApplication.eventBus.unregister(SeRendreSurCeLieuActivite.this);
                            AlertDialogUtilities.displayAlertDialogWithCallbackBouton("", getResources().getString(R.string.vous_etes_arrives), getResources().getString(android.R.string.ok), SeRendreSurCeLieuActivite.this, new AlertDialogUtilities.AlertDialogOneButtonInterface() {
                                public void onButtonClick() {
                                    try {
                                        finish();
                                    } catch (Exception e) {
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }

                                }
                            });
                        }
                    }
                }

                @Override
                public void onRouteOnlineFound(ArrayList<Route> routes) {
                    // Only the first route is used, and only when it exists and has at least one
                    // point; otherwise the current display is kept.
                    if (routes != null && routes.size() != 0 && routes.get(0) != null && routes.get(0).getPoints() != null && routes.get(0).getPoints().size() > 0) {
                        //On recupere les points qui seront ensuite envoyés
                        ArrayList<GeoPoint> points = new ArrayList<>();
                        for (int i = 0; i < routes.get(0).getPoints().size(); i++) {
                            // Converts each point from the route library's LatLng to an osmdroid
                            // GeoPoint.
                            points.add(new GeoPoint(routes.get(0).getPoints().get(i).latitude, routes.get(0).getPoints().get(i).longitude));
                        }
                        try {
                            openStreetMapUniversal.mapView.getOverlays().remove(polyline);
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                        polyline = new Polyline(openStreetMapUniversal.mapView.getContext());
                        polyline.setColor(getResources().getColor(R.color.couleur_chasse_au_tresor));
                        polyline.setVisible(true);
                        polyline.setWidth(10);
                        polyline.setPoints(points);
                        polyline.setOnClickListener(null);
                        polyline.setGeodesic(true);
                        polyline.setEnabled(true);
                        openStreetMapUniversal.mapView.getOverlays().add(polyline);
                        openStreetMapUniversal.mapView.invalidate();
                        // The online route supplies preformatted distance and duration texts,
                        // which fill both the whole-route and the current-step views. The arrival
                        // time converts the duration value from seconds to milliseconds: 600 s
                        // gives 600000 ms added to now.
                        try {
                            DecimalFormat df = new DecimalFormat();
                            df.setMaximumFractionDigits(2);
                            //set des pieces d'informations
                            ((TextView) findViewById(R.id.nomRueView)).setText("" + routes.get(0).getEndAddressText());
                            ((TextView) findViewById(R.id.distanceView)).setText(routes.get(0).getDistanceText());
                            ((TextView) findViewById(R.id.tempsView)).setText(routes.get(0).getDurationText());
                            ((TextView) findViewById(R.id.arriveeEstimeeView)).setText(String.format(getResources().getString(R.string.arrivee_estimee), "" + DateUtilities.addToTodayDateFollowingDate(Long.valueOf(routes.get(0).getDurationValue() * 1000L))));
                            ((TextView) findViewById(R.id.distanceInstructionView)).setText(routes.get(0).getDistanceText());
                            ((TextView) findViewById(R.id.tempsRueView)).setText(routes.get(0).getDurationText());
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }

                        //si la distance est inférieur à 30m
                        if (routes.get(0).getDistanceValue() < GlobalConfig.MAX_DISTANCE_BEFORE_END_NAVIGATION) {
                            // Same arrival handling as the offline path, using the route's
                            // distance value against the same threshold.
                            MonumentTrackerApplication.eventBus.unregister(SeRendreSurCeLieuActivite.this);
                            AlertDialogUtilities.displayAlertDialogWithCallbackBouton("", getResources().getString(R.string.vous_etes_arrives), getResources().getString(android.R.string.ok), SeRendreSurCeLieuActivite.this, new AlertDialogUtilities.AlertDialogOneButtonInterface() {
                                public void onButtonClick() {
                                    try {
                                        finish();
                                    } catch (Exception e) {
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }

                                }
                            });
                        }
                    }
                }
            }).searchRouteFor(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()), new LatLng(destination.getPosition().getLatitude(), destination.getPosition().getLongitude()));

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

}
