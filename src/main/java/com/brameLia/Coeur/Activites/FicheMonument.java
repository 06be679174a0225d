/*
 * Shows the detail screen of one monument: an image and video pager with a matching HTML
 * description, contact rows that hide themselves when empty, audio playback, a to-see toggle, a
 * grid of related monuments, a linked special offer, and share and selfie actions. onCreate works
 * out which monument to show, and onStart rebuilds every view and listener from it each time the
 * screen becomes visible. onStop releases the share objects, the audio player, the pager and the
 * grid data, and onDestroy releases the action bar. Listeners read the shared static monument when
 * they fire, so onStart first puts this instance's monument back into it. Several actions post
 * onObjectifMissionDone events with an objective id and the monument id on the application event
 * bus, and nearly every step hands exceptions to ExceptionManager instead of letting them
 * propagate.
 */
package com.brameLia.Coeur.Activites;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.EventBusMessage.onObjectifMissionDone;
import com.brameLia.Coeur.FicheMonument.FragmentPhoto;
import com.brameLia.Coeur.FicheMonument.FragmentVideo;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Activite;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.MonumentActivite;
import com.brameLia.Coeur.Objects.SQLLite.PhotosUtilisateur;
import com.brameLia.Coeur.Popup.PopupSelectionSocialNetwork;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.LocationService;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.AudioAssetUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.FacebookUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.Utilities.TwitterUtilities;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.brameLia.Coeur.tabFragmentsComponents.ViewPagerAdapter;
import com.brameLia.Coeur.textviewfonts.RegularDescription;
import com.brameLia.Coeur.textviewfonts.TextViewSemiBold;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * Must be started with an Integer ID_MONUMENT extra unless the static monument has already been
 * set before launch; onCreate reads the extra before any view is filled.
 */
public class FicheMonument extends AppCompatActivity {

    /**
     * Extra key whose value is cast to Integer in onCreate, so callers must store an Integer; a
     * value of another type makes the cast throw.
     */
    public static final String ID_MONUMENT = "ID_MONUMENT";
    /**
     * Request code that onActivityResult treats as the outcome of the Twitter share: on RESULT_OK
     * it posts the share objective and shows a success toast, otherwise it shows an error toast.
     */
    public static final int TWEETER_REQ_CODE = 5242;

    //Facebook
    private CallbackManager callbackManager;
    /**
     * Created together with callbackManager in setFacebook during onStart and set to null in
     * destroyFacebook during onStop; onActivityResult hands every request code it does not
     * recognise to callbackManager, which drives the callback registered on this dialog.
     */
    private ShareDialog shareDialog;

    /**
     * Built by initViewPagerElement on every onStart and dropped by destroyViewPager on every
     * onStop.
     */
    private ViewPager mViewPager;
    /**
     * A new instance is made on every onStart; onDestroy calls onDestroy on the one made by the
     * most recent onStart.
     */
    private OtherCommonActionBarActivity actionBar;

    /**
     * Set only when the monument has an audio file, so it can stay null, which is why onStop
     * checks it before calling destroy.
     */
    private AudioAssetUtilities audioAssetUtilities;

    /**
     * Shared by every instance of this screen. onCreate fills it from the ID_MONUMENT extra, or
     * keeps the monument handed over here when there is no extra; each instance puts its own
     * monument back in onStart, and onDestroy clears it when it still holds this instance's one.
     */
    public static Monument monument = null;
    /**
     * This instance's own monument. onStart copies it back into the static field, and onDestroy
     * compares the two by reference.
     */
    private Monument monumentDeLaFiche;

    /**
     * Only inflates the layout and resolves the monument; every view is filled in onStart.
     */
    @Override
    public void onCreate(Bundle bundleParams) {

        super.onCreate(bundleParams);

        // Screen-level analytics event, sent once per creation and not on each onStart.
        AnalyticsEvent.sendEventForScreenMeasurement("Fiche monument");

        // The lettered checkpoints with millisecond timestamps only write to the console so the
        // time between set-up steps can be measured; they do not change the screen.
        DebugUtilities.displayInConsole("FICHE MONUMENT  A : "+(new Date().getTime()));

        setContentView(R.layout.activity_fiche_monument);

        DebugUtilities.displayInConsole("FICHE MONUMENT  B : "+(new Date().getTime()));

        // An ID_MONUMENT extra always reloads the monument by id, even when the static field is
        // already set; with no extra, the monument already placed in the static field is used as
        // it is.
        if (monument ==null || getIntent().hasExtra(ID_MONUMENT))
        {
            // The extra is unboxed from Integer to int before the lookup.
            monument = Monument.getMonumentsInformationsForFicheMonument(((Integer) getIntent().getExtras().get(ID_MONUMENT)).intValue());
        }
        // Captured right after the lookup so that later instances overwriting the static field
        // cannot change which monument this screen shows.
        monumentDeLaFiche = monument;

        DebugUtilities.displayInConsole("FICHE MONUMENT  C : "+(new Date().getTime()));

        // Per-monument analytics event, sent after the monument is known.
        AnalyticsEvent.sendEventForMonumentFiche(monument.getIdMonument());
    }


    /**
     * Runs on every return to the foreground and rebuilds the whole screen, because onStop tears
     * down the pager, audio player, share objects and grid data.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Must come first: every listener and helper below reads the static field, and another
        // FicheMonument opened from the related grid may have replaced it while this one was
        // stopped.
        monument = monumentDeLaFiche;
        // One try block covers the whole set-up, so the first exception skips every later step,
        // including the analytics event at the end, and goes to ExceptionManager.
        try {

            DebugUtilities.displayInConsole("FICHE MONUMENT  C : "+(new Date().getTime()));

            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());

            DebugUtilities.displayInConsole("FICHE MONUMENT  D : "+(new Date().getTime()));

            // Builds the pages before the description is set below, and installs the listener that
            // swaps the description on page changes.
            initViewPagerElement();

            DebugUtilities.displayInConsole("FICHE MONUMENT  E : "+(new Date().getTime()));

            // Must run before any share click, because showShareDialog uses the dialog created
            // here.
            setFacebook();

            DebugUtilities.displayInConsole("FICHE MONUMENT  F : "+(new Date().getTime()));

            ((PullToZoomScrollViewEx) this.findViewById(R.id.scroll_view)).setParallax(true);

            DebugUtilities.displayInConsole("FICHE MONUMENT  G : "+(new Date().getTime()));

            ((PullToZoomScrollViewEx) this.findViewById(R.id.scroll_view)).setZoomEnabled(false);

            DebugUtilities.displayInConsole("FICHE MONUMENT  H : "+(new Date().getTime()));

            ((TextViewSemiBold) this.findViewById(R.id.titleComponentView)).setText(monument.getNom());

            DebugUtilities.displayInConsole("FICHE MONUMENT  I : "+(new Date().getTime()));

            // Puts the title in the selected state; a TextView needs this to scroll its text when
            // its layout asks for marquee ellipsizing.
            this.findViewById(R.id.titleComponentView).setSelected(true);

            DebugUtilities.displayInConsole("FICHE MONUMENT  J : "+(new Date().getTime()));

            ((RegularDescription) this.findViewById(R.id.descriptionMonument)).setMovementMethod(LinkMovementMethod.getInstance());

            // The first description matches the first page of the pager. With a main image it is
            // the main description; with no main image it is the toon description if a toon file
            // exists, otherwise the 3D description if a 3D file exists, otherwise the main
            // description again. Example: an empty main file name and a toon file set gives the
            // toon text.
            boolean sansImagePrincipale = monument.getNomFichierImage()==null || monument.getNomFichierImage().equals("");
            ((RegularDescription) this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(
                    sansImagePrincipale && monument.getNomFichierImageToon()!=null && !monument.getNomFichierImageToon().equals("") ? monument.getDescriptionImageToon()
                    : sansImagePrincipale && monument.getNomFichierImage3D()!=null && !monument.getNomFichierImage3D().equals("") ? monument.getDescriptionImage3D()
                    : monument.getDescriptionImage()));

            DebugUtilities.displayInConsole("FICHE MONUMENT  K : "+(new Date().getTime()));



            DebugUtilities.displayInConsole("FICHE MONUMENT  L : "+(new Date().getTime()));

            DebugUtilities.displayInConsole("FICHE MONUMENT  LL : "+(new Date().getTime()));


            // Sets the to-see icon to match the monument's current stored state.
            Monument.putCorrectResourcesToSeeFor(monument.getIdMonument(), (ImageView) this.findViewById(R.id.imgAddToListFicheMonument));

            this.findViewById(R.id.imgAddToListFicheMonument).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Changes the stored to-see state first, so the icon refresh two lines down
                    // runs after the change and shows the new state.
                    Monument.updateMonumentToSeeWhenClickFor(monument.getIdMonument());

                    AnalyticsEvent.sendEventForAjoutWishListInFiche(monument.getNom());

                    Monument.putCorrectResourcesToSeeFor(monument.getIdMonument(), (ImageView) FicheMonument.this.findViewById(R.id.imgAddToListFicheMonument));
                }
            });


            // Monuments whose category is 237 or 238 get the _off drawable and are made
            // non-clickable; every other category gets the active drawable and is made clickable.
            if (monument.getIdCategorie().intValue()==238 || monument.getIdCategorie().intValue()==237)
            {
                Glide.with(this).load(R.drawable.icone_fiche_serendresurcelieu_off).fitCenter().into((ImageView) this.findViewById(R.id.imgSeRendreSurCeLieu));
                this.findViewById(R.id.imgSeRendreSurCeLieu).setClickable(false);
            }
            else
            {
                Glide.with(this).load(R.drawable.icone_fiche_serendresurcelieu).fitCenter().into((ImageView) this.findViewById(R.id.imgSeRendreSurCeLieu));
                this.findViewById(R.id.imgSeRendreSurCeLieu).setClickable(true);
            }


            // Sends the analytics event, then opens the route screen for this monument's id.
            this.findViewById(R.id.imgSeRendreSurCeLieu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        AnalyticsEvent.sendEventForClickOnBoutonSeRendreSurCeLieuFiche(monument.getNom());

                        ActivitiesLauncher.launchSeRendreSurCeLieuActivity(monument.getIdMonument(),FicheMonument.this);


                    } catch (Exception e) {
                        // Exceptions from the click are handed to ExceptionManager instead of
                        // propagating out of the listener.
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            });

            DebugUtilities.displayInConsole("FICHE MONUMENT  O : "+(new Date().getTime()));

            ((TextView) this.findViewById(R.id.adresseMonument)).setText(monument.getAdresse());

            // Contact fields are written into their views first; the visibility rules below read
            // the text back from those views.
            DebugUtilities.displayInConsole("FICHE MONUMENT  P : "+(new Date().getTime()));

            ((TextView) this.findViewById(R.id.telephone)).setText(monument.getNumeroTelephone());

            ((TextView) this.findViewById(R.id.email)).setText(monument.getEmail());

            DebugUtilities.displayInConsole("FICHE MONUMENT  Q : "+(new Date().getTime()));

            ((TextView) this.findViewById(R.id.webSite)).setText(monument.getUrlSiteWeb());

            DebugUtilities.displayInConsole("FICHE MONUMENT  R : "+(new Date().getTime()));

            ((TextView) this.findViewById(R.id.heuresOuvertures)).setText(monument.getHeuresOuvertures());

            DebugUtilities.displayInConsole("FICHE MONUMENT  S : "+(new Date().getTime()));

            // Same selected state as the title, for each contact row that may scroll its text.
            this.findViewById(R.id.adresseMonument).setSelected(true);

            DebugUtilities.displayInConsole("FICHE MONUMENT  T : "+(new Date().getTime()));

            this.findViewById(R.id.telephone).setSelected(true);

            DebugUtilities.displayInConsole("FICHE MONUMENT  U : "+(new Date().getTime()));

            this.findViewById(R.id.webSite).setSelected(true);

            DebugUtilities.displayInConsole("FICHE MONUMENT  V : "+(new Date().getTime()));

            this.findViewById(R.id.heuresOuvertures).setSelected(true);

            DebugUtilities.displayInConsole("FICHE MONUMENT  W : "+(new Date().getTime()));

            // Reads the text back from the view rather than the monument field; TextView stores
            // null text as an empty string, so a null field and an empty field both hide the row.
            // An empty address hides the address row and the separator between telephone and
            // address.
            if (((TextView) this.findViewById(R.id.adresseMonument)).getText().toString()==null || ((TextView) this.findViewById(R.id.adresseMonument)).getText().toString().equals(""))
            {
                this.findViewById(R.id.adresseWrapper).setVisibility(View.GONE);
                this.findViewById(R.id.separateurTelephoneEtAdresse).setVisibility(View.GONE);
            }

            // An empty telephone hides its row and the separator between telephone and website.
            if (((TextView) this.findViewById(R.id.telephone)).getText().toString()==null || ((TextView) this.findViewById(R.id.telephone)).getText().toString().equals(""))
            {
                this.findViewById(R.id.telephoneWrapper).setVisibility(View.GONE);
                this.findViewById(R.id.separateurTelephoneEtSiteInternet).setVisibility(View.GONE);
            }

            // An empty email hides its row and the separator between opening hours and email.
            if (((TextView) this.findViewById(R.id.email)).getText().toString()==null || ((TextView) this.findViewById(R.id.email)).getText().toString().equals(""))
            {
                this.findViewById(R.id.EmailWrapper).setVisibility(View.GONE);
                this.findViewById(R.id.separateurHeureOuverturesEtEmail).setVisibility(View.GONE);
            }


            // An empty website hides its row and the separator between website and opening hours.
            if (((TextView) this.findViewById(R.id.webSite)).getText().toString()==null || ((TextView) this.findViewById(R.id.webSite)).getText().toString().equals(""))
            {
                this.findViewById(R.id.siteInternetWrapper).setVisibility(View.GONE);
                this.findViewById(R.id.separateurSiteInternetEtHeureOuvertures).setVisibility(View.GONE);
            }

            // Opening hours share their separator with the website, so that separator goes when
            // either of the two is empty.
            if (((TextView) this.findViewById(R.id.heuresOuvertures)).getText().toString()==null || ((TextView) this.findViewById(R.id.heuresOuvertures)).getText().toString().equals(""))
            {
                this.findViewById(R.id.heuresOuverturesWrapper).setVisibility(View.GONE);
                this.findViewById(R.id.separateurSiteInternetEtHeureOuvertures).setVisibility(View.GONE);
            }


            // When both opening hours and website are empty, the separator between telephone and
            // website also goes, even if a telephone number is present.
            if ((((TextView) this.findViewById(R.id.heuresOuvertures)).getText().toString()==null || ((TextView) this.findViewById(R.id.heuresOuvertures)).getText().toString().equals("")) && (((TextView) this.findViewById(R.id.webSite)).getText().toString()==null || ((TextView) this.findViewById(R.id.webSite)).getText().toString().equals("")))
            {
                this.findViewById(R.id.separateurTelephoneEtSiteInternet).setVisibility(View.GONE);
            }

            // When telephone, website and opening hours are all empty, the separator between
            // telephone and address also goes. Example: a monument with only an address keeps its
            // address row with no separator under it.
            if ((((TextView) this.findViewById(R.id.telephone)).getText().toString()==null || ((TextView) this.findViewById(R.id.telephone)).getText().toString().equals("")) && (((TextView) this.findViewById(R.id.webSite)).getText().toString()==null || ((TextView) this.findViewById(R.id.webSite)).getText().toString().equals("")) && (((TextView) this.findViewById(R.id.heuresOuvertures)).getText().toString()==null || ((TextView) this.findViewById(R.id.heuresOuvertures)).getText().toString().equals("")))
            {
                this.findViewById(R.id.separateurTelephoneEtAdresse).setVisibility(View.GONE);
            }

            DebugUtilities.displayInConsole("FICHE MONUMENT  X : "+(new Date().getTime()));

            // The practical-information heading is hidden only when all four of the address,
            // telephone, website and opening-hours rows are gone; the email row is not part of
            // this test.
            if (this.findViewById(R.id.adresseWrapper).getVisibility()==View.GONE && this.findViewById(R.id.telephoneWrapper).getVisibility()==View.GONE && this.findViewById(R.id.siteInternetWrapper).getVisibility()==View.GONE && this.findViewById(R.id.heuresOuverturesWrapper).getVisibility()==View.GONE )
            {
                this.findViewById(R.id.textViewInformationPratiques).setVisibility(View.GONE);
            }

            // ACTION_DIAL opens the dialer with the number filled in and places no call by itself.
            // The number is read from the static monument when the row is tapped.
            this.findViewById(R.id.telephoneWrapper).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String uri = "tel:" + monument.getNumeroTelephone() ;
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(callIntent);
                }
            });

            // Sends an ACTION_SEND intent whose only recipient is the monument's email, read when
            // the row is tapped.
            this.findViewById(R.id.EmailWrapper).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    emailIntent.setType("vnd.android.cursor.item/email");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{monument.getEmail()});
                    startActivity(emailIntent);
                }
            });


            DebugUtilities.displayInConsole("FICHE MONUMENT  Y : "+(new Date().getTime()));

            // The related-monuments grid. The view and its layout manager are set up on every
            // onStart, even when the grid ends up hidden below.
            mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

            DebugUtilities.displayInConsole("FICHE MONUMENT  Y A: "+(new Date().getTime()));

            // Tells RecyclerView that changes to its content do not change its own size; its
            // height is set explicitly further down.
            mRecyclerView.setHasFixedSize(true);

            DebugUtilities.displayInConsole("FICHE MONUMENT  YB : "+(new Date().getTime()));

            // Four columns, matching the cell width of screen width divided by 4 in
            // onCreateViewHolder.
            GridLayoutManager glm=new GridLayoutManager(this, 4);

            mRecyclerView.setLayoutManager(glm);

            DebugUtilities.displayInConsole("FICHE MONUMENT  YC : "+(new Date().getTime()));

            //Audio
            if (Monument.isAudioAvailableForMonument(monument.getIdMonument()))
            {
                DebugUtilities.displayInConsole("AUDIO AVAILABLE");
                DebugUtilities.displayInConsole("AUDIO : "+Monument.getAudioFileNameForMonument(monument.getIdMonument()));
                // A new player is built on every onStart from the monument's audio file name;
                // onStop destroys it.
                audioAssetUtilities = new AudioAssetUtilities(this, Monument.getAudioFileNameForMonument(monument.getIdMonument()));

                Glide.with(MonumentTrackerApplication.context).load(R.drawable.fiche_monument_ecouter_audio_icone).fitCenter().into((ImageView) this.findViewById(R.id.imgAudioFicheMonument));

                // Toggles playback. Only starting posts the ID_LANCEMENT_AUDIO objective, so each
                // start counts again and stopping never does.
                this.findViewById(R.id.imgAudioFicheMonument).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (audioAssetUtilities.isPlaying())
                            {
                                audioAssetUtilities.stop();
                            }
                            else {
                                audioAssetUtilities.start();
                                MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_LANCEMENT_AUDIO, monument.getIdMonument()));
                            }

                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });

            }
            else
            {
                DebugUtilities.displayInConsole("AUDIO NOT AVAILABLE");
                Glide.with(MonumentTrackerApplication.context).load(R.drawable.icone_audio_absent).fitCenter().into((ImageView) this.findViewById(R.id.imgAudioFicheMonument));
                // Removes any listener, so tapping the no-audio icon does nothing.
                this.findViewById(R.id.imgAudioFicheMonument).setOnClickListener(null);
            }


            // Looked up from the monument id and its category on every onStart.
            ArrayList<Monument> monumentsCategorie = Monument.getMonumentsOfCategorie(monument.getIdMonument(),monument.getIdCategorie());


            // An empty list hides both the related-monuments heading and the grid, and no adapter
            // is created.
            if (monumentsCategorie.size()==0)
            {
                this.findViewById(R.id.titre_monuments_associes_fiche_monument).setVisibility(View.GONE);
                this.findViewById(R.id.recycler_view).setVisibility(View.GONE);
            }
            else
            {
                this.findViewById(R.id.titre_monuments_associes_fiche_monument).setVisibility(View.VISIBLE);
                this.findViewById(R.id.recycler_view).setVisibility(View.VISIBLE);

                // Kept in a field so that onStop can clear its list.
                gridViewAdapter = new GridViewAdapter(monumentsCategorie);

                DebugUtilities.displayInConsole("FICHE MONUMENT  YD : "+(new Date().getTime()));

                // The adapter is wrapped so that items animate in from the bottom of the grid.
                mRecyclerView.setAdapter(new SlideInBottomAnimatorAdapter<>(gridViewAdapter, mRecyclerView));

                DebugUtilities.displayInConsole("FICHE MONUMENT  YE : "+(new Date().getTime()));

                // The grid is three quarters of the pager height set in initViewPagerElement. With
                // a screen width of 1080 px and a coefficient of 0.6, the pager is 648 px and the
                // grid 3 × 0.6 × 1080 / 4 = 486 px; the int cast drops any fraction.
                mRecyclerView.getLayoutParams().height = (int) (3.0F*GlobalConfig.coefficient_taille_image*new ScreenUtilities(this).getWidthDimensionForCurrentScreen())/4;
            }

            DebugUtilities.displayInConsole("FICHE MONUMENT  Z : "+(new Date().getTime()));

            // Opens the network picker. Facebook goes to showShareDialog, Twitter to
            // showShareDialogForTwitter, and any other id is ignored.
            this.findViewById(R.id.imgPartageFicheMonument).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AnalyticsEvent.sendEventForClickOnBoutonPartageOnFiche(monument.getNom());

                    new PopupSelectionSocialNetwork(new PopupSelectionSocialNetwork.OnSocialNetworkSelected() {
                        @Override
                        public void onSocialNetworkSelected(Integer idSocialNetworkSelected) {

                            try {

                                // The boxed Integer id is compared by value with equals.
                                if (idSocialNetworkSelected.equals(PopupSelectionSocialNetwork.SOCIAL_NETWORK_FACEBOOK))
                                {
                                    showShareDialog();
                                }
                                else if (idSocialNetworkSelected.equals(PopupSelectionSocialNetwork.SOCIAL_NETWORK_TWITTER))
                                {
                                    showShareDialogForTwitter();
                                }


                            } catch (Exception e) {
                                new ExceptionManager(e,MonumentTrackerApplication.context);
                            }
                        }
                    }, FicheMonument.this);
                }
            });

            DebugUtilities.displayInConsole("FICHE MONUMENT  ZA : "+(new Date().getTime()));


            this.findViewById(R.id.imgPhotoFicheMonument).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Sends the analytics event before opening the selfie screen.
                        AnalyticsEvent.sendEventForClickOnBoutonSelfieOnFiche(monument.getNom());


                        ActivitiesLauncher.launchSelfieActivity(FicheMonument.this);

                    } catch (Exception e) {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            });

            DebugUtilities.displayInConsole("FICHE MONUMENT  ZB : "+(new Date().getTime()));


            // The special-offer block is shown only when an activity is linked to this monument;
            // otherwise its three views are hidden.
            if (MonumentActivite.hasMonumentLinkedActivity(monument.getIdMonument()))
            {

                DebugUtilities.displayInConsole("TOTO OP1");

                this.findViewById(R.id.titreOffreSpeciale).setVisibility(View.VISIBLE);
                this.findViewById(R.id.imageViewSpecialOffer).setVisibility(View.VISIBLE);
                this.findViewById(R.id.descriptionOffreSpeciale).setVisibility(View.VISIBLE);


                // The linked activity id is looked up again for the image, the description and the
                // click, each time from the monument id.
                Activite.putActiviteWithoutRedimensionImageIn((ImageView) this.findViewById(R.id.imageViewSpecialOffer),MonumentActivite.getIdLinkedActivityForMonument(monument.getIdMonument()),this);
                ((TextView) this.findViewById(R.id.descriptionOffreSpeciale)).setText(Activite.getActiviteDescriptionById(MonumentActivite.getIdLinkedActivityForMonument(monument.getIdMonument())));

                this.findViewById(R.id.wrapper_offre_special_liee).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The offer image view is passed along to the activity sheet launcher
                            // together with the linked activity id.
                            ActivitiesLauncher.launchFicheActiviteActivity(MonumentActivite.getIdLinkedActivityForMonument(monument.getIdMonument()), FicheMonument.this, findViewById(R.id.imageViewSpecialOffer));
                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });

            }
            else
            {
                this.findViewById(R.id.titreOffreSpeciale).setVisibility(View.GONE);
                this.findViewById(R.id.imageViewSpecialOffer).setVisibility(View.GONE);
                this.findViewById(R.id.descriptionOffreSpeciale).setVisibility(View.GONE);


                // Clears the listener so a hidden offer cannot be opened from a previous binding.
                this.findViewById(R.id.wrapper_offre_special_liee).setOnClickListener(null);

            }

            //On déclenche avec event bus (attention cela ne poura se déclencher que lorsque un module event bus est associé a l'activité)

            MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_OUVERTURE_FICHE_MONUMENT,monument.getIdMonument()));

        } catch (Exception e) {
            // Any failure in the set-up above lands here, so the screen stays open with whatever
            // was filled in before it.
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }


    /**
     * Releases what onStart built; onStart builds all of it again the next time the screen becomes
     * visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {

            // Only drops the references to the share dialog and callback manager.
            destroyFacebook();

            // Audio and pager are released in their own try block, so a failure there still lets
            // the grid data be cleared below.
            try {
                if (audioAssetUtilities != null) {
                    audioAssetUtilities.destroy();
                }

                destroyViewPager();

            } catch (Exception e) {
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }


            // The adapter holds the very list it was given, so clearing it empties the grid's
            // data; the next onStart makes a new adapter from a fresh lookup.
            gridViewAdapter.data.clear();
            mRecyclerView.destroyDrawingCache();

        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }


    /**
     * The action bar is released before the static field is cleared.
     */
    @Override
    public void onDestroy() {

        try {
            // Calls onDestroy on the action bar made by the most recent onStart.
            actionBar.onDestroy();
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

        //on libere la variable statique
        if (monument == monumentDeLaFiche) monument = null;
        super.onDestroy();
    }



    /**
     * Sends results to one of three branches: the camera request code, TWEETER_REQ_CODE, or the
     * Facebook callback manager for every other code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            /*La prise d'une photo nous donne un code 38653*/
            if (requestCode == GlobalConfig.REQUEST_APPAREIL_PHOTO)
            {
                /*Si l'utilisateur annuler la prise de photo, on ne fait rien*/
                if (resultCode != RESULT_OK)
                {

                }
                else
                {

                    // Gets the location and records the photo off the main thread; onPostExecute
                    // then runs on the main thread to post the ID_PHOTO objective. The path is
                    // built from the current photo count before the record is created: with 3
                    // photos stored, the path ends in photos/3.jpg.
                    new AsyncTask<Void,Void,Void>(){

                        @Override
                        protected Void doInBackground(Void... params) {

                                /*On ne peut que enregistrer la latitude si l'utilisateur a autoriser sa localisation*/
                            Location locationPhoto = LocationService.requestImmediateLocation(FicheMonument.this);
                            // Without a location fix the photo is recorded at 0.0, 0.0.
                            if (locationPhoto == null)
                            {
                                PhotosUtilisateur.createPhoto(0.0,0.0, Environment.getExternalStorageDirectory()+"/"+ LocalConfig.getCurrentOfflineLocalDirectory()+"/photos/"+(PhotosUtilisateur.getNumberOfPhotos())+".jpg");
                            }
                            else
                            {
                                PhotosUtilisateur.createPhoto(locationPhoto.getLatitude(), locationPhoto.getLongitude(),Environment.getExternalStorageDirectory()+"/"+ LocalConfig.getCurrentOfflineLocalDirectory()+"/photos/"+(PhotosUtilisateur.getNumberOfPhotos())+".jpg");
                            }

                            // The task returns nothing; onPostExecute only needs to know that it
                            // finished.
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            // onPostExecute reads the static monument when it runs, which may be
                            // after the screen has changed.
                            super.onPostExecute(aVoid);

                            //On déclenche avec event bus (attention cela ne poura se déclencher que lorsque un module event bus est associé a l'activité)

                            MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_PHOTO,monument.getIdMonument()));

                        }
                    }.execute();

                }

            }
            else if (requestCode == TWEETER_REQ_CODE)
            {
                // Any result other than RESULT_OK from the Twitter share, including a cancel,
                // shows the error toast.
                if (resultCode != RESULT_OK)
                {
                    /*En cas d'erreur lors du partage*/
                    try {

                        Toast.makeText(this, getString(R.string.erreur_lors_du_partage),Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
                else {
                    // The objective post and the success toast sit in separate try blocks, so a
                    // failed post still shows the toast.
                    try {
                        //On déclenche avec event bus (attention cela ne poura se déclencher que lorsque un module event bus est associé a l'activité)

                        MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_PARTAGE_FICHE,monument.getIdMonument()));

                    } catch (Exception e) {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }

                    try {

                        Toast.makeText(this, getString(R.string.partage_effectue_avec_succes),Toast.LENGTH_LONG).show();


                    } catch (Exception e) {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }

                }
            }
            else {

                // Lets the Facebook SDK match the result to the share request and call the
                // onSuccess, onCancel or onError callback registered in setFacebook.
                callbackManager.onActivityResult(requestCode, resultCode, data);

            }

        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }


    //Twitter
    public void showShareDialogForTwitter() {

        // Shares a link built from the photo server prefix and the main image file name, whatever
        // page of the pager is showing.
        try {

            TwitterUtilities.showShareDialogForTwitterUrl(ApiConfig.SERVEUR_PHOTOS_URL+monument.getNomFichierImage(),this);

        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }



    //les fonctions pour lier  facebook
    public void setFacebook() {

        // Initialises the SDK with the application context, then creates a new callback manager
        // and share dialog and links them; onStart calls this every time.
        try {

            // Initialiser en utilisant le contexte de l'application.
            FacebookSdk.sdkInitialize(MonumentTrackerApplication.context);

            callbackManager = CallbackManager.Factory.create();

            shareDialog = new ShareDialog(this);

            // Only onSuccess has an effect, posting the ID_PARTAGE_FICHE objective; cancel and
            // error just write to the console.
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {

                    try {

                        //On déclenche avec event bus (attention cela ne poura se déclencher que lorsque un module event bus est associé a l'activité)

                        MonumentTrackerApplication.eventBus.post(new onObjectifMissionDone(GlobalConfig.ID_PARTAGE_FICHE,monument.getIdMonument()));

                    } catch (Exception e) {
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }

                @Override
                public void onCancel() {

                    // A cancelled share counts nothing and shows nothing to the user.
                    DebugUtilities.displayInConsole("CANCEL");

                }

                @Override
                public void onError(FacebookException error) {

                    DebugUtilities.displayInConsole("ERROR");

                }
            });

        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }

    /**
     * Drops the references so they can be collected; setFacebook creates new ones on the next
     * onStart.
     */
    public void destroyFacebook() {

        try {

            shareDialog = null;
            callbackManager = null;

        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }

    /**
     * Shares a link content made from the monument's image link and name. When canShow returns
     * false the method does nothing and shows no message.
     */
    public void showShareDialog() {

        try {

            if (ShareDialog.canShow(ShareLinkContent.class)) {

                ShareLinkContent shareLinkContent = FacebookUtilities.getShareLinkContentFor(Monument.getMonumentImageLinkFor(monument.getIdMonument()),monument.getNom());

                shareDialog.show(shareLinkContent);

            }

        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }


    //Action a faire pour récuperer les differents elements du viewpager
    protected void initViewPagerElement()
    {


        // Pages are added in a fixed order: main image, toon, 3D, then video, each only when its
        // file name or video id is not empty. Example: a main image and a video give two pages,
        // photo at position 0 and video at position 1.
        try {

            //Initialisation
            List<Fragment> fragments = new Vector<Fragment>();
            // A new Bundle is made for each page, so pages never share arguments.
            Bundle bundle;


            // All three image kinds use FragmentPhoto with the same argument key; only the file
            // name differs.
            if (monument.getNomFichierImage()!=null && !monument.getNomFichierImage().equals("")) {

                bundle = new Bundle();
                bundle.putString("CURRENT_MONUMENT_IMAGE_NAME_FICHE_MONUMENT", monument.getNomFichierImage());
                Fragment fragment = Fragment.instantiate(this, FragmentPhoto.class.getName());
                fragment.setArguments(bundle);

                fragments.add(fragment);

            }



            if (monument.getNomFichierImageToon()!=null && !monument.getNomFichierImageToon().equals("")) {
                bundle = new Bundle();
                bundle.putString("CURRENT_MONUMENT_IMAGE_NAME_FICHE_MONUMENT", monument.getNomFichierImageToon());
                Fragment fragment = Fragment.instantiate(this, FragmentPhoto.class.getName());
                fragment.setArguments(bundle);

                fragments.add(fragment);
            }


            if (monument.getNomFichierImage3D()!=null && !monument.getNomFichierImage3D().equals("")) {
                bundle = new Bundle();
                bundle.putString("CURRENT_MONUMENT_IMAGE_NAME_FICHE_MONUMENT", monument.getNomFichierImage3D());
                Fragment fragment = Fragment.instantiate(this, FragmentPhoto.class.getName());
                fragment.setArguments(bundle);

                fragments.add(fragment);
            }

            DebugUtilities.displayInConsole("MONUMENT ID VIDEO : "+monument.getIdVideo());

            // The video page uses FragmentVideo under its own key, holding the video id rather
            // than a file name.
            if (monument.getIdVideo() != null && !monument.getIdVideo().equals("")) {
                bundle = new Bundle();
                bundle.putString("CURRENT_MONUMENT_VIDEO_NAME_FICHE_MONUMENT", monument.getIdVideo());
                Fragment fragment = Fragment.instantiate(this, FragmentVideo.class.getName());
                fragment.setArguments(bundle);

                fragments.add(fragment);
            }

            // FRAGMENT MANAGER & ADAPTER :: We send fragments list from above
            mViewPager = (ViewPager) findViewById(R.id.viewpager);
            // Pages are given to the adapter through the support fragment manager.
            ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(super.getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(pagerAdapter);

            // The pager fills the screen width, and its height is the coefficient times that
            // width.
            mViewPager.getLayoutParams().height = (int) (((GlobalConfig.coefficient_taille_image*new ScreenUtilities(this).getWidthDimensionForCurrentScreen())));
            mViewPager.getLayoutParams().width = new ScreenUtilities(this).getWidthDimensionForCurrentScreen();


            // PAGE CHANGE LISTENER BUTTON(1,2,3)
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Shows the description for the page just selected. Each case skips kinds with no
                // page and works out which kind sits at that position. Video pages reuse the
                // main image description.
                @Override
                public void onPageSelected(int position) {

                    // Here we set the TextViews Text & Actions on Event
                    switch (position) {
                        // Position 0 is the first kind that exists, tested in page order; a
                        // video-only monument falls through to the last branch and shows the main
                        // image description.
                        case 0:
                            try {

                                if (monument.getNomFichierImage()!=null && !monument.getNomFichierImage().equals(""))
                                {
                                    ((RegularDescription) FicheMonument.this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(monument.getDescriptionImage()));

                                }
                                else if (monument.getNomFichierImageToon()!=null && !monument.getNomFichierImageToon().equals("")) {

                                    ((RegularDescription) FicheMonument.this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(monument.getDescriptionImageToon()));

                                }
                                else if (monument.getNomFichierImage3D()!=null && !monument.getNomFichierImage3D().equals(""))
                                {
                                    ((RegularDescription) FicheMonument.this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(monument.getDescriptionImage3D()));

                                }
                                else if (monument.getIdVideo()!=null && !monument.getIdVideo().equals(""))
                                {
                                    ((RegularDescription) FicheMonument.this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(monument.getDescriptionImage()));
                                }

                            } catch (Exception e) {
                                new ExceptionManager(e,MonumentTrackerApplication.context);
                            }
                            break;



                        // Position 1 is the toon page when both main and toon exist, otherwise the
                        // 3D page when 3D exists together with main or toon, otherwise the video
                        // page. Example: toon and 3D with no main image give pages toon and 3D, so
                        // position 1 fails the first test and shows the 3D text.
                        case 1:
                            try {
                                if (monument.getNomFichierImage()!=null && !monument.getNomFichierImage().equals("") && monument.getNomFichierImageToon()!=null && !monument.getNomFichierImageToon().equals("")) {
                                    ((RegularDescription) FicheMonument.this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(monument.getDescriptionImageToon()));

                                }
                                else if (monument.getNomFichierImage3D()!=null && !monument.getNomFichierImage3D().equals("") && ((monument.getNomFichierImage()!=null && !monument.getNomFichierImage().equals("")) || (monument.getNomFichierImageToon()!=null && !monument.getNomFichierImageToon().equals(""))))
                                {
                                    ((RegularDescription) FicheMonument.this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(monument.getDescriptionImage3D()));

                                }
                                else if (monument.getIdVideo()!=null && !monument.getIdVideo().equals(""))
                                {
                                    ((RegularDescription) FicheMonument.this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(monument.getDescriptionImage()));
                                }

                            } catch (Exception e) {
                                new ExceptionManager(e,MonumentTrackerApplication.context);
                            }

                            break;

                        // Position 2 is the 3D page only when all three images exist; otherwise it
                        // can only be the video. Example: main, toon and video give the video at
                        // position 2, which shows the main description.
                        case 2:
                            try {

                                if (monument.getNomFichierImage()!=null && !monument.getNomFichierImage().equals("") && monument.getNomFichierImageToon()!=null && !monument.getNomFichierImageToon().equals("") && monument.getNomFichierImage3D()!=null && !monument.getNomFichierImage3D().equals("")) {
                                    ((RegularDescription) FicheMonument.this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(monument.getDescriptionImage3D()));

                                }
                                else if (monument.getIdVideo()!=null && !monument.getIdVideo().equals(""))
                                {
                                    ((RegularDescription) FicheMonument.this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(monument.getDescriptionImage()));
                                }

                            } catch (Exception e) {
                                new ExceptionManager(e,MonumentTrackerApplication.context);
                            }


                            break;


                        // Position 3 exists only when all four kinds are present, so it is always
                        // the video page.
                        case 3:
                            try {
                                ((RegularDescription) FicheMonument.this.findViewById(R.id.descriptionMonument)).setText(new HtmlSpanner().fromHtml(monument.getDescriptionImage()));

                            } catch (Exception e) {
                                new ExceptionManager(e,MonumentTrackerApplication.context);
                            }

                            break;
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


            ((InkPageIndicator) this.findViewById(R.id.indicator)).setViewPager(mViewPager);

        } catch (Exception e) {
            // A failure while building the pager is logged and onStart carries on with the rest of
            // the set-up.
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }

    //Detruit le view paper
    private void destroyViewPager()
    {
        try {
            // Removes the page listener and drops the reference; initViewPagerElement installs a
            // new listener on the next onStart.
            mViewPager.destroyDrawingCache();
            mViewPager.setOnPageChangeListener(null);
            mViewPager = null;

        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }




    /*Grille des monuments associés */
    private RecyclerView mRecyclerView;
    /**
     * Set only when the related list is not empty, and cleared of data in onStop.
     */
    private GridViewAdapter gridViewAdapter;

    /**
     * Binds each related monument to a square cell showing its image; tapping the image opens
     * another instance of this screen for that monument.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {

        /**
         * Public so that onStop can clear it. The constructor stores the caller's list itself, not
         * a copy.
         */
        public ArrayList<Monument> data;


        /**
         * Holds the one image view each cell needs, found once when the cell is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView gridViewMainPicture;
            public ViewHolder(View v) {

                super(v);

                try {

                    gridViewMainPicture = (ImageView) v.findViewById(R.id.imageViewMonumentAssocie);


                } catch (Exception e) {
                    new ExceptionManager(e,MonumentTrackerApplication.context);
                }

            }
        }

        public GridViewAdapter(ArrayList<Monument> data) {
            super();
            this.data=data;
        }

        /**
         * Forces every cell to a square one quarter of the screen width wide, so four columns fill
         * the width. Example: a 1080 px screen gives 270 × 270 px cells.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {

            ViewHolder mViewHolder = null;


            try {

                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.monument_associe_gridview_adapter, parent, false);


                v.setLayoutParams(new RelativeLayout.LayoutParams((new ScreenUtilities(FicheMonument.this)).getWidthDimensionForCurrentScreen() / 4, (new ScreenUtilities(FicheMonument.this)).getWidthDimensionForCurrentScreen() / 4));

                mViewHolder = new ViewHolder(v);

            } catch (Exception e) {
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }


            return mViewHolder;

        }


        /**
         * Loads the resized image for the row and attaches a new listener holding that row's
         * monument id, so a recycled cell always opens the monument now bound to it.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder,int position) {

            try {

                    /*Image associé*/
                Monument.putMonumentResizedImageForGridViewFicheMonumentIn(holder.gridViewMainPicture,data.get(position).getNomFichierImage(),FicheMonument.this);

                // The id is fixed when the listener is made and read back as idElement in onClick.
                // The new screen replaces the static monument, and this screen's onStart puts its
                // own back when the user returns.
                holder.gridViewMainPicture.setOnClickListener(new ListenerUtilities.idOnClickListener(data.get(position).getIdMonument()) {
                    @Override
                    public void onClick(View view) {

                                /*On lance l'activité de la fiche du monument*/
                        ActivitiesLauncher.launchFicheMonumentActivity(idElement, FicheMonument.this, view);
                    }
                });


            } catch (Exception e) {
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }

        }

        /**
         * Reports the current list size, which drops to zero once onStop has cleared the list.
         */
        @Override
        public int getItemCount() {
            return data.size();
        }


    }
}
