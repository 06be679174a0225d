/*
 * Startup screen that, once the needed permissions are in place, sets up application-wide data and
 * services. It then loads the background image and plays a logo animation, and the end of that
 * animation starts the city and monument downloads. On Android M and later this setup runs only
 * after Dexter reports every requested permission as granted, while older versions run it straight
 * away. downloadDataFromServeur requests countries, the photo contest, levels and city details,
 * and then the monuments of the current city. Success, or a failure with monuments already stored,
 * leads to launchNextActivity; having no monuments and no data leads to onSplashScreenError, whose
 * dialog closes the screen.
 */
package com.brameLia.Coeur.Activites;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brameLia.Coeur.API.Classes.ConcoursPhotoApi;
import com.brameLia.Coeur.API.Classes.GamificationApi;
import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Classes.LangueApi;
import com.brameLia.Coeur.API.Classes.MonumentApi;
import com.brameLia.Coeur.API.Classes.UtilisateurApi;
import com.brameLia.Coeur.API.Classes.VilleApi;
import com.brameLia.Coeur.API.CountriesApiManager;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DataManager;
import com.brameLia.Coeur.Services.LocationService;
import com.brameLia.Coeur.Utilities.AlertDialogUtilities;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;

import java.security.MessageDigest;
import java.util.Date;
import java.util.List;

public class SplashScreen extends Activity {

    /* SPLASH SCREEN :
     //PERMET DE TELECHARGER LES MONUMENTS DE LA VILLE
     //INITIALISE DES DONNÉES GLOBALES UTILES POUR L'APPLICATION
    */

    Animation anim_logo;
    ImageView splashcreenBackground;
    ImageView splashcreenLogo;
    /**
     * Progress label, looked up once the setup runs and set back to null in onStop.
     */
    TextViewSemiBold pourcentageChargementDonnesSplashScreen;
    protected PowerManager.WakeLock mWakeLock;


    // // FONCTIONS GRAPHIQUES
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Any exception during setup goes to ExceptionManager, and the screen stays as far as it
        // got, with no error dialog.
        try {
            setContentView(R.layout.activity_splash_screen);

            // RECUPERATION DES LANGUES : PERMET D'AVOIR LA TRADUCTION
            LangueApi.getLangues();

            if ("VILLE_ALPHA".equals("VILLE_BETA")) {
                findViewById(R.id.splashcreenLogo).setVisibility(View.GONE);
                findViewById(R.id.pourcentageChargementDonnesSplashScreen).setVisibility(View.GONE);
            } else {
                // The logo starts hidden and only shows through the animation that begins when the
                // background image is ready, while the progress label is visible from the start.
                findViewById(R.id.splashcreenLogo).setVisibility(View.INVISIBLE);
                findViewById(R.id.pourcentageChargementDonnesSplashScreen).setVisibility(View.VISIBLE);
            }


            // ENVOIE L'ÉVENEMENT ANALYTIQUE POUR MONITORER L'APPLICATION
            AnalyticsEvent.sendEventForScreenMeasurement(SplashScreen.class.getSimpleName());

            // DataManager is started here, before the permission check, and again once permissions
            // are granted; a second startService on a running service only delivers another start
            // request.
            startService(new Intent(this, DataManager.class));

            // Runtime permissions exist only from API 23, so below that the same setup runs in the
            // else branch without any check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Built before the check so the report can be handed to it when any permission is
                // refused; it shows an explanation dialog with a single OK button.
                final DialogOnAnyDeniedMultiplePermissionsListener dialogMultiplePermissionsListener =
                        DialogOnAnyDeniedMultiplePermissionsListener.Builder
                                .withContext(this)
                                .withTitle("Camera & audio permission")
                                .withMessage("Both camera and audio permission are needed to take pictures of your cat")
                                .withButtonText(android.R.string.ok)
                                .withIcon(R.drawable.main_icon)
                                .build();

                // Nothing below runs unless every listed permission is granted. With a partial
                // grant, denials are logged and the explanation dialog is shown.
                Dexter.checkPermissionsOnSameThread(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        try {
                            // A refused permission is only logged to the console, by name, one
                            // line each.
                            for (PermissionDeniedResponse permissionDeniedResponse : report.getDeniedPermissionResponses()) {
                                DebugUtilities.displayInConsole("PERMISSION DENIED : " + permissionDeniedResponse.getPermissionName());
                            }

                            if (!report.areAllPermissionsGranted()) {
                                dialogMultiplePermissionsListener.onPermissionsChecked(report);
                            }

                            if (report.areAllPermissionsGranted()) {
                                // Setup order is application elements, then services, map view,
                                // levels, the local user and sync features, all before any
                                // download starts.
                                MonumentTrackerApplication.initApplicationElements();

                                startService(new Intent(SplashScreen.this, DataManager.class));
                                try {
                                    // The location service start has its own try so that a failure
                                    // there is recorded and the rest of the setup still runs.
                                    startService(new Intent(SplashScreen.this, LocationService.class));
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }

                                if (MonumentTrackerApplication.DEBUG) {
                                    // Only debug builds log the signing key hashes.
                                    displayKeyHashForFacebook();
                                }

                                MonumentTrackerApplication.setCarteView();
                                GamificationApi.getLevels();
                                Utilisateur.createUserIfNeeded();

                                // ON INITIALISE LES FONCTIONNALITÉS DE SYNCHRONISATION AVEC LA BDD SI CELLE-CI N'EST PAS DÉJÀ INITIALISÉE
                                SyncWithBddFeatures.initIfNeeded();


                                //ON LANCE LE DOWNLOAD DES VILLES ET ANIMATION DU LOGO
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posted to the main looper, so the view lookups, the
                                        // animation and the Glide request run on the UI thread
                                        // after the permission callback has returned.
                                        try {
                                            splashcreenBackground = (ImageView) findViewById(R.id.splashcreenBackground);
                                            pourcentageChargementDonnesSplashScreen = (TextViewSemiBold) findViewById(R.id.pourcentageChargementDonnesSplashScreen);

                                            // ANIMATION DU LOGO
                                            anim_logo = AnimationUtils.loadAnimation(getApplicationContext(),
                                                    R.anim.anim_info_popup);

                                            // The download chain hangs off the end of the
                                            // animation, so data fetching starts only after the
                                            // logo has finished its entrance.
                                            anim_logo.setAnimationListener(new Animation.AnimationListener() {
                                                @Override
                                                public void onAnimationStart(Animation animation) {

                                                }

                                                @Override
                                                public void onAnimationEnd(Animation animation) {

                                                    // With no city stored, the city list is fetched
                                                    // first and a failure shows the connection dialog;
                                                    // with at least one city stored, the downloads start
                                                    // at once.
                                                    try {
                                                        // SI IL N'Y PAS DE VILLE EN BASE
                                                        if (Ville.getVillesNumber() == 0) {

                                                            VilleApi.getVilles(new GlobalApi.onElementDownloaded() {
                                                                @Override
                                                                public void onElementDownloaded() {
                                                                    downloadDataFromServeur();
                                                                }

                                                                @Override
                                                                public void onError(int codeErreur) {
                                                                    onSplashScreenError();
                                                                }
                                                            });
                                                        } else {
                                                            downloadDataFromServeur();
                                                        }
                                                    } catch (Exception e) {
                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                        // An exception while choosing the download path also
                                                        // ends in the error dialog rather than leaving the
                                                        // splash waiting.
                                                        onSplashScreenError();
                                                    }

                                                }

                                                @Override
                                                public void onAnimationRepeat(Animation animation) {

                                                }
                                            });

                                            // The logo animation, and with it the whole download
                                            // chain, is started from onResourceReady only.
                                            Glide.with(SplashScreen.this).load(R.drawable.splashscreen_background).listener(new RequestListener<Integer, GlideDrawable>() {
                                                @Override
                                                public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                                                    // Returning false lets Glide carry on with its
                                                    // default failure handling for the target.
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                    try {
                                                        findViewById(R.id.splashcreenLogo).startAnimation(anim_logo);
                                                    } catch (Exception e) {
                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                    }
                                                    // Returning false lets Glide put the drawable into
                                                    // splashcreenBackground itself.
                                                    return false;
                                                }
                                            }).into(splashcreenBackground);
                                        } catch (Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        try {
                            // The request goes on at once, so the system prompt appears with no
                            // custom rationale step first.
                            token.continuePermissionRequest();
                            DebugUtilities.displayInConsole("onPermissionRationaleShouldBeShown");
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            } else {
                // Same sequence as the granted branch above, except that the key hash is logged
                // after the sync setup.
                MonumentTrackerApplication.initApplicationElements();

                startService(new Intent(SplashScreen.this, DataManager.class));
                try {
                    startService(new Intent(SplashScreen.this, LocationService.class));
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }

                MonumentTrackerApplication.setCarteView();
                GamificationApi.getLevels();
                Utilisateur.createUserIfNeeded();


                // ON INITIALISE LES FONCTIONNALITÉS DE SYNCHRONISATION AVEC LA BDD SI CELLE-CI N'EST PAS DÉJÀ INITIALISÉE
                SyncWithBddFeatures.initIfNeeded();

                if (MonumentTrackerApplication.DEBUG) {
                    displayKeyHashForFacebook();
                }

                //ON LANCE LE DOWNLOAD DES VILLES ET ANIMATION DU LOGO
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            splashcreenBackground = (ImageView) findViewById(R.id.splashcreenBackground);
                            pourcentageChargementDonnesSplashScreen = (TextViewSemiBold) findViewById(R.id.pourcentageChargementDonnesSplashScreen);

                            // ANIMATION DU LOGO
                            anim_logo = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.anim_info_popup);

                            anim_logo.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {

                                    try {
                                        // Unlike the branch for M and later, the city list is
                                        // requested here whatever is already stored.
                                        VilleApi.getVilles(new GlobalApi.onElementDownloaded() {
                                            @Override
                                            public void onElementDownloaded() {
                                                downloadDataFromServeur();
                                            }

                                            @Override
                                            public void onError(int codeErreur) {
                                                try {
                                                    // A failed city download still lets the app open
                                                    // when monuments remain from an earlier run: a count
                                                    // of 12 launches the next activity, while 0 shows
                                                    // the error dialog.
                                                    if (Monument.getMonumentsNumber() > 0) {
                                                        launchNextActivity();
                                                    } else {
                                                        onSplashScreenError();
                                                    }
                                                } catch (Exception e) {
                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                        onSplashScreenError();
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            Glide.with(SplashScreen.this).load(R.drawable.splashscreen_background).listener(new RequestListener<Integer, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    try {
                                        // As in the other branch, the animation starts only once
                                        // the background drawable is ready.
                                        findViewById(R.id.splashcreenLogo).startAnimation(anim_logo);
                                    } catch (Exception e) {
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }
                                    return false;
                                }
                            }).into(splashcreenBackground);
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
        } catch (
                Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }


    //// FONCTIONS MÉTIERS
    public void onSplashScreenError() {
        try {
            // Posting to the main looper lets any callback call this from any thread before the
            // dialog is built.
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AlertDialogUtilities.displayAlertDialogWithCallbackBouton(
                            getString(R.string.TitreAlertDialogConnexionInternet),
                            getString(R.string.MessageAlertDialogConnexionInternet),
                            getString(R.string.BoutonOkAlertDialogConnexionInternet),
                            SplashScreen.this,
                            new AlertDialogUtilities.AlertDialogOneButtonInterface() {
                                @Override
                                public void onButtonClick() {
                                    try {
                                        // No next activity is started on this path, so tapping OK
                                        // only closes the splash.
                                        finish();
                                    } catch (Exception e) {
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }
                                }
                            }
                    );
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStop() {
        try {
            // View references are dropped when the screen leaves the foreground; the catch makes
            // sure super.onStop still runs whatever this cleanup throws.
            splashcreenLogo = null;
            splashcreenBackground = null;
            pourcentageChargementDonnesSplashScreen = null;
            mWakeLock.release();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        super.onStop();
    }

    public void downloadDataFromServeur() {
        try {
            //ANIMATION TERMINÉE - ON TÉLÉCHARGE LES DONNÉES
            //SI L'UTILISATEUR N'EST PAS CONNECTÉ A INTERNET
            if ((Monument.getMonumentsNumber() <= 0 || !ConnectionUtilities.isConnectedFast(SplashScreen.this)) && !ConnectionUtilities.isConnectedFast(SplashScreen.this)) {
                if (Monument.getMonumentsNumber() == 0) {
                    onSplashScreenError();
                } else {
                    launchNextActivity();
                }
            } else {
                // Timestamps in milliseconds at the start and end bracket the download sequence in
                // the console.
                DebugUtilities.displayInConsole("TIME BEGIN : " + new Date().getTime());

                // These requests are sent without callbacks; only the monument request below
                // decides when to leave the splash.
                CountriesApiManager.getCountriesFromServer();

                // ON RECUPERE LE CONCOURS PHOTO INFORMATIONS
                ConcoursPhotoApi.getPhotoContestForCurrentCity();

                // ON RÉCUPÈRE LES LEVELS
                GamificationApi.getLevels();

                // ON ENVOIE L'API KEY
                if (!Utilisateur.hasUserSendApiKey()) {
                    // The flag is set as soon as sendApiKey returns, without waiting for any
                    // response, so later launches skip the send.
                    UtilisateurApi.sendApiKey();
                    Utilisateur.userHasSendApiKey();
                }

                // TÉLÉCHARGE LES INFORMATIONS SUR LA VILLE ACTUELLEMENT SÉLECTIONNÉE
                VilleApi.getVilleInformations();

                // ON RÉCUPERE LES MONUMENTS ASSOCIÉS À LA VILLE SELECTIONNEE
                MonumentApi.getMonumentsForCurrentCity(new GlobalApi.onElementDownloaded() {
                    @Override
                    public void onElementDownloaded() {
                        try {
                            DebugUtilities.displayInConsole("TIME END : " + new Date().getTime());
                            // Reaching this point means the current city's monuments arrived, so
                            // the tabbed main screen opens.
                            launchNextActivity();
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }

                    }

                    @Override
                    public void onError(int codeErreur) {
                        // S'il y a des monuments d'enregistrés pour la ville on lance l'activité suivante
                        try {
                            // A failed monument refresh falls back to stored data: any positive
                            // count opens the app, zero shows the connection dialog.
                            if (Monument.getMonumentsNumber() > 0) {
                                launchNextActivity();
                            } else {
                                onSplashScreenError();
                            }
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void launchNextActivity() {
        try {
            try {
                // Started again here; a service that is already running just receives another
                // start request, and a failure is recorded without blocking the navigation.
                startService(new Intent(SplashScreen.this, LocationService.class));
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }


            // finish() removes the splash, so Back from the tabs does not return to it.
            startActivity(new Intent(SplashScreen.this, TabActivityWrapper.class));
            finish();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    // PERMET DE RÉCUPÉRER LA KEYHASH DE L'APPLI (HASH DE LA SIGNATURE) POUR FACEBOOK
    public void displayKeyHashForFacebook() {
        try {
            // GET_SIGNATURES fills info.signatures with the signing certificates, and each one is
            // hashed separately.
            PackageInfo info = getPackageManager().getPackageInfo(MonumentTrackerApplication.context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Each certificate's SHA digest is Base64 encoded and logged under the KeyHash
                // tag.
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
