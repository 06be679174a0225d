/*
 * Checks the offer sheet reached two ways: from a row of the Activités tab, and from a priced row
 * of the monument list after a filter is applied. Each test starts the app through a fresh
 * AppHost, walks the screens with the Parcours helpers, and then reads the sheet's views and the
 * Intent its "voir" button starts. tearDown stops the host and clears the filter singleton, so no
 * test inherits the filter of another.
 */
package com.brameLia.Coeur.Activites;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Fragments.ActivitesFragment;
import com.brameLia.Coeur.GlobalDatas;
import com.brameLia.Coeur.Parcours;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Activités tab's offers and the offer sheet, also opened by a priced row of the Push list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FicheActiviteTest {

    /**
     * Created in each test; tearDown stops it, so it must be assigned before anything can fail.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
        // The chosen filter is a process-wide singleton; the next start of the app must not inherit it.
        GlobalDatas.getInstance().setFiltreSelected(null);
    }

    /** The tapped "voir" button's page. */
    private Intent voir(FicheActivite fiche) {
        // The click does not launch a real activity. The shadow application records the Intent,
        // and getNextStartedActivity removes and returns it, so each call consumes one started
        // Intent.
        fiche.findViewById(R.id.voirButton).performClick();
        return shadowOf(host.app).getNextStartedActivity();
    }

    @Test
    public void theOffersTabListsTheCitysOffersAndAnOfferSheetOpensItsBookingPage() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        host.tapTab(tabs, 3);
        ActivitesFragment onglet = null;
        // The fragment is found by type among the tab host's fragments. If none matches, onglet
        // stays null and the next line throws.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) if (f instanceof ActivitesFragment) onglet = (ActivitesFragment) f;
        RecyclerView offres = (RecyclerView) onglet.getView().findViewById(R.id.recyclerView);
        // Waits first for any row to arrive and only then requires exactly one, so a slow load is
        // not mistaken for a wrong count.
        assertTrue(host.runUntil(() -> offres.getAdapter().getItemCount() > 0, 20000));
        assertEquals(1, offres.getAdapter().getItemCount());
        View ligne = Parcours.ligne(host, offres, 0);
        assertEquals(Arrays.asList("Guided tour of the old town", "8 €"), AppHost.texts(ligne));

        ligne.performClick();
        host.pump(10);
        FicheActivite fiche = (FicheActivite) host.current();
        // The offer's id arrives in the Intent under FicheActivite.ID_ACTIVITE; 0 would mean it
        // was missing.
        assertEquals(201, fiche.getIntent().getIntExtra(FicheActivite.ID_ACTIVITE, 0));
        assertEquals("Guided tour of the old town", ((TextView) fiche.findViewById(R.id.titleComponentView)).getText().toString());
        // Without the partner's full description the sheet shows the short one in place of the tickets.
        assertEquals(View.GONE, fiche.findViewById(R.id.ratingbar).getVisibility());
        assertTrue(((TextView) fiche.findViewById(R.id.tickets)).getText().toString().startsWith("A two-hour walk"));
        Intent page = voir(fiche);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://visites.mulhouse.example/reserver", page.getDataString());
    }

    @Test
    public void aPricedMonumentOfThePushListOpensAsABookableOffer() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        Parcours.listeChargee(host, tabs);
        Parcours.filtrer(host, tabs, R.string.titre_filtre_restaurants);
        View ligne = Parcours.ligne(host, Parcours.liste(tabs), 0);
        // The price range already shows on the list row, before the sheet is opened.
        assertEquals("15 - 30 €", ((TextView) ligne.findViewById(R.id.prix_activite)).getText().toString());

        Parcours.ouvrir(host, tabs, "Brasserie de la Réunion");
        FicheActivite fiche = (FicheActivite) host.current();
        // Opened from the monument list, the sheet receives the monument's id under "idMonument"
        // rather than under ID_ACTIVITE.
        assertEquals(107, fiche.getIntent().getIntExtra("idMonument", 0));
        assertEquals("Brasserie de la Réunion", ((TextView) fiche.findViewById(R.id.titleComponentView)).getText().toString());
        // For this kind of entry the button carries the booking label, and its Intent opens the
        // place's own page.
        assertEquals(fiche.getString(R.string.text_bouton_reservationHotel), ((TextView) fiche.findViewById(R.id.voirButton)).getText().toString());
        assertEquals("https://brasserie.mulhouse.example", voir(fiche).getDataString());
    }
}
