/*
 * Tests of DataManager through the app's tabs: several tabs that ask in quick succession must each
 * get their data, and a tab whose fetch failed must offer a retry that fetches again once a server
 * answers. Each test starts the app on an AppHost with its own stub server. The retry test also
 * starts a second StubServer, points preferences and ApiConfig at it, and leaves it for tearDown
 * to stop.
 */
package com.brameLia.Coeur.Services;

import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Fragments.ActivitesFragment;
import com.brameLia.Coeur.Fragments.CircuitListeFragment;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DataManagerTest {

    private AppHost host;
    /**
     * Set only by the retry test; null otherwise, hence the check in tearDown.
     */
    private StubServer back;

    @After
    public void tearDown() {
        host.stop();
        if (back != null) back.stop();
    }

    @Test
    public void theTabsAskedOneAfterTheOtherAreAllServedInTurn() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // Three tabs are tapped with no pump in between, so their requests are outstanding
        // together.
        host.tapTab(tabs, 4);
        host.tapTab(tabs, 3);
        host.tapTab(tabs, 1);
        // Quizzes and treasure hunts are checked in Realm, while circuits and activities are
        // checked on their tabs' screens below.
        assertTrue(host.runUntil(() -> count(Quiz.class) > 0 && count(ChasseAuTresor.class) > 0, 20000));
        host.pump(5);
        List<String> circuits = AppHost.texts(page(tabs, CircuitListeFragment.class));
        assertTrue(circuits.toString(), circuits.contains("Historic heart") && circuits.contains("Up the Rebberg"));
        assertTrue(AppHost.texts(page(tabs, ActivitesFragment.class)).contains("Guided tour of the old town"));
    }

    @Test
    public void withoutTheServerTheTabOffersToRetryAndTheRetryFetchesAgain() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // The host's server is stopped before the tab asks, so the first fetch fails and the empty
        // view with its retry button shows.
        host.server.stop();
        host.tapTab(tabs, 4);
        View circuits = page(tabs, CircuitListeFragment.class);
        assertTrue(host.runUntil(() -> AppHost.texts(circuits).contains(tabs.getString(R.string.empty_view_titre)), 10000));

        // The server answers again (at another address, as the device now reaches it).
        back = StubServer.start();
        // commit() writes synchronously, so the new URL is already in preferences when
        // ApiConfig.updateServeursUrl runs.
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putString("SHARED_PREFERENCES_CUSTOM_SERVEUR_URL", back.baseUrl()).commit();
        ApiConfig.updateServeursUrl();
        button(circuits, tabs.getString(R.string.empty_view_button)).performClick();
        assertTrue(host.runUntil(() -> AppHost.texts(circuits).contains("Historic heart"), 10000));
    }

    /**
     * Returns the root view of the first attached fragment of that class, and fails the test when
     * there is none.
     */
    private static View page(TabActivityWrapper tabs, Class<? extends Fragment> kind) {
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments())
            if (kind.isInstance(fragment)) return fragment.getView();
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /**
     * Depth-first search for a Button whose label matches exactly; unlike Jeux.withText it ignores
     * visibility. It returns null when nothing matches, so the caller's performClick would throw.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) return (Button) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Button found = button(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Opens a Realm on the global data configuration for each count and closes it again, so
     * polling inside runUntil leaves no instance open.
     */
    private static long count(Class<? extends io.realm.RealmObject> kind) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        long n = realm.where(kind).count();
        realm.close();
        return n;
    }
}
