/*
 * Robolectric tests that drive the Push tab's monument list through AppHost and the Parcours
 * helpers. Each test starts the app and waits for the data manager's monuments to fill the list.
 * It then taps rows, a row's check-in area or the filter panel, and reads back row texts, the
 * wish-list and check-in records and the activity in front. Every test builds its own host, and
 * tearDown stops it and clears the shared filter, so the tests do not depend on their order.
 */
package com.brameLia.Coeur.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.GlobalDatas;
import com.brameLia.Coeur.Activites.FicheMonument;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.List;

import static com.brameLia.Coeur.Parcours.filtrer;
import static com.brameLia.Coeur.Parcours.ligne;
import static com.brameLia.Coeur.Parcours.liste;
import static com.brameLia.Coeur.Parcours.listeChargee;
import static com.brameLia.Coeur.Parcours.push;
import static com.brameLia.Coeur.Parcours.textes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushFragmentListeTest {

    /**
     * Each test assigns it first thing, and tearDown calls stop() on it unconditionally, so a new
     * test must do the same.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
        // The chosen filter is a process-wide singleton; the next start of the app must not inherit it.
        GlobalDatas.getInstance().setFiltreSelected(null);
    }

    @Test
    public void theListShowsTheCitysMonumentsAndARowTogglesItsWishAndOpensItsSheet() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // listeChargee polls for up to 20 s until the adapter has items, so the assertions below
        // never see a list that is still waiting on its data.
        RecyclerView list = listeChargee(host, tabs);
        // Museums and the restaurant have their own filters, so the unfiltered list holds the three must-sees.
        List<String> titres = textes(host, list, R.id.titleComponentListView);
        assertEquals(3, titres.size());
        assertTrue(titres.containsAll(Arrays.asList("Saint-Étienne Church", "Zoo and botanical garden", "Tower of Europe")));

        // The index is looked up from the titles rather than fixed, because only the set of three
        // titles is asserted above, not their order.
        int temple = titres.indexOf("Saint-Étienne Church");
        // ligne scrolls the row into view and pumps the main looper, so the returned row is bound
        // and its children can be clicked.
        View row = ligne(host, list, temple);
        // On a monument that is not checked in, the check-in area toggles wish-list membership.
        // The same row view is kept and read again after each tap, which shows its label is
        // updated in place.
        row.findViewById(R.id.linearLayoutCheckIn).performClick();
        // Lets the queued main-thread work run before the database and the label are read.
        host.pump(5);
        // 101 is the id that the sheet's intent carries further down for this same row, which ties
        // the title to the record.
        assertTrue(WishList.isMonumentInWishList(101));
        assertEquals(tabs.getString(R.string.added_liste_a_voir), ((TextView) row.findViewById(R.id.textCheckInOrToSee)).getText().toString());
        row.findViewById(R.id.linearLayoutCheckIn).performClick();
        host.pump(5);
        assertFalse(WishList.isMonumentInWishList(101));
        assertEquals(tabs.getString(R.string.add_liste_a_voir), ((TextView) row.findViewById(R.id.textCheckInOrToSee)).getText().toString());

        // Tapping outside the check-in area opens the monument sheet; the longer pump gives the
        // activity time to start and lay out.
        row.performClick();
        host.pump(10);
        assertTrue(host.current() instanceof FicheMonument);
        // The sheet learns its monument from the "ID_MONUMENT" extra; the default of 0 makes a
        // missing extra fail the assertion.
        assertEquals(101, host.current().getIntent().getIntExtra("ID_MONUMENT", 0));
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("Saint-Étienne Church"));
    }

    @Test
    public void nearAMonumentItsRowIsCheckedInAndATapConfirmsItOnce() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // The user stands at the Tower of Europe: it is checked in by itself and comes first (in town the list goes by distance).
        host.moveTo(47.75110, 7.33860);
        // The automatic check-in follows the location update asynchronously; runUntil waits up to
        // 10 s and returns whether the condition came true, which is why it is asserted.
        assertTrue(host.runUntil(() -> CheckIn.isMonumentChecked(106), 10000));
        host.pump(10);
        RecyclerView list = listeChargee(host, tabs);
        View row = ligne(host, list, 0);
        assertEquals("Tower of Europe", ((TextView) row.findViewById(R.id.titleComponentListView)).getText().toString());
        TextView etat = (TextView) row.findViewById(R.id.textCheckInOrToSee);
        // An automatic check-in shows the inactive label and is not yet recorded as made by the
        // user; only the tap below confirms it.
        assertEquals(tabs.getString(R.string.check_in_non_active), etat.getText().toString());
        assertFalse(CheckIn.isMonumentCheckedByUser(106));

        row.findViewById(R.id.linearLayoutCheckIn).performClick();
        host.pump(5);
        assertTrue(CheckIn.isMonumentCheckedByUser(106));
        assertEquals(tabs.getString(R.string.check_in_active), etat.getText().toString());
        // A confirmed check-in stays as it is: a second tap neither undoes it nor puts the monument on the wish list.
        row.findViewById(R.id.linearLayoutCheckIn).performClick();
        host.pump(5);
        assertTrue(CheckIn.isMonumentCheckedByUser(106));
        assertFalse(WishList.isMonumentInWishList(106));
        assertEquals(tabs.getString(R.string.check_in_active), etat.getText().toString());
    }

    @Test
    public void aCategoryFilterListsOnlyThatCategory() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        listeChargee(host, tabs);
        // The panel is looked up before the caller image is clicked, so the visibility check
        // measures that click's effect.
        View panneau = push(tabs).getView().findViewById(R.id.container_Filtres);
        push(tabs).getView().findViewById(R.id.filtreCallerImageView).performClick();
        assertEquals(View.VISIBLE, panneau.getVisibility());
        // Only the categories the city has get a filter, then the one for all monuments.
        RecyclerView filtres = (RecyclerView) panneau.findViewById(R.id.recyclerView);
        // The filter rows bind after the panel opens; pumping first lets textes read them.
        host.pump(2);
        List<String> noms = textes(host, filtres, R.id.nomMonumentResult);
        // The order is checked exactly: restaurants, then museums, then the entry for all
        // monuments last.
        assertEquals(Arrays.asList(tabs.getString(R.string.titre_filtre_restaurants), tabs.getString(R.string.titre_filtre_musee),
                tabs.getString(R.string.titre_filtre_monuments)), noms);

        // filtrer opens the panel again and taps the matching row; the check below shows that
        // choosing a filter closes the panel.
        filtrer(host, tabs, R.string.titre_filtre_musee);
        assertEquals(View.GONE, panneau.getVisibility());
        List<String> titres = textes(host, liste(tabs), R.id.titleComponentListView);
        assertEquals(3, titres.size());
        assertTrue(titres.containsAll(Arrays.asList("History museum", "Cité de l'Automobile car museum", "Cité du Train railway museum")));

        // After the museum filter, choosing the all-monuments filter gives three rows with the
        // Tower of Europe among them, so the new filter replaces the previous one.
        filtrer(host, tabs, R.string.titre_filtre_monuments);
        titres = textes(host, liste(tabs), R.id.titleComponentListView);
        assertEquals(3, titres.size());
        assertTrue(titres.contains("Tower of Europe"));
    }
}
