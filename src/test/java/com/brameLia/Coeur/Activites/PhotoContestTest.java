/*
 * Drives the photo contest entry flow through the running app under Robolectric. The contest list
 * is opened with an explicit Intent, the contest sheet's button leads to the entry form, and
 * helpers fill that form and act as the system image picker. The first test goes through the form,
 * picker, gallery and upload, checks the embedded server for the stored photos and account, then
 * enters again with the same email to reach the refusal dialog. The second test checks email
 * validation and the rules checkbox, then stops the server so the wait ends on the error dialog.
 * Each test creates its own AppHost, which tearDown stops, so every test assigns host before
 * anything else.
 */
package com.brameLia.Coeur.Activites;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Jeux;
import com.brameLia.Coeur.Fragments.ProfilSteps;
import com.brameLia.Coeur.R;
import com.sangcomz.fishbun.PickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo contest screens. No mission row of this city's list opens them (GlobalConfig.missionsEnListe), so the
 * list is opened with the Intent the missions adapter builds for them; every later screen is reached by taps.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhotoContestTest {

    /**
     * Set at the start of each test and used by every helper, so the helpers only work after a
     * test has created the host.
     */
    private AppHost host;

    @After
    public void tearDown() {
        // Stops the host the test created, including the server a test may already have stopped.
        host.stop();
    }

    /** The contests list, the contest's sheet, and its participate button: the form. */
    private PhotoContestFormulaireInscriptionActivite ouvrirFormulaire(TabActivityWrapper tabs) {
        // The list is opened from the tab activity itself, so the form and the later screens stack
        // on top of the tabs.
        tabs.startActivity(new Intent(tabs, PhotoContestListeActivite.class));
        // Pumping lets the list be filled before tapText looks for the contest row by its title.
        host.pump(5);
        Jeux.tapText(host, host.current(), "Mulhouse in colour");
        Activity fiche = host.current();
        // Checks that the sheet is for the expected contest before going on to its participate
        // button.
        assertEquals("Send your best photos of the painted walls.", AppHost.texts(fiche.findViewById(R.id.descriptionPhotoContestTextView)).get(0).trim());
        fiche.findViewById(R.id.boutonContinuerFicheConcoursPhoto).performClick();
        host.pump(5);
        // The cast fails with a ClassCastException if the button opened any screen other than the
        // entry form.
        return (PhotoContestFormulaireInscriptionActivite) host.current();
    }

    /** Types the fields and picks the birth date and the nationality in their pickers. */
    private void remplir(PhotoContestFormulaireInscriptionActivite form, String email) {
        ((EditText) form.findViewById(R.id.champPrenomCreationCompte)).setText("Anne");
        ((EditText) form.findViewById(R.id.champNomCreationCompte)).setText("Koechlin");
        ((EditText) form.findViewById(R.id.champPseudoCreationCompte)).setText("annek");
        ((EditText) form.findViewById(R.id.champEmailCreationCompte)).setText(email);
        // The birth date can only be set through its picker dialog, which is the latest dialog
        // shown right after this click.
        form.findViewById(R.id.buttonSelectionDateDeNaissanceCreationCompte).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, which is why the first test expects the month one
        // higher in the form's text field.
        date.updateDate(1985, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.selectionLand).performClick();
        host.pump(3);
        // The country picker is a DialogFragment found by its tag, and its root view is the list
        // of countries.
        ListView pays = (ListView) ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("COUNTRY_CODE_PICKER")).getView();
        // Clicks the second row (position 1); the first test expects this choice to show as
        // Germany.
        pays.performItemClick(pays.getChildAt(1), 1, 1);
        host.pump(3);
    }

    /** What the system image picker does when the user picks these files. */
    private void choisirPhotos(String... noms) throws Exception {
        // Kept before any result is delivered, because the picker's intent and its own result are
        // needed after it has answered.
        Activity picker = host.current();
        File dossier = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // mkdirs makes sure the folder exists on the fresh storage of each test run before the
        // files are written.
        dossier.mkdirs();
        ClipData photos = null;
        for (String nom : noms) {
            File photo = new File(dossier, nom);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Every file gets the same few fixed bytes, so each chosen path is a non-empty
                // file.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            // The first file creates the ClipData with an image MIME type and later files are
            // appended, so the result holds one item per name in order.
            if (photos == null) photos = new ClipData("photos", new String[]{"image/*"}, item);
            else photos.addItem(item);
        }
        Intent choix = new Intent();
        choix.setClipData(photos);
        // Delivers the chosen files to the picker as the result of an image GET_CONTENT request,
        // as if the system picker had returned them.
        shadowOf(picker).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK, choix);
        host.pump(3);
        // Hands the picker's own result code and intent back to the activity now in front, as the
        // system does when the picker finishes; the gallery screen is opened from that result.
        shadowOf(host.current()).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.pump(3);
    }

    @Test
    public void entryFormGalleryAndUploadStoreThePhotosOnTheServerAndASecondEntryIsRefused() throws Exception {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        PhotoContestFormulaireInscriptionActivite form = ouvrirFormulaire(tabs);
        remplir(form, "anne@example.org");
        assertEquals("05/03/1985", AppHost.texts(form.findViewById(R.id.champDateDeNaissanceCreationCompte)).get(0));
        assertEquals("Germany", AppHost.texts(form.findViewById(R.id.champMaNationaliteCreationCompte)).get(0));
        form.findViewById(R.id.case_confidentialite_a_cocher).performClick();
        form.findViewById(R.id.wrapper_bouton_commencer_tout_de_suite).performClick();
        // The picker only appears after the form's server round trip, so this waits up to the time
        // limit instead of pumping a fixed number of times.
        assertTrue(host.runUntil(() -> host.current() instanceof PickerActivity, 15000));
        // The form finishes once the picker is shown, which is why the refusal part reopens it
        // from the list.
        assertTrue(form.isFinishing());
        choisirPhotos("facade1.jpg", "facade2.jpg");
        ActivitePhotoContestGallery galerie = (ActivitePhotoContestGallery) host.current();
        // Two files were picked, so the gallery adapter must hold exactly two items.
        assertEquals(2, galerie.recyclerview.getAdapter().getItemCount());

        galerie.findViewById(R.id.wrapper_bouton_valider).performClick();
        // Waits for both the thank-you dialog and the success toast, since the upload finishes in
        // the background.
        assertTrue(host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && tabs.getString(R.string.description_toast_upload_photo_contest_succes).equals(ShadowToast.getTextOfLatestToast()), 20000));
        AlertDialog merci = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank you for taking part!", shadowOf(merci).getMessage().toString());
        // The dialog's neutral button must close the gallery as well.
        merci.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        host.pump(3);
        assertTrue(galerie.isFinishing());
        // The server holds the two photos of this entrant.
        String idUtilisateur = ProfilSteps.send(host.server, "register/extended", "USER_EMAIL", "anne@example.org", "APP_KEY", "cle-ville-73")
                .replaceAll(".*\"USER_ID\":(\\d+).*", "$1");
        // The id is taken from the register/extended reply by a regex that keeps only the digits
        // after USER_ID; the photo count in the reply must match the two files picked.
        assertTrue(ProfilSteps.send(host.server, "contestphoto/userinfos", "PC_ID", "601", "USER_ID", idUtilisateur).contains("(2 photos)"));
        // The pseudo typed in the form must have reached the server account.
        assertTrue(ProfilSteps.send(host.server, "user", "USER_ID", idUtilisateur).contains("\"username\":\"annek\""));

        // The same entrant again: refused, and the form closes.
        form = ouvrirFormulaire(tabs);
        // The same email as the first entry, so the server already knows this entrant.
        remplir(form, "anne@example.org");
        form.findViewById(R.id.case_confidentialite_a_cocher).performClick();
        form.findViewById(R.id.wrapper_bouton_commencer_tout_de_suite).performClick();
        String dejaInscrit = form.getString(R.string.titre_photo_contest_alert_dialog_erreur_already_participate);
        // Compares the latest alert dialog's title with the already-participating title, because
        // other dialogs may have been shown before it.
        assertTrue(host.runUntil(() -> dejaInscrit.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())), 15000));
        AlertDialog refus = ShadowAlertDialog.getLatestAlertDialog();
        refus.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.pump(3);
        // Confirming the refusal closes the form without opening the picker.
        assertTrue(form.isFinishing());
    }

    @Test
    public void theFormChecksItsFieldsAndAnUnreachableServerEndsOnTheErrorDialog() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        PhotoContestFormulaireInscriptionActivite form = ouvrirFormulaire(tabs);
        // An address with nothing after the @ must put an error on the email field before anything
        // else is checked.
        remplir(form, "anne@");
        form.findViewById(R.id.wrapper_bouton_commencer_tout_de_suite).performClick();
        host.pump(3);
        // The rules checkbox is still unticked here, so the email check runs before the checkbox
        // check.
        assertNotNull(((EditText) form.findViewById(R.id.champEmailCreationCompte)).getError());

        ((EditText) form.findViewById(R.id.champEmailCreationCompte)).setText("anne@example.org");
        form.findViewById(R.id.wrapper_bouton_commencer_tout_de_suite).performClick();
        host.pump(3);
        // With a valid email but the rules unticked, the form only shows a toast and starts no
        // server request.
        assertEquals(form.getString(R.string.message_erreur_case_a_cocher_reglement_vide), ShadowToast.getTextOfLatestToast());
        // No ProgressDialog at all means the wait for the server was never started.
        assertTrue(host.current() == form && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog));

        // Rules accepted, but the server cannot be reached: the wait ends on the error dialog, which closes the form.
        form.findViewById(R.id.case_confidentialite_a_cocher).performClick();
        // The server is stopped only after the checkbox is ticked, so the click below goes as far
        // as the network request.
        host.server.stop();
        form.findViewById(R.id.wrapper_bouton_commencer_tout_de_suite).performClick();
        String erreur = form.getString(R.string.titre_photo_contest_alert_dialog_erreur_id_user);
        assertTrue(host.runUntil(() -> erreur.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())), 15000));
        // The waiting dialog must be gone by the time the error dialog shows.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.pump(3);
        // Confirming the error closes the form.
        assertTrue(form.isFinishing());
    }
}
