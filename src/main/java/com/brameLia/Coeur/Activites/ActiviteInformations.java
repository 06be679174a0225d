/*
 * Shows app and device details, and lets super-admins switch the API server between ApiConfig's
 * default URL and a custom one. onCreate finds the views and fills them from Prefs. The checkbox
 * listener writes the choice back to Prefs, then asks ApiConfig to update its server URLs. An
 * action bar helper is created in onStart and released in onDestroy. Exceptions in these steps go
 * to ExceptionManager rather than propagating.
 */
package com.brameLia.Coeur.Activites;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jaredrummler.android.device.DeviceName;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.brameLia.Coeur.textviewfonts.EditTextRegular;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Locale;

public class ActiviteInformations extends AppCompatActivity {


    /**
     * Visible only when the super-admin preference is true.
     */
    LinearLayout superAdminWrapper;
    TextViewSemiBold defaultServeurUrlTextView;
    CheckBox checkBoxChampCustomServeurUrlActif;
    /**
     * Holds the custom server URL; its text is saved only at the moment the checkbox is ticked.
     */
    EditTextRegular champEditTextAdresseServeur;

    TextViewSemiBold informationsTelephone;
    private OtherCommonActionBarActivity actionBar;


    @Override
    public void onCreate(Bundle bundleParams) {

        super.onCreate(bundleParams);

        // If any step throws, the remaining setup is skipped and the error goes to
        // ExceptionManager.
        try {
            setContentView(R.layout.activity_informations);



            informationsTelephone = (TextViewSemiBold) findViewById(R.id.informationsTelephone);
            superAdminWrapper = (LinearLayout) findViewById(R.id.superAdminWrapper);
            champEditTextAdresseServeur = (EditTextRegular) findViewById(R.id.champAdresseServeur);
            defaultServeurUrlTextView = (TextViewSemiBold)  findViewById(R.id.defaultServeurUrlTextView);
            checkBoxChampCustomServeurUrlActif = (CheckBox) findViewById(R.id.checkBoxChampCustomServeurUrlActif);



            // Version and revision are fixed literals here. Html.fromHtml turns the br tags into
            // line breaks, and Locale.getDefault() prints through its toString, for example fr_FR.
            informationsTelephone.setText(Html.fromHtml("Application : " + MonumentTrackerApplication.context.getString(R.string.app_name)  + "<br/>" + "Version :210" + "<br/>"+ "Révision :6.0.3"+"<br/>"
                    + "Android version : " + Build.VERSION.RELEASE + "<br/>" +
                    "Nom du téléphone : " + DeviceName.getDeviceName() + "<br/>" +
                    "Langue : "+ Locale.getDefault()
            ));



            // The flag defaults to false, so the admin section stays hidden until true has been
            // stored.
            if(Prefs.getBoolean("SHARED_PREFERENCES_IS_SUPER_ADMIN",false)){
                superAdminWrapper.setVisibility(View.VISIBLE);
            }else{
                superAdminWrapper.setVisibility(View.GONE);
            }



            defaultServeurUrlTextView.setText(ApiConfig.getBasicDefautServeurUrl());
            // Prefilled with the stored custom URL, or with the default URL when none was ever
            // saved.
            champEditTextAdresseServeur.append(Prefs.getString("SHARED_PREFERENCES_CUSTOM_SERVEUR_URL",ApiConfig.getBasicDefautServeurUrl()));


            // The box mirrors the stored flag, which is unticked when nothing was stored.
            if(Prefs.getBoolean("SHARED_PREFERENCES_IS_CUSTOM_SERVEUR_URL_ACTIVITED",false)){
                checkBoxChampCustomServeurUrlActif.setChecked(true);
            }else{
                checkBoxChampCustomServeurUrlActif.setChecked(false);
            }



            checkBoxChampCustomServeurUrlActif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CheckBox cb = (CheckBox) view;
                        // When onClick runs, isChecked already holds the new state after the tap.
                        if (cb.isChecked()) {
                            Prefs.putBoolean("SHARED_PREFERENCES_IS_CUSTOM_SERVEUR_URL_ACTIVITED",true);
                            // Whatever the field holds now becomes the custom URL. Edits made
                            // while the box stays ticked are not saved until it is unticked and
                            // ticked again.
                            Prefs.putString("SHARED_PREFERENCES_CUSTOM_SERVEUR_URL",champEditTextAdresseServeur.getText().toString());
                            Toast.makeText(ActiviteInformations.this, "Url customisée  : " + ApiConfig.getBasicServeurUrl() + " activée ", Toast.LENGTH_LONG).show();
                        } else {
                            // Unticking clears only the flag; the stored custom URL is kept and
                            // prefills the field next time.
                            Prefs.putBoolean("SHARED_PREFERENCES_IS_CUSTOM_SERVEUR_URL_ACTIVITED",false);
                            Toast.makeText(ActiviteInformations.this, "Url de base  : " + ApiConfig.getBasicServeurUrl() + " activée", Toast.LENGTH_LONG).show();
                        }
                        // Runs after the preferences are written, so ApiConfig can read the new
                        // flag and URL; the toast above is built before this call.
                        ApiConfig.updateServeursUrl();
                    }catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });



        } catch (Exception e) {

            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // A new helper is built on every start, from the activity and its support action bar.
            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());
        } catch (Exception e) {

            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releases the helper created in onStart.
            actionBar.onDestroy();

        } catch (Exception e) {

            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }
}
