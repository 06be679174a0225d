/*
 * Plays the device and the user for Robolectric tests. The constructor clears static state left by
 * earlier tests, starts StubServer, grants permissions, reports storage and Wi-Fi, and points the
 * app's server preference at StubServer before the lazy Application is used. Activities live in a
 * launch-ordered list whose top is the newest one not finishing; covered ones are kept stopped and
 * restarted when the one above finishes. pump advances the main looper in 100 ms steps and,
 * between steps, starts the services and activities the app asked for and tears down finished
 * screens. runUntil repeats pump until a condition holds, and stop closes everything so that the
 * next test starts empty.
 */
package com.brameLia.Coeur;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Activites.SplashScreen;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Services.LocationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.realm.Realm;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does under Robolectric what the device and the user would: starts the server stand-in and points the app at it
 * through its own server preferences, grants the runtime permissions, reports Wi-Fi and GPS fixes, starts the
 * services and activities the app asks for, and runs the main looper while the app's background work goes on.
 */
public class AppHost {

    /**
     * Default position for the tests' GPS fixes; tests move relative to it.
     */
    public static final double LATITUDE = 47.7486, LONGITUDE = 7.3390;

    public final Application app;
    public final StubServer server;
    /**
     * One controller per service class name, so a repeated startService gives another startCommand
     * to the same instance.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Every activity ever shown, in launch order; finished ones stay in the list, and current
     * skips them.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * Controllers paused and stopped because another screen covered them; only these are restarted
     * when the screen above finishes.
     */
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    /**
     * Counter for the startId passed to each startCommand; the first call gets 1.
     */
    private int startId;

    /** Test classes carry @LazyApplication(LazyLoad.ON), so the Application starts here, after the device is set up. */
    public AppHost() {
        // No Google Play services or Play Store on this host: their bindService calls fail as on such a device.
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        try {
            Method unbindable = ShadowInstrumentation.class.getDeclaredMethod("declareActionUnbindable", String.class);
            unbindable.setAccessible(true);
            unbindable.invoke(instrumentation, "com.google.android.gms.ads.identifier.service.START");
            unbindable.invoke(instrumentation, "com.android.vending.billing.InAppBillingService.BIND");
            // Each test is a new start of the app: Dexter's singleton would still hold the last test's Application.
            java.lang.reflect.Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
            dexter.setAccessible(true);
            dexter.set(null, null);
            // So would SuperToast's queue: a toast still shown when the last test ended holds back every later one.
            java.lang.reflect.Field toasts = com.github.johnpersano.supertoasts.ManagerSuperToast.class.getDeclaredField("mManagerSuperToast");
            toasts.setAccessible(true);
            toasts.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Under LazyLoad.ON, this call creates the Application, after the resets above.
        app = RuntimeEnvironment.getApplication();
        // Realm's stores are in memory and static, so an earlier test's data would still be there.
        Realm.deleteRealm(MonumentTrackerApplication.getGlobalDataConfiguration());
        Realm.deleteRealm(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        Realm.deleteRealm(MonumentTrackerApplication.getUserAccountConfiguration());
        Realm.deleteRealm(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        // So are the location service's last fixes.
        LocationService.oldLocation = null;
        LocationService.currentLocationInAsyncTask = null;
        LocationService.asyncTaskDataUpdate = null;
        // Started before the preference below, which needs its base URL.
        server = StubServer.start();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.VIBRATE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A device with room left on its storage (Robolectric's reports none).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        ShadowStatFs.registerStats(app.getFilesDir(), 1 << 20, 1 << 19, 1 << 19);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi by default; a test may replace it before launching an activity.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // commit writes synchronously, so updateServeursUrl below already reads the StubServer
        // URL.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("SHARED_PREFERENCES_IS_CUSTOM_SERVEUR_URL_ACTIVITED", true)
                .putString("SHARED_PREFERENCES_CUSTOM_SERVEUR_URL", server.baseUrl()).commit();
        // The app's own call after a server change (Settings > Informations); ApiConfig may be loaded by an earlier test.
        ApiConfig.updateServeursUrl();
    }

    /**
     * A GPS fix at the given place after a 20 s walk, stamped with the device clock as a real fix is (the app asks for
     * fixes every 15 s, and the location manager drops those that come sooner).
     */
    public void moveTo(double latitude, double longitude) {
        moveTo(latitude, longitude, 10);
    }

    /** The same with the fix's accuracy in metres. */
    public void moveTo(double latitude, double longitude, float accuracy) {
        // Advances the looper clock by 20 s first, so each fix comes at least 15 s after the last
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        // Uses the Robolectric clock's elapsed time, which the location manager compares between
        // fixes.
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
        // Half a second of looper clock for the app to handle the fix.
        pump(5);
    }

    /** The user starts the app from the launcher: SplashScreen runs until it opens the tabs, which it returns. */
    public TabActivityWrapper startApp() {
        launch(SplashScreen.class);
        // Waits up to 60 s of real time; on failure, the message names the screen on top.
        if (!runUntil(() -> current() instanceof TabActivityWrapper, 60000))
            throw new AssertionError("the app did not reach its tabs; on screen: " + current());
        // One more second, so the tabs' first pages are loaded before the test uses them.
        pump(10);
        return (TabActivityWrapper) current();
    }

    /** A finger's tap on tab index of the app's bottom tab bar. */
    public void tapTab(TabActivityWrapper tabs, int index) {
        View bar = tabs.navigationTabBar;
        // Taps the middle of the index-th equal slice of the bar. For example, with a 400 px bar
        // and NUMBER_OF_TABS of 4, index 1 gives x = 400 * 1.5 / 4 = 150. The bar must already be
        // laid out, or x and y are 0.
        float x = bar.getWidth() * (index + 0.5f) / TabActivityWrapper.NUMBER_OF_TABS, y = bar.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN, then UP 50 ms later, at the same point, so the bar reads it as a tap.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        pump(10);
    }

    public <T extends Activity> T launch(Class<T> activityClass) {
        return show(activityClass, new Intent(app, activityClass));
    }

    public <T extends Activity> T launch(Intent intent, Class<T> activityClass) {
        return show(activityClass, intent);
    }

    private <T extends Activity> T show(Class<T> activityClass, Intent intent) {
        Activity previous = current();
        // The screen being covered is paused and stopped and noted in stopped, so that it can be
        // restarted later; a screen that is finishing is left to the cleanup in
        // startRequestedComponents.
        if (previous != null && !previous.isFinishing()) stopped.add(controllerOf(previous).pause().stop());
        // setup runs create, start, post-create and resume; visible attaches the window so that
        // views can be laid out and clicked.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup().visible();
        activities.add(controller);
        return controller.get();
    }

    /**
     * Returns null for an activity not launched through this host, including null.
     */
    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : activities)
            if (controller.get() == activity) return controller;
        return null;
    }

    /** The activity on top, or null when the app has no screen left. */
    public Activity current() {
        // Scans from the newest launch down, skipping screens that are finishing.
        for (int i = activities.size() - 1; i >= 0; i--)
            if (!activities.get(i).get().isFinishing()) return activities.get(i).get();
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> serviceClass) {
        ServiceController<? extends Service> controller = services.get(serviceClass.getName());
        // Null when the app has never started that service.
        return controller == null ? null : (T) controller.get();
    }

    /** Runs the main looper n times for 100 ms of clock each, starting what the app asked for in between. */
    public void pump(int n) {
        for (int i = 0; i < n; i++) {
            // Each step runs the main looper for 100 ms of clock, so pump(10) is one second of app
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            startRequestedComponents();
            try {
                // The short real sleep lets background threads, such as server calls and
                // downloads, make progress between steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Pumps until the condition holds, for at most timeoutMs of real time. */
    public boolean runUntil(Callable<Boolean> condition, long timeoutMs) {
        // The timeout is in real time, not looper time; the condition is checked before each pump
        // and once more after the deadline.
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (System.currentTimeMillis() < end) {
                if (condition.call()) return true;
                pump(1);
            }
            return condition.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void startRequestedComponents() {
        Intent intent;
        // Services are started first, then activities, then finished screens are torn down.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // Like the system, start only what the manifest declares.
            if (intent.getComponent() == null || app.getPackageManager().resolveService(intent, 0) == null) continue;
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            try {
                // The service is created on its first start only; later starts reuse the same
                // instance.
                if (controller == null) {
                    controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                    services.put(name, controller);
                }
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            controller.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null || app.getPackageManager().resolveActivity(intent, 0) == null) continue;
            try {
                // show stops whatever is on top before the new screen is set up.
                show((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        // Loops over a copy of the list.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                // A finishing screen that is not in stopped is still resumed, so it is paused
                // before it is stopped and destroyed.
                boolean onTop = !stopped.contains(controller);
                if (onTop) controller.pause();
                controller.stop().destroy();
                stopped.remove(controller);
                ActivityController<? extends Activity> below = controllerOf(current());
                // The screen below is brought back only if the destroyed one was on top and the
                // one below had been stopped. For example, a splash that finishes after opening
                // the tabs was already stopped, so the tabs are not restarted.
                if (onTop && below != null && stopped.remove(below)) below.restart().resume().visible();
            }
        }
    }

    /** Closes the app and lets its background work end, so that the next test starts from empty stores. */
    public void stop() {
        for (ActivityController<? extends Activity> controller : activities)
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        for (ServiceController<? extends Service> controller : services.values()) controller.destroy();
        // About one second of both looper clock and real time, so background work can end before
        // the server goes away.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        server.stop();
    }

    /** Writes a PNG of the activity's window to target/screens/name.png (with @GraphicsMode(NATIVE) it shows pixels). */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A fixed 480 by 800 layout, so screenshots are the same size whatever the screen
        // configuration.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; mkdirs creates target/screens when it is missing.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The texts of the visible text views under a view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible view hides its whole subtree; the visibility of views above the starting
        // view is not checked.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels are collected; empty texts are skipped, so
        // get(0) is the first non-empty text in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
