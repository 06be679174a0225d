/*
 * Checks what the location service makes of GPS fixes: check-ins near monuments, distances to
 * them, the way walked, the saved positions and the notifications. Every fix goes through walkTo,
 * which moves the device, waits for the service's distance-refresh task to finish and then pumps
 * the host past the next fix interval, so fixes must be fed one at a time through it. The first
 * test logs in so that its check-in can be read back from the server. The second turns alerts off
 * in the settings first and ends with a fix in Andalusia. walkTo and logIn are public static so
 * that the other service tests can reuse them.
 */
package com.brameLia.Coeur.Services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.brameLia.Coeur.Activites.AndalousieActivity;
import com.brameLia.Coeur.Activites.ParametresActivity;
import com.brameLia.Coeur.Activites.ParametresActivityTest;
import com.brameLia.Coeur.Activites.ProfilCreateAccount;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Fragments.LoginFragment;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Objects.SQLLite.UtilisateurPositions;
import com.brameLia.Coeur.Fragments.ProfilSteps;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;


import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocationServiceTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void walkingToAMonumentChecksInCountsTheWayAndTellsTheUser() throws Exception {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        int user = logIn(host, tabs, "walker@example.org", "secret1");
        // The first fix is away from the monuments and only starts the way; the distance counted
        // runs from it to the next fix.
        walkTo(47.7490, 7.3360, 10);
        // 39 m from the Temple Saint-Étienne (101), 100 m from the history museum (102).
        walkTo(47.74680, 7.33890, 10);

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        // Only 101 is checked in: with 101 at 39 m and 102 at 100 m, the test expects 39 m to be
        // close enough and 100 m not.
        assertEquals(1, realm.where(CheckIn.class).count());
        assertEquals(101, realm.where(CheckIn.class).findFirst().getIdMonument().intValue());
        realm.close();
        realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        // The distance kept on the monument is in metres: 39, give or take 2.
        assertEquals(39, realm.where(Monument.class).equalTo("idMonument", 101).findFirst().getDistance(), 2);
        realm.close();
        realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        // Both fixes have accuracy 10, so both are kept as positions.
        assertEquals(2, realm.where(UtilisateurPositions.class).count());
        // 0.327 km is the ground distance between the two fixes. They lie 0.0022° of latitude
        // apart (about 245 m) and 0.0029° of longitude apart (about 217 m at 47.7°), and √(245² +
        // 217²) ≈ 327 m.
        assertEquals(0.327, realm.where(Utilisateur.class).findFirst().getNombreKilometresParcourus(), 0.005);
        realm.close();

        // Notification id 0 is the nearby-monuments alert. Its text is the description formatted
        // with the count "1", and its tap opens the tabs.
        Notification alert = shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(tabs.getString(R.string.alert_monuments_proches_titre), shadowOf(alert).getContentTitle().toString());
        assertEquals(String.format(tabs.getString(R.string.alert_monuments_proches_description), "1"), shadowOf(alert).getContentText().toString());
        assertEquals(TabActivityWrapper.class.getName(), shadowOf(alert.contentIntent).getSavedIntent().getComponent().getClassName());

        // The check-in reaches the server asynchronously, so the server's checkin list for this
        // user is polled for up to 5 s.
        assertTrue(host.runUntil(() -> ProfilSteps.send(host.server, "checkin", "USER_ID", "" + user).contains("\"MONUMENT_ID\":101"), 5000));
    }

    @Test
    public void withAlertsOffAPoorFixStillChecksInButMovesNothingAndAndalusiaGetsItsOwnNotice() {
        host = new AppHost();
        // openSettings starts from a fresh host, and this click toggles the alert switch off, the
        // premise of the test.
        ParametresActivity settings = ParametresActivityTest.openSettings(host);
        settings.findViewById(R.id.activeroudesactiveralertesparams).performClick();
        ParametresActivityTest.back(host);
        walkTo(47.7490, 7.3360, 10);
        // A fix 25 m or less accurate only refreshes the distances: no way walked, no position kept, no alert.
        walkTo(47.74680, 7.33890, 40);
        // Even at accuracy 40, the fix is still near enough to check in at 101; with alerts off,
        // no notification is posted.
        assertTrue(CheckIn.isMonumentChecked(101));
        NotificationManager notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        // Only the first fix is kept as a position, and the way stays at 0.
        assertEquals(1, realm.where(UtilisateurPositions.class).count());
        assertEquals(0, realm.where(Utilisateur.class).findFirst().getNombreKilometresParcourus(), 0);
        realm.close();

        // A fix in Andalusia posts the Andalusia notice, which opens AndalousieActivity, even with
        // alerts off. It keeps no position either, so the count stays at 1.
        walkTo(37.3891, -5.9845, 10);
        Notification andalousie = shadowOf(notifications).getNotification(0);
        assertEquals(settings.getString(R.string.titre_notification_andalousie), shadowOf(andalousie).getContentTitle().toString());
        assertEquals(AndalousieActivity.class.getName(), shadowOf(andalousie.contentIntent).getSavedIntent().getComponent().getClassName());
        realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        assertEquals(1, realm.where(UtilisateurPositions.class).count());
        realm.close();
    }

    /**
     * A GPS fix, then the service's refresh of the distances (it takes three seconds) and 15 s until the next fix
     * (the app asks for one every 15 s; the fix carries its clock time so that the device delivers the next one).
     */
    private void walkTo(double latitude, double longitude, float accuracy) {
        walkTo(host, latitude, longitude, accuracy);
    }

    /**
     * Waits up to 10 s for LocationService's static asyncTaskDataUpdate to reach FINISHED, then
     * pumps 150 host steps, the 15 s interval in the comment above, so the next moveTo arrives as
     * a new fix.
     */
    public static void walkTo(AppHost host, double latitude, double longitude, float accuracy) {
        host.moveTo(latitude, longitude, accuracy);
        assertTrue(host.runUntil(() -> LocationService.asyncTaskDataUpdate.getStatus() == AsyncTask.Status.FINISHED, 10000));
        host.pump(150);
    }

    /**
     * The user logs in from the Profil tab with an account the server knows (made earlier on another device);
     * returns its id.
     */
    public static int logIn(AppHost host, TabActivityWrapper tabs, String email, String password) throws Exception {
        // The account is made on the server directly first; its reply carries the USER_ID returned
        // at the end.
        String made = ProfilSteps.send(host.server, "sign-in", "USER_NAME", "walker", "USER_EMAIL", email, "USER_PASSWORD", password);
        host.tapTab(tabs, 0);
        host.pump(3);
        ((TabLayout) tabs.findViewById(R.id.sliding_tabs)).getTabAt(0).select();
        host.pump(3);
        tabs.findViewById(R.id.layoutContainerProfil).performClick();
        host.pump(3);
        // The profil container opens ProfilCreateAccount, and page 1 of its pager holds the
        // LoginFragment.
        ProfilCreateAccount account = (ProfilCreateAccount) host.current();
        account.viewPager.setCurrentItem(1);
        host.pump(3);
        // Only the LoginFragment among the pager's fragments gets the credentials and the start
        // click. If none is found, the wait below times out after 10 s and the assertion fails.
        for (Fragment page : account.getSupportFragmentManager().getFragments()) {
            if (!(page instanceof LoginFragment)) continue;
            ((EditText) page.getView().findViewById(R.id.emailEditText)).setText(email);
            ((EditText) page.getView().findViewById(R.id.passwordEditText)).setText(password);
            page.getView().findViewById(R.id.wrapper_bouton_commencer_tout_de_suite).performClick();
        }
        assertTrue(host.runUntil(Utilisateur::hasUserCreateHisAccount, 10000));
        // Keeps the digits after "USER_ID": in the sign-in reply, so {"USER_ID":7,...} gives 7. A
        // reply without that key is left whole, and parseInt then throws NumberFormatException.
        return Integer.parseInt(made.replaceAll(".*\"USER_ID\":(\\d+).*", "$1"));
    }

}
