// Stand-in for Google-Directions-Android's Routing and its Builder.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Routing extends AbstractRouting {

    private Routing(Builder builder) {
        super(builder.listener, builder.travelMode, builder.waypoints);
    }

    public static class Builder {

        private TravelMode travelMode = TravelMode.WALKING;
        private RoutingListener listener;
        private List<LatLng> waypoints = new ArrayList<>();

        public Builder travelMode(TravelMode travelMode) {
            // Stored but never used for the route, which is always made of straight legs between
            // the waypoints.
            this.travelMode = travelMode;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder waypoints(LatLng... points) {
            return waypoints(Arrays.asList(points));
        }

        public Builder waypoints(List<LatLng> points) {
            waypoints = new ArrayList<>(points);
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
