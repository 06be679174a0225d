/*
 * Runs the app from its launcher screen with native graphics so that screenshots can be drawn. It
 * waits up to 60 s for the tabs and reports the first screen and whichever screen is current at
 * the end.
 */
package com.brameLia.Coeur;

import android.app.Activity;

import com.brameLia.Coeur.Activites.SplashScreen;
import com.brameLia.Coeur.Activites.TabActivityWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start example: `mvn -q test -Dtest=StartApp`. Starts the server stand-in, launches the launcher SplashScreen
 * as a user would, follows it to the tabs, writes a PNG of each screen to target/screens/ and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        show(host.launch(SplashScreen.class));
        // The result of the wait is not asserted: if the tabs never appear, the current activity
        // is still shown and the test passes.
        host.runUntil(() -> host.current() instanceof TabActivityWrapper, 60000);
        host.pump(20);
        if (host.current() != null) show(host.current());
        host.stop();
    }

    /**
     * Prints the screen's simple class name with the path screenshot returns, then each text found
     * in its window, indented.
     */
    private static void show(Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        System.out.println("== " + name + " -> " + AppHost.screenshot(screen, name));
        for (String text : AppHost.texts(screen.getWindow().getDecorView())) System.out.println("   " + text);
    }
}
