/*
 * Starts the app's screens from a calling Activity. Each static method builds an Intent for one
 * target screen, attaches the id or text that screen expects under a fixed string key, and starts
 * it from pActivity. Every method wraps its work in try/catch and hands any Exception to
 * ExceptionManager with the application context, so callers never get an exception back and a
 * failure simply means nothing opens. Most launches are plain startActivity calls. The two
 * FicheActivite launches animate out of a given View, and the selfie launch expects a result back
 * on the calling Activity.
 */
package com.brameLia.Coeur.Utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.commonsware.cwac.cam2.CameraActivity;
import com.commonsware.cwac.cam2.Facing;
import com.kogitune.activity_transition.ActivityTransitionLauncher;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Activites.ActivitePhotoContestGallery;
import com.brameLia.Coeur.Activites.ActiviteReconnaissanceImage;
import com.brameLia.Coeur.Activites.ActivityFicheCircuit;
import com.brameLia.Coeur.Activites.FaireChasseAuTresorActivity;
import com.brameLia.Coeur.Activites.FaireCircuitActivite;
import com.brameLia.Coeur.Activites.FaireKmlCircuitActivite;
import com.brameLia.Coeur.Activites.FicheActivite;
import com.brameLia.Coeur.Activites.FicheMonument;
import com.brameLia.Coeur.Activites.FicheMonumentLaFourchette;
import com.brameLia.Coeur.Activites.PhotoContestFicheActivite;
import com.brameLia.Coeur.Activites.PhotoContestFormulaireInscriptionActivite;
import com.brameLia.Coeur.Activites.SeRendreSurCeLieuActivite;
import com.brameLia.Coeur.Activites.SearchActivity;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.PhotosUtilisateur;

import java.io.File;

public class ActivitiesLauncher {

    /**
     * lancement de l'activité FicheMonument
     *
     * @param pIdMonument
     * @param pActivity
     * @param pViewAffichage
     */
    public static void launchFicheMonumentActivity(int pIdMonument, Activity pActivity, View pViewAffichage) {
        try {
            // The plain monument screen is the default. The Intent is rebuilt for the LaFourchette
            // screen only when the id is flagged as a LaFourchette restaurant, and either screen
            // then receives the id under "ID_MONUMENT".
            Intent i = new Intent(pActivity, FicheMonument.class);

            if(Monument.isMonumentOfTypeFourchetteRestaurantById(pIdMonument))
            {
                i = new Intent(pActivity, FicheMonumentLaFourchette.class);

            }

            i.putExtra("ID_MONUMENT", pIdMonument);
            pActivity.startActivity(i);


        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * lancement de l'activité FicheMonument
     *
     * @param pMonument
     * @param pActivity
     * @param pViewAffichage
     */
    public static void launchFicheMonumentActivity(Monument pMonument, Activity pActivity, View pViewAffichage) {
        try {
            Intent i = new Intent(pActivity, FicheMonument.class);

            // The restaurant check still goes by id, so pMonument must not be null; a null
            // monument throws here, the exception goes to ExceptionManager and nothing is started.
            if(Monument.isMonumentOfTypeFourchetteRestaurantById(pMonument.getIdMonument()))
            {
                i = new Intent(pActivity, FicheMonumentLaFourchette.class);
                i.putExtra("ID_MONUMENT", pMonument.getIdMonument());

            }

            // FicheMonument gets the monument through this static field, not as an extra (it may be
            // another city's); FicheMonumentLaFourchette reads it from its Realm by the extra.
            FicheMonument.monument = pMonument;
            // The static field is assigned on both branches just before starting, and it keeps
            // referring to this monument after the launch.
            pActivity.startActivity(i);




        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }








    /**
     * lancement de l'activité fiche activité
     *
     * @param pIdActivite
     * @param pActivity
     * @param pViewAffichage
     */
    public static void launchFicheActiviteActivity(int pIdActivite, Activity pActivity, View pViewAffichage) {
        try {
            DebugUtilities.displayInConsole("LAUNCH FICHE MONUMENTS");
            // FicheActivite is opened here with an activity id under "ID_ACTIVITE". The next
            // method opens the same screen with a monument id under "idMonument" instead, so the
            // two cases differ only by which key is present.
            Intent i = new Intent(pActivity, FicheActivite.class);
            i.putExtra("ID_ACTIVITE", pIdActivite);
            // Instead of calling startActivity directly, the Intent is started through
            // ActivityTransitionLauncher with a transition that starts from pViewAffichage.
            ActivityTransitionLauncher.with(pActivity).from(pViewAffichage).launch(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * lancement de l'activité fiche activité
     *
     * @param pIdMonument
     * @param pActivity
     * @param pViewAffichage
     */
    public static void launchFicheActiviteActivityWithMonument(int pIdMonument, Activity pActivity, View pViewAffichage) {
        try {
            DebugUtilities.displayInConsole("LAUNCH FICHE MONUMENTS");
            Intent i = new Intent(pActivity, FicheActivite.class);
            // The key is camel-case "idMonument", unlike the upper-case "ID_MONUMENT" used by the
            // monument screens above.
            i.putExtra("idMonument", pIdMonument);
            ActivityTransitionLauncher.with(pActivity).from(pViewAffichage).launch(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }





    /**
     * lancement de l'activité de Recherche
     *
     * @param pActivity
     */
    public static void launchSearchActivity(Activity pActivity, String pContent) {
        try {
            Intent i = new Intent(pActivity, SearchActivity.class);
            // The query text travels in a Bundle under "edittextcontent"; the overload below opens
            // the same search screen with no extras at all.
            Bundle b = new Bundle();
            b.putString("edittextcontent", pContent);
            i.putExtras(b);
            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * lancement de l'activité de Recherche
     *
     * @param pActivity
     */
    public static void launchSearchActivity(Activity pActivity) {
        try {
            Intent i = new Intent(pActivity, SearchActivity.class);
            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * lancement de l'activite se rendre sur ce lieu
     *
     * @param pIdMonument
     * @param pActivity
     */
    public static void launchSeRendreSurCeLieuActivity(int pIdMonument, Activity pActivity) {
        try {
            Intent i = new Intent(pActivity, SeRendreSurCeLieuActivite.class);
            i.putExtra("ID_MONUMENT", pIdMonument);
            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * lancement de l'activité de chasse au trésor
     *
     * @param pIdChasseAuTresor
     * @param pActivity
     */
    public static void launchChasseAuTresorActivity(Integer pIdChasseAuTresor, Activity pActivity) {
        try {
            Intent i = new Intent(pActivity, FaireChasseAuTresorActivity.class);
            // Because the argument is an Integer, Java picks putExtra(String, Serializable) rather
            // than the int overload, so a null id is stored as an extra instead of failing here.
            i.putExtra("ID_CHASSE_AU_TRESOR", pIdChasseAuTresor);
            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * lancement de l'activité de selfie
     *
     * @param pActivity
     */
    public static void launchSelfieActivity(Activity pActivity) {
        try {
            // Photos are kept under external storage, in the current offline directory's "photos"
            // folder; mkdirs creates it, parents included, the first time it is missing.
            if (!(new File(Environment.getExternalStorageDirectory() + "/" + LocalConfig.getCurrentOfflineLocalDirectory() + "/photos/").exists())) {
                new File(Environment.getExternalStorageDirectory() + "/" + LocalConfig.getCurrentOfflineLocalDirectory() + "/photos/").mkdirs();
            }
            // The file name is the current photo count. For example, with 3 stored photos the
            // capture goes to "3.jpg", and it goes to the same name again if the count has not
            // grown since.
            File filePhoto = new File(Environment.getExternalStorageDirectory() + "/" + LocalConfig.getCurrentOfflineLocalDirectory() + "/photos/" + PhotosUtilisateur.getNumberOfPhotos() + ".jpg");

            // The cwac cam2 camera is set to use the front camera, skip its confirmation screen,
            // write straight to filePhoto and run in debug mode.
            Intent i = new CameraActivity.IntentBuilder(pActivity)
                    .skipConfirm()
                    .facing(Facing.FRONT)
                    .to(filePhoto)
                    .debug()
                    .build();
            // The result returns to pActivity's onActivityResult with
            // GlobalConfig.REQUEST_APPAREIL_PHOTO, which lets the caller tell this capture apart
            // from its other requests.
            pActivity.startActivityForResult(i, GlobalConfig.REQUEST_APPAREIL_PHOTO);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * lancement de l'activité de photoContest
     *
     * @param pActivity
     */
    public static void launchPhotoContestGallerieActivity(Activity pActivity, Integer pIdPhotoContest, Integer pIdUser) {
        try {
            Intent i = new Intent(pActivity, ActivitePhotoContestGallery.class);
            // The gallery screen needs both the contest id and a user id, under separate keys.
            i.putExtra("ID_PHOTO_CONTEST", pIdPhotoContest);
            i.putExtra("ID_USER_PHOTO_CONTEST", pIdUser);




            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * lancement de l'activité de photoContest
     *
     * @param pActivity
     */
    public static void launchPhotoContestFormulaireActivity(Activity pActivity, Integer pIdPhotoContest) {
        try {
            Intent i = new Intent(pActivity, PhotoContestFormulaireInscriptionActivite.class);
            i.putExtra("ID_PHOTO_CONTEST", pIdPhotoContest);
            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * lancement de l'activité de photoContest
     *
     * @param pActivity
     */
    public static void launchPhotoContestFicheActivity(Activity pActivity, Integer pIdPhotoContest) {
        try {
            Intent i = new Intent(pActivity, PhotoContestFicheActivite.class);
            i.putExtra("ID_PHOTO_CONTEST", pIdPhotoContest);
            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * lancement de l'activité de faire un circuit
     *
     * @param pActivity
     */
    public static void launchFaireCircuitActivite(Activity pActivity, Integer pIdCircuit) {
        try {
            // The three circuit screens (this one, the KML one and the circuit sheet) all read the
            // same "ID_CIRCUIT" key.
            Intent i = new Intent(pActivity, FaireCircuitActivite.class);
            i.putExtra("ID_CIRCUIT", pIdCircuit);
            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * lancement de l'activité de faire un circuit
     *
     * @param pActivity
     */
    public static void launchKmlFaireCircuitActivite(Activity pActivity, Integer pIdCircuit) {
        try {
            Intent i = new Intent(pActivity, FaireKmlCircuitActivite.class);
            i.putExtra("ID_CIRCUIT", pIdCircuit);
            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * lancement de l'activité fiche circuit
     *
     * @param pActivity
     */
    public static void launchCircuitFicheActivity(Activity pActivity, Integer pIdCircuit) {
        try {
            Intent i = new Intent(pActivity, ActivityFicheCircuit.class);
            i.putExtra("ID_CIRCUIT", pIdCircuit);
            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * lancement de l'activité de reconnaissance d'image
     *
     * @param pActivity
     */
    public static void launchReconaissanceImage(Activity pActivity) {
        try {
            Intent i = new Intent(pActivity, ActiviteReconnaissanceImage.class);
            pActivity.startActivity(i);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * lancement d'une web view standard
     *
     * @param pActivity
     * @param pUrl
     */
    public static void launchWebView(Activity pActivity, String pUrl) {
        try {
            // This is an implicit ACTION_VIEW Intent, so the system picks an app that handles the
            // URI; no in-app web view is created. If no app can handle it, the resulting
            // ActivityNotFoundException is caught below.
            pActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pUrl)));
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


}
