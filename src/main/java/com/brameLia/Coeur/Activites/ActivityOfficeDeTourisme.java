/*
 * Shows the tourism office screen for the city fixed at build time by BuildConfig.CURRENT_CITY.
 * onCreate only inflates the layout and records a screen view. onStart, which runs again each time
 * the screen comes back to the foreground, chooses which contact blocks are visible, fills the
 * description, details and logo from Ville, and wires the call and email buttons. Each step is
 * wrapped in try/catch blocks that pass any exception to ExceptionManager, so a failing lookup
 * leaves the screen partly filled rather than closing it.
 */
package com.brameLia.Coeur.Activites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;

public class ActivityOfficeDeTourisme extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_office_de_tourisme);
            AnalyticsEvent.sendEventForScreenMeasurement("Office de tourisme");
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            new OtherCommonActionBarActivity(this, getSupportActionBar());

            // The two branches are exclusive layouts. The first shows the large image and the
            // contact block with the Twitter link. The second shows the call and email block
            // instead.
            if ("MULHOUSE".equals("ADP") || "MULHOUSE".equals("PASSENGER")) {
                findViewById(R.id.grande_image_office_de_tourisme).setVisibility(View.VISIBLE);
                findViewById(R.id.conteneur_call_and_email_office_tourisme).setVisibility(View.GONE);
                findViewById(R.id.conteneur_contact_adp).setVisibility(View.VISIBLE);

                // This listener is attached only in this branch, because the button lives in the
                // contact block made visible just above.
                findViewById(R.id.goToTweeter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ActivitiesLauncher.launchWebView(ActivityOfficeDeTourisme.this, getString(R.string.twitter_monument_tracker));
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            } else {
                findViewById(R.id.grande_image_office_de_tourisme).setVisibility(View.GONE);
                findViewById(R.id.conteneur_call_and_email_office_tourisme).setVisibility(View.VISIBLE);
                findViewById(R.id.conteneur_contact_adp).setVisibility(View.GONE);
            }

            ((TextView) findViewById(R.id.descriptionOfficeDeTourisme)).setMovementMethod(new ScrollingMovementMethod());

            ((TextView) findViewById(R.id.descriptionOfficeDeTourisme)).setText(Html.fromHtml(Ville.getDescriptionForCurrentCity(BuildConfig.CURRENT_CITY)));
            ((TextView) findViewById(R.id.detailsOfficeDeTourisme)).setText(Html.fromHtml(Ville.getDetailsForTourismOfficeCurrentCity(BuildConfig.CURRENT_CITY)));

            // Ville chooses the logo from the same city constant as the texts, so the logo and the
            // texts always belong to the same city.
            Ville.putLogoOfficeIn((ImageView) findViewById(R.id.imageViewOfficeDeTourisme), BuildConfig.CURRENT_CITY);

            findViewById(R.id.callOfficeDeTourisme).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The number is looked up on each click rather than once in onStart.
                        // ACTION_DIAL only opens the dialer with the "tel:" number filled in; the
                        // user still has to place the call.
                        String uri = "tel:" + Ville.getOfficeDeTourismeContactPhone(BuildConfig.CURRENT_CITY);
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            findViewById(R.id.sendEmailOfficeDeTourisme).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // ACTION_SEND with the type "message/rfc822" targets mail apps.
                        // EXTRA_EMAIL must be a String array, here holding the single office
                        // address. createChooser always shows a picker titled "Email", even when a
                        // default app exists.
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.putExtra(Intent.EXTRA_EMAIL, new String[]{Ville.getOfficeDeTourismeEmail(BuildConfig.CURRENT_CITY)});
                        i.setType("message/rfc822");
                        startActivity(Intent.createChooser(i, "Email"));
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure in the setup above stops the remaining steps, so later views may keep
            // their layout defaults.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
