/*
 * Realm-stored model of one treasure-hunt question. Gson fills it from JSON through the keys in
 * @SerializedName. hasBeenAnswered, distance and chasseAuTresor have no JSON key and are set only
 * in the app. The static helpers share one pattern: open the global data Realm, find the question
 * whose id matches, read or change one field, then close the instance. The read helpers return a
 * default value when the lookup fails. updateQuestionChasseAuTresor is the only writer, and it
 * does its write inside a transaction.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Object permettant de stocker une question de la chasse au trésor dans la base de données globale
 */

public class ChasseAuTresorQuestion extends RealmObject{

    /**
     * Primary key. Every static helper finds a question through equalTo("id", ...), which uses
     * this field's Java name, so renaming the field breaks those queries when they run.
     */
    @PrimaryKey
    @Required
    @SerializedName("question_id")
    @Expose
    private Integer id;

    @Required
    @SerializedName("monument_id")
    @Expose
    private Integer idMonument;

    @Required
    @SerializedName("monument_name")
    @Expose
    private String nomMonument = "";

    @Required
    @SerializedName("question")
    @Expose
    private String question = "";

    @Required
    @SerializedName("reponse1")
    @Expose
    private String response1 = "";

    @Required
    @SerializedName("reponse2")
    @Expose
    private String response2 = "";

    @Required
    @SerializedName("reponse3")
    @Expose
    private String response3 = "";

    /**
     * Number of the right answer, compared with the answer number passed to
     * isCorrectReponseForQuestion. The default of 1 points at response1.
     */
    @Required
    @SerializedName("bonneReponse")
    @Expose
    private Integer bonneReponse = 1;

    /**
     * Defaults to 1 when the JSON has no "order" key.
     */
    @Required
    @SerializedName("order")
    @Expose
    private Integer order = 1;

    @Required
    @SerializedName("image")
    @Expose
    private String imageFileName = "";

    /**
     * Starts false. Only updateQuestionChasseAuTresor sets it, and only to true.
     */
    @Required
    private Boolean hasBeenAnswered = false;

    private ChasseAuTresor chasseAuTresor;


    /**
     * Has no JSON key, so it stays -1 until setDistance is called.
     */
    @Required
    private Integer distance = -1;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdMonument() {
        return idMonument;
    }

    public void setIdMonument(Integer idMonument) {
        this.idMonument = idMonument;
    }

    public String getNomMonument() {
        return nomMonument;
    }

    public void setNomMonument(String nomMonument) {
        this.nomMonument = nomMonument;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getResponse1() {
        return response1;
    }

    public void setResponse1(String response1) {
        this.response1 = response1;
    }

    public String getResponse2() {
        return response2;
    }

    public void setResponse2(String response2) {
        this.response2 = response2;
    }

    public String getResponse3() {
        return response3;
    }

    public void setResponse3(String response3) {
        this.response3 = response3;
    }

    public Integer getBonneReponse() {
        return bonneReponse;
    }

    public void setBonneReponse(Integer bonneReponse) {
        this.bonneReponse = bonneReponse;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public ChasseAuTresor getChasseAuTresor() {
        return chasseAuTresor;
    }

    public void setChasseAuTresor(ChasseAuTresor chasseAuTresor) {
        this.chasseAuTresor = chasseAuTresor;
    }

    public Boolean getHasBeenAnswered() {
        return hasBeenAnswered;
    }

    public void setHasBeenAnswered(Boolean hasBeenAnswered) {
        this.hasBeenAnswered = hasBeenAnswered;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    /**
     * Methode permettant récupérer l'énoncé d'une question
     *
     * @return l'énoncé de la question
     */
    public static String getEnonceOfQuestion(Integer idQuestion) {
        Realm realm;
        // Returned unchanged when the lookup or the read throws.
        String enonce = "";
        try {
            // A new instance is opened on each call and closed below once the value has been
            // copied out.
            realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            ChasseAuTresorQuestion question = realm.where(ChasseAuTresorQuestion.class).equalTo("id",idQuestion).findFirst();
            // If no question has this id, findFirst returns null and this call throws. The catch
            // then runs and the method returns "".
            enonce = question.getQuestion();
            realm.close();
        } catch (Exception e) {
            // Reports the error and carries on, so the caller gets the default instead of an
            // exception.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return enonce;
    }

    /**
     * Methode permettant de récupérer la première reponse possible d'une question
     *
     * @return la première reponse possible de la question
     */
    public static String getReponse1OfQuestion(Integer idQuestion) {
        Realm realm;
        // Same lookup as getEnonceOfQuestion, but it reads response1. It returns "" on failure.
        String reponse = "";
        try {
            realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            ChasseAuTresorQuestion question = realm.where(ChasseAuTresorQuestion.class).equalTo("id",idQuestion).findFirst();
            // The value is copied into a local String before close, because the managed object
            // can't be read after its Realm closes.
            reponse = question.getResponse1();
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return reponse;
    }

    /**
     * Methode permettant de récuperer la deuxième reponse possible d'une question
     *
     * @return la deuxième reponse possible de la question
     */
    public static String getReponse2OfQuestion(Integer idQuestion) {
        Realm realm;
        // Same pattern, reading response2. It returns "" if the id is unknown.
        String reponse = "";
        try {
            realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            ChasseAuTresorQuestion question = realm.where(ChasseAuTresorQuestion.class).equalTo("id",idQuestion).findFirst();
            reponse = question.getResponse2();
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return reponse;
    }

    /**
     * Methode permettant de récuperer la troisième reponse possible d'une question
     *
     * @return la troisième reponse possible de la question
     */
    public static String getReponse3OfQuestion(Integer idQuestion) {
        Realm realm;
        // Same pattern, reading response3. It returns "" if the id is unknown.
        String reponse = "";
        try {
            realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            ChasseAuTresorQuestion question = realm.where(ChasseAuTresorQuestion.class).equalTo("id",idQuestion).findFirst();
            reponse = question.getResponse3();
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return reponse;
    }

    /**
     * Methode permettant de récuperer la bonne reponse à une question
     *
     * @return la bonne reponse de la question
     */
    public static Integer getCorrectReponseForQuestion(Integer idQuestion) {
        Realm realm;
        // Starts at 1, so a failed lookup reports the first answer as the correct one.
        Integer correct = 1;
        try {
            realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            ChasseAuTresorQuestion question = realm.where(ChasseAuTresorQuestion.class).equalTo("id",idQuestion).findFirst();
            // Reads the stored 1-based number of the right answer.
            correct = question.getBonneReponse();
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return correct;
    }

    /**
     * Methode permettant vérifier qu'un réponse est la bonne vis à vis d'une question
     *
     * @param idQuestion l'identifiant de la question
     * @param anwerId le numéro de l'answer (index 1)
     * @return true si la reponse est juste, false sinon.
     */
    public static Boolean isCorrectReponseForQuestion(Integer idQuestion, Integer anwerId) {
        Realm realm;
        // Stays false when the lookup throws, so an unknown question is never counted as answered
        // correctly.
        Boolean correct = false;
        try {
            realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
            ChasseAuTresorQuestion question = realm.where(ChasseAuTresorQuestion.class).equalTo("id",idQuestion).findFirst();
            // If the stored answer is 2, an anwerId of 2 gives true and 3 gives false.
            if(question.getBonneReponse() == anwerId){
                correct = true;
            }
            realm.close();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return correct;
    }

    /**
     * Marks one question as answered in the global data Realm and leaves the other fields
     * unchanged.
     */
    public static void updateQuestionChasseAuTresor(Integer idQuestionChasseAuTresor) {
        // Opened before the try so that the close at the end runs on both success and failure.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            // A managed object can only be changed inside a transaction, so it is opened before
            // the lookup and setter.
            realm.beginTransaction();
            ChasseAuTresorQuestion chasseAuTresorQuestion = realm.where(ChasseAuTresorQuestion.class).equalTo("id",idQuestionChasseAuTresor).findFirst();
            // Throws when no question has this id, because findFirst then returns null.
            chasseAuTresorQuestion.setHasBeenAnswered(true);
            realm.commitTransaction();
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
            // Undoes the open transaction, for example after the lookup above finds nothing, so
            // the instance can be closed cleanly.
            realm.cancelTransaction();
        }
        // Runs after either commit or cancel.
        realm.close();
    }
}
