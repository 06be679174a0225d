/*
 * Drives the settings screen reached from the gear icon on the first tab. It covers the alert
 * toggle, external links, the terms dialog, the tourist office, tutorial and information pages,
 * the gift-code dialog, and the super-admin mode that points the API at another server. The public
 * static helpers openSettings, back, enterGiftCode and bought are shared steps. They assume a host
 * that is already created and read state from shared preferences, Realm and the app's static API
 * config. Each test creates its own host and tearDown stops it.
 */
package com.brameLia.Coeur.Activites;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Objects.SQLLite.Activite;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;
import com.pixplicity.easyprefs.library.Prefs;

import co.moonmonkeylabs.realmsearchview.RealmSearchView;
import io.realm.Realm;
import stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ParametresActivityTest {

    /**
     * Created in each test and stopped in tearDown.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theGearOpensTheSettingsAndEachEntryDoesItsJob() {
        host = new AppHost();
        ParametresActivity settings = openSettings(host);
        TextView alerts = (TextView) settings.findViewById(R.id.activeroudesactiveralertesparamsTextView);
        // Alerts start enabled, so the label offers to disable them. One tap stores false under
        // ACTIVER_ALERTE and flips the label.
        assertEquals(settings.getString(R.string.desactiver_alert), alerts.getText().toString());
        settings.findViewById(R.id.activeroudesactiveralertesparams).performClick();
        assertFalse(Prefs.getBoolean("ACTIVER_ALERTE", true));
        assertEquals(settings.getString(R.string.activer_alert), alerts.getText().toString());

        // links and urls are parallel arrays: the i-th entry must start a VIEW Intent on the i-th
        // string resource.
        int[] links = {R.id.lienVersGooglePlay, R.id.suiveznoussurfacebookparamlayout, R.id.suiveznoussurtwitterlayout,
                R.id.lien_vers_autre_application_layout_params};
        int[] urls = {R.string.lien_play_store, R.string.facebook_monument_tracker, R.string.twitter_monument_tracker,
                R.string.parametre_app_my_airport_lien};
        for (int i = 0; i < links.length; i++) {
            settings.findViewById(links[i]).performClick();
            // Each click records one Intent, and this call consumes it, so every pass of the loop
            // checks only its own link.
            Intent intent = shadowOf(host.app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(settings.getString(urls[i]), intent.getDataString());
        }

        settings.findViewById(R.id.cgu_layout_params).performClick();
        AlertDialog cgu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(settings.getString(R.string.parametre_cgu), shadowOf(cgu).getTitle().toString());
        // The terms dialog's neutral button closes it.
        cgu.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        host.pump(1);
        assertFalse(cgu.isShowing());

        settings.findViewById(R.id.officedetourismeparamlayout).performClick();
        host.pump(3);
        assertTrue(host.current() instanceof ActivityOfficeDeTourisme);
        TextView office = (TextView) host.current().findViewById(R.id.descriptionOfficeDeTourisme);
        assertEquals("Maps, guided tours and tickets for the city's museums.", office.getText().toString().trim());
        host.current().findViewById(R.id.callOfficeDeTourisme).performClick();
        Intent call = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:03 89 00 00 73", call.getDataString());
        // The action bar's left arrow goes back from the office page to the settings screen.
        back(host);

        settings.findViewById(R.id.contacteznousparamlayout).performClick();
        host.pump(3);
        // The contact entry opens the tutorial. Its close icon returns to the same settings
        // instance, not a new one.
        assertTrue(host.current() instanceof TutorielActivity);
        host.current().findViewById(R.id.closeInfobulleImage).performClick();
        host.pump(3);
        assertTrue(host.current() == settings);

        settings.findViewById(R.id.informations_layout_params).performClick();
        host.pump(3);
        assertTrue(host.current() instanceof ActiviteInformations);
        // Without super-admin mode, the super-admin block of the information page stays hidden.
        assertEquals(View.GONE, host.current().findViewById(R.id.superAdminWrapper).getVisibility());
    }

    @Test
    public void resetClearsThePurchasesAndAWrongCodeIsRefusedAndUnlocksNothing() {
        host = new AppHost();
        ParametresActivity settings = openSettings(host);
        // The RESET code clears the purchases, so cities 73 and 74 must both read as not bought
        // within 5000 ms.
        enterGiftCode(host, settings, "RESET");
        assertTrue(host.runUntil(() -> !bought(73) && !bought(74), 5000));
        // A typo and a blank, as a user without a code would type them.
        for (String code : new String[]{"RESEt", " "}) {
            enterGiftCode(host, settings, code);
            // Each bad code must show the refusal and leave both cities unbought. The refusal must
            // also vanish within 10000 ms before the next code, so the second round sees a new
            // refusal and not the first one still on screen.
            assertTrue(code, host.runUntil(() -> refusalShown(host), 5000));
            assertFalse(bought(73) || bought(74));
            assertTrue(host.runUntil(() -> !refusalShown(host), 10000));
        }
    }

    /** The app's refusal of a gift code, on screen (SuperToast adds its view to the window manager). */
    private static boolean refusalShown(AppHost host) {
        WindowManager windows = (WindowManager) host.app.getSystemService(Context.WINDOW_SERVICE);
        // Scans every view the shadow window manager holds and looks for the invalid-code message
        // among their texts.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews())
            if (AppHost.texts(view).contains(host.app.getString(R.string.message_code_cadeau_invalide))) return true;
        return false;
    }

    @Test
    public void theSuperAdminTypedInSearchSwitchesTheAppToAnotherServer() {
        host = new AppHost();
        // A second stub server the app is switched to. The finally block stops it whatever the
        // outcome.
        StubServer second = StubServer.start();
        try {
            TabActivityWrapper tabs = host.startApp();
            // The filter icon brings up the search field; typing into it opens SearchActivity.
            tabs.findViewById(R.id.filtreCallerImageView).performClick();
            ((EditText) tabs.findViewById(R.id.texteDeRecherche)).setText("e");
            host.pump(3);
            SearchActivity search = (SearchActivity) host.current();
            ((RealmSearchView) search.findViewById(R.id.search_view)).getSearchBar().setText("Enable mode superadmin");
            // Typing that phrase in the search bar sets the super-admin preference straight away.
            assertTrue(Prefs.getBoolean("SHARED_PREFERENCES_IS_SUPER_ADMIN", false));
            while (host.current() != tabs) back(host);

            openSettings(host, tabs).findViewById(R.id.informations_layout_params).performClick();
            host.pump(3);
            ActiviteInformations informations = (ActiviteInformations) host.current();
            assertEquals(View.VISIBLE, informations.findViewById(R.id.superAdminWrapper).getVisibility());
            CheckBox custom = (CheckBox) informations.findViewById(R.id.checkBoxChampCustomServeurUrlActif);
            EditText url = (EditText) informations.findViewById(R.id.champAdresseServeur);
            // The address field starts with the current server's base URL.
            assertEquals(host.server.baseUrl(), url.getText().toString());
            // The first tap leaves API_BASE_URL on the default server plus "/restv3/v2/". The
            // second tap, made once the field holds the second server's URL, appends the same
            // suffix to that URL instead.
            custom.performClick();
            assertEquals(ApiConfig.getBasicDefautServeurUrl() + "/restv3/v2/", ApiConfig.API_BASE_URL);
            url.setText(second.baseUrl());
            custom.performClick();
            assertEquals(second.baseUrl() + "/restv3/v2/", ApiConfig.API_BASE_URL);

            // The first server goes away: the activities of the Activités tab now come from the second.
            host.server.stop();
            back(host);
            back(host);
            // No activities are stored before the Activités tab opens. Opening it must load them
            // within 10000 ms.
            assertEquals(0, activites());
            host.tapTab(tabs, 3);
            assertTrue(host.runUntil(() -> activites() > 0, 10000));
        } finally {
            second.stop();
        }
    }

    /**
     * Counts Activite rows in the global Realm, opening and closing its own instance on each call.
     */
    private static long activites() {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        long n = realm.where(Activite.class).count();
        realm.close();
        return n;
    }

    /**
     * Starts the app, then opens settings from the tabs it returns.
     */
    public static ParametresActivity openSettings(AppHost host) {
        return openSettings(host, host.startApp());
    }

    public static ParametresActivity openSettings(AppHost host, TabActivityWrapper tabs) {
        // Tab 0 shows the custom action bar whose left icon opens the settings.
        host.tapTab(tabs, 0);
        host.pump(3);
        tabs.getSupportActionBar().getCustomView().findViewById(R.id.imageViewIconLeftCustomActionBar).performClick();
        host.pump(3);
        return (ParametresActivity) host.current();
    }

    /** The left arrow of the screen's action bar, as the user goes back. */
    public static void back(AppHost host) {
        ((android.support.v7.app.AppCompatActivity) host.current()).getSupportActionBar().getCustomView()
                .findViewById(R.id.imageViewIconLeftCustomActionBar).performClick();
        host.pump(3);
    }

    /**
     * Opens the gift-code dialog, types the code into edit1 and confirms with the positive button.
     * The pump only lets handling begin; callers wait for the result themselves.
     */
    public static void enterGiftCode(AppHost host, ParametresActivity settings, String code) {
        settings.findViewById(R.id.cadeau_layout_params).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edit1)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.pump(5);
    }

    /**
     * Searches the city list linearly. An unknown id throws AssertionError, so a missing city
     * fails the test instead of reading as not bought.
     */
    public static boolean bought(int idVille) {
        for (Ville ville : Ville.getVillesList()) if (ville.getIdVille() == idVille) return ville.getAchete();
        throw new AssertionError("no city " + idVille);
    }
}
