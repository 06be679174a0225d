/*
 * Lets a user pick device photos for a photo contest, preview them and submit them for upload.
 * onCreate reads the contest and user ids from the intent, binds views and builds the horizontal
 * thumbnail list. It then opens the FishBun album picker on a fresh start, or restores a saved
 * selection. Picked paths reach refreshListe, which fills the adapter and shows the first image
 * large; tapping a thumbnail swaps the large image. Submitting starts PhotoContestUploaderService,
 * posts the selection on the application event bus after a delay, then shows a closing dialog.
 */
package com.brameLia.Coeur.Activites;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dd.processbutton.FlatButton;
import com.infstory.v7.widget.BindViewHolder;
import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnPhotoContestUploadRequested;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.PhotoContest;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.PhotoContestUploaderService;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.sangcomz.fishbun.FishBun;
import com.sangcomz.fishbun.define.Define;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.io.File;
import java.util.ArrayList;

import rx.functions.Func2;

public class ActivitePhotoContestGallery extends AppCompatActivity {


    @Bind(R.id.img_main)
    public ImageView imageMainView;

    @Bind(R.id.recyclerview)
    public RecyclerView recyclerview;

    @Bind(R.id.wrapper_bouton_valider)
    public FlatButton boutonValider;


    @Bind(R.id.wrapper_bouton_recommencer)
    public FlatButton boutonRecommencer;


    /**
     * Contest id from the ID_PHOTO_CONTEST extra, 0 until onCreate reads it; used for the contest
     * lookup, the upload event and analytics.
     */
    private int idPhotoContest = 0;
    /**
     * Contest loaded by id; its maximum photo count bounds the picker and its end text fills the
     * closing dialog.
     */
    private PhotoContest photoContest = null;

    /**
     * User id from the ID_USER_PHOTO_CONTEST extra, sent only inside the upload event.
     */
    private int idUser = 0;


    private OtherCommonActionBarActivity actionBar;
    /**
     * Ordered list of selected file paths: the selection that is displayed, saved across
     * recreation and sent for upload.
     */
    private ListRecyclerAdapter<String, GridViewAdapterForPhotoContestGallery> listAdapter;


    @Override
    public void onCreate(Bundle bundleParams) {
        super.onCreate(bundleParams);

        try {

            // A missing extras bundle or extra fails here when unboxed to int, and the outer catch
            // then skips the whole setup, layout included.
            this.idPhotoContest = (Integer) getIntent().getExtras().get("ID_PHOTO_CONTEST");
            this.idUser = (Integer) getIntent().getExtras().get("ID_USER_PHOTO_CONTEST");
            this.photoContest = PhotoContest.getConcoursPhotoFor(this.idPhotoContest);



            // The layout must be set before ButterKnife.bind, which looks the four @Bind views up
            // in it.
            setContentView(R.layout.activity_gallery_photo_contest);
            AnalyticsEvent.sendEventForScreenMeasurement("Concours photo");

            ButterKnife.bind(this);
            this.actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());


            // initListe needs recyclerview already bound, and must run before refreshListe, which
            // writes into listAdapter.
            initListe();


            // A null bundle means a fresh start, so the picker opens. On recreation the picker is
            // not reopened and the selection saved by onSaveInstanceState comes back instead; a
            // missing or empty saved list leaves the adapter empty.
            if (bundleParams == null) {
                // The picker allows at most the contest's photo count, shows 5 thumbnails per row
                // and offers no camera.
                FishBun.with(this)
                        .setAlbumThumnaliSize(150)
                        .setActionBarColor(Color.BLACK, Color.BLACK)
                        .setPickerCount(this.photoContest.getNombreMaxPhotoToUpload())
                        .setPickerSpanCount(5)
                        .setCamera(false)
                        .textOnImagesSelectionLimitReached(getResources().getString(R.string.texte_nombre_image_selectionne_max))
                        .textOnNothingSelected(getResources().getString(R.string.texte_nombre_image_selectionne_min))
                        .setButtonInAlbumActiviy(true)
                        .startAlbum();
            } else {
                ArrayList<String> selectionSauvegardee = bundleParams.getStringArrayList("SELECTION_PHOTO_CONTEST");
                if (selectionSauvegardee != null && !selectionSauvegardee.isEmpty()) {
                    refreshListe(selectionSauvegardee);
                }
            }


            // Reopens the picker with the same settings; a new selection replaces the current one
            // through refreshListe.
            boutonRecommencer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        FishBun.with(ActivitePhotoContestGallery.this)
                                .setAlbumThumnaliSize(150)
                                .setActionBarColor(Color.BLACK, Color.BLACK)
                                .setPickerCount(photoContest.getNombreMaxPhotoToUpload())
                                .setPickerSpanCount(5)
                                .setCamera(false)
                                .textOnImagesSelectionLimitReached(getResources().getString(R.string.texte_nombre_image_selectionne_max))
                                .textOnNothingSelected(getResources().getString(R.string.texte_nombre_image_selectionne_min))
                                .setButtonInAlbumActiviy(true)
                                .startAlbum();

                    } catch (Exception e) {

                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                }
            });

            boutonValider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {


                        // Without a fast connection nothing is started, a toast explains why, and
                        // the button stays enabled.
                        if (ConnectionUtilities.isConnectedFast(ActivitePhotoContestGallery.this)) {
                            // Disabled before anything starts so repeated taps cannot launch a
                            // second submission; nothing in this activity enables it again.
                            boutonValider.setEnabled(false);
                            startService(new Intent(ActivitePhotoContestGallery.this, PhotoContestUploaderService.class));
                            // startService only queues the service start, so the upload request
                            // goes out 5000 ms (5 s) later on the main thread rather than at once.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        // The event carries the user id, the contest id and the
                                        // adapter's path list as it stands when the delay ends.
                                        MonumentTrackerApplication.eventBus.post(new OnPhotoContestUploadRequested(idUser, idPhotoContest, listAdapter.getList()));
                                        // Queued again on the main looper, so the dialog is built
                                        // in a later task than the event post.
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActivitePhotoContestGallery.this);
                                                    alertDialogBuilder.setTitle(getResources().getString(R.string.titre_felicitation_concours_photo));
                                                    // Non-cancelable dialog showing the contest's HTML
                                                    // end text; its single button closes it and finishes
                                                    // the activity.
                                                    alertDialogBuilder
                                                            .setMessage(Html.fromHtml(photoContest.getTexteDeFinPopup()))
                                                            .setCancelable(false)

                                                            .setNeutralButton(getResources().getString(R.string.BoutonOkAlertDialogConnexionInternet), new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int id) {
                                                                    dialog.cancel();
                                                                    finish();
                                                                }
                                                            });


                                                    AlertDialog alertDialog = alertDialogBuilder.create();
                                                    alertDialog.show();

                                                    // Sent after the dialog is shown, using the contest
                                                    // name looked up from its id.
                                                    AnalyticsEvent.sendEventForClickOnBoutonEnvoiConcoursPhoto(PhotoContest.getConcoursPhotoNameById(idPhotoContest));
                                                } catch (Exception e) {

                                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                                }


                                            }
                                        });
                                    } catch (Exception e) {

                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }
                                }
                            }, 5000);

                        } else {


                            Toast.makeText(ActivitePhotoContestGallery.this, ActivitePhotoContestGallery.this.getString(R.string.erreur_pas_de_connexion_internet_envoi_photo_contest), Toast.LENGTH_LONG).show();


                        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent imageData) {
        super.onActivityResult(requestCode, resultCode, imageData);
        // Handles only request code 27 with RESULT_OK, reading the chosen paths from the
        // Define.INTENT_PATH string list. Any other result leaves the current selection as it was.
        switch (requestCode) {
            case 27:
                if (resultCode == RESULT_OK) {
                    try {

                        refreshListe(imageData.getStringArrayListExtra(Define.INTENT_PATH));
                    } catch (Exception e) {

                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
                break;
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.listAdapter != null) {
            // Copied into a new ArrayList because putStringArrayList takes an ArrayList. onCreate
            // reads it back under the same key, and nothing is saved if listAdapter was never
            // created.
            outState.putStringArrayList("SELECTION_PHOTO_CONTEST", new ArrayList<String>(this.listAdapter.getList()));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Runs the view binder's unbind, which nulls the four bound fields.
            ButterKnife.unbind(this);
        } catch (Exception e) {

            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }


    /**
     * Holder for one thumbnail, bound to a file path String.
     */
    public class GridViewAdapterForPhotoContestGallery extends BindViewHolder<String> {


        public ImageView imageViewElement;
        public View viewElement;

        /**
         * Each thumbnail gets a square size derived from the screen height before its image view
         * is looked up.
         */
        public GridViewAdapterForPhotoContestGallery(View view) {
            super(view);

            this.viewElement = view;
            // Vignette carrée proportionnelle à la hauteur de l'écran
            double dimensionView = 0.20 * ((0.7) * new ScreenUtilities(ActivitePhotoContestGallery.this).getHeightDimensionForCurrentScreen());


            // With a screen height of 1920, 0.7 × 1920 = 1344 and 0.20 × 1344 = 268.8, so both
            // width and height become 268.
            viewElement.getLayoutParams().height = (int) (dimensionView);
            viewElement.getLayoutParams().width = (int) (dimensionView);


            imageViewElement = (ImageView) view.findViewById(R.id.imageViewComposantGalleryConcoursPhoto);
        }

        /**
         * Loads the file at lienImage into the thumbnail and installs a click listener that loads
         * the listener's lien path into imageMainView. Rebinding a recycled holder replaces both
         * the image and the listener.
         */
        @Override
        public void onBind(final int position, final String lienImage) {
            try {


                Glide.with(ActivitePhotoContestGallery.this)
                        .load(new File(lienImage))
                        .into(imageViewElement);


                viewElement.setOnClickListener(new ListenerUtilities.StringOnClickListener(lienImage) {
                    @Override
                    public void onClick(View view) {
                        try {


                            Glide.with(ActivitePhotoContestGallery.this)
                                    .load(new File(lien))
                                    .into(imageMainView);

                        } catch (Exception e) {

                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            } catch (Exception e) {

                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }
    }


    /**
     * Creates the adapter and a factory that inflates composant_grid_view_gallery for each holder.
     * It then shows the list in a horizontal LinearLayoutManager, wrapped by
     * SlideInBottomAnimatorAdapter so items animate in.
     */
    public void initListe() {
        try {


            this.listAdapter = ListRecyclerAdapter.create();
            // The list starts empty; items arrive only through refreshListe.
            this.listAdapter.getList().addAll(new ArrayList<String>());

            this.listAdapter.createViewHolder(new Func2<ViewGroup, Integer, GridViewAdapterForPhotoContestGallery>() {
                @Override
                public GridViewAdapterForPhotoContestGallery call(ViewGroup container, Integer viewType) {
                    return new GridViewAdapterForPhotoContestGallery(getLayoutInflater().inflate(R.layout.composant_grid_view_gallery, container, false));
                }
            });


            this.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.recyclerview.setAdapter(new SlideInBottomAnimatorAdapter<>(this.listAdapter, this.recyclerview));

        } catch (Exception e) {

            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }


    /**
     * Replaces the whole selection rather than appending, so picking again discards the earlier
     * choice.
     */
    public void refreshListe(ArrayList<String> images) {
        try {


            this.listAdapter.getList().clear();
            this.listAdapter.getList().addAll(images);
            this.listAdapter.notifyDataSetChanged();

            // The first path becomes the large preview. An empty list throws at get(0), after the
            // adapter has already been cleared and notified, and the catch hands that to
            // ExceptionManager.
            Glide.with(this)
                    .load(new File(images.get(0)))
                    .into(imageMainView);

        } catch (Exception e) {

            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

}
