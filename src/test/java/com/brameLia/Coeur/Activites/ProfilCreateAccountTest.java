/*
 * Exercises account creation and login on the profile screens against the embedded server, reading
 * the results from Realm and from the server. Gallery stands in for the media provider so an
 * avatar pick resolves to a real PNG file, runForResult plays the system's part for the activity
 * started after the pick, and page finds the fragments of the account screen. The register tests
 * check the stored account, birth date, points and avatar, and that refused input leaves the local
 * user uncreated. The login tests check that the account, avatar, check-ins and wish list are
 * downloaded, and that a wrong password, an unreachable server or a cancelled Facebook login
 * change nothing.
 */
package com.brameLia.Coeur.Activites;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.brameLia.Coeur.AppHost;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Fragments.LoginFragment;
import com.brameLia.Coeur.Fragments.ProfiLoginFragment;
import com.brameLia.Coeur.Fragments.ProfilSteps;
import com.brameLia.Coeur.Fragments.RegisterFragment;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.R;
import com.facebook.FacebookActivity;
import com.facebook.internal.CallbackManagerImpl;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics makes Bitmap compression and decoding produce real images, so avatar widths can
 * be measured after a round trip.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilCreateAccountTest {

    /**
     * Created at the start of each test; tearDown stops it.
     */
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /** The device's gallery: one picture, with its file path in the DATA column. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the test sets the path before
         * registering the provider.
         */
        static String path;

        @Override public boolean onCreate() { return true; }

        /**
         * Ignores the uri, columns and selection: every query returns one row whose DATA column is
         * the test picture's path.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * Every uri reports a PNG type; insert, delete and update do nothing, as the tests never
         * write to the gallery.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Returns the first attached fragment of the type; the AssertionError makes a missing page
     * fail as a test failure rather than as a null value.
     */
    private static <T extends Fragment> T page(ProfilCreateAccount screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment)) return type.cast(fragment);
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Runs the activity the asker started for a result, as the system would, and hands its result back. */
    @SuppressWarnings("unchecked")
    private void runForResult(Activity asker) throws Exception {
        // The started activity is read from the application's record, which also holds starts made
        // for a result.
        Intent asked = shadowOf(host.app).getNextStartedActivity();
        // Loads the class named in the intent's component, so the intent must be explicit.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(asked.getComponent().getClassName());
        // setup runs the activity up to resumed; the result handed back is whatever it set during
        // that.
        Activity started = Robolectric.buildActivity(type, asked).setup().get();
        // Passes the result back under the same intent, so the asker handles it as the answer to
        // its request.
        shadowOf(asker).receiveResult(asked, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /**
     * A blank square bitmap of the given size encoded as PNG; the tests use its width (200 or 120)
     * to recognise each avatar later.
     */
    private static byte[] png(int size) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Decodes the avatar from the URL the server reports, proving the stored file is a readable
     * image.
     */
    private static Bitmap download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Reads the single local user from the account Realm with findFirst.
     */
    private Utilisateur user() {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        Utilisateur user = realm.where(Utilisateur.class).findFirst();
        realm.close();
        return user;
    }

    /**
     * Fills every text field but the birth date, which needs its picker dialog.
     */
    private void fill(RegisterFragment form, String email, String password, String confirmation) {
        form.emailEditText.setText(email);
        form.nomEditText.setText("Martin");
        form.prenomEditText.setText("Camille");
        form.pseudoEditText.setText("camille68");
        form.passwordEditText.setText(password);
        form.passwordConfirmEditText.setText(confirmation);
    }

    @Test
    public void registerFormCreatesTheAccountWithItsAvatar() throws Exception {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        ProfilCreateAccount screen = ProfilSteps.openCreateAccount(host, tabs);
        RegisterFragment form = page(screen, RegisterFragment.class);

        // The avatar: a 200 px picture picked in the gallery, then cropped.
        File picture = new File(host.app.getCacheDir(), "photo.png");
        // Writes a 200 px PNG into the cache directory for the gallery provider to point to.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(png(200));
        }
        Gallery.path = picture.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Tapping the avatar starts an ACTION_PICK request for a result.
        form.profile_image.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The same start is also recorded on the application; discarding it leaves the next
        // recorded start to be the one runForResult runs.
        shadowOf(host.app).getNextStartedActivity();
        // The picked uri is resolved through Gallery to the file path, after which the screen
        // starts the next activity for a result.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        runForResult(screen);
        // Gives the screen time to process the returned image before the form is filled.
        host.pump(20);

        fill(form, "camille@example.org", "secret1", "secret1");
        form.dateDeNaissanceEditText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so month 4 is shown as 05 in the text field, and the user's
        // record stores the date as year-month-day.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        host.pump(1);
        assertEquals("17/05/1990", form.dateDeNaissanceEditText.getText().toString());
        form.boutonValiderFormulaire.performClick();
        // Waits for a showing dialog other than the date picker, which is the popup shown once the
        // account is created.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.boutonContinuer).performClick();
        host.pump(10);
        // The continue button of that popup brings the user back to the tab activity.
        assertTrue(host.current() instanceof TabActivityWrapper);

        Utilisateur user = user();
        assertTrue(user.isaCreeSonCompte());
        assertEquals("1990-05-17", user.getDateDeNaissance());
        // A new account is stored with 500 points.
        assertEquals(500, (int) user.getPoints());
        // The local avatar file keeps the picked picture's 200 px width.
        assertEquals(200, BitmapFactory.decodeFile(user.getLogoNomFichierLocal()).getWidth());
        // Fetches the account from the server to check the fields sent in the form and the
        // uploaded avatar.
        JsonObject compte = ProfilSteps.post(host, "user", "USER_ID", "" + user.getIdUser());
        assertEquals("camille68/Camille/Martin/camille@example.org", compte.get("username").getAsString() + "/" + compte.get("firstname").getAsString()
                + "/" + compte.get("lastname").getAsString() + "/" + compte.get("email").getAsString());
        assertEquals(200, download(compte.get("avatar").getAsString()).getWidth());
    }

    @Test
    public void registerFormRefusesABadEmailTwoPasswordsAndATakenEmail() throws Exception {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // Creates an account on the server with this email, so the form's last attempt uses a
        // taken email.
        ProfilSteps.registerElsewhere(host, "lea", "lea@example.org", "motdepasse");
        RegisterFragment form = page(ProfilSteps.openCreateAccount(host, tabs), RegisterFragment.class);

        // An email with no @ sets an error on the email field.
        fill(form, "camille.example.org", "secret1", "secret1");
        form.boutonValiderFormulaire.performClick();
        host.pump(5);
        assertTrue(form.emailEditText.getError() != null);

        fill(form, "camille@example.org", "secret1", "secret2");
        form.boutonValiderFormulaire.performClick();
        host.pump(5);
        // Mismatched passwords show a toast, and the local user's email stays empty, so nothing
        // was stored.
        assertEquals(host.app.getString(R.string.creation_compte_erreur_confirmed_password), ShadowToast.getTextOfLatestToast());
        assertEquals("", user().getEmail());

        fill(form, "lea@example.org", "secret1", "secret1");
        form.boutonValiderFormulaire.performClick();
        // The condition is never true, so this runs the full time limit to let the refused request
        // come back; its result is ignored.
        host.runUntil(() -> false, 2000);
        assertEquals(host.app.getString(R.string.creation_compte_erreur), ShadowToast.getTextOfLatestToast());
        assertFalse(user().isaCreeSonCompte());
        // The existing account still authenticates with its own password, so the refused attempt
        // left it unchanged.
        assertEquals(1000, ProfilSteps.post(host, "auth", "USER_EMAIL", "lea@example.org", "USER_PASSWORD", "motdepasse").get("USER_ID").getAsInt());
    }

    @Test
    public void loginDownloadsTheAccountItsAvatarCheckInsAndWishList() throws Exception {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        int lea = ProfilSteps.registerElsewhere(host, "lea", "lea@example.org", "motdepasse");
        // The server-side account gets a 120 px PNG avatar, sent base64-encoded.
        ProfilSteps.post(host, "avatarstore", "USER_ID", "" + lea, "fileType", "PNG", "fileUpload", Base64.getEncoder().encodeToString(png(120)));
        // Two check-ins, one with checkByUser true and one false; only the first is expected
        // locally after login.
        ProfilSteps.post(host, "checkin/bulk", "USER_ID", "" + lea, "MONUMENT_IDS",
                "[{\"checkByUser\":true,\"idMonument\":101,\"date\":1700000000},{\"checkByUser\":false,\"idMonument\":111,\"date\":1700000100}]");
        // One wish-list entry to be downloaded at login.
        ProfilSteps.post(host, "wishlist/bulk", "USER_ID", "" + lea, "MONUMENT_IDS", "[{\"idMonument\":103,\"date\":1700000200}]");
        // The login goes through the app's screens, so everything checked below was downloaded by
        // the app itself.
        ProfilSteps.login(host, tabs, "lea@example.org", "motdepasse");
        assertTrue(host.current() instanceof TabActivityWrapper);

        Utilisateur user = user();
        assertEquals(lea, (int) user.getIdUser());
        assertTrue(user.isaCreeSonCompte());
        assertEquals("lea", user.getPseudo());
        // The downloaded avatar file keeps the uploaded 120 px width.
        assertEquals(120, BitmapFactory.decodeFile(user.getLogoNomFichierLocal()).getWidth());
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        assertEquals(101, (int) realm.where(CheckIn.class).findFirst().getIdMonument());
        // The check-in with checkByUser false is not stored, so only one row remains.
        assertEquals(1, realm.where(CheckIn.class).count());
        assertEquals(103, (int) realm.where(WishList.class).findFirst().getIdMonument());
        realm.close();

        // The profile block shows the account, and no longer opens account creation.
        ProfiLoginFragment resume = ProfilSteps.subTab(host, ProfilSteps.openProfil(host, tabs), 0, ProfiLoginFragment.class);
        // The first text of the profile block is the logged-in user's pseudo.
        assertEquals("lea", AppHost.texts(resume.getView()).get(0));
        // Tapping the block while logged in must leave the tab activity in front instead of
        // opening account creation.
        resume.getView().findViewById(R.id.layoutContainerProfil).performClick();
        host.pump(5);
        assertTrue(host.current() instanceof TabActivityWrapper);
    }

    @Test
    public void loginWithAWrongPasswordLeavesTheUserLoggedOut() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        ProfilSteps.registerElsewhere(host, "lea", "lea@example.org", "motdepasse");
        // A wrong password shows the generic error toast and the screen stays open.
        ProfilCreateAccount screen = ProfilSteps.login(host, tabs, "lea@example.org", "oublie");
        assertEquals(host.app.getString(R.string.creation_compte_erreur), ShadowToast.getTextOfLatestToast());
        assertFalse(user().isaCreeSonCompte());
        assertTrue(host.current() == screen);
    }

    @Test
    public void loginWithTheServerOutOfReachTellsTheUser() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        // The server is stopped before the login is tried.
        host.server.stop();
        ProfilCreateAccount screen = ProfilSteps.login(host, tabs, "lea@example.org", "motdepasse");
        assertEquals(host.app.getString(R.string.creation_compte_erreur), ShadowToast.getTextOfLatestToast());
        assertFalse(user().isaCreeSonCompte());
        assertTrue(host.current() == screen);
    }

    @Test
    public void facebookButtonHandsTheLoginToTheFacebookSdk() {
        host = new AppHost();
        TabActivityWrapper tabs = host.startApp();
        ProfilCreateAccount screen = ProfilSteps.openCreateAccount(host, tabs);
        // The login form is the pager's second page; pumping lets it attach before page looks for
        // it.
        screen.viewPager.setCurrentItem(1);
        host.pump(3);
        page(screen, LoginFragment.class).facebookButton.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // Facebook's own login screen, asked for by the login fragment under the SDK's login request code.
        assertEquals(FacebookActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Only the low 16 bits are compared, because a request started from a fragment carries the
        // fragment's index in the upper bits.
        assertEquals(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), asked.requestCode & 0xffff);
        // Its server can't be reached from here: the user backs out of it, and nothing changes.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        // Pumping lets the cancelled result be processed before the checks.
        host.pump(3);
        assertFalse(user().isaCreeSonCompte());
        assertTrue(host.current() == screen);
    }
}
