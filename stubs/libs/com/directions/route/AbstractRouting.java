// Stand-in for Google-Directions-Android: the directions web service can't be had, so the route is computed here,
// one walking route through the waypoints in order; fewer than two waypoints is a failure.
package com.directions.route;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRouting extends AsyncTask<Void, Void, Route> {

    public enum TravelMode { WALKING }

    protected final RoutingListener listener;
    protected final TravelMode travelMode;
    protected final List<LatLng> waypoints;

    protected AbstractRouting(RoutingListener listener, TravelMode travelMode, List<LatLng> waypoints) {
        this.listener = listener;
        this.travelMode = travelMode;
        this.waypoints = waypoints;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) listener.onRoutingStart();
    }

    @Override
    protected Route doInBackground(Void... voids) {
        // Builds the route locally rather than asking the Directions web service; fewer than two
        // waypoints gives null, which is reported as a failure.
        return waypoints.size() < 2 ? null : new Route(waypoints);
    }

    @Override
    protected void onPostExecute(Route route) {
        if (listener == null) return;
        if (route == null) {
            listener.onRoutingFailure(new RouteException("A route needs two waypoints, not " + waypoints.size()));
        } else {
            ArrayList<Route> routes = new ArrayList<>();
            routes.add(route);
            listener.onRoutingSuccess(routes, 0);
        }
    }

    @Override
    protected void onCancelled() {
        if (listener != null) listener.onRoutingCancelled();
    }
}
