/*
 * Builds a settings screen whose rows are bound to click listeners: some start other activities of
 * the app or open links taken from string resources, two show read-only HTML dialogs, one flips a
 * stored alert preference, and one asks for a gift code that unlocks cities. The view is wired
 * from onStart through initView, so each return to the foreground reapplies the listeners and
 * rereads the ACTIVER_ALERTE preference into the alert label. Most action bodies catch their
 * exceptions and hand them, with the application context, to ExceptionManager. The gift-code check
 * runs on a worker thread and pushes each UI change back through runOnUiThread.
 */
package com.brameLia.Coeur.Activites;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.github.johnpersano.supertoasts.SuperToast;
import com.github.johnpersano.supertoasts.util.Style;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.IapUtilities;
import com.brameLia.Coeur.Utilities.InterfacesIap;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

public class ParametresActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sits inside the try, so a failure there, in inflating the layout or in
        // the analytics call is reported through ExceptionManager instead of propagating. The
        // screen name sent for measurement is a fixed literal.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.parametres_activity);
            AnalyticsEvent.sendEventForScreenMeasurement("Paramètres");
        } catch (Exception crashException) {
            new ExceptionManager(crashException, MonumentTrackerApplication.context);
        }
    }

    /**
     * quand l'activité passe en OnStart
     */
    @Override
    public void onStart() {
        // super.onStart runs before the try so the lifecycle call is made even if the setup below
        // fails. Because onStart runs each time the screen comes back to the foreground, the
        // action bar helper and initView run again each time, replacing the earlier listeners with
        // new ones.
        super.onStart();
        try {
            // The helper is built for its effect on the support action bar; the instance is not
            // kept in a field here.
            new OtherCommonActionBarActivity(this,getSupportActionBar());
            initView();
        } catch (Exception crashException) {
            new ExceptionManager(crashException, MonumentTrackerApplication.context);
        }
    }

    /**
     * initialise les éléments de la vue
     */
    public void initView()
    {
        try {
            // The preference defaults to true, so with nothing stored the alerts count as on. The
            // label shows the action a tap would take rather than the current state: on gives the
            // deactivate text in red, off gives the activate text in green. The toggle listener
            // further down must keep this same mapping.
            if (Prefs.getBoolean("ACTIVER_ALERTE", true) == true)
            {
                ((TextView)findViewById(R.id.activeroudesactiveralertesparamsTextView)).setText(getResources().getString(R.string.desactiver_alert));
                ((TextView)findViewById(R.id.activeroudesactiveralertesparamsTextView)).setTextColor(getResources().getColor(R.color.rouge));
            }
            else
            {
                ((TextView)findViewById(R.id.activeroudesactiveralertesparamsTextView)).setText(getResources().getString(R.string.activer_alert));
                ((TextView)findViewById(R.id.activeroudesactiveralertesparamsTextView)).setTextColor(getResources().getColor(R.color.vert));
            }

            // Starts the tourist office activity on top of this one; this screen stays in the back
            // stack.
            findViewById(R.id.officedetourismeparamlayout).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try {
                    Intent officeDeTourismeActivity = new Intent(ParametresActivity.this, ActivityOfficeDeTourisme.class);
                    startActivity(officeDeTourismeActivity);
                } catch (Exception crashException) {
                    new ExceptionManager(crashException, MonumentTrackerApplication.context);
                }
            }
            });

            findViewById(R.id.lienVersGooglePlay).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try {
                    // ACTION_VIEW on a parsed URI lets the system pick the app that handles the
                    // link; if none can, startActivity throws and the error goes to
                    // ExceptionManager.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.lien_play_store)));
                    startActivity(browserIntent);
                } catch (Exception crashException) {
                    new ExceptionManager(crashException, MonumentTrackerApplication.context);
                }
            }
            });

            findViewById(R.id.suiveznoussurfacebookparamlayout).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try {
                    // The analytics event is sent before the link is opened, so the click is
                    // recorded even if the launch then fails.
                    AnalyticsEvent.sendEventForClickOnBoutonFacebook();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.facebook_monument_tracker)));
                    startActivity(browserIntent);
                } catch (Exception crashException) {
                    new ExceptionManager(crashException, MonumentTrackerApplication.context);
                }
            }
            });

            findViewById(R.id.suiveznoussurtwitterlayout).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try {
                    // Same pattern as the previous row, with its own analytics event and link
                    // resource.
                    AnalyticsEvent.sendEventForClickOnBoutonTwitter();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.twitter_monument_tracker)));
                    startActivity(browserIntent);
                } catch (Exception crashException) {
                    new ExceptionManager(crashException, MonumentTrackerApplication.context);
                }
            }
            });

            findViewById(R.id.lien_vers_autre_application_layout_params).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try {
                    // Opens a link to another application, without any analytics event.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.parametre_app_my_airport_lien)));
                    startActivity(browserIntent);
                } catch (Exception crashException) {
                    new ExceptionManager(crashException, MonumentTrackerApplication.context);
                }
            }
            });

            findViewById(R.id.status_layout_params).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ParametresActivity.this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.parametre_status));
                    // The message string is parsed as HTML, so markup in the resource is rendered.
                    // setCancelable(false) means the back key or a tap outside won't close the
                    // dialog; the neutral button is the only way out.
                    alertDialogBuilder.setMessage(Html.fromHtml(getResources().getString(R.string.description_parametre_status_adp)))
                            .setCancelable(false)
                            .setNeutralButton(getResources().getString(R.string.BoutonOkAlertDialogConnexionInternet), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } catch (Exception crashException) {
                    new ExceptionManager(crashException, MonumentTrackerApplication.context);
                }
            }
            });

            findViewById(R.id.cgu_layout_params).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ParametresActivity.this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.parametre_cgu));
                    // Same non-cancelable HTML dialog as the status row, filled with the terms
                    // text resource and the same OK label.
                    alertDialogBuilder.setMessage(Html.fromHtml(getResources().getString(R.string.parametre_cgu_texte)))
                            .setCancelable(false)
                            .setNeutralButton(getResources().getString(R.string.BoutonOkAlertDialogConnexionInternet), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } catch (Exception crashException) {
                    new ExceptionManager(crashException, MonumentTrackerApplication.context);
                }
            }
            });

            findViewById(R.id.contacteznousparamlayout).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try {
                    // This row's listener starts TutorielActivity.
                    Intent tutorielActivity = new Intent(ParametresActivity.this, TutorielActivity.class);
                    startActivity(tutorielActivity);
                } catch (Exception crashException) {
                    new ExceptionManager(crashException, MonumentTrackerApplication.context);
                }
            }
            });

            findViewById(R.id.informations_layout_params).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try {
                    // Starts the information activity on top of this screen.
                    Intent activiteInformations = new Intent(ParametresActivity.this, ActiviteInformations.class);
                    startActivity(activiteInformations);
                } catch (Exception crashException) {
                    new ExceptionManager(crashException, MonumentTrackerApplication.context);
                }
            }
            });

            findViewById(R.id.activeroudesactiveralertesparams).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                try {
                    // Reads the current value with the same default of true as initView, stores
                    // the opposite, then redraws the label with the text and colour initView uses
                    // for the new value. For example a stored true becomes false and the label
                    // turns to the green activate text.
                    if (Prefs.getBoolean("ACTIVER_ALERTE", true) == true)
                    {
                        Prefs.putBoolean("ACTIVER_ALERTE", false);
                        ((TextView)findViewById(R.id.activeroudesactiveralertesparamsTextView)).setText(getResources().getString(R.string.activer_alert));
                        ((TextView)findViewById(R.id.activeroudesactiveralertesparamsTextView)).setTextColor(getResources().getColor(R.color.vert));
                    }
                    else
                    {
                        Prefs.putBoolean("ACTIVER_ALERTE", true);
                        ((TextView)findViewById(R.id.activeroudesactiveralertesparamsTextView)).setText(getResources().getString(R.string.desactiver_alert));
                        ((TextView)findViewById(R.id.activeroudesactiveralertesparamsTextView)).setTextColor(getResources().getColor(R.color.rouge));
                    }

                    // Sent after either branch, so enabling and disabling are both recorded under
                    // the same event.
                    AnalyticsEvent.sendEventForClickOnBoutonDesactiverAlertes();
                } catch (Exception crashException) {
                    new ExceptionManager(crashException, MonumentTrackerApplication.context);
                }
            }
            });

            findViewById(R.id.cadeau_layout_params).setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                // Builds the gift-code dialog from an inflated layout that holds a single text
                // field.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ParametresActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent because the dialog, set through setView, hosts the
                // view rather than a parent group.
                final View dialogView = inflater.inflate(R.layout.layout_alert_dialog_with_text, null);
                dialogBuilder.setView(dialogView);
                final EditText edt = (EditText) dialogView.findViewById(R.id.edit1);
                // Plain single-line text input; the code is compared exactly as typed.
                edt.setInputType(InputType.TYPE_CLASS_TEXT);
                dialogBuilder.setTitle(getString(R.string.titre_code_cadeau_parametre));
                dialogBuilder.setMessage(getString(R.string.text_popup_code_cadeau));
                dialogBuilder.setPositiveButton(getString(R.string.creation_compte_creer_compte_de_suite), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // An empty field does nothing beyond closing the dialog: no spinner and no
                        // lookup. Text made only of spaces is not empty and is sent to the lookup
                        // as is.
                        if (!edt.getText().toString().equals("")) {
                            // The spinner dims the screen to half and can be cancelled by the
                            // user, which only hides it; the lookup thread keeps running.
                            final KProgressHUD hud = KProgressHUD.create(ParametresActivity.this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setLabel("Vérification du code")
                                    .setCancellable(true)
                                    .setAnimationSpeed(1)
                                    .setDimAmount(0.5f);
                            // Dialog button callbacks come on the UI thread, so runOnUiThread runs
                            // this show at once.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hud.show();
                                }
                            });

                            // The lookup runs on a new thread so the UI thread is not held while
                            // the code is checked. The field text is read again inside the thread,
                            // from the dialog's view captured above.
                            Thread threadBuyCode = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The callback receives an id and a type string: the id is
                                    // used as a country id for "country", as a city id for "city",
                                    // and is not used for "reset", "all" or any other type.
                                    IapUtilities.getBuyCodeCorrespondance(edt.getText().toString(), new InterfacesIap() {
                                        @Override
                                        public void onResult(int idCityForBuyCode, String buyType) {
                                            // The reset type calls resetOffline and shows no
                                            // toast; only the spinner dismissal below follows.
                                            if (buyType.equals("reset")) {
                                                IapUtilities.resetOffline();
                                            } else if (buyType.equals("country")) {
                                                // Each city of the country is bought one by one, and
                                                // the success toast is posted once after the whole
                                                // loop.
                                                ArrayList<Ville> lesVillesDuPays = Ville.getAllCitiesOfCountry(idCityForBuyCode);
                                                for (Ville uneVille : lesVillesDuPays) {
                                                    Ville.acheterVille(uneVille.getIdVille());
                                                }
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        SuperToast.create(ParametresActivity.this, getResources().getText(R.string.message_code_cadeau_valider), 3500, Style.getStyle(0, SuperToast.Animations.FLYIN)).show();
                                                    }
                                                });
                                            } else if (buyType.equals("city")) {
                                                // The city is looked up by the received id and then
                                                // bought through the id read back from that object.
                                                final Ville laVille = Ville.getVilleForid(idCityForBuyCode);
                                                Ville.acheterVille(laVille.getIdVille());
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        SuperToast.create(ParametresActivity.this, getResources().getText(R.string.message_code_cadeau_valider), 3500, Style.getStyle(0, SuperToast.Animations.FLYIN)).show();
                                                    }
                                                });
                                            } else if (buyType.equals("all")) {
                                                // Buys every city in the list returned by
                                                // getVillesList, then posts one success toast.
                                                for (Ville uneVille : Ville.getVillesList()) {
                                                    Ville.acheterVille(uneVille.getIdVille());
                                                }
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        SuperToast.create(ParametresActivity.this, getResources().getText(R.string.message_code_cadeau_valider), 3500, Style.getStyle(0, SuperToast.Animations.FLYIN)).show();
                                                    }
                                                });
                                            } else {
                                                // Any type other than the four handled above shows
                                                // the invalid-code toast.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        SuperToast.create(ParametresActivity.this, getResources().getText(R.string.message_code_cadeau_invalide), 3500, Style.getStyle(0, SuperToast.Animations.FLYIN)).show();
                                                    }
                                                });
                                            }

                                            // Posted after whichever branch ran, so the spinner
                                            // closes for reset, valid and invalid codes alike, and
                                            // the toast runnables posted above are queued before
                                            // it.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hud.dismiss();
                                                }
                                            });
                                        }
                                    });
                                }
                            });

                            // start returns at once, so the dialog closes while the thread and its
                            // callback carry on in the background.
                            threadBuyCode.start();
                        }
                    }
                });

                // The cancel button needs no body: an AlertDialog button closes the dialog by
                // itself after its listener runs.
                dialogBuilder.setNegativeButton(getString(R.string.alert_dialog_confirm_delete_friend_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                AlertDialog b = dialogBuilder.create();
                // Asks for the soft keyboard to open along with the dialog so the code can be
                // typed right away; it is set on the created dialog's window before show.
                b.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                b.show();
            }
            });
        } catch (Exception crashException) {
            new ExceptionManager(crashException, MonumentTrackerApplication.context);
        }
    }
}
