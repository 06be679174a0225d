/*
 * Shows an osmdroid map with monument markers grouped by a radius clusterer and a directed overlay
 * for the user's position. onCreateView builds the map, registers on the event bus, adds the
 * markers and feeds an immediate location through onEvent. Later location messages from the bus
 * also arrive in onEvent, which moves the overlay and recenters the map while followLocation is
 * true. Any touch on the map turns following off, and becoming visible in the pager turns it back
 * on and creates a Capteur over the map and overlay. Capteur is destroyed when the page is hidden
 * or the view is destroyed, and onDestroyView also unregisters from the bus and drops the map
 * objects.
 */
package com.brameLia.Coeur.Fragments;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Carte.Capteur;
import com.brameLia.Coeur.Carte.Infobulle;
import com.brameLia.Coeur.Carte.OpenStreetMapUniversal;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.LocationService;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import java.util.ArrayList;

import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay;

/*

Map fragment

*/

public class PushCarteFragment extends Fragment{

    private OpenStreetMapUniversal openStreetMap;
    /**
     * Exists only while the page is visible to the user; it is created in setUserVisibleHint and
     * released there or in onDestroyView.
     */
    private Capteur capteur;
    private DirectedLocationOverlay locationNewOverlay;
    private ArrayList<Marker> markers = new ArrayList<>();
    private RadiusMarkerClusterer poiMarkersCluster;
    /**
     * When true, each location update recenters the map; touching the map clears it and becoming
     * visible sets it again.
     */
    private Boolean followLocation = true;
    private View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_push_carte_fragment, container, false);
        followLocation = true;
        openStreetMap = new OpenStreetMapUniversal((OsmMapView) rootView.findViewById(R.id.mapview));
        locationNewOverlay = new DirectedLocationOverlay(getActivity());
        // Returning false leaves the gesture to the map itself; the only effect here is to stop
        // auto-centering.
        openStreetMap.mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                followLocation = false;
                return false;
            }
        });
        try{
            // Registration makes onEvent receive onLocationUpdateMessage posts; it is paired with
            // the unregister in onDestroyView.
            MonumentTrackerApplication.eventBus.register(this);
        }
        catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        // The position overlay is added before the marker clusterer that addMarkersOnTheMap
        // appends.
        openStreetMap.mapView.getOverlays().add(locationNewOverlay);
        addMarkersOnTheMap();
        DebugUtilities.displayInConsole("OLD LOCATION : "+LocationService.oldLocation);
        try{
           // Pushing an immediate location through onEvent centers the map without waiting for the
           // first bus update; a null location is ignored there.
           onEvent(new onLocationUpdateMessage(LocationService.requestImmediateLocation(getActivity())));
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return rootView;
    }
    @Override
    public void onDestroyView(){
        try{
            try{
                // Unregistering comes first so that no location event reaches the map objects
                // being cleared just below.
                MonumentTrackerApplication.eventBus.unregister(this);
            }
            catch (Exception e){
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            openStreetMap.destroy();
            openStreetMap = null;
            locationNewOverlay = null;
            poiMarkersCluster = null;
            if (capteur != null){
                capteur.onDestroy();
                capteur = null;
            }
        }
        catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        super.onDestroyView();
    }

    public void onEvent(onLocationUpdateMessage event){
        DebugUtilities.displayInConsole("MISE A JOUR RECUE PAR LA CARTE !"+event+" "+event.location);
        try{
            if (event.location != null){
                locationNewOverlay.setLocation(new GeoPoint(event.location.getLatitude(), event.location.getLongitude()));
                if(followLocation){
                    openStreetMap.mapView.getController().setCenter(new GeoPoint(event.location.getLatitude(), event.location.getLongitude()));
                }
                else{
                    DebugUtilities.displayInConsole("NOT FOLLOWING LOCATION");
                }
            }
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
    /*
    Fonction exécuté lors du swipe du viewpager
    */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try{
            if (isVisibleToUser) {
                followLocation = true;
                // A new Capteur is built on every show, bound to the current map and overlay.
                capteur = new Capteur(openStreetMap, locationNewOverlay);
                capteur.init();
            }
            else{
                capteur.onDestroy();
                capteur=null;
            }
        }
        catch(Exception e){
            DebugUtilities.displayInConsole("CAPTEUR NON DISPONIBLE");
        }
    }

    public void addMarkersOnTheMap(){
        try{
            // Markers are built from the stored monument positions for this map view, replacing
            // the initial empty list.
            markers = Monument.getMonumentPositionList (openStreetMap.mapView);
            poiMarkersCluster = new RadiusMarkerClusterer(getActivity());
            poiMarkersCluster.setIcon(((BitmapDrawable) getActivity().getResources().getDrawable(R.drawable.marker_cluster)).getBitmap());


            for (Marker marker : markers){
                marker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker, MapView mapView) {
                    // The marker title must hold a numeric monument id, which is parsed and passed
                    // to Infobulle with the activity.
                    new Infobulle(Integer.parseInt(marker.getTitle()), getActivity());
                    return false;
                    }
                });
                poiMarkersCluster.add(marker);
            }
            // Sets the text size of the count label drawn on cluster icons.
            poiMarkersCluster.getTextPaint().setTextSize(35);
            openStreetMap.mapView.getOverlays().add(poiMarkersCluster);
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


}
