/*
 * Holds one quiz question with its statement, three answer texts, the number of the right answer
 * and an optional image name, stored in the Realm opened with the global data configuration. The
 * Gson annotations map JSON keys such as QUESTION_ID and bonneReponse onto these fields. The
 * static helpers each look up a question by idQuestion in a fresh Realm instance and return a
 * single field, check an answer, or load the question's banner image. If the lookup fails, the
 * exception is reported and a default value is returned.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.File;

public class Question extends RealmObject {

//region Attributs
    @Expose
    @SerializedName("QUESTION_ID")
    @Required
    @PrimaryKey
    private Integer idQuestion;
    private Quiz quiz;
    @Expose
    @SerializedName("question")
    @Required
    private String enonce;
    @Expose
    @SerializedName("reponse1")
    @Required
    private String reponse1;
    @Expose
    @SerializedName("reponse2")
    @Required
    private String reponse2;
    @Expose
    @SerializedName("reponse3")
    @Required
    private String reponse3;
    @Expose
    @SerializedName("bonneReponse")
    @Required
    private Integer bonneReponse;
    @Expose
    @SerializedName("Image")
    private String image = "";
//endregion

//region Getters/Setters
    public Integer getIdQuestion() {
        return idQuestion;
    }

    public void setIdQuestion(Integer idQuestion) {
        this.idQuestion = idQuestion;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

    public String getEnonce() {
        return enonce;
    }

    public void setEnonce(String enonce) {
        this.enonce = enonce;
    }

    public String getReponse1() {
        return reponse1;
    }

    public void setReponse1(String reponse1) {
        this.reponse1 = reponse1;
    }

    public String getReponse2() {
        return reponse2;
    }

    public void setReponse2(String reponse2) {
        this.reponse2 = reponse2;
    }

    public String getReponse3() {
        return reponse3;
    }

    public void setReponse3(String reponse3) {
        this.reponse3 = reponse3;
    }

    public Integer getBonneReponse() {
        return bonneReponse;
    }

    public void setBonneReponse(Integer bonneReponse) {
        this.bonneReponse = bonneReponse;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
//endregion

//region Méthodes

    public static String getEnonceOfQuestion(Integer idQuestion) {
        // Each getter below uses the same pattern: look up the question by primary key in the
        // global data Realm and return one field. If no question matches, findFirst returns null,
        // the dereference throws, and the default is returned after reporting.
        String result = "";
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            Question question = realm.where(Question.class).equalTo("idQuestion", idQuestion).findFirst();
            result = question.getEnonce();
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return result;
    }

    public static String getReponse1OfQuestion(Integer idQuestion) {
        String result = "";
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            Question question = realm.where(Question.class).equalTo("idQuestion", idQuestion).findFirst();
            result = question.getReponse1();
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return result;
    }

    public static String getReponse2OfQuestion(Integer idQuestion) {
        String result = "";
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            Question question = realm.where(Question.class).equalTo("idQuestion", idQuestion).findFirst();
            result = question.getReponse2();
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return result;
    }

    public static String getReponse3OfQuestion(Integer idQuestion) {
        String result = "";
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            Question question = realm.where(Question.class).equalTo("idQuestion", idQuestion).findFirst();
            result = question.getReponse3();
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return result;
    }

    public static Integer getCorrectReponseForQuestion(Integer idQuestion) {
        // Defaults to 1 when the lookup fails, so a missing question reports answer 1 as the
        // correct one.
        Integer result = 1;
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            Question question = realm.where(Question.class).equalTo("idQuestion", idQuestion).findFirst();
            result = question.getBonneReponse();
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return result;
    }

    public static Boolean isCorrectReponseForQuestion(Integer idQuestion, Integer reponseId) {
        Boolean result = false;
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            Question question = realm.where(Question.class).equalTo("idQuestion", idQuestion).findFirst();
            // Integer.equals compares values, so a reponseId of 2 matches a stored bonneReponse of
            // 2; a null reponseId gives false.
            if (question.getBonneReponse().equals(reponseId)) {
                result = true;
            }
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return result;
    }

    public static void putImageInBandeauQuestion(ImageView image, Integer idQuestion, Activity activity) {
        try {
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            Question question = realm.where(Question.class).equalTo("idQuestion", idQuestion).findFirst();
            // An empty image name means the question has no picture of its own, so the bundled
            // bandeau_quiz drawable is shown.
            if (question.getImage().equals("")) {
                Glide.with(activity).load(R.drawable.bandeau_quiz).into(image);
            } else {
                // Looks for a copy saved for offline use. For an image named tour.jpg, the path is
                // the app files directory, then the offline image directory name from LocalConfig,
                // then /tour.jpg.
                File imageFile = new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + question.getImage());
                if (imageFile.exists()) {
                    // Loads the same path as imageFile, built again from the same parts.
                    Glide.with(activity).load(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + question.getImage())).into(image);
                } else if (ConnectionUtilities.isConnectedFast(activity)) {
                    Glide.with(activity).load(ApiConfig.SERVEUR_PHOTOS_URL + question.getImage()).into(image);
                } else {
                    Glide.with(activity).load(R.drawable.bandeau_quiz).into(image);
                }
            }
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
//endregion
}
