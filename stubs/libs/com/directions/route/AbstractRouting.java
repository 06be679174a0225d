// Stand-in for Google-Directions-Android: the directions web service can't be had, so every request fails.
package com.directions.route;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public abstract class AbstractRouting extends AsyncTask<Void, Void, RouteException> {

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
    protected RouteException doInBackground(Void... voids) {
        return new RouteException("No directions service available for " + waypoints.size() + " waypoints");
    }

    @Override
    protected void onPostExecute(RouteException e) {
        if (listener != null) listener.onRoutingFailure(e);
    }

    @Override
    protected void onCancelled() {
        if (listener != null) listener.onRoutingCancelled();
    }
}
