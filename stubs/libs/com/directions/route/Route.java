// Stand-in for Google-Directions-Android's Route: the points, texts and values of one route.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Route {

    private final List<LatLng> points = new ArrayList<>();
    private String endAddressText;
    private String distanceText;
    private String durationText;
    private int distanceValue;
    private int durationValue;

    public List<LatLng> getPoints() { return points; }

    public String getEndAddressText() { return endAddressText; }

    public String getDistanceText() { return distanceText; }

    public String getDurationText() { return durationText; }

    /** Metres. */
    public int getDistanceValue() { return distanceValue; }

    public int getDurationValue() { return durationValue; }
}
