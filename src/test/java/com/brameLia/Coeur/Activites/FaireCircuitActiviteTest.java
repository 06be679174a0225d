package com.brameLia.Coeur.Activites;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.LocationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = CircuitHost.ZoomButtons.class)
public class FaireCircuitActiviteTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void explore() throws Exception {
        LocationService.oldLocation = null;
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        RecyclerView list = CircuitHost.openCircuitsTab(host, tabs);
        host.runUntil(() -> list.getChildCount() == 2, 20000);
        list.getChildAt(0).performClick();
        host.pump(10);
        host.current().findViewById(R.id.acheterOuCommencerCircuitButton).performClick();
        host.pump(10);
        System.out.println("NOW " + host.current());
        System.out.println(AppHost.texts(host.current().getWindow().getDecorView()));
        host.moveTo(47.74655, 7.33853);
        host.runUntil(() -> ShadowDialog.getLatestDialog() != null, 15000);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " " + (d == null ? "" : AppHost.texts(d.getWindow().getDecorView())));
        CircuitHost.dumpErrors();
    }
}
