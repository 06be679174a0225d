/*
 * Stores the app's local user account as a Realm object and offers static helpers that read or
 * change it. Each helper opens a Realm with the user-account configuration, works on the first
 * Utilisateur row, closes that Realm and returns. Writers wrap their change in a transaction,
 * cancel it on failure and report the exception to ExceptionManager; readers return a fallback
 * value instead. createUserIfNeeded creates the row that every other helper expects. The distance
 * and points updates draw on UtilisateurPositions, Niveau, Event and the application event bus,
 * and the avatar helpers load images with Glide.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.location.Location;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.onUserLevelUp;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.File;
import java.util.Date;

/**
 * Only one row is ever read: every static helper uses findFirst, so a second row would be ignored
 * by all of them.
 */
public class Utilisateur extends RealmObject
{

    @PrimaryKey
    @Required
    @Expose
    @SerializedName("USER_ID")
    private Integer idUser;
    @Required
    @SerializedName("USER_PASSWORD")
    private String motDePasse = "";
    /**
     * Local path of the avatar image. The avatar helpers check this path first and load it only if
     * the file exists on disk.
     */
    @Required
    private String logoNomFichierLocal = "";
    /**
     * Server-side avatar reference. setUserAvatar hands it to Glide as is when no usable local
     * file is found.
     */
    @Expose
    @SerializedName("USER_AVATAR")
    private String logoNomFichierServeur = "";
    /**
     * Set to true by userHasCreateHisAccount and read by hasUserCreateHisAccount.
     */
    @Required
    private Boolean aCreeSonCompte = false;
    @SerializedName("USER_FB_ID")
    private String facebook_access_token = "";
    /**
     * Nullable and without a default, unlike most fields here; none of the static helpers read or
     * write it.
     */
    private Long facebook_access_expires;
    @Required
    private Integer points = 0;
    /**
     * Running total in kilometres. updateNombreDeKilometresParcourusFor adds to it, and
     * getNombreDeKilometresParcourusForCurrentUser truncates it to a whole number.
     */
    @Required
    private Double nombreKilometresParcourus = 0d;
    @Required
    private Boolean hasSendApiKey = false;
    @Required
    private String nom = "";
    @Required
    private String prenom = "";
    @Required
    private String dateDeNaissance = "";
    @Required
    @SerializedName("USER_EMAIL")
    private String email = "";
    @Required
    private String pseudo = "";

    /**
     * Returns 1 when the lookup throws, for example when no row exists yet. The exception is
     * passed to ExceptionManager, and the Realm is still closed before returning.
     */
    public static Integer getCurrentUserId() {
        Integer idUser = 1;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());

        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();

            idUser = utilisateur.getIdUser();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return idUser;
    }

    /**
     * Same token read as getUserFacebookAccessToken, but a stored null is returned unchanged. The
     * catch block also cancels any transaction still open on this Realm before reporting.
     */
    public static String getAccessTokenForCurrentUser() {
        String accessToken = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            accessToken = utilisateur.getFacebook_access_token();
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return accessToken;
    }

    /**
     * Returns null rather than 0 when counting fails, so callers must not unbox the result
     * blindly.
     */
    public static Long getUserNumber() {
        Long nbUsers = null;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());

        try {
            nbUsers = realm.where(Utilisateur.class).count();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return nbUsers;
    }

    /**
     * Creates the single row on first use. If getUserNumber returned null, the comparison with 0
     * unboxes null and throws. The outer catch reports that, and no row is created.
     */
    public static void createUserIfNeeded() {
        try {
            if (getUserNumber() == 0) {

                // A second Realm is opened only after getUserNumber has closed its own, so each
                // one is closed on the path that opened it.
                Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
                try {
                    realm.beginTransaction();

                    realm.createObject(Utilisateur.class);

                    realm.commitTransaction();


                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                    // The exception is reported first. The transaction is then cancelled only if
                    // it is still open, because the failure may have come from beginTransaction
                    // before any transaction existed.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }
                realm.close();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Falls back to 0 points when the row cannot be read.
     */
    public static Integer getUserPoints() {
        Integer userPoints = 0;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            userPoints = utilisateur.getPoints();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return userPoints;
    }

    public static String getUserLevel() {
        return "";
    }

    public static String getUserFacebookAccessToken() {
        String utilisateurfacebookaccesstoken = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            utilisateurfacebookaccesstoken =
                    utilisateur.getFacebook_access_token();
            if (utilisateurfacebookaccesstoken == null || utilisateurfacebookaccesstoken.equals(null)) {
                utilisateurfacebookaccesstoken = "";
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return utilisateurfacebookaccesstoken;
    }

    /**
     * An empty pseudo falls back to the default_username string resource. If the read itself
     * throws, the result stays an empty string.
     */
    public static String getUserPseudo() {
        String utilisateurpseudo = "";

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            if (!utilisateur.getPseudo().equals("")) {
                utilisateurpseudo = utilisateur.getPseudo();
            } else {
                utilisateurpseudo = MonumentTrackerApplication.context.getString(R.string.default_username);
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return utilisateurpseudo;
    }

    /**
     * Returns the nom field, which updateUtilisateurWithFacebookRegister fills with the Facebook
     * first name.
     */
    public static String getUserName() {
        String utilisateurName = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());


        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            utilisateurName = utilisateur.getNom();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return utilisateurName;
    }

    public static String getUserPassword() {
        String utilisateurpassword = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());

        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            utilisateurpassword = utilisateur.getMotDePasse();


        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return utilisateurpassword;
    }

    public static String getUserEmail() {
        String utilisateurEmail = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());

        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            utilisateurEmail = utilisateur.getEmail();

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return utilisateurEmail;
    }

    /**
     * Picks the first usable source in a fixed order: a non-empty local path whose file exists,
     * then a non-empty server value, then the bundled avatar2 drawable. For example, with a local
     * path whose file was deleted and a server value set, the server image is shown.
     */
    public static void setUserAvatar(ImageView imageViewElement) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            DebugUtilities.displayInConsole("LOGO : " + utilisateur.getLogoNomFichierLocal());
            // The empty check comes first, so no File is built for the empty default path.
            if (!utilisateur.getLogoNomFichierLocal().equals("") && new File(utilisateur.getLogoNomFichierLocal()).exists()) {
                Glide.with(MonumentTrackerApplication.context).load(new File(utilisateur.getLogoNomFichierLocal())).into(imageViewElement);
            } else {
                if (!utilisateur.getLogoNomFichierServeur().equals("")) {
                    Glide.with(MonumentTrackerApplication.context).load(utilisateur.getLogoNomFichierServeur()).into(imageViewElement);
                } else
                    Glide.with(MonumentTrackerApplication.context).load(R.drawable.avatar2).into(imageViewElement);


            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
    }

    /**
     * The transaction begins before the try block, so the catch can cancel it unconditionally
     * whenever the lookup or update fails.
     */
    public static void userHasCreateHisAccount() {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        realm.beginTransaction();
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            utilisateur.setaCreeSonCompte(Boolean.TRUE);
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        DebugUtilities.displayInConsole("MISE A JOUR USER FAITE");
        realm.close();
    }

    /**
     * Sets the hasSendApiKey flag with the same begin, try and cancel pattern as
     * userHasCreateHisAccount.
     */
    public static void userHasSendApiKey() {

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        realm.beginTransaction();
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            utilisateur.setHasSendApiKey(Boolean.TRUE);
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        DebugUtilities.displayInConsole("MISE A JOUR USER FAITE");
        realm.close();

    }

    /**
     * Returns false when the row cannot be read; otherwise it returns the stored flag.
     */
    public static Boolean hasUserSendApiKey() {
        Boolean hasUserSendApiKey = false;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            DebugUtilities.displayInConsole("UTILISATEUR : " + utilisateur.getHasSendApiKey());
            hasUserSendApiKey = utilisateur.getHasSendApiKey();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return hasUserSendApiKey;
    }

    /**
     * Returns false on failure, so a broken read looks the same as an account not yet created.
     */
    public static Boolean hasUserCreateHisAccount() {
        Boolean hasCreateHisAccount = false;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            hasCreateHisAccount = utilisateur.isaCreeSonCompte();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return hasCreateHisAccount;

    }

    /**
     * intValue drops the fraction rather than rounding: a stored 3.87 km is returned as 3.
     */
    public static Integer getNombreDeKilometresParcourusForCurrentUser() {
        Integer nombreDeKilometresParcourus = 0;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            nombreDeKilometresParcourus = utilisateur.getNombreKilometresParcourus().intValue();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return nombreDeKilometresParcourus;
    }

    /**
     * Nothing happens until UtilisateurPositions has a previous location. This method does not
     * record newLoction itself, so the distance is measured against whatever that lookup returns
     * at call time.
     */
    public static void updateNombreDeKilometresParcourusFor(Location newLoction) {
        DebugUtilities.displayInConsole("******************************************************************");
        DebugUtilities.displayInConsole("*****  MISE A JOUR DU NOMBRE DE KMS PARCOURUS                               ****");

        Location lastUserLocation = UtilisateurPositions.getLastLocationFromUser();
        if (lastUserLocation != null) {
            DebugUtilities.displayInConsole("LAST USER LOCATION : " + lastUserLocation.getLatitude() + " " + lastUserLocation.getLongitude());
            DebugUtilities.displayInConsole("NEW USER LOCATION : " + newLoction.getLatitude() + " " + newLoction.getLongitude());
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
            try {
                // The read-modify-write of the total runs inside one transaction, so the old value
                // and the new sum are taken from the same state of the row.
                realm.beginTransaction();
                Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
                DebugUtilities.displayInConsole("****************************************************************************");
                DebugUtilities.displayInConsole("OLD : " + utilisateur.getNombreKilometresParcourus());
                DebugUtilities.displayInConsole("****************************************************************************");

                // Location.distanceTo returns metres as a float, so a 250 m step adds 0.25 km to the
                // stored value.
                utilisateur.setNombreKilometresParcourus(utilisateur.getNombreKilometresParcourus() + newLoction.distanceTo(lastUserLocation) / 1000);
                DebugUtilities.displayInConsole("****************************************************************************");
                DebugUtilities.displayInConsole("DISTANCE PARCOURUE EN M : " + newLoction.distanceTo(lastUserLocation));
                DebugUtilities.displayInConsole("****************************************************************************");
                DebugUtilities.displayInConsole("****************************************************************************");
                DebugUtilities.displayInConsole("NEW : " + utilisateur.getNombreKilometresParcourus());
                DebugUtilities.displayInConsole("****************************************************************************");
                realm.commitTransaction();
            } catch (Exception e) {
                // On any failure the whole addition is rolled back and the stored total keeps its
                // old value.
                realm.cancelTransaction();
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            realm.close();
            DebugUtilities.displayInConsole("******************************************************************");
        }
    }

    /**
     * On met à jour à partir de Facebook.
     */
    public static void updateUtilisateurFacebookToken(String token) {
        // Replaces the stored Facebook token. A null token is accepted, since the field is
        // nullable.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            realm.beginTransaction();
            Utilisateur utilisateurFacebook = realm.where(Utilisateur.class).findFirst();
            utilisateurFacebook.setFacebook_access_token(token);
            realm.commitTransaction();
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
    }

    /**
     * Writes the Facebook first name into nom, not prenom, together with the e-mail.
     */
    public static void updateUtilisateurWithFacebookRegister(String firtsName, String email) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            realm.beginTransaction();
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            utilisateur.setNom(firtsName);
            utilisateur.setEmail(email);
            realm.commitTransaction();
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
    }

    /**
     * Adds points and detects a level change in one transaction. Example: with 90 points, adding
     * 20 against a current-level maximum of 100 gives 110 >= 100, so the flag is set. Reaching the
     * maximum exactly also counts as a level change.
     */
    public static void addPointsToUserPoints(int points) {
        Boolean userHasPassedLevel = false;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            realm.beginTransaction();
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            // The threshold is read before the new total is stored, so the comparison uses the
            // level the user had before this addition.
            if (utilisateur.getPoints() + points >= Niveau.getMaxPointsForCurrentLevelOfUser()) {
                userHasPassedLevel = true;
            }
            // The sum is computed as an int and wraps around if it passes Integer.MAX_VALUE.
            utilisateur.setPoints(utilisateur.getPoints() + points);
            realm.commitTransaction();
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
        // The level event and the onUserLevelUp bus message are sent only after the transaction is
        // committed and the Realm closed, so no listener runs inside this method's write
        // transaction.
        if (userHasPassedLevel) {
            Event.createEvent(new Event(Event.NOM_CLASSE_NIVEAU, Niveau.getIdLevelForUser()));
            MonumentTrackerApplication.eventBus.post(new onUserLevelUp());
        }

    }

    /**
     * Stores the e-mail and password from a normal sign-up; both writes are committed together or
     * cancelled together.
     */
    public static void updateUtilisateurWithNormalRegister(String password, String email) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            realm.beginTransaction();
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            utilisateur.setEmail(email);
            utilisateur.setMotDePasse(password);
            realm.commitTransaction();
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
    }

    /**
     * Loads only the local avatar file and leaves the ImageView untouched when that file is
     * missing. The timestamp signature gives Glide a new cache key on every call, so a file
     * replaced under the same path is reloaded instead of served from cache.
     */
    public static void putAvatarIn(ImageView imageViewElement) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            Utilisateur utilisateur = realm.where(Utilisateur.class).findFirst();
            if (new File(utilisateur.getLogoNomFichierLocal()).exists()) {
                Glide.with(MonumentTrackerApplication.context).load(new File(utilisateur.getLogoNomFichierLocal())).signature(new StringSignature("" + new Date().getTime())).into(imageViewElement);
            }
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
        realm.close();
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMotDePasse() {
        return motDePasse;
    }

    public void setMotDePasse(String motDePasse) {
        this.motDePasse = motDePasse;
    }

    public String getLogoNomFichierLocal() {
        return logoNomFichierLocal;
    }

    public void setLogoNomFichierLocal(String logoNomFichierLocal) {
        this.logoNomFichierLocal = logoNomFichierLocal;
    }

    public String getLogoNomFichierServeur() {
        return logoNomFichierServeur;
    }

    public void setLogoNomFichierServeur(String logoNomFichierServeur) {
        this.logoNomFichierServeur = logoNomFichierServeur;
    }

    /**
     * Getter named with an "is" prefix for the aCreeSonCompte flag; hasUserCreateHisAccount reads
     * it.
     */
    public Boolean isaCreeSonCompte() {
        return aCreeSonCompte;
    }

    public void setaCreeSonCompte(Boolean aCreeSonCompte) {
        this.aCreeSonCompte = aCreeSonCompte;
    }

    public String getFacebook_access_token() {
        return facebook_access_token;
    }

    public void setFacebook_access_token(String facebook_access_token) {
        this.facebook_access_token = facebook_access_token;
    }

    public Long getFacebook_access_expires() {
        return facebook_access_expires;
    }

    public void setFacebook_access_expires(Long facebook_access_expires) {
        this.facebook_access_expires = facebook_access_expires;
    }

    /**
     * Read inside addPointsToUserPoints both for the threshold check and for the new sum.
     */
    public Integer getPoints() {
        return points;
    }

    /**
     * On a managed object inside a Realm transaction, this assignment is written to the stored
     * row; addPointsToUserPoints depends on that.
     */
    public void setPoints(Integer points) {
        this.points = points;
    }

    public Double getNombreKilometresParcourus() {
        return nombreKilometresParcourus;
    }

    /**
     * Also a persisted write when called on a managed object inside a transaction, as
     * updateNombreDeKilometresParcourusFor does.
     */
    public void setNombreKilometresParcourus(Double nombreKilometresParcourus) {
        this.nombreKilometresParcourus = nombreKilometresParcourus;
    }

    public Integer getIdUser() {
        return idUser;
    }

    /**
     * Changes the primary key value; getCurrentUserId reads it back from the first row.
     */
    public void setIdUser(Integer idUser) {
        this.idUser = idUser;
    }

    public Boolean getHasSendApiKey() {
        return hasSendApiKey;
    }

    /**
     * Called by userHasSendApiKey only with Boolean.TRUE; no helper here resets it to false.
     */
    public void setHasSendApiKey(Boolean hasSendApiKey) {
        this.hasSendApiKey = hasSendApiKey;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getDateDeNaissance() {
        return dateDeNaissance;
    }

    public void setDateDeNaissance(String dateDeNaissance) {
        this.dateDeNaissance = dateDeNaissance;
    }

    public String getPseudo() {
        return pseudo;
    }

    /**
     * An empty pseudo is treated as unset by getUserPseudo, which then shows the default name.
     */
    public void setPseudo(String pseudo) {
        this.pseudo = pseudo;
    }


}
