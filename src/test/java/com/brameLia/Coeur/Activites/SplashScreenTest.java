/*
 * Checks the splash screen's first download under three network states. With the host's Wi-Fi and
 * a running server, the splash reaches the tabs with cities and seven monuments stored. On an EDGE
 * mobile link the splash stores cities but no monuments and shows the connection dialog instead of
 * the tabs. With the server stopped, the same dialog appears, and its button closes the splash.
 */
package com.brameLia.Coeur.Activites;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashScreenTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void splashDownloadsTheCityAndOpensTheTabs() {
        host = new AppHost();
        host.startApp();
        // getInstance opens a Realm reference that must be closed once it has been read.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        // Seven monuments are stored for idVille 73.
        assertEquals(7, realm.where(Monument.class).equalTo("idVille", 73).count());
        realm.close();
        assertTrue(Ville.getVillesNumber() > 0);
    }

    @Test
    public void onASlowConnectionTheSplashDownloadsNoMonumentsAndShowsTheConnectionError() {
        host = new AppHost();
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the Wi-Fi network that AppHost's constructor set; this must happen before the
        // splash is launched.
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE,
                true, NetworkInfo.State.CONNECTED));
        host.launch(SplashScreen.class);
        assertTrue(host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 30000));
        // Cities are still stored, but the monument count stays at zero on this link.
        assertTrue(Ville.getVillesNumber() > 0);
        assertEquals(0L, (long) Monument.getMonumentsNumber());
        assertTrue(!(host.current() instanceof TabActivityWrapper));
    }

    @Test
    public void withoutServerTheSplashShowsTheConnectionErrorAndItsButtonCloses() {
        host = new AppHost();
        // The server is stopped before launch, so every request the splash makes fails.
        host.server.stop();
        SplashScreen splash = host.launch(SplashScreen.class);
        assertTrue(host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 30000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.MessageAlertDialogConnexionInternet),
                org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's finish reach AppHost, which then destroys the splash.
        host.pump(2);
        assertTrue(splash.isFinishing());
        // The splash never opened the tabs.
        assertTrue(!(host.current() instanceof TabActivityWrapper));
    }
}
