/*
 * Shows an augmented-reality view of one circuit monument in a dialog and calls a listener when
 * the player leaves it. createPopup must be called before anything else, since the constructor
 * sets nothing. It builds a World holding a single GeoObject placed at the monument's AR
 * coordinates with its AR image, hands the World to the fragment found through the activity's
 * fragment manager, and attaches a radar limited to a maximum distance of 100. Tapping the object
 * hides and tears everything down, then plays an end image animation before notifying the
 * listener, while the close button tears down and notifies at once. The World is static so that
 * setPositionOfUserInWorld can feed the player's location into whichever World is live; it is null
 * before createPopup and after destroy.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.beyondar.android.fragment.BeyondarFragmentSupport;
import com.beyondar.android.plugin.radar.RadarView;
import com.beyondar.android.plugin.radar.RadarWorldPlugin;
import com.beyondar.android.view.OnClickBeyondarObjectListener;
import com.beyondar.android.world.BeyondarObject;
import com.beyondar.android.world.GeoObject;
import com.beyondar.android.world.World;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.PuffInAnimation;
import com.brameLia.Coeur.Activites.FaireCircuitActivite;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.CircuitMonument;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.InterfacesUtilities;

import java.util.ArrayList;

public class PopupRealiteAugmenteCircuit  extends Popup {

    /**
     * Shared across instances; destroy resets it to null, and setPositionOfUserInWorld checks for
     * that.
     */
    public static World world;
    private RadarWorldPlugin radarWorldPlugin;
    private FaireCircuitActivite.CircuitActiviteMonument activiteMonument;
    private AppCompatActivity activity;
    private Popup.onPopupBoutonContinuerClick interfaceElement = null;

    public PopupRealiteAugmenteCircuit() {
    }

    /**
     * Order matters: the listener, the dialog with its layout, the monument data and the activity
     * are all stored before initComponentsOfPopup and the button listeners read them, and display
     * comes last.
     */
    public void createPopup(FaireCircuitActivite.CircuitActiviteMonument circuitActiviteMonument, final onPopupBoutonContinuerClick interfaceElementP, AppCompatActivity activityP) {
        try {
            interfaceElement = interfaceElementP;
            popup = new Dialog(activityP, R.style.ThemeCustomDialog);
            popup.setContentView(R.layout.popup_realite_augmente_circuits);
            activiteMonument = circuitActiviteMonument;
            activity = activityP;
            initComponentsOfPopup(activityP);
            setListenerForButtonsOfPopup();
            display();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void initComponentsOfPopup(AppCompatActivity activityP) {
        try {

            // Create the world and fill it
            world = new World(activityP);
            world.setDefaultBitmap(R.drawable.main_icon, 0);

            // Create the GeoObject
            GeoObject go1 = new GeoObject(2L);
            // Position and image come from the monument's AR fields (latitudeRA, longitudeRA,
            // imageRA), not from any other coordinates.
            go1.setGeoPosition(activiteMonument.latitudeRA, activiteMonument.longitudeRA);
            CircuitMonument.setImageRAFor(go1, activiteMonument.imageRA);
            go1.setName("");

            // Add the GeoObjects to the World
            world.addBeyondarObject(go1);

            // Listen to clicks on the objects of the fragment, then give the World to the fragment
            ((BeyondarFragmentSupport) activityP.getSupportFragmentManager().findFragmentById(R.id.beyondarFragment)).setOnClickBeyondarObjectListener(new OnClickBeyondarObjectListener() {
                @Override
                public void onClickBeyondarObject(ArrayList<BeyondarObject> beyondarObjects) {
                    try {
                        ((BeyondarFragmentSupport) activityP.getSupportFragmentManager().findFragmentById(R.id.beyondarFragment)).setOnClickBeyondarObjectListener(null);
                        // hide() runs while popup is still set, because destroy() sets popup to
                        // null.
                        hide();
                        destroy();
                        showPictureAnimationFinRa(activity);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            ((BeyondarFragmentSupport) activityP.getSupportFragmentManager().findFragmentById(R.id.beyondarFragment)).setWorld(world);

            // Radar view plugin for your Fragment
            radarWorldPlugin = new RadarWorldPlugin(activityP);

            // Get the radar view from your view layout (you have to declare it first)
            RadarView radarView = (RadarView) popup.findViewById(R.id.radarView);
            // Attach the RadarView to the RadarPlugin
            radarWorldPlugin.setRadarView(radarView);
            // Set the max distance to be shown. All the GeoObjects that fall inside that distance will be placed the radar.
            radarWorldPlugin.setMaxDistance(100);
            // And finally we add the plugin to the world.
            world.addPlugin(radarWorldPlugin);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void destroy() {
        try {
            // Teardown order: drop the dialog reference, empty the World, drop the plugin and the
            // static World, then remove the AR fragment with a committed transaction. If world is
            // already null, as after an earlier destroy, clearWorld throws, the exception goes to
            // ExceptionManager and the fragment removal is skipped.
            popup = null;
            world.clearWorld();
            radarWorldPlugin = null;
            world = null;
            Fragment frag = activity.getSupportFragmentManager().findFragmentById(R.id.beyondarFragment);
            FragmentTransaction transact = activity.getSupportFragmentManager().beginTransaction();
            transact.remove(frag);
            transact.commit();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Shows the end-of-augmented-reality image with a puff-in animation,
     * then hides it and notifies the listener.
     */
    public void showPictureAnimationFinRa(Activity activity) {
        try {
            // The end image container lives in the activity's content view, not in the dialog, so
            // it can still be shown after destroy has run.
            activity.findViewById(android.R.id.content).findViewById(R.id.imageViewFinRAConteneur).setVisibility(View.VISIBLE);
            CircuitMonument.setImageFinRaFor((ImageView) activity.findViewById(android.R.id.content).findViewById(R.id.imageViewFinRAConteneur),
                    activiteMonument.imageFinRa,
                    new InterfacesUtilities.OnImageReady() {
                        @Override
                        public void onImageReady() {
                            try {
                                // The image-ready callback does no UI work itself; it posts to the
                                // main looper so the animation always starts on the main thread.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Puff-in runs for 5000 ms with a decelerate
                                            // interpolator, so the listener is notified only after
                                            // the whole animation ends.
                                            new PuffInAnimation(activity.findViewById(android.R.id.content).findViewById(R.id.imageViewFinRAConteneur))
                                                    .setInterpolator(new DecelerateInterpolator()).setDuration(5000).setListener(new AnimationListener() {
                                                @Override
                                                public void onAnimationEnd(Animation animation) {
                                                    try {
                                                        // The end of the animation is also posted to the
                                                        // main thread, where the image container is hidden
                                                        // before the listener runs.
                                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                try {
                                                                    activity.findViewById(android.R.id.content).findViewById(R.id.imageViewFinRAConteneur).setVisibility(View.GONE);
                                                                    (interfaceElement).onButtonClick();
                                                                } catch (Exception e) {
                                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                }
                                                            }
                                                        });
                                                    } catch (Exception e) {
                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                    }
                                                }
                                            }).animate();
                                        } catch (Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Static so location updates can reach the live World without a reference to this popup; calls
     * made before createPopup or after destroy are ignored because world is null.
     */
    public static void setPositionOfUserInWorld(Double latitude, Double longitude) {
        try {
            if (world != null)
                world.setGeoPosition(latitude, longitude);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
         }
    }

    /**
     * The close path skips the end image: it hides, tears down and calls the listener straight
     * away.
     */
    private void setListenerForButtonsOfPopup() {
        try {
            popup.findViewById(R.id.closeRealiteAugmente).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        hide();
                        destroy();
                        interfaceElement.onButtonClick();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
