/*
 * Checks that changes made while the server cannot be reached are sent later by the sync service.
 * The test logs in, stops the host's server, then adds a wish and makes a check-in offline. It
 * starts a second server holding the same account, points the app at it through the custom server
 * URL preference, and takes the network away. Closing the tabs starts SyncFeaturesWithBddService,
 * which sends nothing until a Wi-Fi connection is broadcast. After that, the wish and the check-in
 * must both reach the new server.
 */
package com.brameLia.Coeur.Services;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Activites.ParametresActivityTest;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.Fragments.ProfilSteps;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SyncFeaturesWithBddServiceTest {

    private AppHost host;
    /**
     * A second server started during the test; tearDown stops it only if the test got that far.
     */
    private StubServer back;

    @After
    public void tearDown() {
        host.stop();
        if (back != null) back.stop();
    }

    @Test
    public void whatChangedWhileTheServerWasAwayIsSentOnceWifiIsBack() throws Exception {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        int user = LocationServiceTest.logIn(host, tabs, "sync@example.org", "secret2");
        host.tapTab(tabs, 2);
        host.pump(5);
        host.server.stop();
        // With the server down, the first row's check-in control is clicked on tab 2. The test
        // then reads the first WishList row back from the local database as the wish the new
        // server must receive.
        RecyclerView list = (RecyclerView) tabs.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.linearLayoutCheckIn).performClick();
        // This fix at 101 makes the offline check-in that the new server must get later.
        LocationServiceTest.walkTo(host, 47.74680, 7.33890, 10);
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        int wished = realm.where(WishList.class).findFirst().getIdMonument();
        realm.close();

        // The server is back at another address, with the same account; the device has no network yet.
        back = StubServer.start();
        // The new server must give the account the same id as the first one, or the queries by
        // user below would look at another account.
        assertEquals(user, Integer.parseInt(ProfilSteps.send(back, "sign-in", "USER_NAME", "walker", "USER_EMAIL", "sync@example.org", "USER_PASSWORD", "secret2")
                .replaceAll(".*\"USER_ID\":(\\d+).*", "$1")));
        // commit writes the preference synchronously, so updateServeursUrl on the next line
        // already reads the new address.
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putString("SHARED_PREFERENCES_CUSTOM_SERVEUR_URL", back.baseUrl()).commit();
        ApiConfig.updateServeursUrl();
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the sync must wait.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Closing the app starts the sync, which waits for a fast network.
        tabs.finish();
        host.pump(20);
        assertTrue(host.service(SyncFeaturesWithBddService.class) != null);
        // The sync service is running, yet the new server's wishlist is still empty.
        assertEquals("[]", ProfilSteps.send(back, "wishlist", "USER_ID", "" + user));

        // A connected Wi-Fi network plus the connectivity broadcast wake the sync; each list on
        // the new server is then polled for up to 5 s.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(host.runUntil(() -> ProfilSteps.send(back, "wishlist", "USER_ID", "" + user).contains("\"MONUMENT_ID\":" + wished), 5000));
        assertTrue(host.runUntil(() -> ProfilSteps.send(back, "checkin", "USER_ID", "" + user).contains("\"MONUMENT_ID\":101"), 5000));
    }
}
