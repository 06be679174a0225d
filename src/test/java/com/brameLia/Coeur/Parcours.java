/*
 * Shared helpers that find the Push tab's fragment and its lists and act on them as the user
 * would. Every row access goes through ligne, which scrolls and pumps so the row is bound before
 * it is read or clicked. textes, ouvrir and filtrer build on ligne to read a column of texts or to
 * tap the row with a given title.
 */
package com.brameLia.Coeur;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Fragments.PushFragmentListe;

import java.util.ArrayList;
import java.util.List;

/** The user's taps on the monument and offer screens, shared by the tests. */
public class Parcours {

    /**
     * Returns null when no PushFragmentListe is attached; callers dereference the result directly.
     */
    public static PushFragmentListe push(TabActivityWrapper tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments())
            if (f instanceof PushFragmentListe) return (PushFragmentListe) f;
        return null;
    }

    /** The Push tab's monument list (its filter panel holds another RecyclerView with the same id). */
    public static RecyclerView liste(TabActivityWrapper tabs) {
        // Searching inside progressActivity first keeps the lookup from landing on the filter
        // panel's list.
        return (RecyclerView) push(tabs).getView().findViewById(R.id.progressActivity).findViewById(R.id.recyclerView);
    }

    /** The Push tab's list once the monuments DataManager hands over (a second after the tab asks) are in it. */
    public static RecyclerView listeChargee(AppHost host, TabActivityWrapper tabs) {
        // The result of the wait is ignored: after 20 s a list that is still empty is returned,
        // and the caller's assertions fail instead.
        host.runUntil(() -> liste(tabs).getAdapter().getItemCount() > 0, 20000);
        return liste(tabs);
    }

    /** Row i of a list, scrolled into view as the user would. */
    public static View ligne(AppHost host, RecyclerView list, int i) {
        list.scrollToPosition(i);
        host.pump(2);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which the
        // scroll and pump above are there to prevent.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of the view with this id in each row of a list. */
    public static List<String> textes(AppHost host, RecyclerView list, int id) {
        List<String> textes = new ArrayList<>();
        // Visits every adapter position and scrolls each one into view, so long lists are read
        // whole, not only the rows on screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            textes.add(((TextView) ligne(host, list, i).findViewById(id)).getText().toString());
        return textes;
    }

    /** Taps the Push list's row of this monument. */
    public static void ouvrir(AppHost host, TabActivityWrapper tabs, String nom) {
        RecyclerView liste = listeChargee(host, tabs);
        // The first row whose title matches exactly is used.
        int i = textes(host, liste, R.id.titleComponentListView).indexOf(nom);
        if (i < 0) throw new AssertionError("no row " + nom);
        ligne(host, liste, i).performClick();
        host.pump(10);
    }

    /** Taps the filter row with this title in the Push tab's filter panel, opening the panel first. */
    public static void filtrer(AppHost host, TabActivityWrapper tabs, int titre) {
        View vue = push(tabs).getView();
        // Clicking the caller image expects the panel to be closed, as it is after a filter has
        // been chosen.
        vue.findViewById(R.id.filtreCallerImageView).performClick();
        RecyclerView filtres = (RecyclerView) vue.findViewById(R.id.container_Filtres).findViewById(R.id.recyclerView);
        host.pump(2);
        int i = textes(host, filtres, R.id.nomMonumentResult).indexOf(tabs.getString(titre));
        if (i < 0) throw new AssertionError("no filter " + tabs.getString(titre));
        ligne(host, filtres, i).performClick();
        host.pump(10);
    }
}
