/*
 * Stores, per quiz id, whether the user has done that quiz, as Realm rows keyed by idQuiz. Every
 * static helper opens its own Realm from the global data configuration, runs one read or one write
 * transaction, and closes it. Failures are passed to ExceptionManager rather than thrown.
 * hasQuizBeenDone creates a row on first sight of an unknown quiz through addNewQuiz, and the
 * setHasBeenDoneFor overloads either mark a quiz done or set an explicit value.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * Classe servant à faire la correspondance entre l'objet QuizzUtilisateur et les données en base
 * Correspondance automatisée
 */
public class QuizzUtilisateur extends RealmObject {

    // L'utilisateur a-t-il répondu à ce quizz
    @Required
    private Boolean hasBeenDone = false;

    /**
     * Primary key, so copyToRealmOrUpdate replaces the row that holds the same id instead of
     * adding a second one.
     */
    @Required
    @PrimaryKey
    private Integer idQuiz;


    // Constructeurs
    public QuizzUtilisateur(Integer idQuiz, Boolean hasBeenDone) {
        this.idQuiz = idQuiz;
        this.hasBeenDone = hasBeenDone;
    }

    /**
     * hasBeenDone keeps its initializer value false, so rows built this way start as not done.
     */
    public QuizzUtilisateur(Integer idQuiz) {
        this.idQuiz = idQuiz;
    }

    public QuizzUtilisateur() {

    }


    public Boolean getHasBeenDone() {
        return hasBeenDone;
    }

    public void setHasBeenDone(Boolean hasBeenDone) {
        this.hasBeenDone = hasBeenDone;
    }

    public Integer getIdQuiz() {
        return idQuiz;
    }

    public void setIdQuiz(Integer idQuiz) {
        this.idQuiz = idQuiz;
    }



    /**
     * copyToRealmOrUpdate writes every field, so calling this for an id that already has a row
     * resets its hasBeenDone to false.
     */
    public static void addNewQuiz(Integer idQuiz) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(new QuizzUtilisateur(idQuiz));
            realm.commitTransaction();
        } catch (Exception e) {
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
    }

    public static Boolean hasQuizBeenDone(Integer idQuiz) {

        Boolean hasQuizBeenDone = false;

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            Long nombreElements = realm.where(QuizzUtilisateur.class).equalTo("idQuiz", idQuiz).count();
            // An unseen id gets a row inserted and the method answers false; later calls then read
            // that row.
            if (nombreElements < 1) {
                addNewQuiz(idQuiz);
            } else {
                QuizzUtilisateur quizzUtilisateur = realm.where(QuizzUtilisateur.class).equalTo("idQuiz", idQuiz).findFirst();
                hasQuizBeenDone = quizzUtilisateur.getHasBeenDone();
            }
        } catch (Exception e) {
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        // On any failure the default false is returned.
        realm.close();

        return hasQuizBeenDone;
    }


    public static void setHasBeenDoneFor(Integer idQuiz) {

        Boolean hasBeenDone = true;

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(new QuizzUtilisateur(idQuiz, hasBeenDone));
            realm.commitTransaction();
        } catch (Exception e) {
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
            // The transaction is cancelled only when one is still open, for example if
            // beginTransaction itself threw.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        realm.close();
    }

    public static void setHasBeenDoneFor(Integer idQuiz, Boolean hasBeenDone) {
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(new QuizzUtilisateur(idQuiz, hasBeenDone));
            realm.commitTransaction();
        } catch (Exception e) {
            ExceptionManager exceptionManager = new ExceptionManager(e, MonumentTrackerApplication.context);
            realm.cancelTransaction();
        }
        realm.close();
    }

}
