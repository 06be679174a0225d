/*
 * Builds and drives the app's custom action bar: it inflates a custom layout, keeps the left and
 * right icon views, and wires their clicks to an OnActionBarElementClicked callback. One
 * constructor also creates a ProgressionView that shows the user's completion percentage, which
 * the refresh methods redraw or animate. refreshForPush adds the offline download, delete and
 * purchase controls for the current city, and routes their clicks to DownloadManager, a purchase
 * popup or the event bus. init must run before any method that touches the icons or custom view,
 * and refreshForPush stores the activity in a static field that every instance's listeners share.
 */
package com.brameLia.Coeur.actionbars;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.EventBusMessage.OnAchatRequest;
import com.brameLia.Coeur.EventBusMessage.OnActionRequiredByDownloadManager;
import com.brameLia.Coeur.Gamification.ProgressionView;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Niveau;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.Popup.PopupAchatOffline;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DownloadManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.nineoldandroids.animation.Animator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;

public class GlobalActivityActionBar {

    /**
     * Cancelled and cleared in onDestroy when it has been set.
     */
    private ObjectAnimator anim;

    /**
     * ************************************************************************************
     * Attributs Components
     *
     * *************************************************************************************
     */
    public ActionBar actionBar;


    /**
     * Looked up from the custom view in init(); null until then, so refresh, refreshForPush and
     * the other icon methods need init() to have run first.
     */
    private ImageView leftImageViewActionBar;
    private ImageView rightImageViewActionBar;

    /**
     * Created only by the constructor that takes an Activity; it stays null with the other
     * constructor, so progress refreshes then throw and are reported through ExceptionManager.
     */
    private ProgressionView progressionView = null;

    /**
     * Static, so it is shared by every instance; refreshForPush sets it, and the download and
     * purchase listeners read it to show popups and toasts and to start store intents.
     */
    public static Activity activity;

    /**
     * ************************************************************************************
     * Listener
     *
     * *************************************************************************************
     */
    public interface OnRightActionBarElementClicked {
        /**
         * Lets a caller replace only the right icon's action through
         * setSpecificActionOnRightElementClicked, without implementing a left callback.
         */
        void onRightElementOnActionBarClicked();
    }

    /**
     * ************************************************************************************
     * Constructeur
     *
     * *************************************************************************************
     */
    public GlobalActivityActionBar(ActionBar actionBar, View contentView, Activity activity) {
        // Builds the progression view on the given content view and shows the user's current
        // percentage at once, without animation, logging a timestamp between steps; any failure
        // goes to ExceptionManager and leaves the object partly built.
        try {

            DebugUtilities.displayInConsole("BOBO 1 : " + new Date().getTime());
            this.actionBar = actionBar;
            DebugUtilities.displayInConsole("BOBO 2 : " + new Date().getTime());
            progressionView = new ProgressionView(contentView);
            DebugUtilities.displayInConsole("BOBO 3 : " + new Date().getTime());
            progressionView.displayCurrentProgressionWithoutAnimation(Niveau.getPourcentageAvancementForUser());
            DebugUtilities.displayInConsole("BOBO 4 : " + new Date().getTime());
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Keeps only the action bar and creates no progression view, for screens that have no progress
     * bar.
     */
    public GlobalActivityActionBar(ActionBar actionBar, View contentView, Boolean sansBarreDeProgression) {
        try {

            DebugUtilities.displayInConsole("BOBO 1 : " + new Date().getTime());
            this.actionBar = actionBar;



        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * ************************************************************************************
     * Public Method
     *
     * *************************************************************************************
     */
    public void refreshProgressionViewTitle() {
        try {
            // Redraws the percentage without animation, for example after progress data changes
            // outside an earned-points animation.
            progressionView.displayCurrentProgressionWithoutAnimation(Niveau.getPourcentageAvancementForUser());
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Hands the animation of nbPoints over viewToFade to ProgressionView; the bar is re-read and
     * animated only when that animation ends, so it reflects points saved before this call.
     */
    public void refreshProgressionView(View viewToFade, Activity activity, int nbPoints) {
        try {
            progressionView.createTextViewAnimationFor(viewToFade, activity, nbPoints, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        // Reads the percentage when the animation ends, not when it starts.
                        progressionView.displayCurrentProgression(Niveau.getPourcentageAvancementForUser());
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
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * Must run before refresh, refreshForPush and the other icon methods, because it installs the
     * custom layout and caches both icon views from it.
     */
    public void init() {
        try {

            DebugUtilities.displayInConsole("Boum 1: " + new Date().getTime());
            // Custom-view display replaces the standard title and home icon; setCustomView has to
            // come before the getCustomView lookups below.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
            DebugUtilities.displayInConsole("Boum 2: " + new Date().getTime());
            actionBar.setDisplayShowTitleEnabled(false);
            DebugUtilities.displayInConsole("Boum 3: " + new Date().getTime());
            actionBar.setCustomView(R.layout.custom_action_bar);
            DebugUtilities.displayInConsole("Boum 3 bis: " + new Date().getTime());
            DebugUtilities.displayInConsole("Boum 4: " + new Date().getTime());
            actionBar.setDisplayShowCustomEnabled(true);
            DebugUtilities.displayInConsole("Boum 5: " + new Date().getTime());
            actionBar.setDisplayShowHomeEnabled(false);
            DebugUtilities.displayInConsole("Boum 7: " + new Date().getTime());
            leftImageViewActionBar = (ImageView) actionBar.getCustomView().findViewById(R.id.imageViewIconLeftCustomActionBar);
            DebugUtilities.displayInConsole("Boum 8: " + new Date().getTime());
            rightImageViewActionBar = (ImageView) actionBar.getCustomView().findViewById(R.id.imageViewIconRightCustomActionBar);
            DebugUtilities.displayInConsole("Boum 10: " + new Date().getTime());

            // Zero insets let the custom layout span the whole toolbar width; the cast assumes the
            // custom view's parent is a Toolbar, and if it is not, the ClassCastException is
            // caught below.
            Toolbar parent =(Toolbar) actionBar.getCustomView().getParent();
            parent.setContentInsetsAbsolute(0,0);

            // Both sides of each comparison are fixed literals, so the branch never changes at run
            // time: with these values the final else runs, hiding the banner image and showing the
            // banner text.
            if ("MULHOUSE".equals("BOUCAU") || "MULHOUSE".equals("STRASBOURG") || "MULHOUSE".equals("ADP") || "MULHOUSE".equals("GRAVIGNON")) {
                actionBar.getCustomView().findViewById(R.id.imageViewBandeau).setVisibility(View.VISIBLE);
                actionBar.getCustomView().findViewById(R.id.textViewBandeau).setVisibility(View.GONE);
            } else if ("MULHOUSE".equals("GEBART")) {
                actionBar.getCustomView().findViewById(R.id.imageViewBandeau).setVisibility(View.GONE);
                ((TextView) actionBar.getCustomView().findViewById(R.id.textViewBandeau)).setText("");
            } else {
                actionBar.getCustomView().findViewById(R.id.imageViewBandeau).setVisibility(View.GONE);
                actionBar.getCustomView().findViewById(R.id.textViewBandeau).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void hide() {
        try {
            actionBar.hide();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void show() {
        try {
            actionBar.show();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Sets both icons and their click callbacks, and first hides the offline controls that
     * refreshForPush may have shown; the Boolean flags are unboxed, so a null flag throws and is
     * routed to ExceptionManager.
     */
    public void refresh(int drawableLeftIcon, int drawableRightIcon, String textViewAtLeft, Boolean textViewLeftVisible, Boolean actionBarLeftVisible, Boolean actionBarRightVisible, Boolean isLeftSideAnimated, final OnActionBarElementClicked interfaceElement) {
        /** POUER LES OFFLINES **/
        try {
            // Kept in its own try, so a layout without these views does not stop the icon setup;
            // errors here are swallowed without being reported.
            actionBar.getCustomView().findViewById(R.id.deleteButton).setVisibility(View.GONE);
            actionBar.getCustomView().findViewById(R.id.conteneurTelechargerOffline).setVisibility(View.GONE);
        } catch (Exception e) {
            /** NOP **/
        }


        try {

            // A hidden icon is set INVISIBLE, not GONE, so it keeps its layout space.
            if (actionBarLeftVisible) {
                leftImageViewActionBar.setVisibility(View.VISIBLE);
                // Glide loads the resource into the view using the application context, so the
                // load is tied to the application's lifecycle rather than to an activity's.
                Glide.with(MonumentTrackerApplication.context).load(drawableLeftIcon).into(leftImageViewActionBar);
                leftImageViewActionBar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The callback is captured per call; each refresh replaces the
                            // previous listener.
                            interfaceElement.onLeftElementOnActionBarClicked();
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            } else {
                leftImageViewActionBar.setVisibility(View.INVISIBLE);
            }

            if (actionBarRightVisible) {
                rightImageViewActionBar.setVisibility(View.VISIBLE);
                Glide.with(MonumentTrackerApplication.context).load(drawableRightIcon).into(rightImageViewActionBar);
                rightImageViewActionBar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The literal comparison is always true, so the right callback always
                            // fires.
                            if (!"MULHOUSE".equals("GEBART"))
                                interfaceElement.onRightElementOnActionBarClicked();
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            } else {
                rightImageViewActionBar.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Sets up a detail screen: a left icon with its callback, no right icon, and the offline
     * download controls for the current city; it stores activityTmp in the static field the
     * listeners below use, so call it with the visible activity before any click.
     */
    public void refreshForPush(Activity activityTmp, int drawableLeftIcon, final OnActionBarElementClicked interfaceElement) {
        try {

            activity = activityTmp;
            /** POUR LES OFFLINES **/
            actionBar.getCustomView().findViewById(R.id.deleteButton).setVisibility(View.GONE);
            actionBar.getCustomView().findViewById(R.id.conteneurTelechargerOffline).setVisibility(View.GONE);


            leftImageViewActionBar.setVisibility(View.VISIBLE);
            Glide.with(MonumentTrackerApplication.context).load(drawableLeftIcon).into(leftImageViewActionBar);
            leftImageViewActionBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        interfaceElement.onLeftElementOnActionBarClicked();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            // GONE rather than INVISIBLE, so the right icon takes no space.
            rightImageViewActionBar.setVisibility(View.GONE);

            // Three states for the current city: a download in progress reattaches the manager to
            // this custom view, an offline copy already present shows only the delete button, and
            // otherwise only the download container is shown.
            if (DownloadManager.isServiceBusyWith(LocalConfig.getCurrentCity())) {
                DownloadManager.tenteDeBrancher(LocalConfig.getCurrentCity(), actionBar.getCustomView());
            } else if (DownloadManager.isOfflineAvailableFor(LocalConfig.getCurrentCity())) {
                actionBar.getCustomView().findViewById(R.id.deleteButton).setVisibility(View.VISIBLE);
                actionBar.getCustomView().findViewById(R.id.conteneurTelechargerOffline).setVisibility(View.GONE);
            } else {
                actionBar.getCustomView().findViewById(R.id.deleteButton).setVisibility(View.GONE);
                actionBar.getCustomView().findViewById(R.id.conteneurTelechargerOffline).setVisibility(View.VISIBLE);
                // With billing on, the download arrow replaces the purchase image once any stored
                // city is marked bought; if none is, both keep the visibility they already had.
                if (BuildConfig.BILLING_SERVICE_ACTIVATED) {

                    Realm mRealm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                    RealmResults<Ville> resultats = mRealm.where(Ville.class).findAll();
                    for (int i = 0; i < resultats.size(); i++) {
                        if (resultats.get(i).getAchete()) {
                            actionBar.getCustomView().findViewById(R.id.arrowDownloadButton).setVisibility(View.VISIBLE);
                            actionBar.getCustomView().findViewById(R.id.image_achat_offline).setVisibility(View.GONE);
                        }
                    }
                } else {
                    actionBar.getCustomView().findViewById(R.id.arrowDownloadButton).setVisibility(View.VISIBLE);
                    actionBar.getCustomView().findViewById(R.id.image_achat_offline).setVisibility(View.GONE);
                }
            }
            /** FIN POUR LES OFFLINES **/
            actionBar.getCustomView().findViewById(R.id.conteneurTelechargerOffline).setOnClickListener(new ListenerUtilities.idOnClickListener(LocalConfig.getCurrentCity()) {
                @Override
                public void onClick(View v) {

                    /** CAS OU BILLING SERVICE EST ACTIF ET QU'IL Y A PAS DE VILLE ACHETE**/
                    if (actionBar.getCustomView() != null && actionBar.getCustomView().findViewById(R.id.arrowDownloadButton).getVisibility() == View.GONE && actionBar.getCustomView().findViewById(R.id.image_achat_offline).getVisibility() == View.VISIBLE) {
                        new PopupAchatOffline(GlobalActivityActionBar.activity, new PopupAchatOffline.onPopupAchatOfflineElementTouched() {
                            @Override
                            public void onBoutonTouched(String idBoutonTouched) {
                                // This button opens the store listing through the market scheme
                                // and falls back to the web page when no app handles that scheme;
                                // any other button id is posted on the event bus as a purchase
                                // request.
                                if (idBoutonTouched.equals("toutes_les_villes_offline")) {
                                    try {
                                        GlobalActivityActionBar.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mtworldwide")));
                                    } catch (ActivityNotFoundException anfe) {
                                        GlobalActivityActionBar.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mtworldwide")));
                                    }
                                } else {
                                    MonumentTrackerApplication.eventBus.post(new OnAchatRequest(idBoutonTouched));
                                }
                            }
                        }, true);
                    } else {
                        try {
                            // If this city's download is running, the click stops it; if another
                            // city's is running, a toast is shown, since the manager handles one
                            // at a time; if the manager is idle, a request with the city id and
                            // this custom view is posted on the event bus.
                            if (DownloadManager.isServiceBusyWith(this.idElement)) {
                                DebugUtilities.displayInConsole("TENTATIVE DE STOPPER CAR OCCUPE AVEC MEME ID");
                                DownloadManager.tenteDeStopperTelechargementOffline();
                            } else {
                                if (DownloadManager.isServiceBusy()) {
                                    Toast.makeText(GlobalActivityActionBar.activity, GlobalActivityActionBar.activity.getString(R.string.offline_service_occupe), Toast.LENGTH_LONG).show();
                                } else {
                                    MonumentTrackerApplication.eventBus.post(new OnActionRequiredByDownloadManager(this.idElement, actionBar.getCustomView()));
                                }
                            }
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                }

            });


            // Same busy handling as the download button, without the purchase branch; when the
            // manager is idle it posts the same event type with the city id and the custom view.
            actionBar.getCustomView().findViewById(R.id.deleteButton).setOnClickListener(new ListenerUtilities.idOnClickListener(LocalConfig.getCurrentCity()) {
                @Override
                public void onClick(View v) {

                    try {
                        if (DownloadManager.isServiceBusyWith(this.idElement)) {
                            DownloadManager.tenteDeStopperTelechargementOffline();
                        } else {
                            if (DownloadManager.isServiceBusy()) {
                                Toast.makeText(GlobalActivityActionBar.activity, GlobalActivityActionBar.activity.getString(R.string.offline_service_occupe), Toast.LENGTH_LONG).show();
                            } else {
                                MonumentTrackerApplication.eventBus.post(new OnActionRequiredByDownloadManager(this.idElement, actionBar.getCustomView()));
                            }
                        }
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
     * Replaces the right icon's listener that refresh set; call it after refresh, because a later
     * refresh overwrites it.
     */
    public void setSpecificActionOnRightElementClicked(final OnRightActionBarElementClicked interfaceElement) {
        try {
            rightImageViewActionBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        interfaceElement.onRightElementOnActionBarClicked();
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
     * Changes only the left icon image and keeps its existing click listener.
     */
    public void refreshLeftSideOfActionBar(int drawable, String textviewLeft) {
        try {
            Glide.with(MonumentTrackerApplication.context).load(drawable).into(leftImageViewActionBar);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Drops the view references and shuts down the progression view; later calls on this object
     * throw and are reported through ExceptionManager.
     */
    public void onDestroy() {
        try {
            actionBar = null;
            if (progressionView != null) progressionView.onDestroy();
            progressionView = null;
            leftImageViewActionBar = null;
            rightImageViewActionBar = null;
            try {
                if (anim != null) {
                    anim.cancel();
                    anim = null;
                }
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


}
