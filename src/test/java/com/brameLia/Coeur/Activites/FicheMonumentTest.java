/*
 * Exercises the monument sheet: its fields, wish list, linked offer and related monuments, then
 * the contact, audio, share and camera actions that hand off to other apps. ouvrir reaches a sheet
 * by name through the tabs, and outgoing Intents are read from the shadow application. lancee
 * polls for an Intent that a background task starts, because AppHost's pumping would drop it.
 * Results from other apps are fed back with receiveResult, and the lasting effects are checked in
 * Realm and in the wish-list and objective records.
 */
package com.brameLia.Coeur.Activites;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Objects.SQLLite.PhotosUtilisateur;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.Parcours;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.Objects.SQLLite.ObjectifElement;
import com.brameLia.Coeur.R;
import com.commonsware.cwac.cam2.CameraActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The monument sheet, opened from a row of the Push list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FicheMonumentTest {

    /**
     * Created in each test and stopped in tearDown.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    private FicheMonument ouvrir(String nom) {
        TabActivityWrapper tabs = host.startApp();
        // The offers (and their links to monuments) come with the Activités tab.
        host.tapTab(tabs, 3);
        // The test then returns to tab index 2 before opening the row by name.
        host.tapTab(tabs, 2);
        Parcours.ouvrir(host, tabs, nom);
        return (FicheMonument) host.current();
    }

    /** The next Intent the app starts from a background task (running the main looper without AppHost, which drops it). */
    private Intent lancee() throws InterruptedException {
        // Tries up to 200 times, 50 ms apart (about 10 s), idling the main looper each time so the
        // background task's posted work runs. peek leaves the Intent in place for the final get,
        // which consumes it. If nothing ever arrives, get returns null and the caller fails on its
        // first use.
        for (int i = 0; i < 200 && shadowOf(host.app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return shadowOf(host.app).getNextStartedActivity();
    }

    @Test
    public void theSheetShowsTheMonumentItsOfferAndRelatedMonumentsAndKeepsItsWish() {
        host = new AppHost();
        FicheMonument fiche = ouvrir("Saint-Étienne Church");
        List<String> textes = AppHost.texts(fiche.getWindow().getDecorView());
        assertTrue(textes.containsAll(Arrays.asList("Saint-Étienne Church", "Place de la Réunion, 68100 Mulhouse", "03 89 00 01 01",
                "temple@mulhouse.example", "https://temple.mulhouse.example", "Tuesday to Sunday, 10am - 6pm")));
        assertTrue(((TextView) fiche.findViewById(R.id.descriptionMonument)).getText().toString().startsWith("Neo-Gothic church"));
        // The photo pager holds a single page for this monument.
        assertEquals(1, ((ViewPager) fiche.findViewById(R.id.viewpager)).getAdapter().getCount());
        // The sheet shows the linked offer's description, the same text the offer sheet uses.
        assertTrue(((TextView) fiche.findViewById(R.id.descriptionOffreSpeciale)).getText().toString().startsWith("A two-hour walk"));

        fiche.findViewById(R.id.imgAddToListFicheMonument).performClick();
        // Monument 101 is the church opened here; the tap stores it in the wish list, checked
        // through the static lookup.
        assertTrue(WishList.isMonumentInWishList(101));

        // Tapping the linked-offer block opens offer 201's sheet. Finishing that sheet returns to
        // this one.
        fiche.findViewById(R.id.wrapper_offre_special_liee).performClick();
        host.pump(10);
        assertTrue(host.current() instanceof FicheActivite);
        assertEquals(201, host.current().getIntent().getIntExtra(FicheActivite.ID_ACTIVITE, 0));
        host.current().finish();
        host.pump(5);

        // The other must-sees are the related monuments; each opens its own sheet over this one.
        RecyclerView associes = (RecyclerView) fiche.findViewById(R.id.recycler_view);
        assertEquals(2, associes.getAdapter().getItemCount());
        Parcours.ligne(host, associes, 0).findViewById(R.id.imageViewMonumentAssocie).performClick();
        host.pump(10);
        FicheMonument associe = (FicheMonument) host.current();
        int id = associe.getIntent().getIntExtra("ID_MONUMENT", 0);
        // The test does not fix the order of the two related rows, so either id is accepted, and
        // the title must match whichever one opened.
        assertTrue(id == 105 || id == 106);
        assertEquals(id == 105 ? "Zoo and botanical garden" : "Tower of Europe",
                ((TextView) associe.findViewById(R.id.titleComponentView)).getText().toString());
        associe.finish();
        host.pump(5);
        // The first sheet is unchanged once the related sheet on top of it is finished.
        assertEquals("Saint-Étienne Church", ((TextView) fiche.findViewById(R.id.titleComponentView)).getText().toString());
    }

    @Test
    public void theSheetsContactsAudioGuideShareAndSelfieReachTheirApps() throws Exception {
        host = new AppHost();
        List<DataSource> sources = new ArrayList<>();
        // Records every data source handed to a player and answers with a 60000 ms length and a
        // 100 ms preparation delay. The list's size therefore counts how many times playback was
        // started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sources.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 100);
        });
        FicheMonument fiche = ouvrir("Saint-Étienne Church");

        fiche.findViewById(R.id.telephoneWrapper).performClick();
        Intent appel = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, appel.getAction());
        // The number goes to the dialer as is, spaces included, in the tel: URI.
        assertEquals("tel:03 89 00 01 01", appel.getData().toString());
        fiche.findViewById(R.id.EmailWrapper).performClick();
        Intent mail = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The address travels as a String array extra, the form ACTION_SEND uses for recipients.
        assertArrayEquals(new String[]{"temple@mulhouse.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The audio guide streams the monument's recording from the server, in the device's language;
        // the same button stops it, and starts it again.
        fiche.findViewById(R.id.imgAudioFicheMonument).performClick();
        host.pump(3);
        // Exactly one source: the English recording under the stub server's audio path, matching
        // the English locale.
        assertEquals(Arrays.asList(DataSource.toDataSource(host.app, Uri.parse(host.server.baseUrl() + "/web/audio/temple_saint_etienne_en.wav"))), sources);
        // Starting the audio records an audio-launch objective for monument 101.
        assertTrue(ObjectifElement.isObjectifElementAlreadyDone(GlobalConfig.ID_LANCEMENT_AUDIO, 101));
        fiche.findViewById(R.id.imgAudioFicheMonument).performClick();
        host.pump(3);
        // The second tap stops playback without a new source. The third starts it again with a
        // fresh source, making two.
        assertEquals(1, sources.size());
        fiche.findViewById(R.id.imgAudioFicheMonument).performClick();
        host.pump(3);
        assertEquals(2, sources.size());

        // Share on Twitter: the composer gets the monument's photo, fetched from the server.
        fiche.findViewById(R.id.imgPartageFicheMonument).performClick();
        // The share button opens a dialog of networks. The chosen network's Intent is started only
        // after the photo is downloaded in the background, so lancee waits for it.
        Dialog choix = ShadowDialog.getLatestDialog();
        choix.findViewById(R.id.reseauSocialTwitter).performClick();
        Intent tweet = lancee();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        // The attachment is a local file named after the monument's image and is non-empty once
        // downloaded.
        File photo = new File(((Uri) tweet.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("temple_saint_etienne.png", photo.getName());
        assertTrue(Files.size(photo.toPath()) > 0);
        // Returning RESULT_OK from the share shows the success toast.
        shadowOf(fiche).receiveResult(tweet, android.app.Activity.RESULT_OK, null);
        assertEquals(fiche.getString(R.string.partage_effectue_avec_succes), ShadowToast.getTextOfLatestToast());

        // The selfie: the camera writes the next numbered photo; only a picture actually taken is recorded.
        fiche.findViewById(R.id.imgPhotoFicheMonument).performClick();
        Intent camera = shadowOf(host.app).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // With no photo recorded yet, the camera is told to write 0.jpg under the photos
        // directory.
        assertTrue(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath().endsWith("/photos/0.jpg"));
        // A cancelled capture records nothing. The same Intent answered with RESULT_OK then
        // records one photo, stored under that output path.
        shadowOf(fiche).receiveResult(camera, android.app.Activity.RESULT_CANCELED, null);
        host.pump(5);
        assertEquals(0, PhotosUtilisateur.getNumberOfPhotos().intValue());
        shadowOf(fiche).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        // The photo is recorded asynchronously, so the count is polled for up to 5000 ms.
        assertTrue(host.runUntil(() -> PhotosUtilisateur.getNumberOfPhotos() == 1, 5000));
        host.pump(5);
        // User photos are stored in the user-data Realm configuration, not in the global one.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        assertTrue(realm.where(PhotosUtilisateur.class).findFirst().getFileName().endsWith("/photos/0.jpg"));
        realm.close();
    }
}
