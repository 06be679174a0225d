/*
 * Shared steps for the profile tests. Navigation helpers tap the bottom bar or the sub-tab strip,
 * pump the host, and find the resulting fragment in the fragment managers; they throw an
 * AssertionError when the expected page is absent. Other steps log in through account creation and
 * toggle to-see in the Push list. The server helpers send form posts whose body starts with a
 * fixed Authorization field followed by name and value pairs, and return the reply body even for
 * error statuses.
 */
package com.brameLia.Coeur.Fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brameLia.Coeur.Activites.ProfilCreateAccount;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.R;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowDialog;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import stubserver.StubServer;

/** The user's taps on the Profil tab and its sub-tabs, and another device's calls to the server stand-in. */
public final class ProfilSteps {

    private ProfilSteps() {
    }

    /** Taps the first tab of the bottom bar and returns the Profil page. */
    public static ProfilFragment openProfil(AppHost host, TabActivityWrapper tabs) {
        // Tab 0 of the bottom bar hosts the Profil page; the first ProfilFragment among the
        // activity's fragments is returned.
        host.tapTab(tabs, 0);
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments())
            if (fragment instanceof ProfilFragment) return (ProfilFragment) fragment;
        throw new AssertionError("no Profil page");
    }

    /** Taps the Profil sub-tab at index and returns its page once it is shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T subTab(AppHost host, ProfilFragment profil, int index, Class<T> type) {
        TabLayout tabs = (TabLayout) profil.getView().findViewById(R.id.sliding_tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        host.pump(10);
        for (Fragment fragment : profil.getChildFragmentManager().getFragments())
            if (type.isInstance(fragment) && fragment.getView() != null) return (T) fragment;
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps the profile block of the first Profil sub-tab, which opens account creation. */
    public static ProfilCreateAccount openCreateAccount(AppHost host, TabActivityWrapper tabs) {
        subTab(host, openProfil(host, tabs), 0, ProfiLoginFragment.class).getView().findViewById(R.id.layoutContainerProfil).performClick();
        host.pump(5);
        return (ProfilCreateAccount) host.current();
    }

    /**
     * Logs in from the profile block: the login page of account creation, e-mail and password, then the
     * confirmation popup's button. Returns the popup's screen once it has closed.
     */
    public static ProfilCreateAccount login(AppHost host, TabActivityWrapper tabs, String email, String password) {
        ProfilCreateAccount screen = openCreateAccount(host, tabs);
        // Page 1 of the account screen's pager is the login form. Three pumps let it attach before
        // its fragment is searched.
        screen.viewPager.setCurrentItem(1);
        host.pump(3);
        View page = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments())
            if (fragment instanceof LoginFragment) page = fragment.getView();
        ((EditText) page.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) page.findViewById(R.id.passwordEditText)).setText(password);
        page.findViewById(R.id.wrapper_bouton_commencer_tout_de_suite).performClick();
        // Waits up to 10000 ms for a showing dialog that holds the continue button. If none
        // appears, the screen is returned without that tap.
        if (host.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.boutonContinuer) != null, 10000)) {
            ShadowDialog.getLatestDialog().findViewById(R.id.boutonContinuer).performClick();
            host.pump(10);
        }
        return screen;
    }

    /** Taps the "to see" button of a monument's row in the monument list (the Push tab the app opens on). */
    public static void toggleToSee(AppHost host, TabActivityWrapper tabs, String nom) {
        View[] row = new View[1];
        // The list may still be loading, so the lookup is retried until the row exists or 10000 ms
        // pass. The one-element array lets the lambda hand the found row out.
        host.runUntil(() -> (row[0] = row(tabs, nom)) != null, 10000);
        if (row[0] == null) throw new AssertionError("no row " + nom);
        row[0].findViewById(R.id.linearLayoutCheckIn).performClick();
        host.pump(10);
    }

    private static View row(TabActivityWrapper tabs, String nom) {
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof PushFragmentListe)) continue;
            // Only attached rows are children of the RecyclerView, so a monument scrolled off
            // screen is not found.
            ViewGroup liste = (ViewGroup) fragment.getView().findViewById(R.id.recyclerView);
            for (int i = 0; i < liste.getChildCount(); i++)
                if (nom.equals(((TextView) liste.getChildAt(i).findViewById(R.id.titleComponentListView)).getText().toString()))
                    return liste.getChildAt(i);
        }
        return null;
    }

    /** A form POST to the server stand-in, as another device of the app would send it; returns the JSON answer. */
    public static JsonObject post(AppHost host, String path, String... fields) {
        return new JsonParser().parse(send(host.server, path, fields)).getAsJsonObject();
    }

    /** The same to any server stand-in (name, value, name, value...); returns the reply's body. */
    public static String send(StubServer server, String path, String... fields) {
        try {
            // Paths are resolved under /restv3/v2/ of the server's base URL; setDoOutput makes the
            // request a POST.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/restv3/v2/" + path).openConnection();
            connection.setDoOutput(true);
            StringBuilder body = new StringBuilder("Authorization=monument_tracker");
            // Fields are read in pairs, so they must come as name then value. Names go in as given
            // and only values are URL-encoded.
            for (int i = 0; i < fields.length; i += 2)
                body.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // Statuses of 400 and above are read from the error stream, so the caller still gets
            // the JSON error body.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            // With the \A delimiter, next() returns the whole stream as a single token.
            try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return scanner.next();
            }
        } catch (Exception e) {
            // Any I/O failure is rethrown unchecked and fails the calling test.
            throw new RuntimeException(e);
        }
    }

    /** Registers an account on the server from another device; returns its USER_ID. */
    public static int registerElsewhere(AppHost host, String pseudo, String email, String password) {
        // The USER_ID field of the sign-in reply is the new account's id.
        return post(host, "sign-in", "USER_NAME", pseudo, "USER_EMAIL", email, "USER_PASSWORD", password, "APP_ID", "11")
                .get("USER_ID").getAsInt();
    }
}
