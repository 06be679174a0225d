package com.brameLia.Coeur.Activites;

import android.support.v7.widget.RecyclerView;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Parcours;
import com.brameLia.Coeur.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FicheMonumentTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void explore() throws Exception {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        Parcours.onglet(host, tabs, 3);
        System.out.println("XX tab " + tabs.navigationTabBar + " " + tabs.getWindow().getDecorView().findViewById(R.id.viewpager));
        Parcours.onglet(host, tabs, 2);
        Parcours.ouvrir(host, tabs, "Saint-Étienne Church");
        FicheMonument fiche = (FicheMonument) host.current();
        host.pump(20);
        System.out.println("XX " + AppHost.texts(fiche.getWindow().getDecorView()));
        RecyclerView grille = (RecyclerView) fiche.findViewById(R.id.recycler_view);
        System.out.println("XX grid " + grille.getAdapter().getItemCount());
        java.io.File log = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Monument_Tracker/erreurLog.txt");
        if (log.exists()) System.out.println("XXLOG " + new String(java.nio.file.Files.readAllBytes(log.toPath())));
    }
}
