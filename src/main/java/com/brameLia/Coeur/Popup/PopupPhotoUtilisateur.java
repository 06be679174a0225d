/*
 * Shows one of the user's photos in a dialog with Facebook and Twitter share buttons. The
 * constructor records the photo id in a static field, prepares a Facebook ShareDialog with its
 * CallbackManager, then builds the popup and calls the inherited display(). A successful Facebook
 * share posts an onObjectifMissionDone event with ID_PARTAGE_PHOTO and the photo id on the
 * application event bus. A cancelled or failed share is only logged. Closing the dialog dismisses
 * it and clears the Facebook references.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.onObjectifMissionDone;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.PhotosUtilisateur;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.FacebookUtilities;
import com.brameLia.Coeur.Utilities.TwitterUtilities;

import java.io.File;

public class PopupPhotoUtilisateur extends Popup{


    /**
     * Share results reach the callback registered in setFacebook only through this manager.
     */
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private Popup.onPopupBoutonContinuerClick interfaceElement;
    private Activity activity;

    /*
    id de la photo
     */
    public static Integer idPhotoUtilisateur = 0;

    /*
* @param idPhotoUtilisateur id de la photo
* @param activity activité hôte de la popup
* @param interfaceElement action du bouton continuer
*/
    public PopupPhotoUtilisateur(int idPhotoUtilisateur, Activity activity, Popup.onPopupBoutonContinuerClick interfaceElement) {
        try {
            // Assigned first because the Facebook success callback and every listener read it.
            PopupPhotoUtilisateur.idPhotoUtilisateur = idPhotoUtilisateur;
            this.interfaceElement = interfaceElement;
            this.activity = activity;
            // setFacebook needs activity already set, because the ShareDialog is built on it;
            // createPopup then relies on shareDialog for the Facebook button.
            setFacebook();
            createPopup();
        }catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    public void createPopup(){
        try{

                popup =  new Dialog(activity, R.style.ThemeCustomDialog);
                popup.setContentView(R.layout.activity_profil_photo);

                // With inJustDecodeBounds true, decodeFile returns no bitmap and only fills
                // outWidth and outHeight, so no pixel memory is allocated.
                final BitmapFactory.Options options = new BitmapFactory.Options();
                //Les options permettent de ne lire que les dimensions de la photo
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(PhotosUtilisateur.getPhotoImageFor(idPhotoUtilisateur),options);

                final int widthImage = options.outWidth;
                final int heightImage = options.outHeight;

                double ratio = heightImage/widthImage;



                //on attribut l'image
                ImageView image = (ImageView) popup.findViewById(R.id.image);
                // The visible image is loaded by PhotosUtilisateur, not from the bounds decoded
                // above.
                PhotosUtilisateur.putPhotoImageIn(image, idPhotoUtilisateur);

                //partage
                popup.findViewById(R.id.reseauSocialFacebook).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                           // Routed through showShareDialog, which first checks whether photo
                           // content can be shown.
                           PopupPhotoUtilisateur.this.showShareDialog();
                        }catch(Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context);}
                    }
                });

            //partage
            popup.findViewById(R.id.reseauSocialTwitter).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Twitter sharing uses the file at the same path that getPhotoImageFor
                        // returns for the current static id.
                        TwitterUtilities.showShareDialogForTwitterFile(new File(PhotosUtilisateur.getPhotoImageFor(idPhotoUtilisateur)),activity);
                    }catch(Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context);}
                }
            });



            /*
            * Fermeture de la popup
            */
                popup.findViewById(R.id.closeInfobulleLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The dialog is dismissed before the Facebook objects are cleared, so
                            // a failure in destroyFacebook still leaves it closed.
                            popup.dismiss();
                           PopupPhotoUtilisateur.this.destroyFacebook();
                        }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
                    }
                });

                this.display();
            }catch (Exception e){
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }

    }

    public void setFacebook(){
        try {
            // Initialized with the application context before the CallbackManager and ShareDialog
            // are created.
            FacebookSdk.sdkInitialize(MonumentTrackerApplication.context);
            callbackManager = CallbackManager.Factory.create();
            shareDialog = new ShareDialog(activity);
            shareDialog.registerCallback(callbackManager, new FacebookCallback < Sharer.Result > () {
                @Override
                public void onSuccess(Sharer.Result result) {
                    try {
                        // The static idPhotoUtilisateur is read when the share succeeds, not when
                        // the dialog was built.
                        MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_PARTAGE_PHOTO, idPhotoUtilisateur));

                    }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
                }
                @Override
                public void onCancel(){
                    // A cancelled share is only logged and posts no event.
                    DebugUtilities.displayInConsole("CANCEL");
                }
                @Override
                public void onError(FacebookException error) {
                    DebugUtilities.displayInConsole("ERROR");
                }
            });
        }catch(Exception e) {new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    /*
    Destruction de l'objet facebook
    */
    public void destroyFacebook() {
        try {
            // Clearing these means the Facebook button no longer has a dialog to show for this
            // instance.
            shareDialog = null;
            callbackManager = null;
        }catch(Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }

    public void showShareDialog(){
        try {
            // When canShow is false for photo content, nothing is shown and no error is reported.
            if (ShareDialog.canShow(SharePhotoContent.class)){
                // The bitmap for the current id is wrapped by FacebookUtilities into
                // SharePhotoContent for the dialog.
                shareDialog.show(FacebookUtilities.getSharePhotoContentFor(PhotosUtilisateur.getPhotoImageBitmapFor(idPhotoUtilisateur)));
            }

        }catch(Exception e){new ExceptionManager(e, MonumentTrackerApplication.context);}
    }
}
