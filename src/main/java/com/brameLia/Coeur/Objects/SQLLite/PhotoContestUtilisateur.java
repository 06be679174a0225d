/*
 * Stores one record per photo that the user submits to a photo contest. Each record holds the
 * contest id, the image file name and the creation time, in the Realm opened with the
 * user-and-global configuration. createPhotoContest writes a record inside a transaction and takes
 * its id from getNumberOfPhotosContestUtilisateur, so ids follow the record count. Both static
 * methods open their own Realm instance, close it before returning, and pass failures to
 * ExceptionManager instead of throwing.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

public class PhotoContestUtilisateur extends RealmObject {

//region Attributs
    @PrimaryKey
    @Required
    private Integer id;
    @Required
    private Integer idPhotoContest = 0;
    @Required
    private String fileName = "";
    @Required
    private Long date = 0l;
//endregion

//region Getters/Setters
    public Integer getIdPhotoContest() {
        return idPhotoContest;
    }

    public void setIdPhotoContest(Integer idPhotoContest) {
        this.idPhotoContest = idPhotoContest;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
//endregion

//region Methodes
    public static Long getNumberOfPhotosContestUtilisateur(){
        // Stays 0 if the count query throws, so callers receive 0 rather than an exception.
        Long nombreDePhotos = 0l;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try{
            nombreDePhotos = realm.where(PhotoContestUtilisateur.class).count();
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return nombreDePhotos;
    }

    public static void createPhotoContest(String fileName, Integer idPhotoContest){
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try{
            realm.beginTransaction();
            PhotoContestUtilisateur photo = realm.createObject(PhotoContestUtilisateur.class);
            // The id is the record count from getNumberOfPhotosContestUtilisateur, which opens and
            // closes a second Realm instance while this transaction is still open.
            photo.setId(PhotoContestUtilisateur.getNumberOfPhotosContestUtilisateur().intValue());
            photo.setIdPhotoContest(idPhotoContest);
            photo.setDate(new Date().getTime());
            photo.setFileName(fileName);
            realm.commitTransaction();
        }catch (Exception e){
            // Rolls back the open transaction so no partly filled record is committed; the Realm
            // is then closed on both the success and failure paths.
            realm.cancelTransaction();
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
    }
//endregion
}
