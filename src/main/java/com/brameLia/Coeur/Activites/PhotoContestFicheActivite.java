/*
 * Shows one photo contest, chosen by the id passed under ID_PHOTO_CONTEST, with its image, name
 * and description, and a button that leads on to the contest form. onCreate reads the id and sets
 * up the layout and action bar, onStart fills the views from PhotoContest lookups by that id, and
 * onDestroy clears the id and releases the action bar. Each step hands its exceptions to
 * ExceptionManager.
 */
package com.brameLia.Coeur.Activites;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.PhotoContest;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;

/**
 * Activité FICHE DU CONCOURS PHOTO
 * Fiche concours photo avec le nom du concours et la description du concours
 */
public class PhotoContestFicheActivite extends AppCompatActivity
{
    /**
     * Intent extra key under which the caller passes the contest id.
     */
    public static final String ID_PHOTO_CONTEST = "ID_PHOTO_CONTEST";
    public static final String ID_USER_PHOTO_CONTEST = "ID_USER_PHOTO_CONTEST";

    private int idPhotoContest = 0; //Id du concours photo sur lequel on a cliqué

    private OtherCommonActionBarActivity actionBar; //Action bar
    private ProgressDialog progressDialog; //Barre de progression

    @Override
    public void onCreate(Bundle bundleParams) {
        super.onCreate(bundleParams);
        try {
            //On récupère le concours photo d'id idPhotoContest
            idPhotoContest = (int) getIntent().getExtras().get(ID_PHOTO_CONTEST);
            setContentView(R.layout.activity_fiche_photo_contest);
            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());
            AnalyticsEvent.sendEventForScreenMeasurement("Detail concours photo");
        } catch (Exception crashException) {
            new ExceptionManager(crashException, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        try
        {
            //initialise l'image du concours
            PhotoContest.putConcoursPhotoImageIn((ImageView) findViewById(R.id.imageViewPhotoContestPicture),idPhotoContest,this);

            // Logs the contest name, starts the form with the same id and finishes this activity,
            // so going back from the form does not return to this sheet.
            findViewById(R.id.boutonContinuerFicheConcoursPhoto).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try
                {
                    AnalyticsEvent.sendEventForClickOnBoutonParticiperConcoursPhoto(PhotoContest.getConcoursPhotoNameById(idPhotoContest));
                    //On clique sur le boutton, on lance l'activité du formulaire
                    ActivitiesLauncher.launchPhotoContestFormulaireActivity(PhotoContestFicheActivite.this,idPhotoContest);
                    finish();
                }
                catch (Exception crashException)
                {
                    new ExceptionManager(crashException,MonumentTrackerApplication.context);
                }
            }
            });

            ((TextView)findViewById(R.id.titreDescription)).setText(PhotoContest.getConcoursPhotoNameById(idPhotoContest));
            ((TextView)findViewById(R.id.descriptionPhotoContestTextView)).setText(PhotoContest.getConcoursPhotoDescriptionById(idPhotoContest));
        } catch (Exception crashException) {
            new ExceptionManager(crashException, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroy()
    {
        // The id is cleared before teardown. If onCreate failed before the action bar was built,
        // actionBar is null and the exception goes to ExceptionManager, so super.onDestroy still
        // runs.
        idPhotoContest = 0;
        //détruit l'action bar
        try {
            actionBar.onDestroy();
        } catch (Exception crashException) {
            new ExceptionManager(crashException, MonumentTrackerApplication.context);
        }
        super.onDestroy();
    }
}
