/*
 * Shows a detail sheet for one circuit: onCreate reads the circuit id from the launching intent
 * and loads a CircuitFiche, and onStart fills the text views, wires the start and audio preview
 * buttons and draws the circuit on an osmdroid map. addMarkersOnMap picks one of two paths from
 * the fiche's isKmlCircuit flag. A monument circuit gets one marker per monument plus a route line
 * from OfflineItineraireNavigation. A KML circuit gets a line built by Circuit.getKmlForCircuit,
 * with markers added when it also lists monuments. Both paths widen the shared
 * minLat/maxLat/minLong/maxLong fields and zoom the map to them, waiting for layout when the map
 * has no height yet; onStop tears down the map and audio that onStart creates, so each visible
 * period builds them again.
 */
package com.brameLia.Coeur.Activites;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.directions.route.Route;
import com.google.android.gms.maps.model.LatLng;
import com.graphhopper.GHResponse;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Carte.OfflineItineraireNavigation;
import com.brameLia.Coeur.Carte.OpenStreetMapUniversal;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.AudioAssetUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;

import java.util.ArrayList;

import org.osmdroid.util.BoundingBoxE6;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

/**
 * Expects an int extra under ID_CIRCUIT; every view, marker and line on this screen is derived
 * from that id during the lifecycle methods below.
 */
public class ActivityFicheCircuit extends AppCompatActivity
{

    /**
     * Intent extra key under which callers pass the circuit id; onCreate casts its value to int,
     * which unboxes an Integer, so the extra must be stored as an Integer.
     */
    public static final String ID_CIRCUIT = "ID_CIRCUIT";
    /**
     * Map wrapper created in onStart around the layout's OsmMapView and destroyed in onStop;
     * addMarkersOnMap and all of its asynchronous callbacks reach the map through this field.
     */
    private OpenStreetMapUniversal openStreetMapUniversal;
    /**
     * Player for the circuit's audio preview; only created in onStart when the fiche reports
     * audio, then released and set to null in onStop.
     */
    private AudioAssetUtilities audioAssetUtilities;
    /**
     * Action bar helper built in onStart and released in onDestroy.
     */
    private OtherCommonActionBarActivity actionBar;
    /**
     * Circuit id read from the intent; it stays 0 if reading the extra throws, and every database
     * lookup on this screen uses it.
     */
    private int idCircuit = 0;
    /**
     * Display data loaded in onCreate; onStart and addMarkersOnMap read it without a null check,
     * so a failed load makes their first access throw into their catch blocks.
     */
    private CircuitFiche circuit = null;

    /**
     * Bounds of every plotted point in microdegrees (degrees times 1,000,000), shared by the
     * marker loops, the background bounds pass and the layout listeners. Each starts at the
     * opposite extreme so the first point sets both ends: a lone point at latitude 47.75 makes
     * minLat and maxLat both 47750000. They are never reset, so later passes and later onStart
     * calls only widen them.
     */
    int minLat = Integer.MAX_VALUE;
    int maxLat = Integer.MIN_VALUE;
    int minLong = Integer.MAX_VALUE;
    int maxLong = Integer.MIN_VALUE;

    /**
     * Route line currently on the map for a monument circuit; each route callback removes it
     * before adding its replacement, so a second answer does not stack a second line.
     */
    private Polyline polyline = null;


    /**
     * Loads the fiche and then inflates the layout; if any step throws, the remaining steps are
     * skipped and the failure goes to ExceptionManager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try {

            // getExtras() returns null when no extras were passed, and the cast needs an Integer,
            // so a missing or non-integer extra throws here and leaves idCircuit at 0 and circuit
            // null.
            idCircuit = (int) getIntent().getExtras().get(ID_CIRCUIT);

            // One call gathers name, duration, distance, route text, end monuments, audio and
            // description; setContentView comes after it, so a failed load also skips inflating
            // the layout.
            circuit = com.brameLia.Coeur.Objects.SQLLite.Circuit.getCircuitFicheFor(idCircuit);
            setContentView(R.layout.activity_fiche_circuit);
            AnalyticsEvent.sendEventForScreenMeasurement("Detail circuit");

        }catch(Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }


    /**
     * Rebuilds the action bar helper and map wrapper each time the activity becomes visible, then
     * draws the circuit and fills the views; it relies on onCreate having inflated the layout and
     * loaded circuit.
     */
    public void onStart()
    {
        super.onStart();

        try {

            actionBar = new OtherCommonActionBarActivity(this,getSupportActionBar());
            // findViewById only finds the map because onCreate already called setContentView; the
            // cast requires the mapview id to be an OsmMapView.
            openStreetMapUniversal = new OpenStreetMapUniversal(((OsmMapView) findViewById(R.id.mapview)));

            // Pinch gestures are turned off; the visible area comes from the bounding box zoom
            // done in addMarkersOnMap.
            openStreetMapUniversal.mapView.setMultiTouchControls(false);

            // Runs before the text views are filled; for KML circuits and for the route line,
            // drawing finishes later in callbacks, so the text below does not wait for the map.
            addMarkersOnMap();


            // The id handed to the listener is read back inside onClick as idElement.
            findViewById(R.id.acheterOuCommencerCircuitButton).setOnClickListener(new ListenerUtilities.idOnClickListener(idCircuit)
            {
                @Override
                public void onClick(View v)
                {
                    // The condition reduces to a KML circuit with no monuments: only that case
                    // opens the KML run screen, while a KML circuit with monuments and every
                    // monument circuit open the standard run screen.
                    if (Circuit.isKmlCircuit(idElement) && (!Circuit.isKmlCircuit(idElement) || Circuit.getMonumentsForActiviteCircuit(idElement).size() <= 0))
                        ActivitiesLauncher.launchKmlFaireCircuitActivite(ActivityFicheCircuit.this, idElement);
                    else
                        ActivitiesLauncher.launchFaireCircuitActivite(ActivityFicheCircuit.this, idElement);
                }
            });


            ((TextView)findViewById(R.id.dureeCircuit)).setText(circuit.dureeCircuit);
            ((TextView)findViewById(R.id.titreCircuit)).setText(circuit.circuitNom);
            ((TextView)findViewById(R.id.distanceCircuit)).setText(circuit.circuitDistance);

            // Selected state is what lets a TextView set to marquee ellipsizing scroll its text;
            // these three are selected so long values can scroll if the layout uses that mode.
            findViewById(R.id.dureeCircuit).setSelected(true);
            findViewById(R.id.titreCircuit).setSelected(true);
            findViewById(R.id.trajetCircuit).setSelected(true);


            // Asks the database rather than the fiche flag; for a KML circuit the route title,
            // route text and start/end container are hidden, since no start and end monument names
            // are shown.
            if(Circuit.isKmlCircuit(idCircuit))
            {
                findViewById(R.id.titreParcours).setVisibility(View.GONE);
                findViewById(R.id.trajetCircuit).setVisibility(View.GONE);
                findViewById(R.id.conteneurParcours).setVisibility(View.GONE);
            }
            else
            {
                ((TextView)findViewById(R.id.trajetCircuit)).setText(circuit.trajetCircuit);
                ((TextView)findViewById(R.id.textViewNomMonumentDebutParcoursCircuit)).setText(circuit.firstMonumentName);
                ((TextView)findViewById(R.id.textViewNomMonumentFinParcoursCircuit)).setText(circuit.lastMonumentName);
            }

            // The preview button is shown and wired only when audio exists; the else branch also
            // clears the listener, so a hidden button keeps no handler from an earlier onStart.
            if(circuit.isAudioAvailableForCircuit)
            {

                // Created here and released in onStop, so each visible period gets its own player
                // for the fiche's audio file.
                audioAssetUtilities = new AudioAssetUtilities(this,circuit.audioFileNameForCircuit);

                findViewById(R.id.previewButton).setVisibility(View.VISIBLE);
                findViewById(R.id.previewButton).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        try
                        {
                            // A tap during playback stops the current play first, so a second tap
                            // restarts the clip instead of calling start on one that is still
                            // playing.
                            if (audioAssetUtilities.isPlaying())
                                audioAssetUtilities.stop();

                            audioAssetUtilities.start();

                        } catch (Exception e)
                        {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
            else
            {
                DebugUtilities.displayInConsole("TOTOTOOOOAAA1");
                findViewById(R.id.previewButton).setVisibility(View.GONE);
                findViewById(R.id.previewButton).setOnClickListener(null);
            }

            ((TextView)findViewById(R.id.descriptionCircuit)).setText(Html.fromHtml(circuit.descriptionCircuit));

        }
        catch(Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }


    /**
     * Undoes what onStart built: the map wrapper is destroyed on every stop, and the audio player
     * is released and nulled so the next onStart can create a fresh one.
     */
    public void onStop()
    {
        super.onStop();

        try {

            openStreetMapUniversal.destroy();
            if (audioAssetUtilities != null) {
                audioAssetUtilities.destroy();
                audioAssetUtilities = null;
            }

        }catch(Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }


    /**
     * Releases the action bar helper made in onStart; if onStart never reached that assignment,
     * actionBar is null and the resulting exception is routed to ExceptionManager.
     */
    public void onDestroy()
    {
        super.onDestroy();
        try
        {
            actionBar.onDestroy();
        }catch(Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }


    /**
     * Branches on the fiche's KML flag. A monument circuit is drawn at once as markers, and a
     * route request adds the line later; a KML circuit waits for Circuit.getKmlForCircuit to
     * deliver its line, computes bounds in an AsyncTask and draws on the main thread. Every path
     * zooms to the shared bounds fields.
     */
    public void addMarkersOnMap()
    {
        try
        {

            if(!circuit.isKmlCircuit)
            {
                    // Monument positions, in list order, become the route's waypoints, so the
                    // requested route visits them in the circuit's order.
                    final ArrayList<LatLng> waypoints = new ArrayList<>();

                    DebugUtilities.displayInConsole("TOTOT A");
                    // Monument ids come back as a list; an empty list draws no markers, leaves the
                    // bounds untouched by this loop and sends no waypoints to the route search.
                    ArrayList<Integer> monumentsIdForCircuit = Circuit.getCircuitsMonumentsList(idCircuit);
                    for (Integer idMonument : monumentsIdForCircuit)
                    {
                        Marker marker = new Marker(openStreetMapUniversal.mapView);
                        // Replaces the marker's default tap handling with one that does nothing
                        // and returns false, reporting the tap as not handled.
                        marker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                            @Override
                            public boolean onMarkerClick(Marker marker, MapView mapView) {
                                return false;
                            }
                        });
                        // The position comes from two lookups by monument id; the waypoint is then
                        // copied from the marker, so marker and route use the same coordinates.
                        marker.setPosition(new GeoPoint(Monument.getMonumentLatitudeById(idMonument), Monument.getMonumentLongitudeById(idMonument)));
                        waypoints.add(new LatLng(marker.getPosition().getLatitude(), marker.getPosition().getLongitude()));

                        DebugUtilities.displayInConsole("LAT : " + marker.getPosition().getLatitude() + " LONG : " + marker.getPosition().getLongitude());


                        // Build flavor check: only some flavors use per-monument markers
                        if (!"MULHOUSE".equals("ADP") && !"MULHOUSE".equals("PASSENGER"))
                            marker.setIcon(getResources().getDrawable(R.drawable.marker_circuit));
                        else
                            marker.setIcon(Monument.getCorrectDrawableMarkerFor(idMonument));

                        // Overlays are drawn in list order, so a marker added here draws above
                        // anything added to the list before it.
                        openStreetMapUniversal.mapView.getOverlays().add(marker);

                        // Widens the shared bounds with this marker. Example: markers at latitudes
                        // 47.74 and 47.76 leave minLat at 47740000 and maxLat at 47760000, which
                        // become the south and north edges of the zoom box.
                        GeoPoint point = marker.getPosition();
                        if (point.getLatitudeE6() < minLat)
                            minLat = point.getLatitudeE6();
                        if (point.getLatitudeE6() > maxLat)
                            maxLat = point.getLatitudeE6();
                        if (point.getLongitudeE6() < minLong)
                            minLong = point.getLongitudeE6();
                        if (point.getLongitudeE6() > maxLong)
                            maxLong = point.getLongitudeE6();
                    }

                    // A map with zero height has not been laid out yet, and a zoom fitted to an
                    // empty view would be wrong, so the zoom is deferred to a layout pass.
                    if (openStreetMapUniversal.mapView.getScreenRect(null).height() > 0) {
                        DebugUtilities.displayInConsole("TATAc");
                        // BoundingBoxE6 takes north, east, south, west, hence max latitude, max
                        // longitude, min latitude, min longitude in that order.
                        openStreetMapUniversal.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));
                    } else {
                        ViewTreeObserver vto1 = openStreetMapUniversal.mapView.getViewTreeObserver();
                        // Keeps running on each layout pass until the zoom succeeds and it removes
                        // itself; it reads the bounds fields at that moment, so points added after
                        // registration are still included.
                        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                try {
                                    // The map may have been torn down by onStop before layout
                                    // happens; then nothing is zoomed and the listener stays
                                    // registered.
                                    if (openStreetMapUniversal != null && openStreetMapUniversal.mapView != null) {
                                        DebugUtilities.displayInConsole("TATAb");
                                        DebugUtilities.displayInConsole("minlat : " + minLat);
                                        DebugUtilities.displayInConsole("maxlat : " + maxLat);
                                        DebugUtilities.displayInConsole("minlong : " + minLong);
                                        DebugUtilities.displayInConsole("maxlong : " + maxLong);

                                        openStreetMapUniversal.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));

                                        ViewTreeObserver vto2 = openStreetMapUniversal.mapView.getViewTreeObserver();
                                        // removeOnGlobalLayoutListener exists from API 16; older
                                        // versions only offer removeGlobalOnLayoutListener.
                                        // Removing the listener makes the zoom a one-time step.
                                        if (Build.VERSION.SDK_INT < 16)
                                            vto2.removeGlobalOnLayoutListener(this);
                                        else
                                            vto2.removeOnGlobalLayoutListener(this);
                                    }
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);

                                }
                            }
                        });
                    }

                DebugUtilities.displayInConsole("GATTTTT");
                // Asks for a route through the waypoints; the answer arrives through one of two
                // callbacks, onRouteOfflineFound with a GraphHopper response or onRouteOnlineFound
                // with route objects, and each draws its own line.
                new OfflineItineraireNavigation(ActivityFicheCircuit.this, new OfflineItineraireNavigation.OnRouteOfflineFound() {
                    @Override
                    public void onRouteOfflineFound(GHResponse resp) {

                        DebugUtilities.displayInConsole("GATTTTT2");

                        // A null or empty response leaves the map as it is, keeping any line an
                        // earlier answer drew.
                        if (resp != null && resp.getPoints().size() != 0) {

                            DebugUtilities.displayInConsole("resp " + resp.getInstructions());

                            // Copies GraphHopper's point list into osmdroid GeoPoints index by
                            // index, keeping the route's order.
                            ArrayList<GeoPoint> points = new ArrayList<>();
                            for (int i = 0; i < resp.getPoints().size(); i++)
                                points.add(new GeoPoint(resp.getPoints().getLatitude(i), resp.getPoints().getLongitude(i)));

                            try {
                                // Removing the previous line first keeps a single route line on
                                // the map; on the first answer polyline is still null.
                                openStreetMapUniversal.mapView.getOverlays().remove(polyline);
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                            // A new Polyline is built for each answer rather than reusing the old
                            // one, since the old one has just been taken off the overlays.
                            polyline = new Polyline(openStreetMapUniversal.mapView.getContext());
                            // Offline routes use the couleur_chasse_au_tresor colour at width 10
                            // and online routes blue at width 8, so the two sources look different
                            // on the map.
                            polyline.setColor(getResources().getColor(R.color.couleur_chasse_au_tresor));
                            polyline.setVisible(true);
                            polyline.setWidth(10);
                            polyline.setPoints(points);
                            polyline.setOnClickListener(null);
                            polyline.setGeodesic(true);
                            polyline.setEnabled(true);
                            openStreetMapUniversal.mapView.getOverlays().add(polyline);
                            // Overlay changes made from a callback are not drawn until the view is
                            // invalidated.
                            openStreetMapUniversal.mapView.invalidate();

                        }



                    }

                    @Override
                    public void onRouteOnlineFound(ArrayList<Route> routes) {
                        // Only the first route is drawn; the check rejects a null or empty list, a
                        // null first route and a first route with no points.
                        if (routes != null && routes.size() != 0 && routes.get(0) != null && routes.get(0).getPoints() != null && routes.get(0).getPoints().size() > 0) {


                            ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();
                            for (int i = 0; i < routes.get(0).getPoints().size(); i++)
                                points.add(new GeoPoint(routes.get(0).getPoints().get(i).latitude, routes.get(0).getPoints().get(i).longitude));


                            try {
                                openStreetMapUniversal.mapView.getOverlays().remove(polyline);
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                            polyline = new Polyline(openStreetMapUniversal.mapView.getContext());
                            polyline.setColor(getResources().getColor(R.color.blue));
                            polyline.setVisible(true);
                            polyline.setWidth(8);
                            polyline.setPoints(points);
                            polyline.setOnClickListener(null);
                            polyline.setGeodesic(true);
                            polyline.setEnabled(true);
                            openStreetMapUniversal.mapView.getOverlays().add(polyline);
                            openStreetMapUniversal.mapView.invalidate();


                        }
                    }
                }).searchRouteFor(waypoints);


                DebugUtilities.displayInConsole("GATTTTT1");
            }
            else
            {
                // Reached when the fiche flag says KML. A KML circuit that also lists monuments
                // gets its markers drawn over the KML line; otherwise only the line is shown.
                if(com.brameLia.Coeur.Objects.SQLLite.Circuit.isKmlCircuit(idCircuit) && com.brameLia.Coeur.Objects.SQLLite.Circuit.getMonumentsForActiviteCircuit(idCircuit).size() > 0)
                {

                    // The KML line arrives through a callback, so nothing inside it runs until
                    // Circuit has built the line.
                    Circuit.getKmlForCircuit(idCircuit, openStreetMapUniversal, new Circuit.OnPolylineKmlCreated() {

                        @Override
                        public void onPolylineForKmlCreated(final Polyline polyline)
                        {
                            try
                            {

                                // The scan over the line's points runs in doInBackground; adding
                                // the line and markers waits for onPostExecute.
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... params) {

                                        try {
                                            DebugUtilities.displayInConsole("SIZE OF POINTS = " + polyline.getPoints().size());

                                            // Widens the shared bounds with every vertex of the
                                            // KML line, so the zoom covers the whole track and not
                                            // only the monuments.
                                            for (GeoPoint pointPolyline : polyline.getPoints()) {

                                                if (pointPolyline.getLatitudeE6() < minLat)
                                                    minLat = pointPolyline.getLatitudeE6();
                                                if (pointPolyline.getLatitudeE6() > maxLat)
                                                    maxLat = pointPolyline.getLatitudeE6();
                                                if (pointPolyline.getLongitudeE6() < minLong)
                                                    minLong = pointPolyline.getLongitudeE6();
                                                if (pointPolyline.getLongitudeE6() > maxLong)
                                                    maxLong = pointPolyline.getLongitudeE6();
                                            }
                                            DebugUtilities.displayInConsole("minlat : " + minLat);
                                            DebugUtilities.displayInConsole("maxlat : " + maxLat);
                                            DebugUtilities.displayInConsole("minlong : " + minLong);
                                            DebugUtilities.displayInConsole("maxlong : " + maxLong);
                                        } catch (Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                        // Returns no result; the bounds live in the activity
                                        // fields, which the zoom step reads later.
                                        return null;
                                    }

                                    @Override
                                    public void onPostExecute(Void param) {

                                        try {
                                            // onPostExecute already runs on the main thread;
                                            // posting through a main-looper Handler defers the
                                            // drawing to a later message on that thread.
                                            Handler mainHandler = new Handler(Looper.getMainLooper());
                                            Runnable myRunnable = new Runnable() {
                                                @Override
                                                public void run() {

                                                    try
                                                    {

                                                        // The KML line is added before the markers, so the
                                                        // markers draw above it.
                                                        openStreetMapUniversal.mapView.getOverlays().add(polyline);
                                                        openStreetMapUniversal.mapView.invalidate();


                                                        final ArrayList<LatLng> waypoints = new ArrayList<>();

                                                        DebugUtilities.displayInConsole("TOTOT A");
                                                        // Same marker loop as for monument circuits but
                                                        // always with the marker_circuit icon; these markers
                                                        // widen the bounds already set by the KML points, so
                                                        // the box covers both.
                                                        ArrayList<Integer> monumentsIdForCircuit = Circuit.getCircuitsMonumentsList(idCircuit);
                                                        for (Integer idMonument : monumentsIdForCircuit) {
                                                            Marker marker = new Marker(openStreetMapUniversal.mapView);
                                                            marker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                                                                @Override
                                                                public boolean onMarkerClick(Marker marker, MapView mapView) {
                                                                    return false;
                                                                }
                                                            });
                                                            marker.setPosition(new GeoPoint(Monument.getMonumentLatitudeById(idMonument), Monument.getMonumentLongitudeById(idMonument)));
                                                            waypoints.add(new LatLng(marker.getPosition().getLatitude(), marker.getPosition().getLongitude()));

                                                            DebugUtilities.displayInConsole("LAT : " + marker.getPosition().getLatitude() + " LONG : " + marker.getPosition().getLongitude());

                                                            marker.setIcon(getResources().getDrawable(R.drawable.marker_circuit));


                                                            openStreetMapUniversal.mapView.getOverlays().add(marker);

                                                            GeoPoint point = marker.getPosition();
                                                            if (point.getLatitudeE6() < minLat)
                                                                minLat = point.getLatitudeE6();
                                                            if (point.getLatitudeE6() > maxLat)
                                                                maxLat = point.getLatitudeE6();
                                                            if (point.getLongitudeE6() < minLong)
                                                                minLong = point.getLongitudeE6();
                                                            if (point.getLongitudeE6() > maxLong)
                                                                maxLong = point.getLongitudeE6();
                                                        }

                                                        // Zooms now if the map has height, otherwise waits
                                                        // for a layout pass, as in the monument path.
                                                        if (openStreetMapUniversal.mapView.getScreenRect(null).height() > 0) {
                                                            DebugUtilities.displayInConsole("TATAc");
                                                            openStreetMapUniversal.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));
                                                        } else {
                                                            ViewTreeObserver vto1 = openStreetMapUniversal.mapView.getViewTreeObserver();
                                                            vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                @Override
                                                                public void onGlobalLayout() {
                                                                    try {
                                                                        if (openStreetMapUniversal != null && openStreetMapUniversal.mapView != null) {
                                                                            DebugUtilities.displayInConsole("TATAb");
                                                                            DebugUtilities.displayInConsole("minlat : " + minLat);
                                                                            DebugUtilities.displayInConsole("maxlat : " + maxLat);
                                                                            DebugUtilities.displayInConsole("minlong : " + minLong);
                                                                            DebugUtilities.displayInConsole("maxlong : " + maxLong);

                                                                            openStreetMapUniversal.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));

                                                                            ViewTreeObserver vto2 = openStreetMapUniversal.mapView.getViewTreeObserver();
                                                                            if (Build.VERSION.SDK_INT < 16)
                                                                                vto2.removeGlobalOnLayoutListener(this);
                                                                            else
                                                                                vto2.removeOnGlobalLayoutListener(this);
                                                                        }
                                                                    } catch (Exception e) {
                                                                        new ExceptionManager(e, MonumentTrackerApplication.context);

                                                                    }
                                                                }
                                                            });
                                                        }

                                                        if (openStreetMapUniversal.mapView.getScreenRect(null).height() > 0) {
                                                            DebugUtilities.displayInConsole("TATAc");
                                                            openStreetMapUniversal.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));
                                                        } else {
                                                            ViewTreeObserver vto1 = openStreetMapUniversal.mapView.getViewTreeObserver();
                                                            vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                @Override
                                                                public void onGlobalLayout() {
                                                                    try {
                                                                        if (openStreetMapUniversal != null && openStreetMapUniversal.mapView != null) {
                                                                            DebugUtilities.displayInConsole("TATAb");
                                                                            DebugUtilities.displayInConsole("minlat : " + minLat);
                                                                            DebugUtilities.displayInConsole("maxlat : " + maxLat);
                                                                            DebugUtilities.displayInConsole("minlong : " + minLong);
                                                                            DebugUtilities.displayInConsole("maxlong : " + maxLong);

                                                                            openStreetMapUniversal.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));

                                                                            ViewTreeObserver vto2 = openStreetMapUniversal.mapView.getViewTreeObserver();
                                                                            if (Build.VERSION.SDK_INT < 16)
                                                                                vto2.removeGlobalOnLayoutListener(this);
                                                                            else
                                                                                vto2.removeOnGlobalLayoutListener(this);
                                                                        }
                                                                    } catch (Exception e) {
                                                                        new ExceptionManager(e, MonumentTrackerApplication.context);

                                                                    }
                                                                }
                                                            });
                                                        }

                                                    }
                                                    catch(Exception e)
                                                    {
                                                        new ExceptionManager(e,MonumentTrackerApplication.context);
                                                    }

                                                }
                                            };
                                            // Only the posted runnable touches the map; a failure
                                            // inside it is caught by its own handler, not by this
                                            // one.
                                            mainHandler.post(myRunnable);
                                        }catch(Exception e)
                                        {
                                            new ExceptionManager(e,MonumentTrackerApplication.context);
                                        }


                                    }
                                }.execute();
                            }
                            catch(Exception e)
                            {
                                new ExceptionManager(e,MonumentTrackerApplication.context);
                            }
                        }
                    });
                }
                else
                {
                    DebugUtilities.displayInConsole("TOTOT B");

                    // KML circuit without monuments: only the line is drawn, and the zoom box
                    // comes from its points alone.
                    Circuit.getKmlForCircuit(idCircuit, openStreetMapUniversal, new Circuit.OnPolylineKmlCreated()
                    {

                        @Override
                        public void onPolylineForKmlCreated(final Polyline polyline) {

                            try
                            {

                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... params) {

                                        try {
                                            DebugUtilities.displayInConsole("SIZE OF POINTS = " + polyline.getPoints().size());

                                            // If the line has no points, the fields keep whatever
                                            // values they held before, which are their starting
                                            // extremes on a first pass, when the box is built.
                                            for (GeoPoint pointPolyline : polyline.getPoints()) {

                                                if (pointPolyline.getLatitudeE6() < minLat)
                                                    minLat = pointPolyline.getLatitudeE6();
                                                if (pointPolyline.getLatitudeE6() > maxLat)
                                                    maxLat = pointPolyline.getLatitudeE6();
                                                if (pointPolyline.getLongitudeE6() < minLong)
                                                    minLong = pointPolyline.getLongitudeE6();
                                                if (pointPolyline.getLongitudeE6() > maxLong)
                                                    maxLong = pointPolyline.getLongitudeE6();
                                            }
                                            DebugUtilities.displayInConsole("minlat : " + minLat);
                                            DebugUtilities.displayInConsole("maxlat : " + maxLat);
                                            DebugUtilities.displayInConsole("minlong : " + minLong);
                                            DebugUtilities.displayInConsole("maxlong : " + maxLong);
                                        } catch (Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                        return null;
                                    }

                                    @Override
                                    public void onPostExecute(Void param) {
                                        try {
                                            Handler mainHandler = new Handler(Looper.getMainLooper());
                                            Runnable myRunnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    try
                                                    {

                                                        // Adds the line, then zooms to the bounds from the
                                                        // background pass, deferring to layout when the map
                                                        // has no height yet.
                                                        openStreetMapUniversal.mapView.getOverlays().add(polyline);
                                                        openStreetMapUniversal.mapView.invalidate();


                                                        if (openStreetMapUniversal.mapView.getScreenRect(null).height() > 0) {
                                                            DebugUtilities.displayInConsole("TATAc");
                                                            openStreetMapUniversal.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));
                                                        } else {
                                                            ViewTreeObserver vto1 = openStreetMapUniversal.mapView.getViewTreeObserver();
                                                            vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                @Override
                                                                public void onGlobalLayout() {
                                                                    try {
                                                                        if (openStreetMapUniversal != null && openStreetMapUniversal.mapView != null) {
                                                                            DebugUtilities.displayInConsole("TATAb");
                                                                            DebugUtilities.displayInConsole("minlat : " + minLat);
                                                                            DebugUtilities.displayInConsole("maxlat : " + maxLat);
                                                                            DebugUtilities.displayInConsole("minlong : " + minLong);
                                                                            DebugUtilities.displayInConsole("maxlong : " + maxLong);

                                                                            openStreetMapUniversal.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));

                                                                            ViewTreeObserver vto2 = openStreetMapUniversal.mapView.getViewTreeObserver();
                                                                            if (Build.VERSION.SDK_INT < 16)
                                                                                vto2.removeGlobalOnLayoutListener(this);
                                                                            else
                                                                                vto2.removeOnGlobalLayoutListener(this);
                                                                        }
                                                                    } catch (Exception e) {
                                                                        new ExceptionManager(e, MonumentTrackerApplication.context);

                                                                    }
                                                                }
                                                            });
                                                        }

                                                    }
                                                    catch(Exception e)
                                                    {
                                                        new ExceptionManager(e,MonumentTrackerApplication.context);
                                                    }

                                                }
                                            };
                                            mainHandler.post(myRunnable);
                                        }catch(Exception e)
                                        {
                                            new ExceptionManager(e,MonumentTrackerApplication.context);
                                        }


                                    }
                                }.execute();
                            }
                            catch(Exception e)
                            {
                                new ExceptionManager(e,MonumentTrackerApplication.context);
                            }
                        }
                    });
                }
            }

        }
        catch(Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }



    /**
     * Holder for the values the detail screen shows for one circuit, built by
     * Circuit.getCircuitFicheFor; the activity reads its public fields directly.
     */
    public static class CircuitFiche
    {
        public String circuitNom;
        public String dureeCircuit;
        public String circuitDistance;
        /**
         * Boxed Booleans: the activity tests them in if statements, which unboxes them, so a null
         * value throws there and is handled by those methods' catch blocks.
         */
        public Boolean isKmlCircuit;
        /**
         * Shown only for monument circuits; for KML circuits the route section holding it is
         * hidden.
         */
        public String trajetCircuit;
        public String firstMonumentName;
        public String lastMonumentName;
        public Boolean isAudioAvailableForCircuit;
        /**
         * Asset name handed to AudioAssetUtilities; read only when isAudioAvailableForCircuit is
         * true.
         */
        public String audioFileNameForCircuit;
        /**
         * HTML markup; onStart renders it with Html.fromHtml before setting it on the description
         * view.
         */
        public String descriptionCircuit;

        /**
         * The parameter order differs from the field order: distance comes before duration, so
         * callers must pass them that way. The constructor only stores each argument as given.
         */
        public CircuitFiche(String circuitNom,String circuitDistance,String dureeCircuit,Boolean isKmlCircuit,String trajetCircuit,String firstMonumentName,String lastMonumentName,Boolean isAudioAvailableForCircuit,String audioFileNameForCircuit,String descriptionCircuit)
        {
            try
            {
                this.circuitNom = circuitNom;
                this.dureeCircuit = dureeCircuit;
                this.circuitDistance = circuitDistance;
                this.isKmlCircuit = isKmlCircuit;
                this.trajetCircuit = trajetCircuit;
                this.firstMonumentName = firstMonumentName;
                this.lastMonumentName = lastMonumentName;
                this.isAudioAvailableForCircuit = isAudioAvailableForCircuit;
                this.audioFileNameForCircuit = audioFileNameForCircuit;
                this.descriptionCircuit = descriptionCircuit;
            }catch(Exception e)
            {
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }

    }

}
