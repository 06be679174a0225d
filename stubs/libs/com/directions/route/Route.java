// Stand-in for Google-Directions-Android's Route: one walking route through its points in order, its length from
// the points, its duration at 5 km/h, and the end point's coordinates as end address (no geocoder here).
package com.directions.route;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Route {

    /** Walking pace in metres a second (5 km/h). */
    private static final double WALKING_SPEED = 5000 / 3600.0;

    private final List<LatLng> points;
    private final String endAddressText;
    private final String distanceText;
    private final String durationText;
    private final int distanceValue;
    private final int durationValue;

    Route(List<LatLng> waypoints) {
        points = new ArrayList<>(waypoints);
        double metres = 0;
        float[] leg = new float[1];
        for (int i = 1; i < points.size(); i++) {
            LatLng from = points.get(i - 1), to = points.get(i);
            Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, leg);
            metres += leg[0];
        }
        distanceValue = (int) Math.round(metres);
        // Duration is the summed straight-line legs walked at 5 km/h, e.g. 750 m gives 540 s.
        durationValue = (int) Math.round(metres / WALKING_SPEED);
        distanceText = distanceValue < 1000 ? distanceValue + " m" : String.format(Locale.ROOT, "%.1f km", distanceValue / 1000.0);
        // Minutes are rounded up, so 540 s gives 9 min and 541 s gives 10 min.
        durationText = (durationValue + 59) / 60 + " min";
        LatLng end = points.get(points.size() - 1);
        // End address is the end point's coordinates, not a street address as the library gives.
        endAddressText = String.format(Locale.ROOT, "%.5f, %.5f", end.latitude, end.longitude);
    }

    public List<LatLng> getPoints() { return points; }

    public String getEndAddressText() { return endAddressText; }

    public String getDistanceText() { return distanceText; }

    public String getDurationText() { return durationText; }

    /** Metres. */
    public int getDistanceValue() { return distanceValue; }

    /** Seconds. */
    public int getDurationValue() { return durationValue; }
}
