/*
 * Shows a registration form, checks it, copies the entries into the single locally stored user
 * record, and then asks the server to create the account. Saripaar annotations on the bound fields
 * drive the validator built in onStart, and the button's click starts it. On success,
 * launchRegisterApi shows a popup, then posts account events and closes the activity. The profile
 * picture goes from gallery pick (onActivityResult) to a square crop and returns as an
 * OnCropImageReceived event, which onEvent stores and displays. The event-bus subscription lasts
 * only from onStart to onStop.
 */
package com.brameLia.Coeur.Fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dd.processbutton.FlatButton;
import com.facebook.CallbackManager;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.LoginApiManager;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.OnCropImageReceived;
import com.brameLia.Coeur.EventBusMessage.onAccountCreated;
import com.brameLia.Coeur.EventBusMessage.onObjectifMissionDone;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Popup.Popup;
import com.brameLia.Coeur.Popup.PopupCompteCree;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Every bound field must be public, because RegisterFragment$$ViewBinder assigns it directly from
 * outside the class.
 */
public class RegisterFragment extends LoadingFragment {
    /**
     * The validator reads these annotations: email must be non-empty and well formed, while nom,
     * prenom, profile_image and the birth date carry no rules and may stay blank.
     */
    @Email
    @NotEmpty
    @Bind(R.id.emailEditText)
    public MaterialEditText emailEditText;

    @Bind(R.id.nomEditText)
    public MaterialEditText nomEditText;

    @Bind(R.id.prenomEditText)
    public MaterialEditText prenomEditText;

    @NotEmpty
    @Bind(R.id.pseudoEditText)
    public MaterialEditText pseudoEditText;

    @NotEmpty
    @Bind(R.id.passwordEditText)
    public MaterialEditText passwordEditText;

    @NotEmpty
    @Bind(R.id.passwordConfirmEditText)
    public MaterialEditText passwordConfirmEditText;

    @Bind(R.id.profile_image)
    public CircleImageView profile_image;

    @Bind(R.id.wrapper_bouton_commencer_tout_de_suite)
    public FlatButton boutonValiderFormulaire;

    @Bind(R.id.dateDeNaissanceEditText)
    public MaterialEditText dateDeNaissanceEditText;

    private DatePickerDialog datePickerDialog;
    /**
     * Display format dd/MM/yyyy, written by the date picker and later split on "/" in
     * onValidationSucceeded.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Storage format yyyy-MM-dd that the birth date is converted to before it is saved on the
     * user; Locale.US keeps the digits ASCII.
     */
    private SimpleDateFormat dateToSendFormatter;

    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    private static final int RESULT_SELECT_IMAGE = 100;
    private static final int RC_SIGN_IN = 215;
    private CallbackManager callbackManager;

    /**
     * Rebuilt on every onStart, so its listener always captures the current bound views.
     */
    private Validator validator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The screen is reported to analytics under the name "Login" although this is the
        // registration form.
        AnalyticsEvent.sendEventForScreenMeasurement("Login");
        try {
            // The layout is stored in the inherited rootView field, which onEvent later uses to
            // find profile_image again; if inflating or binding throws, the error is only logged
            // and rootView keeps its earlier value.
            rootView = inflater.inflate(R.layout.fragment_register_in_activity_login_register,
                    container, false);
            ButterKnife.bind(this, rootView);
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }

        // Both formatters are created outside the try, so they exist even when inflation fails.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateToSendFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The isRegistered check keeps a repeated onStart from registering twice; onStop
            // mirrors it with unregister.
            if (!MonumentTrackerApplication.eventBus.isRegistered(RegisterFragment.this)) {
                MonumentTrackerApplication.eventBus.register(RegisterFragment.this);
            }
            // Validator(this) scans this fragment's annotated fields; it needs the views bound in
            // onCreateView, so it must be created after them.
            validator = new Validator(this);

            validator.setValidationListener(new Validator.ValidationListener() {
                @Override
                public void onValidationSucceeded() {
                    // Realm instance for the user-account database; it is closed on the success
                    // path and in the catch when a transaction is open.
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
                    try {
                        //On récupère notre utilisateur et on complète notre utilisateur local en lui mettant les données
                        Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
                        // Spaces are stripped from every field, including the password, so "a b"
                        // is stored as "ab".
                        String emailUtilisateur = emailEditText.getText().toString().replaceAll(" ", "");
                        String nomUtilisateur = nomEditText.getText().toString().replaceAll(" ", "");
                        String prenomUtilisateur = prenomEditText.getText().toString().replaceAll(" ", "");
                        String pseudoUtilisateur = pseudoEditText.getText().toString().replaceAll(" ", "");
                        String passwordUtilisateur = passwordEditText.getText().toString().replaceAll(" ", "");
                        String passwordConfirmedUtilisateur = passwordConfirmEditText.getText().toString().replaceAll(" ", "");
                        String dateDeNaissanceUtilisateur = dateDeNaissanceEditText.getText().toString().replaceAll(" ", "");

                        // A mismatch is reported only when the confirmation is non-empty; in that
                        // case nothing is written and the API is not called.
                        if (!passwordConfirmedUtilisateur.equals("")
                                && !passwordUtilisateur.equals(passwordConfirmedUtilisateur)) {
                            // The Handler binds to the looper of the current thread, so validation
                            // is assumed to run on the main thread here.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Toast.makeText(MonumentTrackerApplication.context, R.string.creation_compte_erreur_confirmed_password, Toast.LENGTH_LONG).show();

                                    } catch (Exception exception) {
                                        new ExceptionManager(exception, MonumentTrackerApplication.context);
                                    }
                                }
                            });
                        }
                        else{
                            // Only non-empty entries overwrite the stored user, so a blank nom or
                            // prenom keeps whatever value the record already had.
                            realm.beginTransaction();
                            if (!emailUtilisateur.equals("")) utilisateur.setEmail(emailUtilisateur);
                            if (!nomUtilisateur.equals("")) utilisateur.setNom(nomUtilisateur);
                            if (!prenomUtilisateur.equals("")) utilisateur.setPrenom(prenomUtilisateur);
                            if (!pseudoUtilisateur.equals("")) utilisateur.setPseudo(pseudoUtilisateur);
                            if (!passwordUtilisateur.equals("")) utilisateur.setMotDePasse(passwordUtilisateur);

                            if (!dateDeNaissanceUtilisateur.equals("")) {
                                Calendar cal = Calendar.getInstance();
                                // Worked example: "14/07/1990" splits into [14, 07, 1990], and the
                                // month becomes 7-1=6 because Calendar months start at 0, so the
                                // value stored is "1990-07-14". Any text without three "/" parts
                                // throws, and the catch cancels the open transaction.
                                cal.set(Calendar.YEAR, Integer.parseInt(dateDeNaissanceUtilisateur.split("/")[2]));
                                cal.set(Calendar.MONTH, Integer.parseInt(dateDeNaissanceUtilisateur.split("/")[1])-1);
                                cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateDeNaissanceUtilisateur.split("/")[0]));

                                utilisateur.setDateDeNaissance(dateToSendFormatter.format(cal.getTime()));
                            }
                            // The transaction is committed and the realm closed before
                            // launchRegisterApi runs, so the user record is already updated when
                            // the register call starts.
                            realm.commitTransaction();

                            DebugUtilities.displayInConsole("DATE DE NAISSANCE " + utilisateur.getDateDeNaissance());
                            realm.close();
                            launchRegisterApi();
                        }
                    } catch (Exception exception) {
                        // The transaction is cancelled only if one is open, so a failure before
                        // beginTransaction skips both cancel and close.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                            realm.close();
                        }
                        new ExceptionManager(exception, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onValidationFailed(List<ValidationError> errors) {
                    // Errors are shown only on EditText views; an error on any other view type is
                    // dropped without a message.
                    for (ValidationError error : errors) {
                        View view = error.getView();
                        String message = error.getCollatedErrorMessage(getActivity());

                        // Display error messages ;)
                        if (view instanceof EditText) {
                            ((EditText) view).setError(message);
                        }
                    }
                }
            });

            // Clicking runs validation, which calls onValidationSucceeded or onValidationFailed
            // above.
            boutonValiderFormulaire.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        validator.validate();
                    } catch (Exception exception) {
                        new ExceptionManager(exception, MonumentTrackerApplication.context);
                    }
                }
            });

            profile_image.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // Opens the gallery picker; the result comes back to onActivityResult
                        // under RESULT_SELECT_IMAGE.
                        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, RESULT_SELECT_IMAGE);
                    } catch (Exception exception) {
                        new ExceptionManager(exception, MonumentTrackerApplication.context);
                    }
                }
            });

            dateDeNaissanceEditText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        Calendar now = Calendar.getInstance();
                        // The dialog opens on 1980 with today's month and day; picking 1980, month
                        // index 0, day 5 writes "05/01/1980", the form the submit step splits on
                        // "/".
                        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                Calendar newDate = Calendar.getInstance();
                                newDate.set(year, monthOfYear, dayOfMonth);
                                dateDeNaissanceEditText.setText(dateFormatter.format(newDate.getTime()));
                            }
                        }, 1980, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.show();
                    } catch (Exception exception) {
                        new ExceptionManager(exception, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here means crop events posted while the fragment is stopped are not
        // delivered to onEvent.
        super.onStop();
        try {
            if (MonumentTrackerApplication.eventBus.isRegistered(RegisterFragment.this)) {
                MonumentTrackerApplication.eventBus.unregister(RegisterFragment.this);
            }
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Runs RegisterFragment$$ViewBinder.unbind, nulling every bound field, so the
            // listeners set in onStart must not fire after this point.
            ButterKnife.unbind(this);
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }

    /**
     * The callbacks may arrive on a thread other than the main one, so each branch posts its UI
     * work to the main looper before touching views or showing a Toast.
     */
    public void launchRegisterApi() {
        try {
            LoginApiManager.registerUserFor(new GlobalApi.onElementDownloaded() {
                @Override
                public void onElementDownloaded() {
                    try {
                        // Success path: log an analytics event, then show the account-created
                        // popup; nothing further happens until its continue button is pressed.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    AnalyticsEvent.sendEvent("Compte", "Création compte", "Formulaire");
                                    // On affiche un popup de création de compte
                                    new PopupCompteCree(getActivity(), new Popup.onPopupBoutonContinuerClick() {
                                        @Override
                                        public void onButtonClick() {
                                            try {
                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            // onAccountCreated is posted before the mission
                                                            // progress event, and only then is the host activity
                                                            // finished, so subscribers receive both events while
                                                            // this activity still exists.
                                                            MonumentTrackerApplication.eventBus.post(new onAccountCreated());

                                                            //on appelle sur l'event Bus pour avancer dans les missions
                                                            MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_CREATION_PROFIL, 1));

                                                            getActivity().finish();
                                                        } catch (Exception exception) {
                                                            new ExceptionManager(exception, MonumentTrackerApplication.context);
                                                        }
                                                    }
                                                });
                                            } catch (Exception exception) {
                                                new ExceptionManager(exception, MonumentTrackerApplication.context);
                                            }
                                        }
                                    }).display();
                                } catch (Exception exception) {
                                    new ExceptionManager(exception, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    } catch (Exception exception) {
                        new ExceptionManager(exception, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onError(int codeErreur) {
                    try {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Toast.makeText(MonumentTrackerApplication.context, R.string.creation_compte_erreur, Toast.LENGTH_LONG).show();

                                } catch (Exception exception) {
                                    new ExceptionManager(exception, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    } catch (Exception exception) {
                        new ExceptionManager(exception, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugUtilities.displayInConsole("REQUEST CODE : " + requestCode);

        // Only the gallery-pick code is handled; the crop started below reports back to the
        // activity, not to this method.
        switch (requestCode) {
            case RESULT_SELECT_IMAGE:
                try {
                    // Cancelled picks and results with no URI are skipped without any message.
                    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                        try {
                            Uri selectedImage = data.getData();
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};

                            //On récupère le chemin total du fichier
                            Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                            cursor.moveToFirst();

                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            String picturePath = cursor.getString(columnIndex);
                            cursor.close();

                            // start cropping activity for pre-acquired image saved on the device
                            CropImage.activity(Uri.fromFile(new File(picturePath)))
                                    .setAspectRatio(1, 1)
                                    .setFixAspectRatio(true)
                                    .setMinCropResultSize(150, 150)
                                    .setMaxCropResultSize(800,800)
                                    .setGuidelines(CropImageView.Guidelines.ON)
                                    .start(getActivity());

                        } catch (Exception exception) {
                            new ExceptionManager(exception, MonumentTrackerApplication.context);
                        }
                    }
                } catch (Exception exception) {
                    new ExceptionManager(exception, MonumentTrackerApplication.context);
                }

        }
    }

    /**
     * A l'event onCropImageReceived envoyé par l'eventBus
     * on range l'image dans le dossier des avatars et on l'affiche comme image de profil
     *
     * @param event l'image recadrée
     */
    public void onEvent(final OnCropImageReceived event) {
        try {
            // The transaction opens before the file is moved and commits after the user's path is
            // set, so the move and the path update happen inside one open transaction.
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
            realm.beginTransaction();
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();

            // The result of renameTo is not checked; the existence test below decides whether the
            // user's avatar path is updated.
            if (event.image.exists()) {
                event.image.renameTo(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getLocalUserAvatarDirectory() + event.image.getName()));
            }

            // If the target file already exists in the avatar directory, its absolute path is
            // stored even when this move did not happen.
            if (new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getLocalUserAvatarDirectory() + event.image.getName()).exists()) {
                utilisateur.setLogoNomFichierLocal(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getLocalUserAvatarDirectory() + event.image.getName()).getAbsolutePath());
            }

            realm.commitTransaction();
            realm.close();

            // Glide and the view lookup run on the main looper, since the event may be delivered
            // on another thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Glide
                                .with(getActivity())
                                .load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getLocalUserAvatarDirectory() + event.image.getName()))
                                .into(((ImageView) rootView.findViewById(R.id.profile_image)));
                    } catch (Exception exception) {
                        new ExceptionManager(exception, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }
}
