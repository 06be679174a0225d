/*
 * Login screen with two ways into an account, Facebook and an email/password form, built on
 * LoadingFragment's rootView. onCreateView inflates and binds the views, and onStart wires
 * everything, including the CallbackManager that onActivityResult later feeds. On a Facebook
 * success, a worker thread checks both permissions and asks the Graph API for the profile. The
 * profile is written into the stored Utilisateur with Realm, and the user is registered with the
 * server. Wish-list and check-in downloads then start and PopupCompteCree is shown. The form route
 * stores the stripped credentials, logs in, starts the same downloads plus a user-information
 * fetch, and shows the same popup, whose continue button posts onAccountCreated and
 * onObjectifMissionDone and finishes the activity.
 */
package com.brameLia.Coeur.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dd.processbutton.FlatButton;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.brameLia.Coeur.API.Classes.CheckInApi;
import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Classes.UtilisateurApi;
import com.brameLia.Coeur.API.Classes.WishListApi;
import com.brameLia.Coeur.API.LoginApiManager;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.onAccountCreated;
import com.brameLia.Coeur.EventBusMessage.onObjectifMissionDone;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Popup.Popup;
import com.brameLia.Coeur.Popup.PopupCompteCree;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.DensityUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class LoginFragment extends LoadingFragment {

    /**
     * Styled button the user sees; its click only forwards to login_button_facebook, so both
     * buttons share one Facebook callback.
     */
    @Bind(R.id.btn_facebook)
    public FancyButton facebookButton;

    /**
     * Facebook SDK button that runs the login flow; onStart sets its permissions, its fragment and
     * its callback.
     */
    @Bind(R.id.login_button)
    public LoginButton login_button_facebook;

    /**
     * Saripaar rules read by the Validator built in onStart: the field must not be empty and must
     * be shaped like an email address.
     */
    @Email
    @NotEmpty
    @Bind(R.id.emailEditText)
    public MaterialEditText emailEditText;

    /**
     * Only emptiness is checked for the password.
     */
    @NotEmpty
    @Bind(R.id.passwordEditText)
    public MaterialEditText passwordEditText;

    @Bind(R.id.wrapper_bouton_commencer_tout_de_suite)
    public FlatButton boutonValiderFormulaire;

    /**
     * Built in onStart on this fragment so it finds the annotated fields; the submit button's
     * click calls validate().
     */
    private Validator validator;
    /**
     * Created in onStart and fed in onActivityResult; a result that arrives before onStart has run
     * would find it null.
     */
    private CallbackManager callbackManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Records a screen view named Login each time the view is created.
        AnalyticsEvent.sendEventForScreenMeasurement("Login");
        // Initialises the Facebook SDK before inflation, since the layout holds a LoginButton.
        FacebookSdk.sdkInitialize(MonumentTrackerApplication.context);
        try {
            // Stored in the inherited rootView so the LoadingFragment progress methods can find
            // the progressActivity view; if inflation throws, the error is logged and rootView is
            // returned unchanged, possibly null.
            rootView = inflater.inflate(R.layout.fragment_login_in_activity_login_register, container, false);
            // Fills the @Bind fields through LoginFragment$$ViewBinder; this must run before
            // onStart touches those fields.
            ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            ScreenUtilities screenUtilities = new ScreenUtilities(getActivity());
            // The right icon padding is the screen width converted to dp, minus 120, halved. For a
            // width that converts to 411.4 dp, the cast gives 411, and (411 - 120) / 2 = 145 with
            // integer division. A screen under 120 dp wide would give a negative value.
            facebookButton.setIconPadding(0, 0, (((int) DensityUtilities.pxToDp(screenUtilities.getWidthDimensionForCurrentScreen())) - 120) / 2, 0);

            /**
             *
             * On gere les logins faceboook
             *
             */
            callbackManager = CallbackManager.Factory.create();
            // Both permissions are requested; onSuccess continues only if both appear among the
            // permissions granted in this login.
            login_button_facebook.setReadPermissions(Arrays.asList("public_profile", "email"));
            // Lets the SDK start its login activity from this fragment, so the result comes back
            // to this fragment's onActivityResult.
            login_button_facebook.setFragment(this);
            // The callbacks below fire only when onActivityResult passes the result on to
            // callbackManager.
            login_button_facebook.registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(final LoginResult loginResult) {
                            // Progress overlay shown on the main thread for the Facebook flow. It
                            // is dismissed on the permission error, on a registration error, and
                            // when the popup's continue button is clicked.
                            final KProgressHUD hud = KProgressHUD.create(getActivity())
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setLabel(getString(R.string.authentification_creation_de_compte))
                                    .setCancellable(true)
                                    .setAnimationSpeed(1)
                                    .setDimAmount(0.5f);
                            hud.show();
                            // The permission check and the start of the Graph request run on a new
                            // thread; the request itself then runs asynchronously, so this thread
                            // ends before the profile arrives.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only permissions granted in this login count; if the user
                                    // refused email, the else branch shows an error instead of
                                    // requesting the profile.
                                    if (loginResult.getRecentlyGrantedPermissions().contains("public_profile") && loginResult.getRecentlyGrantedPermissions().contains("email")) {
                                        // Asks the Graph API for the current user's profile with
                                        // the new access token; onCompleted receives the fields
                                        // listed in the parameters below.
                                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                                            @Override
                                            public void onCompleted(JSONObject object, GraphResponse response) {
                                                //On enregistre les informations
                                                AnalyticsEvent.sendEvent("Compte", "Connection", "FB");
                                                // Opened with the user account configuration; it is
                                                // closed after the commit, or in the catch only when
                                                // a transaction is still open.
                                                Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
                                                try {
                                                    // Updates the first stored Utilisateur; getString
                                                    // throws on any field absent from the response, and
                                                    // the catch then cancels the open transaction.
                                                    Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
                                                    realm.beginTransaction();
                                                    // This setter receives the Graph user id, taken from
                                                    // the id field.
                                                    utilisateur.setFacebook_access_token(object.getString("id"));
                                                    utilisateur.setPseudo(object.getString("name"));
                                                    utilisateur.setEmail(object.getString("email"));
                                                    utilisateur.setNom(object.getString("last_name"));
                                                    utilisateur.setPrenom(object.getString("first_name"));
                                                    // Reads picture.data.url, which is present because
                                                    // picture.type(large) is among the requested fields.
                                                    utilisateur.setLogoNomFichierServeur(object.getJSONObject("picture").getJSONObject("data").getString("url"));
                                                    realm.commitTransaction();
                                                    // The Realm is closed before the server call, so
                                                    // none of the callbacks below use it.
                                                    realm.close();

                                                    //On l'enregistre
                                                    LoginApiManager.registerUserFor(new GlobalApi.onElementDownloaded() {
                                                        // After the server registration succeeds, the
                                                        // wish-list and check-in downloads are started but
                                                        // not awaited. The popup is posted to the main
                                                        // looper because views must be touched on the main
                                                        // thread.
                                                        @Override
                                                        public void onElementDownloaded() {
                                                            //On lance les wishlist et check in
                                                            try {
                                                                WishListApi.getWishListForUser();
                                                                CheckInApi.getCheckInListForUser();
                                                                //On affiche une popup de confirmation
                                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        try {

                                                                            // Confirmation popup; its continue button ends the
                                                                            // Facebook flow.
                                                                            new PopupCompteCree(getActivity(), new Popup.onPopupBoutonContinuerClick() {
                                                                                @Override
                                                                                public void onButtonClick() {
                                                                                    try {
                                                                                        // Queues the closing steps for a later pass of the
                                                                                        // main loop instead of running them inside the
                                                                                        // click.
                                                                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                                                            @Override
                                                                                            public void run() {
                                                                                                try {
                                                                                                    // onAccountCreated is posted before the
                                                                                                    // profile-creation mission objective, which is given
                                                                                                    // 1 as its second argument.
                                                                                                    MonumentTrackerApplication.eventBus.post(new onAccountCreated());
                                                                                                    MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_CREATION_PROFIL,1));
                                                                                                    // Ends the Facebook SDK session; the profile already
                                                                                                    // copied into Realm stays.
                                                                                                    LoginManager.getInstance().logOut();
                                                                                                    // The overlay is dismissed before the hosting
                                                                                                    // activity finishes and the login screen closes.
                                                                                                    hud.dismiss();
                                                                                                    getActivity().finish();
                                                                                                } catch (Exception e) {
                                                                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                                                }
                                                                                            }
                                                                                        });
                                                                                    } catch (Exception e) {
                                                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                                    }
                                                                                }
                                                                            }).display();

                                                                        } catch (Exception e) {
                                                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                        }
                                                                    }
                                                                });
                                                            }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
                                                        }

                                                        @Override
                                                        public void onError(int codeErreur) {
                                                            try {
                                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        try {
                                                                            hud.dismiss();
                                                                            Toast.makeText(MonumentTrackerApplication.context, R.string.creation_compte_erreur, Toast.LENGTH_LONG).show();
                                                                        } catch (Exception e) {
                                                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                        }
                                                                    }
                                                                });
                                                            }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
                                                        }
                                                    });

                                                } catch (Exception e) {
                                                    // Rolls back a half-applied user update when a JSON
                                                    // read or a setter failed during the transaction;
                                                    // with no open transaction, nothing is cancelled or
                                                    // closed here.
                                                    if (realm.isInTransaction()) {
                                                        realm.cancelTransaction();
                                                        realm.close();
                                                    }
                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                }

                                            }
                                        });
                                        Bundle parameters = new Bundle();
                                        // The picture.type(large) field makes the response carry
                                        // the picture object read in onCompleted.
                                        parameters.putString("fields", "id, name, email, birthday, last_name, first_name, picture.type(large)");
                                        request.setParameters(parameters);
                                        // Returns at once; onCompleted runs later, when the
                                        // response arrives.
                                        request.executeAsync();
                                    }else{
                                        // Missing permissions: the overlay and the toast go
                                        // through runOnUiThread because this code runs on the
                                        // worker thread.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                hud.dismiss();
                                                Toast.makeText(getActivity(),getActivity().getString(R.string.message_erreur_permissions_facebook),Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }
                                }
                            }).start();
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onError(FacebookException exception) {
                        }
                    });

            // Scans this fragment for Saripaar annotations, here on emailEditText and
            // passwordEditText.
            validator = new Validator(this);
            validator.setValidationListener(new Validator.ValidationListener() {
                @Override
                public void onValidationSucceeded() {
                    try {
                        // Spaces are removed anywhere in both fields before storing, so a password
                        // typed as " my pass " becomes "mypass"; the password is passed first,
                        // then the email.
                        Utilisateur.updateUtilisateurWithNormalRegister(passwordEditText.getText().toString().replaceAll(" ", ""), emailEditText.getText().toString().replaceAll(" ", ""));
                        //On lance le login
                        UtilisateurApi.login(new GlobalApi.onElementDownloaded() {
                            // Login succeeded: the check-in and wish-list downloads are started,
                            // and the user-information fetch decides the outcome; the popup
                            // appears only after that fetch succeeds.
                            @Override
                            public void onElementDownloaded() {
                                try {
                                    AnalyticsEvent.sendEvent("Compte", "Connection", "Formulaire");
                                    CheckInApi.getCheckInListForUser();
                                    WishListApi.getWishListForUser();
                                    UtilisateurApi.getUserInformationsFor(new GlobalApi.onElementDownloaded() {
                                        @Override
                                        public void onElementDownloaded() {

                                            try {
                                                //On affiche une popup de confirmation
                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {

                                                            // Same confirmation popup as the Facebook path, but
                                                            // continue has no Facebook session to end and no
                                                            // overlay to dismiss.
                                                            new PopupCompteCree(getActivity(), new Popup.onPopupBoutonContinuerClick() {
                                                                @Override
                                                                public void onButtonClick() {
                                                                    try {
                                                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                try {
                                                                                    MonumentTrackerApplication.eventBus.post(new onAccountCreated());
                                                                                    MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_CREATION_PROFIL,1));
                                                                                    getActivity().finish();
                                                                                } catch (Exception e) {
                                                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                                }
                                                                            }
                                                                        });
                                                                    } catch (Exception e) {
                                                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                                                    }
                                                                }
                                                            }).display();

                                                        } catch (Exception e) {
                                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                                        }
                                                    }
                                                });
                                            }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
                                        }

                                        @Override
                                        public void onError(int codeErreur) {
                                            try {
                                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            Toast.makeText(MonumentTrackerApplication.context, R.string.creation_compte_erreur, Toast.LENGTH_LONG).show();
                                                        } catch (Exception e) {
                                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                                        }
                                                    }
                                                });
                                            }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
                                        }
                                    });
                                }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
                            }

                            @Override
                            public void onError(int codeErreur) {
                                try {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Toast.makeText(MonumentTrackerApplication.context, R.string.creation_compte_erreur, Toast.LENGTH_LONG).show();
                                            } catch (Exception e) {
                                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                            }
                                        }
                                    });
                                }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
                            }
                        });
                    }catch (Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
                }

                @Override
                public void onValidationFailed(List<ValidationError> errors) {
                    for (ValidationError error : errors) {
                        View view = error.getView();
                        String message = error.getCollatedErrorMessage(getActivity());

                        // Display error messages
                        if (view instanceof EditText) {
                            ((EditText) view).setError(message);
                        }
                    }
                }
            });

            boutonValiderFormulaire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // validate() leads to either onValidationSucceeded or onValidationFailed
                        // above.
                        validator.validate();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            facebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Starts the SDK button's login flow, so the result reaches the callback
                        // registered above.
                        login_button_facebook.performClick();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Clears the bound fields through the ViewBinder, matching the bind in onCreateView.
            ButterKnife.unbind(this);
        }catch (Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
    }

    /**
     * Logs in through LoginApiManager.loginUserFor. On success, onAccountCreated is posted
     * straight from the callback; on error, the toast goes through the main looper.
     */
    public void launchRegisterApi(){
        try {
            LoginApiManager.loginUserFor(new GlobalApi.onElementDownloaded() {
                @Override
                public void onElementDownloaded() {
                    try {
                        MonumentTrackerApplication.eventBus.post(new onAccountCreated());
                    }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
                }

                @Override
                public void onError(int codeErreur) {
                    try {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Toast.makeText(MonumentTrackerApplication.context, R.string.creation_compte_erreur, Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
                }
            });
        }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //On spécifie que c'est Facebook qui gere cette fenetre juste pour les connexions Facebook
        DebugUtilities.displayInConsole("totoV");
        // Forwarded so the SDK can deliver the login result to the callback registered in onStart;
        // callbackManager must already exist.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }
}
