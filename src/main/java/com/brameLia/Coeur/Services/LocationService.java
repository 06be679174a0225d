/*
 * Background Android service that collects positions from three sources: location updates posted
 * on the event bus, positions computed from accelerometer and magnetometer readings by
 * LocationBySensor, and, when the build enables it, beacon ranging. A fix that passes the distance
 * and accuracy filters goes through onLocationUpdate. That method calls sortObjectsFor, which
 * recomputes activity, circuit, treasure hunt and monument distances on a background AsyncTask,
 * then updates the user's distance and positions, posts onLocationUpdateMessage and may raise a
 * notification. The static fields oldLocation, currentLocationInAsyncTask and asyncTaskDataUpdate
 * are shared with the static helpers, so requestImmediateLocation can replay the last accepted
 * fix. Listeners registered in onCreate are removed in onDestroy.
 */
package com.brameLia.Coeur.Services;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;

import br.com.goncalves.pugnotification.notification.PugNotification;

import com.estimote.sdk.Beacon;
import com.estimote.sdk.BeaconManager;
import com.estimote.sdk.Region;
import com.brameLia.Coeur.Activites.AndalousieActivity;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.OnBeaconDetected;
import com.brameLia.Coeur.EventBusMessage.onFluffyLocationUpdate;
import com.brameLia.Coeur.EventBusMessage.onGpsStatusUpdated;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.EventBusMessage.onSensorsLocationUpdate;
import com.brameLia.Coeur.FluffyLocation.LocationLibrary;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.GlobalDatas;
import com.brameLia.Coeur.Objects.SQLLite.Activite;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Objects.SQLLite.UtilisateurPositions;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.GpsUtilities;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class LocationService extends Service implements GpsStatus.Listener, SensorEventListener {

    /**
     * Used only to add and remove the GPS status listener; set to null in onDestroy after the
     * listener is removed.
     */
    private LocationManager locationManager;
    /**
     * Created only when BuildConfig.BEACONS_NEED_TO_BE_DETECTED is true, and stays null otherwise.
     */
    private BeaconManager beaconManager;

    /**
     * Last position accepted by either onEvent handler. It is static so that
     * requestImmediateLocation can reuse it, and it is the reference point for the
     * MIN_DISTANCE_BETWEEN_UPDATE check on each new fix.
     */
    public static Location oldLocation = null;
    /**
     * Position that the current or most recent refresh task was started for; sortObjectsFor
     * compares new requests against it to decide whether a running task can be kept.
     */
    public static Location currentLocationInAsyncTask = null;
    /**
     * The single data refresh task; starting a new one cancels it first if it is still running.
     */
    public static AsyncTask<Void, Void, Integer> asyncTaskDataUpdate;

    /**
     * Region passed to startRanging; assigned in onCreate only when beacon detection is enabled.
     */
    private static Region ALL_ESTIMOTE_BEACONS;

    private SensorManager mSensorManager;

    /**
     * Nanoseconds elapsed since startTime, the start of the current two second sampling window.
     */
    private long timePassed;

    private long startTime;
    /**
     * units counts every accelerometer event and is never reset here; aclUnits and magnUnits count
     * events within the current window and are reset when it closes.
     */
    private int units, aclUnits, magnUnits;

    /**
     * Sensor dead reckoning engine fed raw readings from onSensorChanged.
     */
    private LocationBySensor locationBySensor;

    private boolean autoCorrect = false;
    private boolean alreadyWaitingForAutoCorrect;
    private int autoCorrectFaktor = 1;
    private int stepsToWait = 0;
    private String scanId;
    /**
     * Divisor used when folding each window's rate into the GlobalConfig means: 1 for the first
     * window, then 2 for all later ones, so each later window averages the previous mean with the
     * new rate.
     */
    private int iteration = 1;

    /**
     * Minor value of the beacon last reported; 0 means no beacon is currently reported.
     */
    public int beaconId = 0;

    /************************ CYCLE DE VIE DU SERVICE  *************************** */
    @Override
    public void onCreate() {

        super.onCreate();

        try {

            // Beacon ranging is set up only for builds with the flag; the sensor, event bus and
            // GPS setup below runs in every case.
            if (BuildConfig.BEACONS_NEED_TO_BE_DETECTED) {

                // Null major and minor values make the region match any beacon carrying the given
                // proximity UUID.
                ALL_ESTIMOTE_BEACONS = new Region("regionId", UUID.fromString(""), null, null);
                beaconManager = new BeaconManager(LocationService.this);
                beaconManager.setRangingListener(new BeaconManager.RangingListener() {
                    @Override
                    public void onBeaconsDiscovered(Region region, List<Beacon> list) {
                        try {
                            // An empty scan clears the stored id and posts OnBeaconDetected on
                            // every empty ranging cycle, even when nothing was reported before.
                            if (list.size() == 0) {

                                beaconId = 0;
                                Prefs.putString("SHARED_PREFERENCES_CURRENT_BEACON_ID", "");
                                MonumentTrackerApplication.eventBus.post(new OnBeaconDetected());

                            } else {

                                DebugUtilities.displayInConsole("BEACON DISCOVERED : " + list.size());

                                // Only the first beacon in the list is considered, because the
                                // loop returns after handling it.
                                for (Beacon temp : list) {

                                    // Beacons are compared by minor only, so two beacons with the
                                    // same minor and different majors count as the same one and
                                    // cause no new post.
                                    if (temp.getMinor() != beaconId) {

                                        beaconId = temp.getMinor();
                                        // Stored as "major-minor"; for example, major 3 and minor
                                        // 7 give "3-7", both in preferences and in GlobalDatas.
                                        Prefs.putString("SHARED_PREFERENCES_CURRENT_BEACON_ID", temp.getMajor() + "-" + temp.getMinor());
                                        GlobalDatas.getInstance().setBeaconDetected(temp.getMajor() + "-" + temp.getMinor());
                                        MonumentTrackerApplication.eventBus.post(new OnBeaconDetected());
                                    }

                                    return;
                                }
                            }
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });

                // Ranging is started only from the ready callback, because the beacon service must
                // be connected before startRanging can be used.
                beaconManager.connect(new BeaconManager.ServiceReadyCallback() {
                    @Override
                    public void onServiceReady() {
                        try {
                            beaconManager.startRanging(ALL_ESTIMOTE_BEACONS);
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }


            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            locationBySensor = new LocationBySensor();

            try {

                // Registration makes the two onEvent methods receive onFluffyLocationUpdate and
                // onSensorsLocationUpdate posts; each setup step has its own try so that one
                // failure does not skip the others.
                MonumentTrackerApplication.eventBus.register(this);

            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }

            try {

                // Asks the location library for an update as soon as the service starts.
                LocationLibrary.forceLocationUpdate(this);

            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }

            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Routes GPS start and stop events to onGpsStatusChanged.
            locationManager.addGpsStatusListener(this);

            try {

                // The delay argument 1 equals SensorManager.SENSOR_DELAY_GAME; both sensors
                // deliver to onSensorChanged, which tells them apart by type.
                mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 1);
                mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), 1);

            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }


        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {

        // The service supports starting only; binding gives no interface.
        return null;
    }

    @Override
    public void onDestroy() {

        try {

            try {

                // If unregistering fails, only a console message is logged, and cleanup continues
                // with the GPS and sensor listeners.
                MonumentTrackerApplication.eventBus.unregister(this);

            } catch (Exception e) {
                DebugUtilities.displayInConsole("L'application n'existe plus .....");
            }


            try {
                locationManager.removeGpsStatusListener(this);
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }

            locationManager = null;

            try {
                // Unregisters this listener from both the accelerometer and the magnetometer in
                // one call.
                mSensorManager.unregisterListener(this);
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }


        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        // The superclass is called last, after all listeners are released.
        super.onDestroy();
    }

    /************************ GESTION DES EVENEMENTS / MESSAGE *************************** */
    public void onEvent(onFluffyLocationUpdate event) {

        try {

            // Builds a Location from the library's last latitude, longitude and accuracy so it can
            // be filtered and passed on like any other fix.
            final Location location = new Location("");
            location.setLatitude(event.locationInfo.lastLat);
            location.setLongitude(event.locationInfo.lastLong);
            location.setAccuracy(event.locationInfo.lastAccuracy);

            // Resets the sensor engine on every library fix. 0.01745329252 is π/180, so the third
            // argument is 111.3 km times the cosine of the latitude, the km per degree of
            // longitude there. At latitude 37.39 the cosine is about 0.794, which gives about 88.4
            // km.
            LocationBySensor.initialize(event.locationInfo.lastLat, event.locationInfo.lastLong, 111.3 * Math.cos(event.locationInfo.lastLat * 0.01745329252), 0, event.locationInfo.lastAccuracy);

            // The fix is not accepted when a previous one exists and either it moved no more than
            // MIN_DISTANCE_BETWEEN_UPDATE or its accuracy is not below
            // MAX_ACCURACY_FOR_LOCATION_UPDATE. For example, a fix 5 m away under a larger
            // threshold goes here. Data is still refreshed and posted, but oldLocation, the user's
            // distance and stored positions stay unchanged. A first fix is accepted whatever its
            // accuracy.
            if (oldLocation != null && (!(oldLocation.distanceTo(location) > GlobalConfig.MIN_DISTANCE_BETWEEN_UPDATE) || !(location.getAccuracy() < GlobalConfig.MAX_ACCURACY_FOR_LOCATION_UPDATE))) {

                //On envoi un premier evenement de location avec les infos dispo ce moment
                sortObjectsFor(location, new OnObjectsUpdated() {
                    @Override
                    public void onObjectUpdated(Integer nbMonumentsAutourDeNous) {

                        MonumentTrackerApplication.eventBus.post(new onLocationUpdateMessage(location));

                        if (nbMonumentsAutourDeNous > 0) {
                            launchNotificationFor(nbMonumentsAutourDeNous);
                        }

                    }
                });

            } else {

                // Accepted fixes get the current time and zero speed, altitude and bearing.
                // oldLocation is set before onLocationUpdate, so its refresh and any later
                // requestImmediateLocation already see the new position.
                location.setTime(new Date().getTime());
                location.setSpeed(0);
                location.setAltitude((double) 0);
                location.setBearing(0);

                oldLocation = location;
                onLocationUpdate(location);
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }


    public void onEvent(onSensorsLocationUpdate event) {

        try {

            DebugUtilities.displayInConsole("******************************************************************");
            DebugUtilities.displayInConsole("*****  NOUVELLE LOCATION RECUE PAR SENSORS                               ****");

            // Sensor positions are used only after a library fix has set oldLocation, and only
            // when they moved more than MIN_DISTANCE_BETWEEN_UPDATE. No accuracy check applies,
            // and accuracy is then forced to 0.
            if (oldLocation != null && oldLocation.distanceTo(event.location) > GlobalConfig.MIN_DISTANCE_BETWEEN_UPDATE) {

                event.location.setTime(new Date().getTime());
                event.location.setAccuracy(0);
                event.location.setSpeed(0);
                event.location.setAltitude((double) 0);
                event.location.setBearing(0);

                onLocationUpdate(event.location);

                // Set after onLocationUpdate; the refresh runs asynchronously, so this order does
                // not change which location it uses.
                oldLocation = event.location;
            }

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /************************ GESTION DES OBJETS DE L'APPLICATION  *************************** */
    public void onLocationUpdate(final Location location) {

        try {

            //*************************************
            //etape 1 -  On update les données
            //************************************
            sortObjectsFor(location, new OnObjectsUpdated() {
                @Override
                public void onObjectUpdated(Integer nbMonumentsAutourDeNous) {

                    try {

                        //etape 2 -   On met a jour le nombre de kilometres parcourus par l'utilisateur
                        Utilisateur.updateNombreDeKilometresParcourusFor(location);


                        //etape 3 -  Si on est dans la ville l'utilisateur, on met a jour ses positions
                        if (Ville.isLocationInTheCity(location.getLatitude(), location.getLongitude())) {
                            UtilisateurPositions.addLocation(location);
                        }

                        //etape 4 -    On notifie les vues que la location a été mise à jour
                        MonumentTrackerApplication.eventBus.post(new onLocationUpdateMessage(location));


                        //etape 5 -    On lance la notification si necessaire
                        DebugUtilities.displayInConsole("NOTIFICATION AC " + nbMonumentsAutourDeNous);

                        if (nbMonumentsAutourDeNous > 0) {
                            launchNotificationFor(nbMonumentsAutourDeNous);
                        }

                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            //Lancer une notification pour les villes andalouses
            if (!Prefs.getBoolean("HAS_SHOWN_ANDALOUSIE_NOTIFICATION", false)) {

                DebugUtilities.displayInConsole("TENTATIVE DE LANCEMENT DE LA NOTIFICATION");
                launchAndalousieNotification(location);
            }


        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Receives the number of nearby monuments returned by Monument.updateMonumentsDistanceFor, or
     * 0 when the refresh failed.
     */
    private interface OnObjectsUpdated {
        void onObjectUpdated(Integer nbMonumentsAutourDeNous);
    }

    /**
     * Results come back through onLocationUpdateMessage rather than the return value, which is
     * null in both branches.
     */
    public static Location requestImmediateLocation(final Activity activity) {

        // Without an accepted fix, only a new update is requested. With one, the last accepted fix
        // is also refreshed and posted right away, so the caller has data before the new fix
        // arrives.
        if (oldLocation == null) {

            LocationLibrary.forceLocationUpdate(MonumentTrackerApplication.context);

        } else {

            LocationLibrary.forceLocationUpdate(MonumentTrackerApplication.context);

            DebugUtilities.displayInConsole("ASYNTASK C");
            sortObjectsFor(oldLocation, new OnObjectsUpdated() {
                @Override
                public void onObjectUpdated(Integer nbMonumentsAutourDeNous) {

                    DebugUtilities.displayInConsole("ASYNTASK C1");
                    // Reads oldLocation when the callback runs, which may be a newer fix than the
                    // one the refresh was started with.
                    MonumentTrackerApplication.eventBus.post(new onLocationUpdateMessage(oldLocation));
                    DebugUtilities.displayInConsole("NOTIFICATION ACA " + nbMonumentsAutourDeNous);

                    if (nbMonumentsAutourDeNous > 0) {
                        launchNotificationFor(nbMonumentsAutourDeNous, activity);
                    }

                    DebugUtilities.displayInConsole("ASYNTASK C2");

                }
            });

        }
        return null;
    }

    /**
     * Same as the instance version below, but uses the given activity as the context, so static
     * callers without a service instance can use it.
     */
    public static void launchNotificationFor(final int nombreMonuments, final Activity activity) {

        try {

            DebugUtilities.displayInConsole("NOTIFICATION A");
            // Building the notification on the main looper lets this be called from any thread.
            android.os.Handler uiHandlerCrash = new android.os.Handler(Looper.getMainLooper());
            uiHandlerCrash.post(new Runnable() {
                @Override
                public void run() {

                    try {

                        DebugUtilities.displayInConsole("NOTIFICATION C");

                        // Alerts are shown unless the user has turned ACTIVER_ALERTE off; the
                        // default is true.
                        if (Prefs.getBoolean("ACTIVER_ALERTE", true)) {

                            DebugUtilities.displayInConsole("NOTIFICATION D");


                            // The count is turned into text before formatting, so the description
                            // resource receives, for example, "3" for three monuments; tapping
                            // opens TabActivityWrapper.
                            PugNotification.with(activity)
                                    .load()
                                    .title(activity.getResources().getString(R.string.alert_monuments_proches_titre))
                                    .smallIcon(R.drawable.push_notification_icone)
                                    .bigTextStyle(String.format(activity.getResources().getString(R.string.alert_monuments_proches_description), nombreMonuments + ""))
                                    .flags(Notification.DEFAULT_ALL)
                                    .autoCancel(true)
                                    .sound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                                    .click(TabActivityWrapper.class)
                                    .simple()
                                    .build();
                        }

                    } catch (final Exception error) {
                        new ExceptionManager(error, MonumentTrackerApplication.context);
                    }
                }
            });

            DebugUtilities.displayInConsole("NOTIFICATION B");
        } catch (final Exception error) {
            new ExceptionManager(error, MonumentTrackerApplication.context);
        }
    }

    /**
     * Instance version used by the service's own callbacks; the service is the notification
     * context.
     */
    public void launchNotificationFor(final int nombreMonuments) {

        try {

            DebugUtilities.displayInConsole("NOTIFICATION A");
            android.os.Handler uiHandlerCrash = new android.os.Handler(Looper.getMainLooper());
            uiHandlerCrash.post(new Runnable() {
                @Override
                public void run() {

                    try {

                        DebugUtilities.displayInConsole("NOTIFICATION C");

                        if (Prefs.getBoolean("ACTIVER_ALERTE", true)) {

                            DebugUtilities.displayInConsole("NOTIFICATION D");

                            PugNotification.with(LocationService.this)
                                    .load()
                                    .title(getResources().getString(R.string.alert_monuments_proches_titre))
                                    .smallIcon(R.drawable.push_notification_icone)
                                    .bigTextStyle(String.format(getResources().getString(R.string.alert_monuments_proches_description), nombreMonuments + ""))
                                    .flags(Notification.DEFAULT_ALL)
                                    .autoCancel(true)
                                    .sound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                                    .click(TabActivityWrapper.class)
                                    .simple()
                                    .build();

                        }

                    } catch (final Exception error) {
                        new ExceptionManager(error, MonumentTrackerApplication.context);
                    }
                }
            });

            DebugUtilities.displayInConsole("NOTIFICATION B");
        } catch (final Exception error) {
            new ExceptionManager(error, MonumentTrackerApplication.context);
        }
    }

    /**
     * Shows the regional notification when the location lies strictly inside the Seville or the
     * Malaga bounding box; a point exactly on a limit is outside. The preference flag is set right
     * after the post, so later calls from onLocationUpdate skip this method entirely.
     */
    public void launchAndalousieNotification(final Location location) {

        try {


            DebugUtilities.displayInConsole("LATITUDE 1 " + location.getLatitude() + "");
            DebugUtilities.displayInConsole("LATITUDE 2 " + location.getLongitude() + "");
            DebugUtilities.displayInConsole("TENTATIVE DE LANCEMENT DE LA NOTIFICATION 1");
            // The Seville box is checked first and does not read the flag itself; it relies on the
            // caller's check.
            if (GlobalConfig.limiteSudLatitudeMinSeville < location.getLatitude() && location.getLatitude() < GlobalConfig.limiteNordLatitudeMaxSeville) {


                DebugUtilities.displayInConsole("TENTATIVE DE LANCEMENT DE LA NOTIFICATION  2");
                if (GlobalConfig.limiteWestLongitudeMinSeville < location.getLongitude() && location.getLongitude() < GlobalConfig.limiteEastLongitudeMaxSeville) {

                    DebugUtilities.displayInConsole("TENTATIVE DE LANCEMENT DE LA NOTIFICATION  3");

                    android.os.Handler uiHandlerCrash = new android.os.Handler(Looper.getMainLooper());
                    uiHandlerCrash.post(new Runnable() {
                        @Override
                        public void run() {

                            try {

                                PugNotification.with(LocationService.this)
                                        .load()
                                        .title(getResources().getString(R.string.titre_notification_andalousie))
                                        .smallIcon(R.drawable.push_notification_icone)
                                        .bigTextStyle(getResources().getString(R.string.description_notification_andalousie))
                                        .flags(Notification.DEFAULT_ALL)
                                        .autoCancel(true)
                                        .sound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                                        .click(AndalousieActivity.class)
                                        .simple()
                                        .build();

                            } catch (final Exception error) {
                                new ExceptionManager(error, MonumentTrackerApplication.context);
                            }
                        }
                    });

                    // Persisted in preferences, so the notification stays suppressed across
                    // restarts of the service.
                    Prefs.putBoolean("HAS_SHOWN_ANDALOUSIE_NOTIFICATION", true);
                }
            }


            // The flag check here stops a second notification when the location is inside both
            // boxes and the Seville branch has already set it.
            if (GlobalConfig.limiteSudLatitudeMinMalaga < location.getLatitude() && location.getLatitude() < GlobalConfig.limiteNordLatitudeMaxMalaga && !Prefs.getBoolean("HAS_SHOWN_ANDALOUSIE_NOTIFICATION", false)) {

                DebugUtilities.displayInConsole("TENTATIVE DE LANCEMENT DE LA NOTIFICATION  4");
                if (GlobalConfig.limiteWestLongitudeMinMalaga < location.getLongitude() && location.getLongitude() < GlobalConfig.limiteEastLongitudeMaxMalaga) {

                    DebugUtilities.displayInConsole("TENTATIVE DE LANCEMENT DE LA NOTIFICATION  5");

                    android.os.Handler uiHandlerCrash = new android.os.Handler(Looper.getMainLooper());
                    uiHandlerCrash.post(new Runnable() {
                        @Override
                        public void run() {

                            try {

                                PugNotification.with(LocationService.this)
                                        .load()
                                        .title(getResources().getString(R.string.titre_notification_andalousie))
                                        .smallIcon(R.drawable.push_notification_icone)
                                        .bigTextStyle(getResources().getString(R.string.description_notification_andalousie))
                                        .flags(Notification.DEFAULT_ALL)
                                        .autoCancel(true)
                                        .sound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                                        .click(AndalousieActivity.class)
                                        .simple()
                                        .build();

                            } catch (final Exception error) {
                                new ExceptionManager(error, MonumentTrackerApplication.context);
                            }
                        }
                    });

                    Prefs.putBoolean("HAS_SHOWN_ANDALOUSIE_NOTIFICATION", true);
                }
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /************************ RECUPERATION DU STATUT DU GPS *************************** */
    @Override
    public void onGpsStatusChanged(int event) {

        // Only start and stop events are handled; first fix and satellite status events are
        // ignored. Both cases read the provider's current state rather than inferring it from the
        // event.
        if (event == GpsStatus.GPS_EVENT_STARTED) {

            checkIfGpsIsEnabled();

        } else if (event == GpsStatus.GPS_EVENT_STOPPED) {

            checkIfGpsIsEnabled();
        }
    }

    public void checkIfGpsIsEnabled() {

        try {

            try {


                // Posts an enabled or disabled status so listeners on the event bus can update
                // without querying the location provider themselves.
                if (GpsUtilities.isLocationProviderEnabled(this)) {

                    MonumentTrackerApplication.eventBus.post(new onGpsStatusUpdated(onGpsStatusUpdated.GpsStatus.STATUS_ENABLED));

                } else {

                    MonumentTrackerApplication.eventBus.post(new onGpsStatusUpdated(onGpsStatusUpdated.GpsStatus.STATUS_DISABLED));
                }

            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /************************ RECUPERATION DES EVENEMENTS DES SENSOR POUR LA SUITE *************************** */
    @Override
    public void onSensorChanged(SensorEvent event) {

        try {

            // Only accelerometer events drive calculation and step detection; magnetometer events
            // just update magnetic state and the rate counter.
            switch (event.sensor.getType()) {

                case Sensor.TYPE_ACCELEROMETER:

                    if (MonumentTrackerApplication.DEBUG) {
                        // Raw copies are kept only in debug builds.
                        LocationBySensor.origAcl = event.values.clone();
                    }

                    timePassed = System.nanoTime() - startTime;
                    aclUnits++;
                    units++;

                    // Closes a two second window (2,000,000,000 ns) and turns counts into rates
                    // per second. For example, 100 accelerometer events give 50, passed to
                    // changeDelay with index 0; the magnetometer rate uses index 1.
                    if (timePassed >= 2000000000L) {

                        locationBySensor.changeDelay(aclUnits / 2, 0);
                        locationBySensor.changeDelay(magnUnits / 2, 1);

                        // With a mean of 0 and 100 events, the first window gives (0 + 50) / 1 =
                        // 50; a second window of 92 events gives (50 + 46) / 2 = 48.
                        GlobalConfig.meanAclFreq = (GlobalConfig.meanAclFreq + aclUnits / 2) / iteration;
                        GlobalConfig.meanMagnFreq = (GlobalConfig.meanMagnFreq + magnUnits / 2) / iteration;

                        iteration = 2;
                        // The magnetometer counter is reset here, so its window boundaries follow
                        // the accelerometer's timing.
                        magnUnits = 0;
                        aclUnits = 0;
                        startTime = System.nanoTime();
                    }

                    // Each call gets its own clone, because the sensor framework may reuse an
                    // event's values array after this method returns.
                    locationBySensor.imbaGravity(event.values.clone());
                    locationBySensor.imbaLinear(event.values.clone());

                    locationBySensor.calculate();
                    locationBySensor.stepDetection();
                    break;

                case Sensor.TYPE_MAGNETIC_FIELD:

                    // Magnetometer readings feed the engine and are counted for the next rate
                    // calculation.
                    locationBySensor.imbaMagnetic(event.values.clone());
                    if (MonumentTrackerApplication.DEBUG) {
                        LocationBySensor.origMagn = event.values.clone();
                    }
                    magnUnits++;
                    break;
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not in use
    }


    /************************ TRI DES OBJETS SELON LES LOCALISATIONS  *************************** */
    public static void sortObjectsFor(final Location location, final OnObjectsUpdated interfaceInstance) {

        try {

            // A new task starts unless one is running and the new location is within
            // MAX_DISTANCE_BETWEEN_POSITION of the location it was started for. For example, a
            // request a few metres from a running task's position is dropped. A farther request,
            // or any request once the task has finished, starts a new task.
            if (currentLocationInAsyncTask == null || !(location.distanceTo(currentLocationInAsyncTask) < GlobalConfig.MAX_DISTANCE_BETWEEN_POSITION) || asyncTaskDataUpdate == null || !asyncTaskDataUpdate.getStatus().equals(AsyncTask.Status.RUNNING)) {

                currentLocationInAsyncTask = location;

                if (asyncTaskDataUpdate != null && asyncTaskDataUpdate.getStatus().equals(AsyncTask.Status.RUNNING)) {

                    try {
                        // A cancelled AsyncTask does not call onPostExecute, so only the newest
                        // task's callback receives a count.
                        asyncTaskDataUpdate.cancel(true);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                // Tables are updated one after another with one second pauses between them, so
                // each refresh takes at least three seconds. The monument count is computed last
                // and becomes the result.
                asyncTaskDataUpdate = new AsyncTask<Void, Void, Integer>() {
                    @Override
                    protected Integer doInBackground(Void... params) {

                        try {

                            DebugUtilities.displayInConsole("ASYNTASK ab");

                            //Mettre a jour les table
                            Activite.updateActivitesDistanceFor(location);
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                            Circuit.updateCircuitsDistanceFor(location);
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                            ChasseAuTresor.updateChasseAuTresorDistanceFor(location);
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }

                            DebugUtilities.displayInConsole("ASYNTASK ab1");
                            return Monument.updateMonumentsDistanceFor(location);

                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                            // On failure the result is 0, so the callback sees no nearby monuments
                            // and no notification is raised.
                            return 0;
                        }
                    }

                    @Override
                    public void onPostExecute(Integer nbMonumentsAutourDeMoi) {
                        try {

                            DebugUtilities.displayInConsole("ASYNTASK ab2");
                            interfaceInstance.onObjectUpdated(nbMonumentsAutourDeMoi);

                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


}
