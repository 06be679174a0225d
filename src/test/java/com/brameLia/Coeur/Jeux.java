/*
 * Test helpers that act as the user on the missions screens. missions registers a Demandes counter
 * on the application's event bus, which counts mission data requests and the data manager's
 * replies, then waits until every request seen has been served. withText finds a visible text in a
 * view tree by depth-first search. tapText builds on withText and, when the text never shows, adds
 * the app's logged errors to its failure message.
 */
package com.brameLia.Coeur;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Fragments.MissionsFragment;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnDataNeeded;
import com.brameLia.Coeur.EventBusMessage.onDataGetByDataManager;
import com.brameLia.Coeur.Services.DataManager;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;


/** What the user and the device do in the missions and game screens: tap a tab or a text, walk to a place. */
public final class Jeux {

    private Jeux() {
    }

    /** The Missions tab's requests for quizzes, hunts and photo contests, and the data manager's replies. */
    public static class Demandes {
        /**
         * Only these three request ids are counted; any other data request on the bus leaves both
         * counters unchanged.
         */
        private static final List<Integer> MISSIONS = Arrays.asList(DataManager.TREASURE_HUNT_DATA_NEEDED,
                DataManager.QUIZZ_DATA_NEEDED, DataManager.PHOTO_CONTEST_NEEDED);
        /**
         * Atomic because the bus may deliver the events on another thread than the one polling
         * them in runUntil.
         */
        final AtomicInteger demandees = new AtomicInteger(), servies = new AtomicInteger();

        /**
         * Counts each mission request posted on the bus; its twin below counts the replies that
         * carry the same ids.
         */
        public void onEvent(OnDataNeeded event) {
            if (MISSIONS.contains(event.idDataNeeded)) demandees.incrementAndGet();
        }

        public void onEvent(onDataGetByDataManager event) {
            if (MISSIONS.contains(event.idDataConcerned)) servies.incrementAndGet();
        }
    }

    /** Counted from the first opening of the Missions tab in this start of the app. */
    private static Demandes demandes;

    /** Opens the Missions tab and waits, as the user would, until the rows it redraws on each reply stop changing; its view. */
    public static View missions(AppHost host, TabActivityWrapper tabs) {
        // A fresh counter is registered only when none is registered on the current bus. Within
        // one start, counts keep running across repeated calls; otherwise they begin at zero.
        if (demandes == null || !MonumentTrackerApplication.eventBus.isRegistered(demandes))
            MonumentTrackerApplication.eventBus.register(demandes = new Demandes());
        host.tapTab(tabs, 1);
        // Waits up to 15 s for at least one request and for the replies to catch up; for example 3
        // requested and 2 served keeps waiting. The result is not checked, so a timeout falls
        // through to the pump and the fragment lookup.
        host.runUntil(() -> demandes.demandees.get() > 0 && demandes.servies.get() >= demandes.demandees.get(), 15000);
        host.pump(3);
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments())
            if (fragment instanceof MissionsFragment) return fragment.getView();
        throw new AssertionError("no Missions tab");
    }

    /** The visible view under root whose text is the given one, or null. */
    public static View withText(View root, String text) {
        // Subtrees that are not VISIBLE are skipped whole, so a text under a GONE parent is never
        // found. The match is exact, and the first one in depth-first order wins.
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Waits for the text on the activity's screen, then taps the clickable view that holds it. */
    public static View tapText(AppHost host, Activity activity, String text) {
        host.runUntil(() -> withText(activity.getWindow().getDecorView(), text) != null, 15000);
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + activity + ": " + AppHost.texts(activity.getWindow().getDecorView()) + errorMessages());
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        host.pump(10);
        return view;
    }

    /** The errors the app logged (ExceptionManager's journal), one line each. */
    private static String errorMessages() {
        // Reads the log from external storage and keeps only lines starting with "ERREURS". A
        // missing file gives an empty string, and a read failure appends the exception text
        // instead.
        File log = new File(Environment.getExternalStorageDirectory(), "Monument_Tracker/erreurLog.txt");
        StringBuilder lignes = new StringBuilder();
        try {
            if (log.exists())
                for (String line : new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).split("\n"))
                    if (line.startsWith("ERREURS")) lignes.append("\n").append(line);
        } catch (java.io.IOException e) {
            lignes.append(e);
        }
        return lignes.toString();
    }
}
