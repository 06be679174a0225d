// Stand-in for Estimote's BeaconManager: no beacon service here; it connects and never discovers a beacon.
package com.estimote.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BeaconManager {

    private RangingListener rangingListener;
    private Region ranging;

    public BeaconManager(Context context) {
    }

    public void setRangingListener(RangingListener listener) {
        rangingListener = listener;
    }

    public void connect(final ServiceReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onServiceReady();
            }
        });
    }

    public void startRanging(Region region) {
        // Only stores the region; the ranging listener is never called, unlike Estimote, which
        // reports the beacons in range.
        ranging = region;
    }

    public interface RangingListener {
        void onBeaconsDiscovered(Region region, List<Beacon> beacons);
    }

    public interface ServiceReadyCallback {
        void onServiceReady();
    }
}
