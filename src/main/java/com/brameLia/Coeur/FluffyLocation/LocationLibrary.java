package com.brameLia.Coeur.FluffyLocation;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

/**
 * Reçoit les positions du LocationManager (fournisseurs GPS et réseau, ceux qui existent) et
 * diffuse chacune en broadcast "<préfixe>.littlefluffylocationlibrary.LOCATION_CHANGED", avec un
 * LocationInfo sous la clé LOCATION_INFO. Le receiver Services.FluffyLocationReceiver est déclaré
 * pour l'action du préfixe "com.brameLia.Coeur.Services".
 */
public class LocationLibrary {

    public static final String LOCATION_INFO = "com.littlefluffytoys.littlefluffylocationlibrary.LocationInfo";

    private static boolean debugOutput = false;
    private static boolean fineAccuracy = false;
    private static String broadcastAction = null;
    private static Context appContext = null;

    /** Diffuse chaque position reçue : listener pour l'abonnement périodique, listenerPonctuel pour la position
     * demandée une fois (un même listener ne garde qu'une demande, la seconde remplacerait l'abonnement). */
    private static final LocationListener listener = ecouteur(), listenerPonctuel = ecouteur();

    private static LocationListener ecouteur() {
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                broadcastLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
    }

    public static void showDebugOutput(Boolean show) {
        debugOutput = show != null && show;
    }

    public static void useFineAccuracyForRequests(boolean fine) {
        fineAccuracy = fine;
    }

    /**
     * @param intervalleMs       temps minimal entre deux positions demandées au LocationManager
     * @param ageMaxMs           non utilisé : chaque position est diffusée dès qu'elle arrive
     * @param broadcastPrefix    préfixe de l'action du broadcast
     */
    public static void initialiseLibrary(Context context, int intervalleMs, int ageMaxMs, String broadcastPrefix) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        broadcastAction = broadcastPrefix + ".littlefluffylocationlibrary.LOCATION_CHANGED";

        LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(listener);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                try {
                    locationManager.requestLocationUpdates(provider, intervalleMs, 0, listener, Looper.getMainLooper());
                } catch (SecurityException e) {
                    // Permission de localisation pas (encore) accordée.
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        }
    }

    /**
     * Diffuse tout de suite la dernière position connue s'il y en a une, et demande une nouvelle
     * position au fournisseur GPS (useFineAccuracyForRequests) ou réseau.
     */
    public static void forceLocationUpdate(Context context) {
        if (broadcastAction == null) {
            return;
        }
        LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location derniere = null;
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (derniere == null || location.getTime() > derniere.getTime())) {
                    derniere = location;
                }
            }
            if (derniere != null) {
                broadcastLocation(derniere);
            }

            String provider = fineAccuracy ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            if (!locationManager.getAllProviders().contains(provider)) {
                provider = fineAccuracy ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            }
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestSingleUpdate(provider, listenerPonctuel, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private static void broadcastLocation(Location location) {
        if (debugOutput) {
            System.out.println("LocationLibrary : " + location);
        }
        Intent intent = new Intent(broadcastAction);
        // Broadcast explicite vers l'application : le receiver déclaré dans le manifeste le reçoit.
        intent.setPackage(appContext.getPackageName());
        intent.putExtra(LOCATION_INFO, new LocationInfo(location));
        appContext.sendBroadcast(intent);
    }
}
