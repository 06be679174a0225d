/*
 * Shows a registration form for one photo contest, checks it, and on success registers the person
 * and opens the contest gallery. onCreate reads the contest id from the launching intent, loads
 * the contest, binds the views through ButterKnife and wires click listeners for the country
 * picker, date picker, rules link and submit button. Submitting runs the Saripaar Validator; when
 * it passes, extra checks on the birth date and the rules checkbox lead to tryToRegister, which
 * chains two PhotoContestApiManager calls and posts each outcome to the main thread. The listeners
 * share state through fields: idPays, dateAnniversaireAEnvoyer, idUser and progressDialog are
 * written by one callback and read by a later one.
 */
package com.brameLia.Coeur.Activites;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dd.processbutton.FlatButton;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.brameLia.Coeur.API.PhotoContestApiManager;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.CountryPicker.CountryPicker;
import com.brameLia.Coeur.CountryPicker.CountryPickerListener;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.PhotoContest;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.AlertDialogUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.brameLia.Coeur.textviewfonts.EditTextRegular;
import com.brameLia.Coeur.textviewfonts.TextViewRegular;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Cette activité affiche le formulaire pour s'inscrire de manière personnelle au photocontest
 */
public class PhotoContestFormulaireInscriptionActivite extends AppCompatActivity{

    /* Action Bar */
    private OtherCommonActionBarActivity actionBar;

    /** Le photocontest */
    private PhotoContest photoContest = null;

    /** Bouton de validation */
    @Bind(R.id.wrapper_bouton_commencer_tout_de_suite)
    public FlatButton validationButton;

    /** Entre le nom de famille */
    @NotEmpty
    @Bind(R.id.champNomCreationCompte)
    public EditTextRegular champNom;

    /** Date de naissance de l'utilisateur */
    @NotEmpty @Bind(R.id.champDateDeNaissanceCreationCompte)
    public TextViewRegular champDateDeNaissance;

    /** Nationalité de l'utilisateur */
    @NotEmpty @Bind(R.id.champMaNationaliteCreationCompte) public TextView champNationalite;

    /* Entre l'adresse mail */
    @Email @NotEmpty @Bind(R.id.champEmailCreationCompte) public EditTextRegular champEmail;

    /* Entre le prenom */
    @NotEmpty
    @Bind(R.id.champPrenomCreationCompte)
    public EditTextRegular champPrenom;

    /* Entre le pseudo */
    @NotEmpty
    @Bind(R.id.champPseudoCreationCompte)
    public EditTextRegular champPseudo;

    /** Bouton pour selectionner la date de naissance */
    @Bind(R.id.buttonSelectionDateDeNaissanceCreationCompte)
    public Button buttonSelectionDateDeNaissanceCreationCompte;

    /** Case à cocher d'acceptation du règlement */
    @Bind(R.id.case_confidentialite_a_cocher) public CheckBox caseConfidentialiteCaseACocher;

    /** Lien sur le reglement du jeu concours photo */
    @Bind(R.id.reglementJeuConcoursPhotoLink) public TextView reglementJeuConcoursPhotoLink;

    /** Picker de selection de pays */
    private CountryPicker picker = null;

    /** Permet de selectionner le pays */
    @Bind(R.id.selectionLand) public Button selectionLandButton;

    /** Date Picker Dialog */
    private DatePickerDialog datePickerDialog;

    /** Formatage des dates pour l'affichage*/
    private SimpleDateFormat dateFormatter;

    /** Formatage des dates pour l'envoi au serveur */
    private SimpleDateFormat dateToSendFormatter;

    /** Le validator */
    public Validator validator;

    /** L'id du photo contest */
    private int idPhotoContest = 0;

    /** L'id du pays */
    private Integer idPays = 0;

    /** Le progress dialog */
    private ProgressDialog progressDialog;

    /** Date de naissance envoyée au format yyyy-MM-dd au lieu de dd/MM/yyyy */
    private String dateAnniversaireAEnvoyer = "";

    /** Id du utilisateur */
    private Integer idUser;

    /**
     * Sets everything up in a fixed order: the layout must be set before ButterKnife.bind and
     * findViewById can find views, and listeners are attached only after bind has filled the view
     * fields. The whole body sits in one try. An exception, for example a missing or non-Integer
     * ID_PHOTO_CONTEST extra, stops the remaining setup and goes to ExceptionManager while the
     * activity stays open.
     */
    @Override
    public void onCreate (Bundle bundleParams) {
        super.onCreate(bundleParams);
        try {
            /* Initialisation de l'activité */
            setContentView(R.layout.activity_formulaire_inscription_photo_contest);
            /* On recupere le photo contest */
            idPhotoContest = (Integer) getIntent().getExtras().get("ID_PHOTO_CONTEST");
            // The contest loaded here is kept in photoContest and read again on submit and when
            // the rules link is clicked. Its conditions therefore decide both whether the checkbox
            // wrapper is visible and whether the checkbox is required.
            photoContest = PhotoContest.getConcoursPhotoFor(idPhotoContest);
            /* Si la condition n'est pas là, on cache le champ des conditions */
            if (photoContest.getConditionConcours() == null || photoContest.getConditionConcours().equals(null)
                    || photoContest.getConditionConcours().equals("")) {
                // Conditions count as absent when null or empty. The same test in
                // onValidationSucceeded then skips the checkbox requirement, so the hidden
                // checkbox cannot block registration.
                findViewById(R.id.wrapperClauseDeConfidentialite).setVisibility(View.GONE);
            }
            /* L'action bar */
            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());
            /* Initialisation de la bibliothèque ButterKnife */
            ButterKnife.bind(this);
            // Display format: a birth date of 5 March 1990 shows as 05/03/1990.
            dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            // Server format for the same date is 1990-03-05. Locale.US keeps plain ASCII digits
            // whatever the device locale.
            dateToSendFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            /* On souligne le texte */
            reglementJeuConcoursPhotoLink.setPaintFlags(reglementJeuConcoursPhotoLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            /* Initialisation du validator */
            validator = new Validator(this);
            /* Ecouteur de validation */
            validator.setValidationListener(new Validator.ValidationListener() {
                // Runs only after every annotated field has passed. The birth date label is then
                // also compared with the R.string.name_button_validation_formulaire text and
                // treated as unset when equal. Otherwise the rules checkbox is required only when
                // the contest has non-empty conditions, and tryToRegister is called only once
                // these checks pass.
                @Override
                public void onValidationSucceeded() {
                    try {
                        /* Si la date de naissance n'est pas la, on affiche un message d'erreur */
                        if (champDateDeNaissance.getText().toString().equals(getResources().getString(R.string.name_button_validation_formulaire))) {
                            /* Vous devez entrer une date de naissance */
                            Toast.makeText(PhotoContestFormulaireInscriptionActivite.this, getResources().getString(R.string.message_erreur_date_de_naissance_vide), Toast.LENGTH_LONG).show();
                        } else {
                            /* Si les conditions du photo contest sont la, on vérifie que la case soit cochée */
                            if (photoContest.getConditionConcours() != null && !photoContest.getConditionConcours().equals(null) && !photoContest.getConditionConcours().equals("")) {
                                /* Si la case n'est pas cochée on envoie un message d'erreur */
                                if (!caseConfidentialiteCaseACocher.isChecked()) {
                                    // With the rules box unchecked, the form stays open and
                                    // nothing is sent.
                                    Toast.makeText(PhotoContestFormulaireInscriptionActivite.this, getResources().getString(R.string.message_erreur_case_a_cocher_reglement_vide), Toast.LENGTH_LONG).show();
                                }
                                /* Sinon on continue et on essaie de s'inscrire au photo contest */
                                else {
                                    tryToRegister();
                                }
                            } else {
                                /* On essaie directement de s'inscrire au photo contest */
                                tryToRegister();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in these checks is handed to ExceptionManager, so a
                        // failure leaves the form on screen without a registration attempt.
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                // Receives one ValidationError per failing view. A view can break several rules,
                // and getCollatedErrorMessage joins them into a single message.
                @Override
                public void onValidationFailed(List<ValidationError> errors) {
                    try {
                        for (ValidationError error : errors) {
                            View view = error.getView();
                            String message = error.getCollatedErrorMessage(PhotoContestFormulaireInscriptionActivite.this);
                            // EditText fields show the message inline through setError. Any view
                            // that is not an EditText gets a long toast instead, so several such
                            // failing views show several toasts in turn.
                            if (view instanceof EditText)
                                ((EditText) view).setError(message);
                            else
                                Toast.makeText(PhotoContestFormulaireInscriptionActivite.this, message, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            /* Evenement lorsque l'on clique sur le bouton de selection du land */
            selectionLandButton.setOnClickListener(new View.OnClickListener() {
                // A fresh CountryPicker is created on each click and replaces the one held in
                // picker. The listener below therefore dismisses the most recently created picker.
                @Override
                public void onClick(View v) {
                    try {
                        /* On affiche un ecran de selection des pays */
                        DebugUtilities.displayInConsole("TOTO16");
                        DebugUtilities.displayInConsole("TOTO17");
                        picker = CountryPicker.newInstance(getResources().getString(R.string.titre_popup_selection_pays));
                        /* Lorsque le pays a été selectionné, on sauvegarde son id */
                        picker.setListener(new CountryPickerListener() {
                            // Stores the chosen country's id in idPays, which tryToRegister sends;
                            // until a country is picked, idPays stays 0. Only the name is shown,
                            // and code and dialCode are not used.
                            @Override
                            public void onSelectCountry(Integer id, String name, String code, String dialCode) {
                                try {
                                    /* On recoit l'id du pays */
                                    idPays = id;
                                    /* On met à jour la nationalite */
                                    champNationalite.setText(name);
                                    /* On ferme le dialog box */
                                    picker.dismiss();
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });
                        DebugUtilities.displayInConsole("TOTO18");
                        // The tag identifies the picker fragment within the support fragment
                        // manager.
                        picker.show(getSupportFragmentManager(), "COUNTRY_CODE_PICKER");
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            /* Evenement lorsque l'on clique sur le bouton de validation formulaire */
            validationButton.setOnClickListener(new View.OnClickListener() {
                // The submit button only starts validation; the outcome arrives in the
                // ValidationListener set above.
                @Override
                public void onClick(View v) {
                    try {
                        /* Validate les champs */
                        validator.validate();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            /* Evenement pour afficher un date picker */
            buttonSelectionDateDeNaissanceCreationCompte.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only today's month and day are taken from this calendar; the year the
                        // dialog first shows is fixed at 1980.
                        Calendar newCalendar = Calendar.getInstance();
                        // A new dialog is built on each click and kept in datePickerDialog.
                        datePickerDialog = new DatePickerDialog(PhotoContestFormulaireInscriptionActivite.this, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                Calendar newDate = Calendar.getInstance();
                                // monthOfYear is zero-based like Calendar's own month field, so it
                                // is passed through unchanged: picking 5 March 1990 gives year
                                // 1990, month 2, day 5. The time of day stays the current time,
                                // which neither format prints.
                                newDate.set(year, monthOfYear, dayOfMonth);
                                // The label shows 05/03/1990 while dateAnniversaireAEnvoyer holds
                                // 1990-03-05. Both are written together so the shown and sent
                                // dates match; before any pick, dateAnniversaireAEnvoyer keeps its
                                // initial value.
                                champDateDeNaissance.setText(dateFormatter.format(newDate.getTime()));
                                dateAnniversaireAEnvoyer = dateToSendFormatter.format(newDate.getTime());
                            }
                        }, 1980, newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.show();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            /* Evenement afficher la page des reglements */
            reglementJeuConcoursPhotoLink.setOnClickListener(new View.OnClickListener() {
                // Shows the contest conditions, parsed as HTML, in a dialog. setCancelable(false)
                // blocks back-press and outside taps, so only its single neutral button closes it.
                @Override
                public void onClick(View v) {
                    try {
                        /* Recupere le texte du photo contest et l'affiche dans un dialog box */
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PhotoContestFormulaireInscriptionActivite.this);
                        alertDialogBuilder.setTitle(getResources().getString(R.string.titre_reglement_concours_photo_popup));
                        alertDialogBuilder.setMessage(Html.fromHtml(photoContest.getConditionConcours()))
                                .setCancelable(false)
                                .setNeutralButton(getResources().getString(R.string.BoutonOkAlertDialogConnexionInternet), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        }
                                );
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

        } catch (final Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }


    }

    /* Methode appelee lors de la destruction de la page courante */
    @Override
    public void onDestroy()
    {
        // Releases the action bar helper and then clears the bound view fields. super.onDestroy is
        // outside the try, so it still runs if either call throws, for example when onCreate
        // failed before actionBar was created.
        try {
            actionBar.onDestroy();
            // Nulls the eleven view fields through the binder's unbind, so code running after this
            // point must not read them.
            ButterKnife.unbind(this);
        } catch (final Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        super.onDestroy();
    }

    /** Alert dialog for error */
    public void showErrorDialogForIdUserMissing() {
        // Posts to the main looper so the dialog is built on the main thread whatever thread calls
        // this. Its single button closes the activity with finish, ending the registration.
        try {
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        AlertDialogUtilities.displayAlertDialogWithCallbackBouton(
                                getString(R.string.titre_photo_contest_alert_dialog_erreur_id_user),
                                getString(R.string.description_photo_contest_alert_dialog_erreur_id_user),
                                getString(R.string.ok_photo_contest_alert_dialog_erreur_id_user),
                                PhotoContestFormulaireInscriptionActivite.this, new AlertDialogUtilities.AlertDialogOneButtonInterface() {
                                    @Override
                                    public void onButtonClick() {
                                        try {
                                            finish();
                                        } catch (Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }
                                });
                    } catch (final Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (final Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /** Alert dialog for error */
    public void showErrorDialogForAlreadyParticipate() {
        // Same pattern as showErrorDialogForIdUserMissing, with the already-participated texts. It
        // is reached from the onError of the photo count request.
        try {
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        AlertDialogUtilities.displayAlertDialogWithCallbackBouton(
                                getString(R.string.titre_photo_contest_alert_dialog_erreur_already_participate),
                                getString(R.string.description_photo_contest_alert_dialog_erreur_already_participate),
                                getString(R.string.ok_photo_contest_alert_dialog_erreur),
                                PhotoContestFormulaireInscriptionActivite.this, new AlertDialogUtilities.AlertDialogOneButtonInterface() {
                                    @Override
                                    public void onButtonClick() {
                                        try {
                                            finish();
                                        } catch (Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }
                                });
                    } catch (final Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (final Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Tente de s'inscrire au photocontest (si l'utilisateur a déjà participé, on lui renvoie une erreur)
     */
    public void tryToRegister() {
        // Chains two server requests. First getIdUserForCurrentPhotoContestFor turns the form
        // values and idPays into a user id; then getNbPhotosSentForCurrentPhotoContestFor is
        // called with that id and idPhotoContest. Each ending posts back to the main looper,
        // dismisses progressDialog, and either opens the gallery or shows an error dialog.
        try {
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The true argument makes the progress indeterminate. The dialog stays up
                    // until one of the three callbacks below that dismiss it runs.
                    try {
                        /* On affiche le loader dialog */
                        progressDialog = ProgressDialog.show(
                                PhotoContestFormulaireInscriptionActivite.this,
                                PhotoContestFormulaireInscriptionActivite.this.getString(R.string.titre_photo_contest_alert_dialog_progress_view),
                                PhotoContestFormulaireInscriptionActivite.this.getString(R.string.description_photo_contest_alert_dialog_progress_view),
                                true);
                        /* On récupère l'ID User pour le photocontest selectionne */
                        PhotoContestApiManager.getIdUserForCurrentPhotoContestFor(champPseudo.getText().toString(), champPrenom.getText().toString(),
                                champNom.getText().toString(),
                                champEmail.getText().toString(),
                                dateAnniversaireAEnvoyer,
                                idPays,
                                new PhotoContestApiManager.PhotoContestGetIdUser() {
                                    // Stores the returned id in idUser, which the later gallery
                                    // launch reads, then asks how many photos this user has sent
                                    // to this contest.
                                    @Override
                                    public void onSuccess(Integer idUserArg) {
                                        try {
                                            /* On récupère l'ID du utilisateur */
                                            idUser = idUserArg;
                                            DebugUtilities.displayInConsole("ID USERRRRRRRRRRRRRR    / "+idUserArg);
                                            DebugUtilities.displayInConsole("ID PHOTO    / "+idPhotoContest);
                                            /* On regarde si l'utilisateur a déjà participé au photocontest */
                                            /* Si oui, on affiche un message d'erreur */
                                            PhotoContestApiManager.getNbPhotosSentForCurrentPhotoContestFor(
                                                    idUserArg, idPhotoContest,
                                                    new PhotoContestApiManager.PhotoContestGetNbPhotosEnvoye() {
                                                        // Any success opens the gallery and finishes this
                                                        // form, so back navigation does not return to it.
                                                        // The count argument is not read here; only onError
                                                        // leads to the already-participated dialog.
                                                        @Override
                                                        public void onSuccess(Integer nbPhotosEnvoyesForCurrentPhotoContest) {
                                                            /* Si non on le redirige sur l'activite pour envoyer une photo en lui donnant
                                                             * l'ID du user et l'ID du photocontest
                                                             */
                                                            try {
                                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        try {
                                                                            // The progress dialog is dismissed before the
                                                                            // activity finishes so its window is not left
                                                                            // attached to a finished activity.
                                                                            progressDialog.dismiss();
                                                                            // Receives the contest id and the idUser stored by
                                                                            // the outer success callback.
                                                                            ActivitiesLauncher.launchPhotoContestGallerieActivity(
                                                                                    PhotoContestFormulaireInscriptionActivite.this,
                                                                                    idPhotoContest,
                                                                                    idUser
                                                                            );
                                                                            finish();
                                                                        } catch (final Exception e) {
                                                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                        }
                                                                    }
                                                                });
                                                            } catch (final Exception e) {
                                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                                            }
                                                        }

                                                        // A failed photo count request is shown as an
                                                        // earlier participation. The progress dialog is
                                                        // closed, and the already-participated dialog, whose
                                                        // button finishes the activity, is shown.
                                                        @Override
                                                        public void onError() {
                                                            try {
                                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        try {
                                                                            progressDialog.dismiss();
                                                                            // showErrorDialogForAlreadyParticipate posts again
                                                                            // to the main looper, so its dialog appears after
                                                                            // this Runnable returns.
                                                                            showErrorDialogForAlreadyParticipate();
                                                                        } catch (final Exception e) {
                                                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                        }
                                                                    }
                                                                });
                                                            } catch (final Exception e) {
                                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                                            }
                                                        }
                                                    });
                                        } catch (Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }

                                    // Failure to obtain a user id stops the chain before the photo
                                    // count request. The id-missing dialog is shown, and closing
                                    // it finishes the activity.
                                    @Override
                                    public void onError() {
                                        try {
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        progressDialog.dismiss();
                                                        showErrorDialogForIdUserMissing();
                                                    } catch (final Exception e) {
                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                    }
                                                }
                                            });
                                        } catch (final Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (final Exception e) {
            // This outer try covers only creating the Handler and posting; errors inside the
            // Runnable are caught by its own try.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

}
