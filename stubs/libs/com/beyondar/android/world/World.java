// Stand-in for BeyondAR's World: keeps the objects, plugins and the user's position (no AR renderer here).
package com.beyondar.android.world;

import android.content.Context;

import com.beyondar.android.plugin.radar.RadarWorldPlugin;

import java.util.ArrayList;
import java.util.List;

public class World {

    private final List<BeyondarObject> objects = new ArrayList<>();
    private final List<RadarWorldPlugin> plugins = new ArrayList<>();
    private int defaultImage;
    private double latitude;
    private double longitude;

    public World(Context context) {
    }

    public void setDefaultBitmap(int resource, int type) {
        // The type argument is ignored; in BeyondAR it picks which object list this default image
        // applies to.
        defaultImage = resource;
    }

    public void addBeyondarObject(BeyondarObject object) {
        objects.add(object);
    }

    public void addPlugin(RadarWorldPlugin plugin) {
        plugins.add(plugin);
    }

    public void clearWorld() {
        objects.clear();
    }

    public void setGeoPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
