/*
 * Tests of the offline city pack through the action bar's download control. They cover a full
 * download and what it leaves on disk and in Realm, audio playback from the pack with no server
 * and no network, deletion, cancelling mid-download, refusal when storage is short, and the
 * purchase path with billing off. Each test starts its own AppHost and waits on visible state or
 * files. notification() reads the download's notification from the Robolectric NotificationManager
 * shadow.
 */
package com.brameLia.Coeur.Services;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Activites.FicheMonument;
import com.brameLia.Coeur.Activites.ParametresActivity;
import com.brameLia.Coeur.Activites.ParametresActivityTest;
import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.EventBusMessage.OnAchatRequest;
import com.brameLia.Coeur.Objects.SQLLite.Achat;
import com.pixplicity.easyprefs.library.Prefs;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Objects.SQLLite.Activite;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.Objects.SQLLite.Offline;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.AudioAssetUtilities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DownloadManagerTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theArrowDownloadsTheCityPackWhichServesWithoutTheServerAndTheBinDeletesIt() throws Exception {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        View bar = tabs.getSupportActionBar().getCustomView();
        assertEquals(View.VISIBLE, bar.findViewById(R.id.arrowDownloadButton).getVisibility());
        bar.findViewById(R.id.conteneurTelechargerOffline).performClick();
        // The bin button becoming visible marks the end of the download; the wait allows up to 30
        // s for the whole pack to arrive.
        assertTrue(host.runUntil(() -> bar.findViewById(R.id.deleteButton).getVisibility() == View.VISIBLE, 30000));
        File city = new File(host.app.getFilesDir(), "mulhouse/73");
        // The map files are present while maps.zip is gone, so the archive does not stay next to
        // what it holds.
        assertTrue(new File(city, "maps/edges").isFile());
        assertFalse(new File(city, "maps/maps.zip").exists());
        assertTrue(new File(city, "audio/temple_saint_etienne_en.wav").isFile());
        assertTrue(new File(city, "images/temple_saint_etienne.png").isFile());
        assertEquals(View.GONE, bar.findViewById(R.id.conteneurTelechargerOffline).getVisibility());
        // No notification remains once the download has finished.
        assertNull(notification());
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        assertTrue(realm.where(Offline.class).equalTo("idCity", 73).findFirst().getUrlCarte().endsWith("/offline/73/maps.zip"));
        assertEquals(3, realm.where(Circuit.class).count());
        assertTrue(realm.where(Activite.class).count() > 0 && realm.where(Quiz.class).count() > 0);
        realm.close();

        // Without the server and without a network, the monument sheet plays the guide from the pack.
        host.server.stop();
        // With no active network info the app sees itself as offline, so the sheet has to use the
        // pack's files.
        shadowOf((ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        File guide = new File(city, "audio/temple_saint_etienne_en.wav");
        // ShadowMediaPlayer only prepares sources it has been told about; registering the pack's
        // file with a 60 s length lets playback start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host.app, Uri.fromFile(guide)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        RecyclerView list = (RecyclerView) tabs.findViewById(R.id.recyclerView);
        // Only laid-out rows are children of the list, so the row must be on screen to be found
        // and clicked here.
        for (int i = 0; i < list.getChildCount(); i++)
            if (AppHost.texts(list.getChildAt(i)).contains("Saint-Étienne Church")) list.getChildAt(i).performClick();
        host.pump(5);
        FicheMonument sheet = (FicheMonument) host.current();
        sheet.findViewById(R.id.imgAudioFicheMonument).performClick();
        host.pump(5);
        // The sheet's player is read from its audioAssetUtilities field by reflection to check
        // that it is playing.
        Field audio = FicheMonument.class.getDeclaredField("audioAssetUtilities");
        audio.setAccessible(true);
        assertTrue(((AudioAssetUtilities) audio.get(sheet)).isPlaying());
        ParametresActivityTest.back(host);

        View shown = tabs.getSupportActionBar().getCustomView();
        shown.findViewById(R.id.deleteButton).performClick();
        // Deletion runs asynchronously; the wait ends once the city folder is gone.
        assertTrue(host.runUntil(() -> !city.exists(), 10000));
        host.pump(2);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.conteneurTelechargerOffline).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.deleteButton).getVisibility());
        // Every city is bought here: the control downloads again, it does not sell.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.arrowDownloadButton).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.image_achat_offline).getVisibility());
    }

    @Test
    public void aSecondTapStopsTheDownloadAndItsProgressNotification() throws Exception {
        host = new AppHost();
        View bar = host.startApp().getSupportActionBar().getCustomView();
        bar.findViewById(R.id.conteneurTelechargerOffline).performClick();
        // The main thread runs one queued step at a time, so the download is held once its notification
        // shows and its map archive has begun to arrive.
        File maps = new File(host.app.getFilesDir(), "mulhouse/73/maps/maps.zip");
        Notification progress = null;
        // Runs main-looper tasks one at a time, for at most 1000 rounds, until the notification
        // exists and maps.zip has appeared. Once the notification is up, or when nothing is
        // queued, each round only sleeps 10 ms, so the download thread can write while the main
        // thread does not move on.
        for (int i = 0; i < 1000 && ((progress = notification()) == null || !maps.exists()); i++) {
            if (progress != null || shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotNull(progress);
        // The title carries the percentage, for example "37 %", against a maximum of 100.
        assertTrue(shadowOf(progress).getContentTitle().toString().matches("\\d+ %"));
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals("Téléchargement de Mulhouse en cours", shadowOf(progress).getContentText().toString());
        // The service is busy with city 73 in particular, not just busy.
        assertTrue(DownloadManager.isServiceBusyWith(73));

        // A second tap on the same control cancels. The checks below show the service idle, the
        // notification removed, the partial folder deleted and the control shown again.
        bar.findViewById(R.id.conteneurTelechargerOffline).performClick();
        host.pump(20);
        assertFalse(DownloadManager.isServiceBusy());
        assertNull(notification());
        assertFalse(new File(host.app.getFilesDir(), "mulhouse/73").exists());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.conteneurTelechargerOffline).getVisibility());
    }

    @Test
    public void withoutRoomOnTheDeviceNothingIsDownloadedAndTheUserIsTold() {
        host = new AppHost();
        // Before the app starts, external storage is registered with 1000 blocks of which only 10
        // are free and available, so the pack does not fit.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 10, 10);
        TabActivityWrapper tabs = host.startApp();
        tabs.getSupportActionBar().getCustomView().findViewById(R.id.conteneurTelechargerOffline).performClick();
        // The refusal arrives as an alert dialog; the test waits for it and then checks its title.
        assertTrue(host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tabs.getString(R.string.offline_pas_assez_espace_titre), shadowOf(dialog).getTitle().toString());
        assertFalse(DownloadManager.isServiceBusy());
        assertFalse(new File(host.app.getFilesDir(), "mulhouse/73").exists());
    }

    @Test
    public void thePlayStoreSellsNothingHereAndOnlyAPurchaseUnlocksAndDownloadsTheCity() {
        host = new AppHost();
        ParametresActivity settings = ParametresActivityTest.openSettings(host);
        // The check below shows this code leaves city 73 unbought, which the purchase path needs
        // as its starting state.
        ParametresActivityTest.enterGiftCode(host, settings, "RESET");
        assertTrue(host.runUntil(() -> !ParametresActivityTest.bought(73), 5000));
        ParametresActivityTest.back(host);
        TabActivityWrapper tabs = (TabActivityWrapper) host.current();
        host.tapTab(tabs, 2);
        host.pump(3);
        View bar = tabs.getSupportActionBar().getCustomView();
        // Billing is off in this build: the arrow stays, the purchase image and its popup never show.
        assertEquals(View.VISIBLE, bar.findViewById(R.id.arrowDownloadButton).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.image_achat_offline).getVisibility());

        // What the popup's "one city" button posts: the billing service answers that nothing was paid.
        MonumentTrackerApplication.eventBus.post(new OnAchatRequest(Achat.getProductIdForOneCity()));
        host.pump(10);
        // City 73 is remembered under this preference as the one awaiting payment, even though no
        // purchase follows.
        assertEquals(73, Prefs.getInt("SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER", -1));
        assertFalse(ParametresActivityTest.bought(73));
        assertFalse(DownloadManager.isServiceBusy());

        // A purchase as the billing library reports it: the city is bought and its pack downloads.
        tabs.onProductPurchased(Achat.getProductIdForOneCity(), null);
        assertTrue(host.runUntil(() -> ParametresActivityTest.bought(73), 5000));
        assertTrue(host.runUntil(() -> bar.findViewById(R.id.deleteButton).getVisibility() == View.VISIBLE, 30000));
        assertTrue(new File(host.app.getFilesDir(), "mulhouse/73/images/temple_saint_etienne.png").isFile());
    }

    /**
     * Returns the notification posted under id 5412, as the shadow records it, or null when none
     * is showing; the tests treat it as the download's progress notification.
     */
    private Notification notification() {
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(5412);
    }
}
