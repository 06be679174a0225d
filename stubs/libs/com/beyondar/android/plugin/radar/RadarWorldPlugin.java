// Stand-in for BeyondAR's radar plugin: keeps its view and range (nothing is drawn without the AR engine).
package com.beyondar.android.plugin.radar;

import android.content.Context;

public class RadarWorldPlugin {

    private RadarView radarView;
    private double maxDistance;

    public RadarWorldPlugin(Context context) {
    }

    public void setRadarView(RadarView radarView) {
        // Only stores the view; unlike BeyondAR, no radar points are ever drawn into it.
        this.radarView = radarView;
    }

    public void setMaxDistance(double maxDistance) {
        this.maxDistance = maxDistance;
    }
}
