package com.brameLia.Coeur.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dd.processbutton.FlatButton;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.brameLia.Coeur.API.Classes.CheckInApi;
import com.brameLia.Coeur.API.Classes.GlobalApi;
import com.brameLia.Coeur.API.Classes.UtilisateurApi;
import com.brameLia.Coeur.API.Classes.WishListApi;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.onAccountCreated;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.brameLia.Coeur.textviewfonts.EditTextRegular;

import java.util.List;

import org.json.JSONObject;

/**
 * Login screen with two ways in: an email and password form checked by the Saripaar Validator, or
 * the Facebook login button. Both paths end in launchConnectionApi.
 */
public class ProfilConnection extends AppCompatActivity {


    private CallbackManager              callbackManager;

    private LoginButton                     loginButton;
    @NotEmpty
    private EditTextRegular champMotDePasseCreationCompte;
    /**
     * These annotations apply to the email field below, despite the blank line.
     */
    @Email @NotEmpty

    private EditTextRegular champEmailCreationCompte;
    private FlatButton validationButton;


    private Validator                    validator;


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        DebugUtilities.displayInConsole("PROFIL CONNECTION ON CREATE");
        try{
            // FACEBOOK SDK
            FacebookSdk.sdkInitialize(MonumentTrackerApplication.context);
            setContentView(R.layout.activity_profil_connexion);
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        try{
            DebugUtilities.displayInConsole("ON START");
            setActionBar();
            // Must exist before setView, which registers the Facebook callback on it.
            // onActivityResult also uses it.
            callbackManager=CallbackManager.Factory.create();

            setView();

            // VALIDATOR
            validator = new Validator(this);
            validator.setValidationListener(new Validator.ValidationListener() {

                @Override
                public void onValidationSucceeded() {
                    try {
                        // U P D A T E   T H E   U S E R   L O C A L  A C C O U N T
                        // T H E N   L A U N C H   T H E   A P I   T O   A C C E S S   T H E   O N L I N E   A C C O U N T
                        Utilisateur.updateUtilisateurWithNormalRegister(champMotDePasseCreationCompte.getText().toString(), champEmailCreationCompte.getText().toString());
                        launchConnectionApi();
                    }catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onValidationFailed(List<ValidationError> errors) {
                    // Each failing field shows its message inline. A failing view that is not an
                    // EditText gets no message.
                    for (ValidationError error : errors) {
                        View view = error.getView();
                        String message = error.getCollatedErrorMessage(ProfilConnection.this);

                        // Display error messages ;)
                        if (view instanceof EditText) {
                            ((EditText) view).setError(message);
                        }
                    }
                }
            });

        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // View references are dropped after super.onDestroy.
        destroyView();
        callbackManager=null;
        validator = null;

    }


    public void setActionBar(){
        try {
            // The action bar object is not kept, so nothing here destroys it later.
            new OtherCommonActionBarActivity(this, getSupportActionBar());

        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /*************************************************************************************************
     ************
     ************
     ************     V I E W S
     ************
     ************
     *************************************************************************************************/

    private void setView(){
        try{
            loginButton=(LoginButton)findViewById(R.id.login_button);
            loginButton.setReadPermissions("email");
            loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

                @Override
                public void onSuccess(LoginResult loginResult) {
                    DebugUtilities.displayInConsole("TOOOOOOOOOOOOOOOOOOOOOOOOOOOOA");


                    // "me" request made with the token just granted; onCompleted runs when the
                    // reply arrives.
                    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                            try {
                                DebugUtilities.displayInConsole("TOOOOOOOOOOOOOOOOOOOOOOOOOOOO1");

                                // getString throws if a field is absent from the reply. The
                                // exception is caught below, and no login is attempted.
                                Utilisateur.updateUtilisateurFacebookToken(object.getString("id"));
                                Utilisateur.updateUtilisateurWithFacebookRegister(object.getString("name"), object.getString("email"));
                                launchConnectionApi();

                            }catch(Exception e){
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }

                        }
                    });

                    Bundle parameters = new Bundle();
                    // The requested fields must match the keys read in onCompleted.
                    parameters.putString("fields", "id, name, email");
                    request.setParameters(parameters);
                    request.executeAsync();
                }

                // Cancel and error leave the screen as it is, with no message.
                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException exception) {

                }
            });

            // C H A M P   M O T   D E   P A S S E
            champMotDePasseCreationCompte=(EditTextRegular)findViewById(R.id.champMotDePasseCreationCompte);

            // C H A M P   E M A I L
            champEmailCreationCompte=(EditTextRegular)findViewById(R.id.champEmailCreationCompte);

            // B O U T O N   D E   V A L I D A T I O N
            validationButton=(FlatButton)findViewById(R.id.wrapper_bouton_commencer_tout_de_suite);
            validationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // V A L I D A T I O N
                        validator.validate();

                    }catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });



        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    private void destroyView(){
        loginButton=null;
        champMotDePasseCreationCompte=null;
        champEmailCreationCompte=null;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the Facebook login flow deliver its callback to the button.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    /*************************************************************************************************
     ************
     ************
     ************     A P I
     ************
     ************
     *************************************************************************************************/


    public void launchConnectionApi(){
        try{

            // On success, the user's check-ins and wish list are fetched, onAccountCreated is
            // posted and the screen closes. On error, a toast is shown, the screen stays open for
            // another try, and codeErreur is not used.
            UtilisateurApi.login(new GlobalApi.onElementDownloaded() {
                @Override
                public void onElementDownloaded() {
                    try{
                        DebugUtilities.displayInConsole("TOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");

                        // D O W N L O A D   T H E   C H E C K I N   A N D   T H E   W I S H L I S T   L I E S   T O   T H E   U S E R
                        CheckInApi.getCheckInListForUser();
                        WishListApi.getWishListForUser();
                        // A N D   P O S T   T H E   A C C O U N T   C R E A T E D   E V E N T
                        MonumentTrackerApplication.eventBus.post(new onAccountCreated());

                        // Only the success path closes the screen.
                        finish();
                    }catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onError(int codeErreur) {
                    try{
                        Toast.makeText(MonumentTrackerApplication.context, R.string.creation_compte_erreur, Toast.LENGTH_LONG).show();
                    }catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
