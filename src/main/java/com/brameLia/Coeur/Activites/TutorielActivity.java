/*
 * Full-screen tutorial that hides the action bar, loads the tutorial image with Glide on each
 * start and closes when the close image is tapped.
 */
package com.brameLia.Coeur.Activites;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;

public class TutorielActivity extends AppCompatActivity {

    // ACTIVITÉ PERMETTANT D'AFFICHER LE TUTORIEL

    // FONCTION GRAPHIQUE
    @Override
    public void onCreate(Bundle bundleParams) {
        super.onCreate(bundleParams);

        try {
            setContentView(R.layout.activity_tutoriel_adp);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setup runs in onStart rather than onCreate, so the image load and click listener are
        // redone each time the screen comes back to the foreground.
        try {
            // MASQUE L'ACTION BAR
            getSupportActionBar().hide();



            // CHARGEMENT DE L'IMAGE PRINCIPALE
            Glide.with(this).load(R.drawable.tuto).into((ImageView) findViewById(R.id.imageViewTutoriel));

            findViewById(R.id.closeInfobulleImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // finish() returns to whichever screen opened the tutorial.
                        finish();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
