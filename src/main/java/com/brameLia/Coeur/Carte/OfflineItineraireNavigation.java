/*
 * Finds a route between points for the current city and hands it to the OnRouteOfflineFound
 * callback given to the constructor. When the city's offline map file exists, a GraphHopper graph
 * is loaded from the app's files directory and routed in an AsyncTask, and the GHResponse reaches
 * onRouteOfflineFound on the main thread. Otherwise, and only if ConnectionUtilities reports a
 * fast connection, an online walking route is requested and its Route list goes to
 * onRouteOnlineFound. With neither an offline file nor a fast connection, no callback fires.
 * Exceptions are passed to ExceptionManager rather than thrown to the caller.
 */
package com.brameLia.Coeur.Carte;

import android.app.Activity;
import android.os.AsyncTask;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.model.LatLng;
import com.graphhopper.GHRequest;
import com.graphhopper.GHResponse;
import com.graphhopper.GraphHopper;
import com.graphhopper.util.StopWatch;
import com.graphhopper.util.shapes.GHPoint;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Callers build one instance per listener and may call either searchRouteFor overload repeatedly,
 * since each call starts its own background task.
 */
public class OfflineItineraireNavigation {

    /**
     * Stored but not read by any method here; the paths come from
     * MonumentTrackerApplication.context instead.
     */
    private Activity activity;
    private OnRouteOfflineFound onOfflineNavigationEventInterface;
    /**
     * Replaced by each offline search with the graph that search loaded, so it holds the graph of
     * the most recent offline search.
     */
    private GraphHopper hopper;

    /**
     * Exactly one of the two methods is called per successful search, depending on which branch
     * ran; failures call neither.
     */
    public interface OnRouteOfflineFound {
        public void onRouteOfflineFound(GHResponse resp);
        public void onRouteOnlineFound(ArrayList<Route> routes);
    }

    public OfflineItineraireNavigation(Activity activity, OnRouteOfflineFound onOfflineNavigationEventInterface) {
        try {
            this.activity = activity;
            this.onOfflineNavigationEventInterface = onOfflineNavigationEventInterface;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.instance);
        }
    }


    /**
     * Routes from depart to arrivee, offline if possible, else walking online.
     */
    public void searchRouteFor(LatLng depart, LatLng arrivee) {

        try {

            // Offline mode is decided by the city's map file, but the graph is loaded later from a
            // separate directory name for the same city, so both must be present for offline
            // routing to succeed.
            File carteOfflineName = new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineCartesLocalFilePathFor(LocalConfig.getCurrentCity()));

            if (carteOfflineName.exists()) {

                AsyncTask<Void, Void, GHResponse> asyncTask = new AsyncTask<Void, Void, GHResponse>() {

                    // Written in doInBackground and read in onPostExecute, which AsyncTask runs
                    // after the background step completes.
                    float time;
                    @Override
                    protected GHResponse doInBackground(Void... v) {
                        GHResponse response = null;
                        try {
                            StopWatch sw = new StopWatch().start();

                            // forMobile sets GraphHopper up for loading an already prepared graph
                            // on a device; the graph is loaded again on every search rather than
                            // reused from hopper.
                            GraphHopper tmpHopp = new GraphHopper().forMobile();
                            DebugUtilities.displayInConsole("TATAX : " + LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(LocalConfig.getCurrentCity()));

                            tmpHopp.load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(LocalConfig.getCurrentCity())).getAbsolutePath());
                            hopper = tmpHopp;

                            // A two-point request in latitude, longitude order for start and end.
                            GHRequest req = new GHRequest(depart.latitude, depart.longitude, arrivee.latitude, arrivee.longitude);
                            response = hopper.route(req);
                            time = sw.stop().getSeconds();
                        } catch(Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                        // Stays null when loading or routing threw, so onPostExecute then gets
                        // null.
                        return response;
                    }

                    @Override
                    protected void onPostExecute(GHResponse resp) {

                        try {
                            // Only a response without errors reaches the callback; an errored one
                            // is just logged.
                            if(!resp.hasErrors()) {

                                // Distance is in metres, so dividing by 1000 gives kilometres as a
                                // double, for example 12345 becomes 12.345.
                                DebugUtilities.displayInConsole("from:" + depart.latitude + "," + depart.longitude + " to:" + arrivee.latitude + "," + arrivee.longitude + " found path with distance:" + resp.getDistance() / 1000
                                        + ", nodes:" + resp.getPoints().getSize() + ", time:" + time + " " + resp.getDebugInfo());


                                // Truncates to one decimal: 12345 m divided by 100 gives 123.45,
                                // cast to 123, divided by 10f gives 12.3 km.
                                DebugUtilities.displayInConsole("the route is " + (int) (resp.getDistance() / 100) / 10f + "km long,,debug:" + time);

                                onOfflineNavigationEventInterface.onRouteOfflineFound(resp);


                            } else {

                                DebugUtilities.displayInConsole("Error:" + resp.getErrors());

                            }
                        } catch(Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                };
                //execution de la tache
                asyncTask.execute();

            } else {

                // Without a fast connection nothing is requested and the caller gets no callback.
                if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)) {

                    // Online routes are always computed for walking between the two waypoints.
                    Routing routing = new Routing.Builder().travelMode(AbstractRouting.TravelMode.WALKING)
                            .withListener(new RoutingListener() {
                                // Failure, start and cancellation are ignored here, so a failed
                                // online search produces no callback.
                                @Override
                                public void onRoutingFailure(RouteException e) {
                                }

                                @Override
                                public void onRoutingStart() {
                                }

                                @Override
                                public void onRoutingSuccess(ArrayList<Route> routes, int i) {

                                    try {
                                        // The whole route list is passed on; the route index given
                                        // by the library is not used.
                                        onOfflineNavigationEventInterface.onRouteOnlineFound(routes);
                                    } catch(Exception e) {
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }

                                }

                                @Override
                                public void onRoutingCancelled() {
                                }
                            })
                            .waypoints(depart, arrivee)
                            .build();

                    //lancement de l'operation en tache asynchrone
                    routing.execute();

                }

            }

        } catch(final Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.instance);
        }

    }



    /**
     * Routes through every point in list order, offline if possible, else walking online through
     * the same points.
     */
    public void searchRouteFor(final ArrayList<LatLng> points) {

        try {

            // Same decision as the two-point overload: the map file decides the mode, the graph
            // directory is what gets loaded.
            File carteOfflineName = new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineCartesLocalFilePathFor(LocalConfig.getCurrentCity()));

            if (carteOfflineName.exists()) {

                AsyncTask<Void, Void, GHResponse> asyncTask = new AsyncTask<Void, Void, GHResponse>() {

                    float time;
                    @Override
                    protected GHResponse doInBackground(Void... v) {
                        GHResponse response = null;
                        try {
                            StopWatch sw = new StopWatch().start();

                            GraphHopper tmpHopp = new GraphHopper().forMobile();
                            DebugUtilities.displayInConsole("TATAX : " + LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(LocalConfig.getCurrentCity()));

                            // Built only for the log line below; the load repeats the same path
                            // construction.
                            File fileToLoad = new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(LocalConfig.getCurrentCity()));

                            DebugUtilities.displayInConsole("file to load : " + fileToLoad.getAbsolutePath());

                            tmpHopp.load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineRoutesEtCartesLocalDirectoryNameFor(LocalConfig.getCurrentCity())).getAbsolutePath());
                            hopper = tmpHopp;

                            List<GHPoint> pointsList = new ArrayList<GHPoint>();

                            // Each LatLng becomes a GHPoint in the same order, so the request
                            // visits the points as the caller listed them.
                            for (LatLng point : points
                                 ) {
                                pointsList.add(new GHPoint(point.latitude, point.longitude));
                            }

                            // A multi-point request routes from the first point through each
                            // following one to the last.
                            GHRequest req = new GHRequest(pointsList);

                            response = hopper.route(req);
                            time = sw.stop().getSeconds();
                        } catch(Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                        return response;
                    }

                    @Override
                    protected void onPostExecute(GHResponse resp) {

                        try {
                            // Unlike the two-point overload, only the rounded kilometre figure is
                            // logged before the callback.
                            if(!resp.hasErrors()) {

                                DebugUtilities.displayInConsole("the route is " + (int) (resp.getDistance() / 100) / 10f + "km long,,debug:" + time);

                                onOfflineNavigationEventInterface.onRouteOfflineFound(resp);


                            } else {

                                DebugUtilities.displayInConsole("Error:" + resp.getErrors());

                            }
                        } catch(Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                };
                //execution de la tache
                asyncTask.execute();

            } else {

                if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)) {

                    // Logs how many waypoints are sent to the online service.
                    DebugUtilities.displayInConsole("POWER : " + points.size());

                    Routing routing = new Routing.Builder().travelMode(AbstractRouting.TravelMode.WALKING)
                            .withListener(new RoutingListener() {
                                @Override
                                public void onRoutingFailure(RouteException e) {

                                    e.printStackTrace();

                                }



                                @Override
                                public void onRoutingStart() {

                                    DebugUtilities.displayInConsole("ROUTING START");

                                }

                                @Override
                                public void onRoutingSuccess(ArrayList<Route> routes, int i) {

                                    DebugUtilities.displayInConsole("ROUTING SUCCESS : " + routes.size());

                                    try {
                                        onOfflineNavigationEventInterface.onRouteOnlineFound(routes);
                                    } catch(Exception e) {
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }

                                }

                                @Override
                                public void onRoutingCancelled() {
                                }
                            })
                            .waypoints(points)
                            .build();

                    //lancement de l'operation en tache asynchrone
                    routing.execute();

                }

            }

        } catch(final Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.instance);
        }

    }

}
