/*
 * Exercises the friends page, which is sub-tab 2 of the Profil page, against the local server in
 * host.server. Accounts are registered and check-ins posted over plain HTTP, as other devices
 * would do, and only then does the app log in. The tests cover adding a friend by invite code,
 * deleting one, sharing a generated code through the system share sheet and refreshing by a pull.
 * They also cover copying a friend's check-ins into the wish list, and the behaviour without an
 * account or with a bad code. After each action the server's friend list, the Realm store and the
 * visible texts are compared. host.runUntil with a condition that is never true simply lets the
 * looper and background work run for the given time.
 */
package com.brameLia.Coeur.Fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brameLia.Coeur.Activites.ProfilCreateAccount;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Objects.SQLLite.Ami;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FragmentAmisTest {

    /**
     * Each test makes its own host; tearDown stops it.
     */
    private AppHost host;
    /**
     * Server USER_IDs of the two accounts that friendsOfLea registers; later server queries use
     * them.
     */
    private int lea, max;

    @After
    public void tearDown() {
        host.stop();
    }

    /** Lea logs in here; Max, with three check-ins (two in this city, one in Colmar), uses the app on another phone. */
    private FragmentAmis friendsOfLea() {
        TabActivityWrapper tabs = host.startApp();
        // Both accounts exist on the server before the app logs in. The second account gets three
        // check-ins, two with checkByUser true and one false, and its friend row later counts all
        // three.
        lea = ProfilSteps.registerElsewhere(host, "lea", "lea@example.org", "motdepasse");
        max = ProfilSteps.registerElsewhere(host, "max", "max@example.org", "pw");
        ProfilSteps.post(host, "checkin/bulk", "USER_ID", "" + lea, "MONUMENT_IDS", "[{\"checkByUser\":true,\"idMonument\":101,\"date\":1700000000}]");
        ProfilSteps.post(host, "checkin/bulk", "USER_ID", "" + max, "MONUMENT_IDS", "[{\"checkByUser\":true,\"idMonument\":101,\"date\":1700000000},"
                + "{\"checkByUser\":true,\"idMonument\":102,\"date\":1700000000},{\"checkByUser\":false,\"idMonument\":111,\"date\":1700000100}]");
        // Logging in after the server data exists lets the app fetch it. Index 2 of the Profil
        // sub-tabs is the friends page.
        ProfilSteps.login(host, tabs, "lea@example.org", "motdepasse");
        return ProfilSteps.subTab(host, ProfilSteps.openProfil(host, tabs), 2, FragmentAmis.class);
    }

    private String inviteCodeOf(int user) {
        // The server answers with a results array whose first element is the invite code.
        return ProfilSteps.post(host, "user/generate-invite-token", "USER_ID", "" + user).getAsJsonArray("results").get(0).getAsString();
    }

    private void addFriend(FragmentAmis amis, String code) {
        amis.getView().findViewById(R.id.bouton_ajouter_code_ami).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edit1)).setText(code);
        // After confirming the dialog, a runUntil that is never satisfied always runs the full
        // 2000 ms. This gives the server call and the list update time to finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(() -> false, 2000);
    }

    private int friendsOnServer(int user) {
        // Counts the results the server returns for that user's friend list, independently of the
        // app's local copy.
        return ProfilSteps.post(host, "user/friends/list", "USER_ID", "" + user).getAsJsonArray("results").size();
    }

    private static long count(Class<? extends io.realm.RealmObject> type, io.realm.RealmConfiguration store) {
        // A Realm instance is opened only for this count and closed at once, so none stays open
        // across the test.
        Realm realm = Realm.getInstance(store);
        long count = realm.where(type).count();
        realm.close();
        return count;
    }

    /** Runs the main looper, without starting anything, until the app asks for an activity (here the system's share sheet). */
    private Intent awaitStartedActivity() throws InterruptedException {
        // Polls up to 100 times. Each round advances the main looper by 100 ms of simulated time
        // and sleeps 10 ms of real time so background threads can post back. Peeking leaves the
        // intent queued; the final get removes and returns it, or null if none came.
        for (int i = 0; i < 100 && shadowOf(host.app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return shadowOf(host.app).getNextStartedActivity();
    }

    @Test
    public void friendIsAddedByCodeListedAndRemoved() {
        host = new AppHost();
        FragmentAmis amis = friendsOfLea();
        // With no friend yet, the page shows its two buttons and the empty-list invitation.
        assertEquals(Arrays.asList("Mon code ami", "Ajouter un ami", "Vous n'avez pas encore d'amis. Invitez-en !"), AppHost.texts(amis.getView()));

        addFriend(amis, inviteCodeOf(max));
        assertEquals("Ami ajouté avec succès", ShadowToast.getTextOfLatestToast());
        // The friend's row shows the pseudo and the count of all three check-ins posted for that
        // account.
        assertEquals(Arrays.asList("Mon code ami", "Ajouter un ami", "max", "3 check-ins"), AppHost.texts(amis.getView()));
        // The server also records the friendship from the code owner's side: that account now
        // lists one friend.
        assertEquals(1, friendsOnServer(max));

        ViewGroup liste = (ViewGroup) amis.getView().findViewById(R.id.listeAmis);
        // Row 0 is the only friend. Its delete icon asks for confirmation, and the positive button
        // removes the friend on the server and from the Ami table.
        liste.getChildAt(0).findViewById(R.id.imagePourSupprimerLami).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(() -> false, 2000);
        assertEquals(0, friendsOnServer(max));
        assertEquals(0, count(Ami.class, MonumentTrackerApplication.getUserAccountConfiguration()));
        assertEquals(Arrays.asList("Mon code ami", "Ajouter un ami", "Vous n'avez pas encore d'amis. Invitez-en !"), AppHost.texts(amis.getView()));
    }

    @Test
    public void inviteCodeIsGeneratedSharedAndBringsTheFriendOnRefresh() throws Exception {
        host = new AppHost();
        FragmentAmis amis = friendsOfLea();
        // Generating a code stores it in default shared preferences under SHARED_PREFERENCES_TOKEN
        // and sends an ACTION_SEND intent whose text embeds that code.
        amis.getView().findViewById(R.id.bouton_generer_code_ami).performClick();
        Intent share = awaitStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String code = PreferenceManager.getDefaultSharedPreferences(host.app).getString("SHARED_PREFERENCES_TOKEN", "");
        assertEquals("Rejoins-moi sur l'application ! Mon code ami : " + code, share.getStringExtra(Intent.EXTRA_TEXT));

        // Max types the shared code on his phone: Lea's list shows him when she comes back to the tab.
        assertFalse(ProfilSteps.post(host, "user/friends/add", "USER_ID", "" + max, "TOKEN", code).get("error").getAsBoolean());
        // Switching to sub-tab 3 and back to 2 makes the friends page reload from the server,
        // which is how the friendship made on the server side appears.
        ProfilFragment profil = (ProfilFragment) amis.getParentFragment();
        ProfilSteps.subTab(host, profil, 3, ProfilCarteFragment.class);
        ProfilSteps.subTab(host, profil, 2, FragmentAmis.class);
        host.runUntil(() -> false, 2000);
        assertEquals(Arrays.asList("Mon code ami", "Ajouter un ami", "max", "3 check-ins"), AppHost.texts(amis.getView()));
        // Zoe uses it too: Lea pulls the list down to refresh it.
        int zoe = ProfilSteps.registerElsewhere(host, "zoe", "zoe@example.org", "pw");
        ProfilSteps.post(host, "user/friends/add", "USER_ID", "" + zoe, "TOKEN", code);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) amis.getView().findViewById(R.id.swipeContainer);
        // The drag starts the spinner. The layout's own listener call waits on an animation that
        // never runs here, so refreshAnimationEnds makes that call directly.
        pullDown(swipe);
        assertTrue(swipe.isRefreshing());
        refreshAnimationEnds(swipe);
        host.runUntil(() -> false, 2000);
        assertFalse(swipe.isRefreshing());
        // The refreshed list holds both friends. The new account shows 0 check-ins because none
        // were posted for it.
        assertEquals(Arrays.asList("Mon code ami", "Ajouter un ami", "max", "3 check-ins", "zoe", "0 check-ins"), AppHost.texts(amis.getView()));
        // With the server out of reach, the spinner of a pull stops too.
        host.server.stop();
        pullDown(swipe);
        refreshAnimationEnds(swipe);
        host.runUntil(() -> false, 2000);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void friendsCheckInsPerCityGoToTheWishList() {
        host = new AppHost();
        FragmentAmis amis = friendsOfLea();
        addFriend(amis, inviteCodeOf(max));
        ViewGroup liste = (ViewGroup) amis.getView().findViewById(R.id.listeAmis);
        // The second icon of the friend's row opens a popup listing the cities of that friend's
        // check-ins.
        liste.getChildAt(0).findViewById(R.id.imagePourAccederAuxCheckInDeLami).performClick();
        host.runUntil(() -> false, 2000);
        // The popup is reached through its title label; two parents up is the container that holds
        // the title, the prompt and the list.
        ViewGroup popup = (ViewGroup) amis.getActivity().getWindow().getDecorView().findViewById(R.id.label_titre_checkin_ami).getParent().getParent();
        // First the cities where Max checked in, then, for Mulhouse, his monuments there.
        assertEquals(Arrays.asList("Les check-ins de max", "Choisissez une ville", "MULHOUSE", "COLMAR"), AppHost.texts(popup));
        ViewGroup choix = (ViewGroup) popup.findViewById(R.id.recyclerView);
        // Tapping the first city replaces the cities with the friend's two monuments there, 101
        // and 102.
        choix.getChildAt(0).performClick();
        host.runUntil(() -> false, 1000);
        assertEquals(2, choix.getChildCount());
        assertEquals("Saint-Étienne Church", AppHost.texts(choix.getChildAt(0)).get(0));
        // Lea has the Temple already: its box is ticked and can't change. She ticks the museum and validates.
        assertFalse(((CheckBox) choix.getChildAt(0).findViewById(R.id.checkBoxAjoutWishList)).isEnabled());
        // Ticking the second row selects monument 102. Validating adds only that monument, because
        // the box of 101, which the user already has, is disabled.
        choix.getChildAt(1).performClick();
        popup.findViewById(R.id.boutonValider).performClick();
        host.pump(5);
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        WishList added = realm.where(WishList.class).equalTo("idMonument", 102).findFirst();
        // The new wish-list entry keeps the id of the chosen city. A count of 1 shows that the
        // disabled monument was not added.
        assertEquals(73, (int) added.getIdVille());
        assertEquals(1, realm.where(WishList.class).count());
        realm.close();
    }

    @Test
    public void withoutAnAccountFriendsAskForOne() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        FragmentAmis amis = ProfilSteps.subTab(host, ProfilSteps.openProfil(host, tabs), 2, FragmentAmis.class);
        // Without a login, the friends page shows the no-account message as its third text.
        assertEquals(host.app.getString(R.string.text_message_friend_liste_pas_de_compte), AppHost.texts(amis.getView()).get(2));
        // Generating a code without an account shows a toast and opens account creation instead of
        // sharing.
        amis.getView().findViewById(R.id.bouton_generer_code_ami).performClick();
        host.pump(5);
        assertEquals(host.app.getString(R.string.compte_obligatoire_pour_fonctionnalite_profil), ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ProfilCreateAccount);
    }

    @Test
    public void aWrongOrEmptyCodeAddsNoFriend() {
        host = new AppHost();
        FragmentAmis amis = friendsOfLea();
        addFriend(amis, "nope42");
        assertEquals(host.app.getString(R.string.error_global_message_in_friend_fragment), ShadowToast.getTextOfLatestToast());
        // Clearing the toasts here means the next assertion can only pass if the empty code raises
        // a new toast.
        ShadowToast.reset();
        addFriend(amis, "");
        assertEquals(host.app.getString(R.string.error_global_message_in_friend_fragment), ShadowToast.getTextOfLatestToast());
        // Neither attempt created a friendship on the server or a local Ami row.
        assertEquals(0, friendsOnServer(lea));
        assertEquals(0, count(Ami.class, MonumentTrackerApplication.getUserAccountConfiguration()));
    }

    /**
     * The layout calls its listener when its spinner has moved into place, an animation run by the drawing of
     * frames, which this host does not do; that call is made here.
     */
    private static void refreshAnimationEnds(SwipeRefreshLayout swipe) throws Exception {
        // Reads the layout's private mListener field by reflection, so this depends on that field
        // name in the support library.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /**
     * A down at y=10, moves every 30 px down to 600 with matching timestamps, then an up at 600.
     * That is a 590 px vertical drag, which the refresh assertions show is enough to start a
     * refresh.
     */
    private static void pullDown(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30)
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, 100, 600, 0));
    }
}
