/*
 * Stores a treasure hunt as a Realm record filled from JSON through Gson, and offers static
 * helpers that each run one query or transaction on the global data configuration. Storage
 * failures go to ExceptionManager instead of being thrown. Distance data flows in a fixed order:
 * updateChasseAuTresorDistanceFor writes metres on each question and each hunt, then
 * getChasseAuTresorList reads the current city's hunts sorted by that value and turns it into
 * display text through getChasseAuTresorDistanceByDistance. Hunt progress lives in the questions'
 * answered flags, which the begun and finished checks read and resetChasseAuxTresorQuestionsFor
 * clears. checkForNonExistingMonument prunes questions whose monument is missing, and the image
 * helpers size an ImageView to the screen width and load a local file or a server copy.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.app.Activity;
import android.location.Location;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Activites.FaireChasseAuTresorActivity;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ChasseAuTresor extends RealmObject {

    /**
     * Primary key, filled from the JSON key Treasurehunt_id; every lookup by id below matches on
     * this field.
     */
    @PrimaryKey
    @Required
    @Expose
    @SerializedName("Treasurehunt_id")
    private Integer chasseAuTresorId;

    @Required
    @Expose
    @SerializedName("Treasurehunt_name")
    private String nom = "";

    @Required
    @Expose
    @SerializedName("Treasurehunt_description")
    private String description = "";

    @Expose
    @SerializedName("Treasurehunt_finaltext")
    private String textFinPopup = "";

    /**
     * Bare file name, used both as a path under the offline image directory and as a suffix of the
     * photo server URL.
     */
    @Required
    @Expose
    @SerializedName("Treasurehunt_image")
    private String imageFileName = "";

    @Required
    private Integer distance = -1;

    /**
     * Questions of the hunt; updateChasseAuTresorDistanceFor rewrites their order nearest first,
     * and getChasseAuxTresorQuestionsFor hands them out in that stored order.
     */
    @Expose
    @SerializedName("questions")
    private RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionList = new RealmList<ChasseAuTresorQuestion>();

    /**
     * Local completion flag, not read from JSON; set by updateChasseAuTresorHasBeenDone and by
     * isCurrentChasseAuTresorTermine.
     */
    @Required
    private Boolean hasBeenDone = false;

    @Required
    @Expose
    @SerializedName("VILLE_ID")
    private Integer idVille;

    /**
     * Display form of the distance, such as "3 km". Only the copies made by getChasseAuTresorList
     * fill it, through the constructor.
     */
    private String enonceDistance;


    public ChasseAuTresor() {
    }

    /**
     * Builds a detached copy for lists. The distance argument is already formatted text, so it
     * goes into enonceDistance, while the numeric distance keeps its default -1 and the question
     * list stays empty.
     */
    public ChasseAuTresor(Integer idChasseAuTresor, String nomChasseAuTresor, String descriptionChasseAuTresor, Integer idVille, String imageFileName, String distance, Boolean hasBeenDone) {
            this.chasseAuTresorId = idChasseAuTresor;
            this.nom = nomChasseAuTresor;
            this.description = descriptionChasseAuTresor;
            this.idVille = idVille;
            this.imageFileName = imageFileName;
            this.hasBeenDone = hasBeenDone;
            this.enonceDistance = distance;
            this.hasBeenDone = hasBeenDone;
    }

    public Boolean getHasBeenDone() {
        return hasBeenDone;
    }

    public void setHasBeenDone(Boolean hasBeenDone) {
        this.hasBeenDone = hasBeenDone;
    }

    public Integer getChasseAuTresorId() {
        return chasseAuTresorId;
    }

    public void setChasseAuTresorId(Integer chasseAuTresorId) {
        this.chasseAuTresorId = chasseAuTresorId;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public RealmList<ChasseAuTresorQuestion> getChasseAuTresorQuestionList() {
        return chasseAuTresorQuestionList;
    }

    public void setChasseAuTresorQuestionList(RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionList) {
        this.chasseAuTresorQuestionList = chasseAuTresorQuestionList;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getIdVille() {
        return idVille;
    }

    public void setIdVille(Integer idVille) {
        this.idVille = idVille;
    }

    public String getEnonceDistance() {
        return enonceDistance;
    }

    public void setEnonceDistance(String enonceDistance) {
        this.enonceDistance = enonceDistance;
    }

    public String getTextFinPopup() {
        // An empty stored text falls back to the generic finished title from resources.
        return (!textFinPopup.equals("") ? textFinPopup : MonumentTrackerApplication.context.getResources().getString(R.string.chasse_au_tresor_termine_titre));
    }

    public void setTextFinPopup(String textFinPopup) {
        this.textFinPopup = textFinPopup;
    }

    /**
     * Copies each managed hunt into a plain object so the list stays usable after realm.close().
     * Sorting is ascending on distance, so unmeasured hunts (-1) come before measured ones, for
     * example -1, 250, 1800. If a failure occurs, the hunts copied up to that point are returned.
     */
    public static ArrayList<ChasseAuTresor> getChasseAuTresorList() {
        ArrayList<ChasseAuTresor> chassesAuTresorList = new ArrayList<>();
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            RealmResults<ChasseAuTresor> chasseAuTresors = realm.where(ChasseAuTresor.class).equalTo("idVille", LocalConfig.getCurrentCity()).findAllSorted("distance");
            for (ChasseAuTresor chasseAuTresor : chasseAuTresors) {
                chassesAuTresorList.add(new ChasseAuTresor(chasseAuTresor.getChasseAuTresorId(), chasseAuTresor.getNom(), chasseAuTresor.getDescription(), chasseAuTresor.getIdVille(), chasseAuTresor.getImageFileName(), getChasseAuTresorDistanceByDistance(chasseAuTresor.getDistance()), chasseAuTresor.getHasBeenDone()));
            }
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
        // Closing is only safe here because no managed object escapes the method.
        realm.close();

        return chassesAuTresorList;
    }

    /**
     * Starts from the resource title and replaces it only with a non-empty stored text. If the
     * lookup or the read fails, the exception is logged and the resource title is returned.
     */
    public static String getTexteFinPopupFor(Integer idChasseAuTresor) {
        String texteFinPopup = MonumentTrackerApplication.context.getResources().getString(R.string.chasse_au_tresor_termine_titre);

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            ChasseAuTresor chasseAuTresor = realm.where(ChasseAuTresor.class).equalTo("chasseAuTresorId", idChasseAuTresor).findFirst();
            if (!chasseAuTresor.getTextFinPopup().equals("")) texteFinPopup = chasseAuTresor.getTextFinPopup();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        return texteFinPopup;
    }

    /**
     * Counts hunts of every city, since there is no city filter, and returns 0 if the query fails.
     */
    public static Long getChasseAuTresorNumber() {
        Long numberTreasureHunt = 0L;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            numberTreasureHunt = realm.where(ChasseAuTresor.class).count();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return numberTreasureHunt;
    }

    /**
     * In one write transaction, stores on every question of the current city's hunts its
     * straight-line distance in metres from location, sets each hunt's distance to its nearest
     * question, then reorders the questions nearest first. Any failure cancels the transaction, so
     * no hunt is left partly updated.
     */
    public static void updateChasseAuTresorDistanceFor(Location location) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            RealmResults<ChasseAuTresor> chasseAuTresors = realm.where(ChasseAuTresor.class).equalTo("idVille", LocalConfig.getCurrentCity()).findAll();
            // An index loop over the live results, with every hunt of the current city updated
            // inside the same open transaction.
            int i = 0;
            while (i < chasseAuTresors.size()) {
                // Resetting first means a hunt whose question list is empty ends with -1, which
                // getChasseAuTresorDistanceByDistance shows as the GPS-required text.
                chasseAuTresors.get(i).setDistance(-1);
                for (ChasseAuTresorQuestion chasseAuTresorQuestion : chasseAuTresors.get(i).getChasseAuTresorQuestionList()) {
                    Monument monument = realm.where(Monument.class).equalTo("idMonument", chasseAuTresorQuestion.getIdMonument()).findFirst();
                    // The provider string does not matter; only latitude and longitude are set so
                    // that distanceTo can compute metres.
                    Location locationMonument = new Location("");
                    locationMonument.setLatitude(monument.getLatitude());
                    locationMonument.setLongitude(monument.getLongitude());
                    // The cast drops the fraction, so 1234.9 m is stored as 1234.
                    Integer distanceMonument = (int) location.distanceTo(locationMonument);
                    chasseAuTresorQuestion.setDistance(distanceMonument);
                    // Within one update the hunt distance only goes down: -1 is replaced by the
                    // first measured value, and a later value replaces it only when it is smaller.
                    if (chasseAuTresors.get(i).getDistance() == -1 || distanceMonument < chasseAuTresors.get(i).getDistance())
                        chasseAuTresors.get(i).setDistance(distanceMonument);
                }
                // Sorting the RealmList in place inside the transaction writes the new question
                // order back to storage when it commits. Equal distances compare as 0.
                Collections.sort(chasseAuTresors.get(i).getChasseAuTresorQuestionList(), new Comparator<ChasseAuTresorQuestion>() {
                    @Override
                    public int compare(ChasseAuTresorQuestion objectOne, ChasseAuTresorQuestion objectTwo) {
                        // If a distance cannot be compared because unboxing throws, the error is
                        // logged and the pair counts as equal, so the sort carries on.
                        try {
                            if (objectOne.getDistance() < objectTwo.getDistance()) return -1;
                            if (objectOne.getDistance() > objectTwo.getDistance()) return 1;
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                        return 0;
                    }
                });
                i++;
            }
            // A single commit covers every hunt, so readers see either all the new distances or
            // none.
            realm.commitTransaction();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
    }

    /**
     * Turns metres into display text. Values of -1 or less keep the resource text asking for GPS.
     * Values of 1000 or more use integer division, so 1999 gives "1 km" and 2500 gives "2 km",
     * while 999 gives "999 m". A null value throws on unboxing, is logged, and the default text is
     * returned.
     */
    public static String getChasseAuTresorDistanceByDistance(Integer distanceChasseAuTresorInt) {
        String distanceChasseAuTresor = MonumentTrackerApplication.context.getResources().getString(R.string.gps_requis);
        try {
            if (distanceChasseAuTresorInt > -1) {
                if (distanceChasseAuTresorInt >= 1000) {
                    distanceChasseAuTresor = distanceChasseAuTresorInt/1000 + " km";
                } else {
                    distanceChasseAuTresor = distanceChasseAuTresorInt + " m";
                }
            }
        }catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            return distanceChasseAuTresor;
        }

    /**
     * Looks up the hunt's image name by id. The view is given the screen width, and its height is
     * GlobalConfig.coefficient_taille_image times that width. A copy in the offline directory is
     * loaded first; otherwise the server copy is loaded only on a fast connection, and if neither
     * applies the view's content is left unchanged.
     */
    public static void putChasseAuTresorImageIn(ImageView imageViewElement, Integer chasseAuTresorId, Activity activiteElement) {
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            ChasseAuTresor chasseAuTresor = realm.where(ChasseAuTresor.class).equalTo("chasseAuTresorId",chasseAuTresorId).findFirst();
            imageViewElement.getLayoutParams().width = new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen();
            imageViewElement.getLayoutParams().height = (int) (GlobalConfig.coefficient_taille_image * new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen());
            if (new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + chasseAuTresor.getImageFileName()).exists()) {
                Glide.with(MonumentTrackerApplication.context)
                        .load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + chasseAuTresor.getImageFileName()))
                        .into(imageViewElement);
            } else if (ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)){
                Glide.with(MonumentTrackerApplication.context)
                        .load(ApiConfig.SERVEUR_PHOTOS_URL + chasseAuTresor.getImageFileName())
                        .into(imageViewElement);
            }
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Same sizing and loading rules as the id-based overload, using the given file name with no
     * database lookup.
     */
    public static void putChasseAuTresorImageIn(ImageView imageViewElement, String chasseAuTresorImage, Activity activiteElement) {
        try {
            imageViewElement.getLayoutParams().width = new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen();
            imageViewElement.getLayoutParams().height = (int) (GlobalConfig.coefficient_taille_image * new ScreenUtilities(activiteElement).getWidthDimensionForCurrentScreen());
            if (new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + chasseAuTresorImage).exists()) {
                Glide.with(MonumentTrackerApplication.context)
                        .load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + chasseAuTresorImage))
                        .into(imageViewElement);
            } else if (ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)){
                Glide.with(MonumentTrackerApplication.context)
                        .load(ApiConfig.SERVEUR_PHOTOS_URL + chasseAuTresorImage)
                        .into(imageViewElement);
            }
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Sets the done flag inside a write transaction; a failure is logged and the transaction
     * cancelled.
     */
    public static void updateChasseAuTresorHasBeenDone(Integer idChasseAuTresor) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            ChasseAuTresor chasseAuTresor = realm.where(ChasseAuTresor.class).equalTo("chasseAuTresorId", idChasseAuTresor).findFirst();
            chasseAuTresor.setHasBeenDone(true);
            realm.commitTransaction();
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
    }

    /**
     * Copies each question, together with its monument's latitude and longitude, into
     * activity-side objects that stay valid after the Realm closes. The order follows the stored
     * list, which is nearest first once distances have been updated. A failure returns the
     * questions copied up to that point.
     */
    public static ArrayList<FaireChasseAuTresorActivity.ChasseAuTresorActivityQuestion> getChasseAuxTresorQuestionsFor(Integer idChasseAuTresor) {
        ArrayList<FaireChasseAuTresorActivity.ChasseAuTresorActivityQuestion> chasseAuTresorActivityQuestionArrayList = new ArrayList<>();
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            ChasseAuTresor chasseAuTresor = realm.where(ChasseAuTresor.class).equalTo("chasseAuTresorId", idChasseAuTresor).findFirst();
            for (ChasseAuTresorQuestion question : chasseAuTresor.getChasseAuTresorQuestionList()) {
                Monument monument = realm.where(Monument.class).equalTo("idMonument", question.getIdMonument()).findFirst();
                chasseAuTresorActivityQuestionArrayList.add(new FaireChasseAuTresorActivity.ChasseAuTresorActivityQuestion(question.getId(), monument.getLatitude(), monument.getLongitude(), question.getHasBeenAnswered(), question.getIdMonument(), question.getDistance()));
            }
            realm.commitTransaction();
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
        return chasseAuTresorActivityQuestionArrayList;
    }

    /**
     * Clears the answered flag on every question of the hunt; the hunt's own done flag is not
     * touched.
     */
    public static void resetChasseAuxTresorQuestionsFor(Integer idChasseAuTresor) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            ChasseAuTresor chasseAuTresor = realm.where(ChasseAuTresor.class).equalTo("chasseAuTresorId", idChasseAuTresor).findFirst();
            for (ChasseAuTresorQuestion question : chasseAuTresor.getChasseAuTresorQuestionList()) {
                question.setHasBeenAnswered(false);
            }
            realm.commitTransaction();
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
    }

    /**
     * True as soon as one question is answered; the loop stops at the first answered question. A
     * hunt with no questions gives false.
     */
    public static Boolean hasBeenBeginning(Integer idChasseAuTresor) {
        Boolean commence = false;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            ChasseAuTresor chasseAuTresor = realm.where(ChasseAuTresor.class).equalTo("chasseAuTresorId", idChasseAuTresor).findFirst();
            for (ChasseAuTresorQuestion question : chasseAuTresor.getChasseAuTresorQuestionList()) {
                if (question.getHasBeenAnswered()) {
                    commence = true;
                    break;
                }
            }
            realm.commitTransaction();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
        return commence;
    }

    /**
     * True only when no question is still unanswered, so a hunt with no questions counts as
     * finished. A true result is also written to the hunt in the same transaction.
     */
    public static Boolean isCurrentChasseAuTresorTermine(Integer idChasseAuTresor) {
        Boolean termine = true;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            ChasseAuTresor chasseAuTresor = realm.where(ChasseAuTresor.class).equalTo("chasseAuTresorId", idChasseAuTresor).findFirst();
            for (ChasseAuTresorQuestion question : chasseAuTresor.getChasseAuTresorQuestionList()) {
                if (!question.getHasBeenAnswered()) {
                    termine = false;
                    break;
                }
            }
            // Persisting the flag here lets isChasseAuTresorTermine report completion later
            // without looking at the questions again.
            if (termine) chasseAuTresor.setHasBeenDone(true);
            realm.commitTransaction();
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
        return termine;
    }

    /**
     * Returns the stored done flag alone, unlike isCurrentChasseAuTresorTermine, which derives the
     * answer from the questions.
     */
    public static Boolean isChasseAuTresorTermine(Integer idChasseAuTresor) {
        Boolean termine = true;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            ChasseAuTresor chasseAuTresor = realm.where(ChasseAuTresor.class).equalTo("chasseAuTresorId", idChasseAuTresor).findFirst();
            termine = chasseAuTresor.getHasBeenDone();
            realm.commitTransaction();
        } catch (Exception e) {
            new ExceptionManager(e,MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
        return termine;
    }

    /**
     * Across hunts of every city, drops each question whose monument id matches no stored
     * Monument, so the distance and question helpers above do not look up a missing monument.
     */
    public static void checkForNonExistingMonument() {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            RealmResults<ChasseAuTresor> chasseAuTresors = realm.where(ChasseAuTresor.class).findAll();
            for (ChasseAuTresor chasseAuTresor : chasseAuTresors){
                RealmList<ChasseAuTresorQuestion> questions = chasseAuTresor.getChasseAuTresorQuestionList();
                // Walk backwards so removing an entry does not disturb the remaining indexes
                for (int i = questions.size() - 1; i >= 0; i--){
                    ChasseAuTresorQuestion chasseAuTresorQuestion = questions.get(i);
                    if (realm.where(Monument.class).equalTo("idMonument",chasseAuTresorQuestion.getIdMonument()).count() == 0){
                        // The question is first unlinked from this hunt's list, and the next line
                        // deletes the question object itself so no orphan row remains.
                        questions.remove(i);
                        chasseAuTresorQuestion.deleteFromRealm();
                    }
                }
            }
            realm.commitTransaction();
        } catch (Exception e) {
            // Here the transaction is cancelled before the error is logged, so no partial pruning
            // is kept.
            realm.cancelTransaction();
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
        realm.close();
    }

}
