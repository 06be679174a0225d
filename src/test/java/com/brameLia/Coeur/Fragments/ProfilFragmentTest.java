/*
 * Covers the Profil page's sub-tabs: summary (0), timeline (1), map (3), wish-list grid (4) and
 * check-in grid (5), plus the logout icon. Each is tested for a visitor without an account or for
 * an account that logs in after its data was posted to the local server. Tests reach each page
 * through ProfilSteps, act on its views, then read back texts, the activity on top, the badge
 * fields of the bottom bar's first model, shared preferences or the Realm stores. Logout restarts
 * the tabs activity, and dropSyncServiceStart must run right after the tap so that restart
 * proceeds without the sync service.
 */
package com.brameLia.Coeur.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brameLia.Coeur.Activites.FicheMonument;
import com.brameLia.Coeur.Activites.ProfilCreateAccount;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.Objects.SQLLite.Ami;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.R;
import com.gigamole.navigationtabbar.ntb.NavigationTabBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfilFragmentTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** Lea's account on the server: checked in at the Temple (101) and at Colmar's museum (111), wants to see 103. */
    private TabActivityWrapper startLoggedInAsLea() {
        // The app starts first and the account is created and filled over HTTP afterwards. Logging
        // in last makes the app download check-ins 101 and 111 and wish-list entry 103.
        TabActivityWrapper tabs = host.startApp();
        int lea = ProfilSteps.registerElsewhere(host, "lea", "lea@example.org", "motdepasse");
        ProfilSteps.post(host, "checkin/bulk", "USER_ID", "" + lea, "MONUMENT_IDS",
                "[{\"checkByUser\":true,\"idMonument\":101,\"date\":1700000000},{\"checkByUser\":true,\"idMonument\":111,\"date\":1700000000}]");
        ProfilSteps.post(host, "wishlist/bulk", "USER_ID", "" + lea, "MONUMENT_IDS", "[{\"idMonument\":103,\"date\":1700000200}]");
        ProfilSteps.login(host, tabs, "lea@example.org", "motdepasse");
        return tabs;
    }

    private static Object badge(NavigationTabBar bar, String field) throws Exception {
        // Reads a private field of the first tab's model by reflection; the tests use badgeShown
        // and badgeTitle.
        Field f = NavigationTabBar.Model.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(bar.getModels().get(0));
    }

    /** The timeline's row at that position, scrolled into view. */
    private View row(TimelineFragment timeline, int position) {
        // Scrolling and then pumping lays the row out. Without that, findViewByPosition, which
        // only returns attached views, could return null.
        timeline.recyclerView.scrollToPosition(position);
        host.pump(2);
        return timeline.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the first cell of a Profil grid page and returns the monument sheet it opens. */
    private Activity tapFirstCell(Fragment page) {
        ViewGroup grid = (ViewGroup) page.getView().findViewById(R.id.recycler_view);
        // The grid must hold exactly one cell, so tapping the first cell opens the list's only
        // monument.
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.gridViewMainPicture).performClick();
        host.pump(5);
        return host.current();
    }

    @Test
    public void profileSummaryShowsTheUsersFiguresAndOpensAccountCreation() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // What the user gathered before opening the profile: 150 points, 2.4 km walked.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        realm.beginTransaction();
        realm.where(Utilisateur.class).findFirst().setPoints(150);
        realm.where(Utilisateur.class).findFirst().setNombreKilometresParcourus(2.4);
        realm.commitTransaction();
        realm.close();

        ProfiLoginFragment resume = ProfilSteps.subTab(host, ProfilSteps.openProfil(host, tabs), 0, ProfiLoginFragment.class);
        // No account: the default pseudo; the level is the server's level for 150 points.
        assertEquals(Arrays.asList("Visiteur", "Explorer", "150 points", "2 km"), AppHost.texts(resume.getView()).subList(0, 4));
        assertTrue(resume.avatarPicture.getDrawable() != null);
        // Tapping the profile block without an account opens account creation.
        resume.getView().findViewById(R.id.layoutContainerProfil).performClick();
        host.pump(5);
        assertTrue(host.current() instanceof ProfilCreateAccount);
    }

    @Test
    public void timelineListsTheUsersEventsAndClearsTheUnreadBadge() throws Exception {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // Toggling to-see on a monument creates a timeline event and raises the unread count. The
        // test waits up to 5000 ms for the first tab's badge to show, then checks that it reads 1.
        ProfilSteps.toggleToSee(host, tabs, "Saint-Étienne Church");
        assertTrue(host.runUntil(() -> Boolean.TRUE.equals(badge(tabs.navigationTabBar, "badgeShown")), 5000));
        assertEquals("1", badge(tabs.navigationTabBar, "badgeTitle"));

        ProfilFragment profil = ProfilSteps.openProfil(host, tabs);
        TimelineFragment timeline = ProfilSteps.subTab(host, profil, 1, TimelineFragment.class);
        // Opening the timeline hides the badge and resets the unread counter to 0. The default of
        // -1 tells a missing key apart from zero.
        assertEquals(false, badge(tabs.navigationTabBar, "badgeShown"));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(host.app).getInt("SHARED_PREFERENCES_NOMBRE_EVENEMENT_NON_VU", -1));
        // Without an account: the newest event on top, the two welcome events below, and the create-account button.
        assertEquals(3, timeline.recyclerView.getAdapter().getItemCount());
        // Child 0 is the newest event, the one just created for the toggled monument.
        View newest = timeline.recyclerView.getChildAt(0);
        assertEquals("Saint-Étienne Church", AppHost.texts(newest).get(0));
        assertEquals(View.VISIBLE, timeline.buttonCreateAccount.getVisibility());
        // The welcome event invites to create an account; the monument's event opens its sheet.
        View welcome = row(timeline, 2);
        assertEquals("Créer votre compte", AppHost.texts(welcome).get(0));
        welcome.performClick();
        host.pump(5);
        ((ProfilCreateAccount) host.current()).closeActivityImage.performClick();
        // Closing account creation returns to the tabs. The wait also requires the timeline to
        // have rows again before row 0 is tapped.
        assertTrue(host.runUntil(() -> host.current() == tabs && timeline.recyclerView.getChildCount() > 0, 5000));
        row(timeline, 0).performClick();
        host.pump(5);
        assertTrue(host.current() instanceof FicheMonument);
        // The monument's event opens the sheet of monument 101, the one toggled earlier.
        assertEquals(101, host.current().getIntent().getIntExtra("ID_MONUMENT", 0));
    }

    @Test
    public void timelineWithAnAccountLeavesOutTheInvitations() {
        host = new AppHost();
        TabActivityWrapper tabs = startLoggedInAsLea();
        TimelineFragment timeline = ProfilSteps.subTab(host, ProfilSteps.openProfil(host, tabs), 1, TimelineFragment.class);
        // The level the account's 500 points reached and the start of the log (both of the same moment); no invitation.
        assertEquals(2, timeline.recyclerView.getAdapter().getItemCount());
        // Both events have the same moment, so their order is not fixed. start is the index of the
        // log-start row: 1 when "Guide" is on top, 0 otherwise.
        int start = "Guide".equals(AppHost.texts(row(timeline, 0)).get(0)) ? 1 : 0;
        assertEquals("Guide", AppHost.texts(row(timeline, 1 - start)).get(0));
        assertEquals("Début de votre carnet de route", AppHost.texts(row(timeline, start)).get(0));
        assertEquals(View.GONE, timeline.buttonCreateAccount.getVisibility());
        // Tapping the log-start event opens nothing, so the tabs stay on top.
        row(timeline, start).performClick();
        host.pump(5);
        assertTrue(host.current() == tabs);
    }

    @Test
    public void mapShowsTheCheckedInAndWishListedMonumentsOfTheCity() {
        host = new AppHost();
        TabActivityWrapper tabs = startLoggedInAsLea();
        ProfilCarteFragment carte = ProfilSteps.subTab(host, ProfilSteps.openProfil(host, tabs), 3, ProfilCarteFragment.class);
        MapView map = ((OsmMapView) carte.getView().findViewById(R.id.mapview)).carte;
        List<String> markers = new ArrayList<>();
        Marker temple = null;
        for (Object overlay : map.getOverlays())
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                // Titles with positions rounded to five decimals in Locale.ROOT, so the decimal
                // separator is a dot whatever the default locale.
                markers.add(String.format(java.util.Locale.ROOT, "%s@%.5f,%.5f", marker.getTitle(), marker.getPosition().getLatitude(), marker.getPosition().getLongitude()));
                if (marker.getTitle().equals("101")) temple = marker;
            }
        // The city's check-in (Colmar's is not on this city's map) and the wish-list monument, where they stand.
        assertEquals(Arrays.asList("101@47.74655,7.33853", "103@47.76260,7.32760"), markers);

        // The screen shows the map, then the user taps the Temple's marker: its bubble opens.
        map.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(map.getWidth(), map.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // The preceding draw updates the projection, so toPixels gives the marker's screen pixel;
        // the tap lands 10 px above that pixel.
        android.graphics.Point point = map.getProjection().toPixels(temple.getPosition(), null);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y - 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y - 10, 0));
        host.pump(5);
        // The bubble is the latest dialog; its title view holds the monument's name.
        Dialog bubble = ShadowDialog.getLatestDialog();
        assertTrue(bubble != null && bubble.isShowing());
        assertEquals("Saint-Étienne Church", AppHost.texts(bubble.findViewById(R.id.titleComponent)).get(0));
    }

    @Test
    public void wishListGridOpensTheMonumentSheet() {
        host = new AppHost();
        TabActivityWrapper tabs = startLoggedInAsLea();
        // Sub-tab 4 holds the wish list, whose single entry is monument 103.
        Activity sheet = tapFirstCell(ProfilSteps.subTab(host, ProfilSteps.openProfil(host, tabs), 4, ProfilAVoirFragment.class));
        assertTrue(sheet instanceof FicheMonument);
        assertEquals(103, sheet.getIntent().getIntExtra("ID_MONUMENT", 0));
    }

    @Test
    public void checkInGridOpensTheMonumentSheet() {
        host = new AppHost();
        TabActivityWrapper tabs = startLoggedInAsLea();
        // Sub-tab 5 shows one of the two posted check-ins, monument 101.
        Activity sheet = tapFirstCell(ProfilSteps.subTab(host, ProfilSteps.openProfil(host, tabs), 5, ProfilCheckInFragment.class));
        assertTrue(sheet instanceof FicheMonument);
        assertEquals(101, sheet.getIntent().getIntExtra("ID_MONUMENT", 0));
    }

    @Test
    public void logoutWipesTheUsersDataAndRestartsTheApp() {
        host = new AppHost();
        TabActivityWrapper tabs = startLoggedInAsLea();
        ProfilSteps.openProfil(host, tabs);
        // The right action-bar icon is the logout button, visible once the account is logged in
        // and the Profil tab is open.
        View logout = tabs.getSupportActionBar().getCustomView().findViewById(R.id.imageViewIconRightCustomActionBar);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        host.pump(1);
        // A single pump lets logout queue its services. They are replayed without the sync
        // service, then the test waits up to 60000 ms for a new tabs activity to replace the old
        // one.
        dropSyncServiceStart();
        assertTrue(host.runUntil(() -> host.current() instanceof TabActivityWrapper && host.current() != tabs, 60000));

        // After logout no account remains and the e-mail is empty. Check-ins, wish list and
        // friends are gone, and the remaining Utilisateur row has 0 points.
        assertFalse(Utilisateur.hasUserCreateHisAccount());
        assertEquals("", Utilisateur.getUserEmail());
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        assertEquals(0, realm.where(CheckIn.class).count() + realm.where(WishList.class).count());
        realm.close();
        realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        assertEquals(0, realm.where(Ami.class).count());
        assertEquals(0, (int) realm.where(Utilisateur.class).findFirst().getPoints());
        realm.close();
    }

    /**
     * Closing the tabs starts SyncFeaturesWithBddService, whose rx Schedulers.io() can't start under this host
     * (rx 1 reads android.os.Build through the system class loader, where Robolectric's android-all can't
     * initialise); the sync is not part of logging out, so that one start is left out.
     */
    private void dropSyncServiceStart() {
        List<Intent> asked = new ArrayList<>();
        // Every queued service intent is drained first, so the starts below, which queue their
        // intents again, are not read back into this loop.
        for (Intent intent; (intent = shadowOf(host.app).getNextStartedService()) != null; ) asked.add(intent);
        for (Intent intent : asked)
            if (!intent.getComponent().getClassName().endsWith(".SyncFeaturesWithBddService")) host.app.startService(intent);
    }
}
