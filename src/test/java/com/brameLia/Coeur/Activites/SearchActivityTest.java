/*
 * Checks the search screen that the Push tab's filter panel opens. rechercher types into the panel
 * and checks the hand-over: the started intent carries the text, the panel empties and hides, and
 * the search screen ends on top. One test narrows the text to museums, counts the results and
 * opens a sheet from one row. The other types the hidden texts that switch the super-admin
 * preference on and off, and checks the toasts and the empty result list.
 */
package com.brameLia.Coeur.Activites;

import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Parcours;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import co.moonmonkeylabs.realmsearchview.RealmSearchView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search by name, reached from the Push tab's filter panel. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchActivityTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** The user opens the filter panel, types in its text field and lands on the search screen. */
    private SearchActivity rechercher(String texte) {
        TabActivityWrapper tabs = host.startApp();
        View vue = Parcours.push(tabs).getView();
        vue.findViewById(R.id.filtreCallerImageView).performClick();
        EditText champ = (EditText) vue.findViewById(R.id.texteDeRecherche);
        // append fires the field's text watcher, which is what starts the search screen.
        champ.append(texte);
        // The screen started last is the one on top: it must carry the typed text.
        assertEquals(texte, shadowOf(host.app).peekNextStartedActivity().getStringExtra(SearchActivity.EDITEXTCONTENT));
        host.pump(5);
        assertTrue(host.current() instanceof SearchActivity);
        // The panel hands its text over, then empties and closes.
        assertEquals("", champ.getText().toString());
        assertEquals(View.GONE, vue.findViewById(R.id.container_Filtres).getVisibility());
        return (SearchActivity) host.current();
    }

    private static RecyclerView resultats(SearchActivity recherche) {
        // The result list is taken as the search view's second child, at index 1.
        return (RecyclerView) ((RealmSearchView) recherche.findViewById(R.id.search_view)).getChildAt(1);
    }

    private List<String> noms(RecyclerView resultats) {
        return Parcours.textes(host, resultats, R.id.nomMonumentResult);
    }

    @Test
    public void textTypedInTheFilterPanelIsSearchedByNameAndAResultOpensItsSheet() {
        host = new AppHost();
        SearchActivity recherche = rechercher("m");
        EditText barre = ((RealmSearchView) recherche.findViewById(R.id.search_view)).getSearchBar();
        assertEquals("m", barre.getText().toString());
        // The bar already holds "m", so the query becomes "museum"; two pumps let the results
        // refresh.
        barre.append("useum");
        host.pump(2);
        RecyclerView resultats = resultats(recherche);
        List<String> noms = noms(resultats);
        // Exactly the three museums match; their order is not checked.
        assertEquals(3, noms.size());
        assertTrue(noms.containsAll(Arrays.asList("Cité de l'Automobile car museum", "Cité du Train railway museum", "History museum")));

        // The row is found by the name's index in the list, since the order of results is not
        // fixed.
        Parcours.ligne(host, resultats, noms.indexOf("History museum")).performClick();
        host.pump(10);
        assertTrue(host.current() instanceof FicheMonument);
        // The sheet is opened with the id 102 in its ID_MONUMENT extra.
        assertEquals(102, host.current().getIntent().getIntExtra("ID_MONUMENT", 0));
    }

    @Test
    public void theHiddenTextsTurnTheSuperAdminModeOnAndOffAndOtherTextsFindNothing() {
        host = new AppHost();
        SearchActivity recherche = rechercher("Enable mode superadmin");
        // The default is false, so a missing key also fails.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(host.app).getBoolean("SHARED_PREFERENCES_IS_SUPER_ADMIN", false));
        assertEquals("Mode super admin activé", ShadowToast.getTextOfLatestToast());
        // The hidden text matches no monument, so the list stays empty.
        assertEquals(0, resultats(recherche).getAdapter().getItemCount());

        EditText barre = ((RealmSearchView) recherche.findViewById(R.id.search_view)).getSearchBar();
        // setText replaces the whole query, unlike the append above.
        barre.setText("disable mode superadmin");
        host.pump(2);
        // The default is true, so only a stored false passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(host.app).getBoolean("SHARED_PREFERENCES_IS_SUPER_ADMIN", true));
        assertEquals("Mode super admin désactivé", ShadowToast.getTextOfLatestToast());
    }
}
