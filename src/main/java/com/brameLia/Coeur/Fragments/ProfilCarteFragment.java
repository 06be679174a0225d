/*
 * Shows on an OpenStreetMap view the monuments the user has checked in at and those on the wish
 * list, along with the device's current position, and zooms so they all fit. checkElements, run
 * from onStart or when the page becomes visible, rebuilds the map on the main thread, registers
 * with the event bus, resets the bounding box, loads markers on a background thread and feeds an
 * immediate location fix to onEvent. The four min/max fields are shared by onEvent and
 * addPositionsMarkers. Each widens them with its points and zooms to the resulting box, deferring
 * the zoom until layout if the map has no height yet. Tapping a marker opens an Infobulle, and
 * dismissing it reruns checkElements and posts OnWishListUpdated.
 */
package com.brameLia.Coeur.Fragments;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Carte.Infobulle;
import com.brameLia.Coeur.Carte.OpenStreetMapUniversal;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.OnWishListUpdated;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.LocationService;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import java.util.ArrayList;
import java.util.Date;

import org.osmdroid.util.BoundingBoxE6;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay;

public class ProfilCarteFragment extends LoadingFragment {

    /**
     * Replaced by a new instance on every checkElements run and destroyed in onDestroy.
     */
    private OpenStreetMapUniversal openStreetMap;
    private Boolean isFragmentVisible = true;
    /**
     * Created once and reused across rebuilds; it is added to the map's overlays only when they do
     * not already contain it.
     */
    private DirectedLocationOverlay locationNewOverlay;
    /**
     * The bounding box is kept in microdegrees (E6 integers), and each bound starts at the
     * opposite extreme so the first point sets both its min and its max.
     */
    int minLat = Integer.MAX_VALUE;
    int maxLat = Integer.MIN_VALUE;
    int minLong = Integer.MAX_VALUE;
    int maxLong = Integer.MIN_VALUE;
    /**
     * At most one popup is tracked at a time: it is dismissed when another marker is tapped, and
     * cleared on dismissal and in onDestroy.
     */
    private Infobulle infobulle = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If inflation throws, the error is reported and rootView is returned as it stands.
            rootView = inflater.inflate(R.layout.activity_profil_fragment_carte_osm, container, false);
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            showLoadingProgressView();
            if (isFragmentVisible) {
                checkElements();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void checkElements() {
        try {
            if (isAdded()) {
                new Handler(getActivity().getMainLooper()).postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            openStreetMap = new OpenStreetMapUniversal((OsmMapView) rootView.findViewById(R.id.mapview));
                            openStreetMap.mapView.setMaxZoomLevel(GlobalConfig.maxZoomCarte);
                            // Zoom 12 centred on the current city's default position is only the
                            // starting view, replaced once the bounding-box zoom runs.
                            openStreetMap.mapView.getController().setZoom(12);
                            openStreetMap.mapView.getController().setCenter(new GeoPoint(Ville.getDefaultPositionForCurrentCity()));
                            openStreetMap.clear();
                            // checkElements runs many times, so registration is checked first to
                            // keep this fragment registered only once on the bus that carries
                            // location messages to onEvent.
                            if(!MonumentTrackerApplication.eventBus.isRegistered(ProfilCarteFragment.this)) {
                                MonumentTrackerApplication.eventBus.register(ProfilCarteFragment.this);
                            }
                            if (locationNewOverlay == null) {
                                locationNewOverlay = new DirectedLocationOverlay(getActivity());
                            }
                            if (!openStreetMap.mapView.getOverlays().contains(locationNewOverlay)) {
                                openStreetMap.mapView.getOverlays().add(locationNewOverlay);
                            }
                            // Resetting before each reload keeps points from an earlier load from
                            // widening the new box.
                            minLat = Integer.MAX_VALUE;
                            maxLat = Integer.MIN_VALUE;
                            minLong = Integer.MAX_VALUE;
                            maxLong = Integer.MIN_VALUE;
                            AsyncTask<Void, Void, ArrayList<Monument>> loadingMonuments = new AsyncTask<Void, Void, ArrayList<Monument>>() {
                                @Override
                                protected ArrayList<Monument> doInBackground(Void... params) {
                                    ArrayList<Monument> listMonumentsCheckedAndInWishList = new ArrayList<>();
                                    // Check-ins are added first, then the wish list, with no
                                    // de-duplication, so a monument returned by both lists gets
                                    // two markers at the same place.
                                    listMonumentsCheckedAndInWishList.addAll(CheckIn.getCheckInList());
                                    listMonumentsCheckedAndInWishList.addAll(WishList.getWishList());
                                    return listMonumentsCheckedAndInWishList;
                                }

                                public void onPostExecute(final ArrayList<Monument> wishListAndCheckIn) {
                                    // A null result leaves the loading view on screen, because
                                    // showContentProgressView is only reached with a list.
                                    if (wishListAndCheckIn != null) {
                                        DebugUtilities.displayInConsole("PROFIL B");
                                        DebugUtilities.displayInConsole("PROFIL C : " + wishListAndCheckIn.size());
                                        addPositionsMarkers(wishListAndCheckIn);
                                        showContentProgressView();
                                    }
                                }
                            };
                            // Uses the default executor, unlike the grid fragment's thread-pool
                            // load.
                            loadingMonuments.execute();
                            // Feeds an immediate fix straight into onEvent, so the user's position
                            // joins the box without waiting for a bus message; a null location is
                            // ignored there.
                            onEvent(new onLocationUpdateMessage(LocationService.requestImmediateLocation(getActivity())));
                        } catch(Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try {
            // Unregistering here pairs with the register in checkElements, so no location messages
            // reach this fragment after it is destroyed.
            MonumentTrackerApplication.eventBus.unregister(this);
            openStreetMap.destroy();
            infobulle = null;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    //Detect when the user swipe on the fragment
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            // Unlike the grid fragment, no loading view is shown here; the map's view only
            // switches after the markers load.
            isFragmentVisible = true;
            checkElements();
        } else {
            isFragmentVisible = false;
        }
    }

    /**
     * Pairs a map position with a monument id.
     */
    public static class MonumentForProfilCarte {
        public GeoPoint geoPoint;
        public Integer idMonument;

        public MonumentForProfilCarte(GeoPoint geoPoint, Integer idMonument) {
            this.geoPoint = geoPoint;
            this.idMonument = idMonument;
        }
    }

    public void onEvent(onLocationUpdateMessage event) {
        try {
            DebugUtilities.displayInConsole("P 28: " + new Date().getTime());
            // A message without a location changes neither the overlay nor the box.
            if (event.location != null) {
                locationNewOverlay.setLocation(new GeoPoint(event.location.getLatitude(), event.location.getLongitude()));
                GeoPoint point = new GeoPoint(new GeoPoint(event.location.getLatitude(), event.location.getLongitude()));
                // Compared as E6 integers; for example, a latitude of 48.8584 becomes 48858400.
                if (point.getLatitudeE6() < minLat) {
                    minLat = point.getLatitudeE6();
                }
                if (point.getLatitudeE6() > maxLat) {
                    maxLat = point.getLatitudeE6();
                }
                if (point.getLongitudeE6() < minLong) {
                    minLong = point.getLongitudeE6();
                }
                if (point.getLongitudeE6() > maxLong) {
                    maxLong = point.getLongitudeE6();
                }
                // A zero-height map has not been laid out yet, so a one-shot layout listener does
                // the zoom later. The listener reads the fields only when it fires, so any points
                // added in the meantime are included.
                if (openStreetMap.mapView.getScreenRect(null).height() > 0) {
                    openStreetMap.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));
                } else {
                    final ViewTreeObserver vto1 = openStreetMap.mapView.getViewTreeObserver();
                    vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                if (openStreetMap != null && openStreetMap.mapView != null) {
                                    DebugUtilities.displayInConsole("TOTOB");
                                    openStreetMap.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));
                                    final ViewTreeObserver vto2 = openStreetMap.mapView.getViewTreeObserver();
                                    // Below API 16 only the older removeGlobalOnLayoutListener
                                    // name exists. Removing the listener after its first run keeps
                                    // later layouts from re-zooming.
                                    if (Build.VERSION.SDK_INT < 16) {
                                        vto2.removeGlobalOnLayoutListener(this);
                                    } else {
                                        vto2.removeOnGlobalLayoutListener(this);
                                    }
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
                }
                // Redraws so the moved location overlay shows even when the zoom did not change.
                openStreetMap.mapView.invalidate();
            }
            DebugUtilities.displayInConsole("P 29: " + new Date().getTime());
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void addPositionsMarkers(ArrayList<Monument> wishListAndCheckIn) {
        try {
            // An empty list adds no markers and leaves the zoom unchanged.
            if (wishListAndCheckIn.size() != 0) {
                for (Monument unMonumentChecker : wishListAndCheckIn) {
                    final GeoPoint geoPointForMonument = new GeoPoint(unMonumentChecker.getLatitude(), unMonumentChecker.getLongitude());
                    final Marker marker = new Marker(openStreetMap.mapView);
                    // The id is stored as the marker title and parsed back on tap; id 42 becomes
                    // "42", then 42 again for the Infobulle.
                    marker.setTitle(unMonumentChecker.getIdMonument().toString());
                    marker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker, MapView mapView) {
                            if (infobulle != null) {
                                infobulle.dismiss();
                            }
                            infobulle = new Infobulle(Integer.parseInt(marker.getTitle()), getActivity(), new Infobulle.OnDismiss() {
                                @Override
                                public void onDismissCalled() {
                                    try {
                                        // Posting to the main looper makes the rebuild run on the
                                        // UI thread whichever thread calls onDismissCalled.
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // Rebuilds the map so markers reflect wish-list
                                                    // changes made in the popup, then tells other
                                                    // subscribers through OnWishListUpdated.
                                                    checkElements();
                                                    MonumentTrackerApplication.eventBus.post(new OnWishListUpdated());
                                                    infobulle = null;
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
                            // Returning false reports the tap as not consumed by this listener.
                            return false;
                        }
                    });
                    marker.setPosition(geoPointForMonument);
                    // The icon shows the marker's state: the check-in marker for monuments already
                    // checked, the "to see" marker for the rest.
                    if (CheckIn.isMonumentChecked(unMonumentChecker.getIdMonument())) {
                        marker.setIcon(ContextCompat.getDrawable(MonumentTrackerApplication.context, R.drawable.marker_checkin));
                    } else {
                        marker.setIcon(ContextCompat.getDrawable(MonumentTrackerApplication.context, R.drawable.marker_a_voir));
                    }
                    openStreetMap.mapView.getOverlays().add(marker);
                    // Widens the shared box with this monument the same way onEvent does with the
                    // location.
                    if (geoPointForMonument.getLatitudeE6() < minLat) {
                        minLat = geoPointForMonument.getLatitudeE6();
                    }
                    if (geoPointForMonument.getLatitudeE6() > maxLat) {
                        maxLat = geoPointForMonument.getLatitudeE6();
                    }
                    if (geoPointForMonument.getLongitudeE6() < minLong) {
                        minLong = geoPointForMonument.getLongitudeE6();
                    }
                    if (geoPointForMonument.getLongitudeE6() > maxLong) {
                        maxLong = geoPointForMonument.getLongitudeE6();
                    }
                }
                // The zoom runs only when at least one point has set the box, either here or
                // earlier in onEvent.
                if (minLat != Integer.MAX_VALUE) {
                    // Same deferral as in onEvent: the zoom waits for the first layout if the map
                    // has no height yet.
                    if (openStreetMap.mapView.getScreenRect(null).height() > 0) {
                        openStreetMap.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));
                    } else {
                        final ViewTreeObserver vto1 = openStreetMap.mapView.getViewTreeObserver();
                        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                try {
                                    if (openStreetMap != null && openStreetMap.mapView != null) {
                                        openStreetMap.mapView.zoomToBoundingBox(new BoundingBoxE6(maxLat, maxLong, minLat, minLong));
                                        final ViewTreeObserver vto2 = openStreetMap.mapView.getViewTreeObserver();
                                        if (Build.VERSION.SDK_INT < 16) {
                                            vto2.removeGlobalOnLayoutListener(this);
                                        } else {
                                            vto2.removeOnGlobalLayoutListener(this);
                                        }
                                    }
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    }
                }
                // Redraws the map after all markers have been added.
                openStreetMap.mapView.invalidate();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
