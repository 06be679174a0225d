/*
 * Drives a progression header and a points popup inside a given view. The constructor looks up a
 * label and a progress bar once and keeps them in fields. The two display methods then write the
 * city name, level and percentage into the label and fill the bar, either at once or with a short
 * animation. createTextViewAnimationFor adds a temporary points label to a container, slides it
 * out after a delay and passes the end event to a caller's listener. onDestroy drops every held
 * reference, so any display call after it fails inside its try and is only reported through
 * ExceptionManager.
 */
package com.brameLia.Coeur.Gamification;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Niveau;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.textviewfonts.TextViewBold;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;
import com.nineoldandroids.animation.Animator;

import java.util.Date;

/**
 * Classe permettant de gérer certaines actions de progression au cours de l'application
 */
public class ProgressionView {

    /**
     * Root view searched by init; the two widget fields below come from it and are cleared with it
     * in onDestroy.
     */
    private View view;

    private TextViewSemiBold progressionUtilisateurTextView;
    private ProgressBar userProgressionBar;

    /**
     * Constructeur
     *
     * @param view
     */
    public ProgressionView(View view) {
        try {
            this.view = view;
            init();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Initialisation
     */
    public void init() {
        try {
            // A null view throws here, and missing ids leave the fields null so later display
            // calls fail and are reported; if the cast to TextViewSemiBold fails, the bar below is
            // never looked up.
            progressionUtilisateurTextView = (TextViewSemiBold) view.findViewById(R.id.progressionUtilisateurTextView);
            userProgressionBar = (ProgressBar) view.findViewById(R.id.userProgressionBar);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Afficher la progression actuelle dans l'activité
     */
    public void displayCurrentProgressionWithoutAnimation(int pourcentageAvancement) {
        // Label and bar show the same value here: with 42 the label ends in " (42%)" and the bar
        // is set to 42 of 100 with no animation.
        try {
            // Timestamped console markers, numbered like those in displayCurrentProgression, show
            // how long each step takes.
            DebugUtilities.displayInConsole("BABA 1  : "+new Date().getTime());

            // Mise en place des valeurs
            progressionUtilisateurTextView.setText(
                    Ville.getNomForIdVille(LocalConfig.getCurrentCity())
                            + ", " + Niveau.getLevelForUser()
                            + " (" + pourcentageAvancement + "%)");

            DebugUtilities.displayInConsole("BABA 2  : "+new Date().getTime());

            // Barre de progression
            userProgressionBar.setMax(100);

            DebugUtilities.displayInConsole("BABA 3  : "+new Date().getTime());

            // ProgressBar clamps values outside the 0..100 range set just above, so 130 shows as a
            // full bar while the label still reads 130%.
            userProgressionBar.setProgress(pourcentageAvancement);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
    /**
     * Same label as the method above, but the bar restarts from 0 and animates up to the
     * percentage read from Niveau, not to the argument; only the label shows the argument.
     */
    public void displayCurrentProgression(int pourcentageAvancement) {
        try {
            DebugUtilities.displayInConsole("BABA 1  : "+new Date().getTime());

            // Mise en place des valeurs
            progressionUtilisateurTextView.setText(
                    Ville.getNomForIdVille(LocalConfig.getCurrentCity())
                            + ", " + Niveau.getLevelForUser()
                            + " (" + pourcentageAvancement + "%)");

            DebugUtilities.displayInConsole("BABA 2  : "+new Date().getTime());

            // Barre de progression
            userProgressionBar.setMax(100);

            DebugUtilities.displayInConsole("BABA 3  : "+new Date().getTime());

            // Animation
            userProgressionBar.setProgress(0);

            DebugUtilities.displayInConsole("BABA 4  : "+new Date().getTime());

            // ObjectAnimator drives the bar through its "progress" property by name, calling
            // setProgress on each frame; a null value from Niveau throws on intValue() and is only
            // reported.
            ObjectAnimator animation = ObjectAnimator.ofInt(userProgressionBar, "progress", Niveau.getPourcentageAvancementForUser().intValue());

            DebugUtilities.displayInConsole("BABA 5  : "+new Date().getTime());

            // 500 ms with a decelerating curve: the bar fills quickly, then slows as it nears the
            // target.
            animation.setDuration(500);

            DebugUtilities.displayInConsole("BABA 6  : "+new Date().getTime());

            animation.setInterpolator(new DecelerateInterpolator());

            DebugUtilities.displayInConsole("BABA 7  : "+new Date().getTime());

            // start() returns at once and the bar keeps updating on later frames, so the timestamp
            // after it measures only scheduling.
            animation.start();

            DebugUtilities.displayInConsole("BABA 8  : "+new Date().getTime());

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Fin de cycle de vie
     */
    public void onDestroy() {
        try {
            // Releases the view tree so it can be collected once the screen is gone; calling init
            // or a display method afterwards fails on the null fields.
            view = null;
            progressionUtilisateurTextView = null;
            userProgressionBar = null;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Permettre la création d'un TextView afin de le faire apparaître dans l'application pour faire une animation
     */
    public void createTextViewAnimationFor(final View view, Activity activity, final int nbPoints, final Animator.AnimatorListener interfaceElement) {
        // Precondition: view must be a ViewGroup, since the label is added to it and later removed
        // from it; otherwise the cast throws, nothing is shown and the listener is never called.
        try {
            final TextViewBold textViewBold = new TextViewBold(activity);
            textViewBold.setTextColor(activity.getResources().getColor(R.color.rouge));
            // The count is turned into a string before formatting, so for nbPoints 15 the resource
            // pattern receives "15".
            textViewBold.setText(String.format(activity.getResources().getString(R.string.gamification_animation_textview_points), nbPoints + ""));
            textViewBold.setTextSize(27);
            textViewBold.setGravity(Gravity.CENTER);
            textViewBold.setPadding(30, 30, 30, 30);

            ((ViewGroup) view).addView(textViewBold);

            // Handler() binds to the looper of the calling thread, so this must run on a thread
            // with a looper, normally the UI thread; the label stays in place for 1000 ms before
            // sliding out.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // SlideOutUp runs for 1200 ms, so the label leaves the screen about 2.2 s
                    // after this method was called.
                    YoYo.with(Techniques.SlideOutUp)
                            .duration(1200)
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                // Only the end event is acted on: the label is hidden and detached
                                // from the same container, then the caller's listener gets the
                                // end; a null listener throws here and is only reported.
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    try {
                                        textViewBold.setVisibility(View.GONE);
                                        ((ViewGroup) view).removeView(textViewBold);

                                        interfaceElement.onAnimationEnd(animation);
                                    } catch (Exception e) {
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            })
                            .playOn(textViewBold);

                }
            }, 1000);


        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
