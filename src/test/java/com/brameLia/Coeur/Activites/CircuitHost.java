/*
 * Static helpers for the circuit tests, all working through AppHost: checking the texts an
 * activity shows, finding a list row by its text, and switching the tab bar to the Circuits list.
 */
package com.brameLia.Coeur.Activites;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Fragments.CircuitListeFragment;
import com.brameLia.Coeur.R;


/** What the circuit tests do as the user: tap the Circuits tab, open a circuit's sheet. */
final class CircuitHost {

    private CircuitHost() {
    }

    /** Each text is shown, trimmed, in a visible text view of the activity. */
    static void assertShows(android.app.Activity activity, String... texts) {
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Trimmed, so leading or trailing spaces in a shown text still match; on failure the error
        // lists everything that was shown.
        for (String text : AppHost.texts(activity.findViewById(android.R.id.content))) shown.add(text.trim());
        for (String text : texts) if (!shown.contains(text)) throw new AssertionError(text + " not in " + shown);
    }

    /** The row of the list that shows the given name, scrolled into view as the user would. */
    static View row(AppHost host, RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the visible area, so each position is scrolled to
            // and pumped before its holder is looked up; a null holder is skipped.
            list.scrollToPosition(i);
            host.pump(2);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && AppHost.texts(holder.itemView).contains(name)) return holder.itemView;
        }
        throw new AssertionError("no row " + name + " in the list");
    }

    /** Taps the Circuits tab (the last of the five) of the tab bar and returns the list it shows. */
    static RecyclerView openCircuitsTab(AppHost host, TabActivityWrapper tabs) {
        host.tapTab(tabs, 4);
        // Several fragments can be attached at once; the one whose menu is visible is taken as the
        // tab on screen.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments())
            if (f instanceof CircuitListeFragment && f.isMenuVisible())
                return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        throw new AssertionError("the Circuits tab is not shown");
    }
}
