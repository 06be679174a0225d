/*
 * Keeps one Realm record per photo the user has taken, with its position, image file path and
 * creation time, in the Realm opened with the user-and-global configuration. createPhoto writes a
 * record and numbers it with the current count from getNumberOfPhotos. The lookup methods find a
 * record by idPhoto and return its file name or a decoded Bitmap, or hand it to Glide for an
 * ImageView. getPhotosList copies every record out of the database. Each method opens its own
 * Realm instance and closes it before returning, and reports exceptions through ExceptionManager
 * rather than rethrowing, returning a default value instead.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class PhotosUtilisateur extends RealmObject {

//region Attributs
    @PrimaryKey
    @Required
    private Integer idPhoto;
    @Required
    private Double latitude;
    @Required
    private Double longitude;
    @Required
    private String fileName;
    @Required
    private Long date;
//endregion

//region Getters/Setters
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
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

    public Integer getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(Integer idPhoto) {
        this.idPhoto = idPhoto;
    }
//endregion

//region Constructeurs

    public PhotosUtilisateur() {
    }

    /**
     * Builds an unmanaged instance that is not attached to any Realm; getPhotosList uses it to
     * copy stored rows so they outlive the Realm instance.
     */
    public PhotosUtilisateur(Integer idPhoto, Double latitude, Double longitude, String fileName, Long date) {
        try{
            this.idPhoto = idPhoto;
            this.latitude = latitude;
            this.longitude = longitude;
            this.fileName = fileName;
            this.date = date;
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

//endregion

//region Methodes statiques
    public static Long getNumberOfPhotos(){
        // Stays 0 if the count query throws, which createPhoto then uses as the new id.
        Long nombreDePhotos = 0l;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try{
            nombreDePhotos = realm.where(PhotosUtilisateur.class).count();
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return nombreDePhotos;
    }

    public static void createPhoto(Double latitude, Double longitude, String fileName){
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try{
            realm.beginTransaction();
            PhotosUtilisateur photo = realm.createObject(PhotosUtilisateur.class);
            // The id is the record count read through a separate Realm instance while this
            // transaction is open, so ids track how many photos are stored.
            photo.setIdPhoto(PhotosUtilisateur.getNumberOfPhotos().intValue());
            photo.setDate(new Date().getTime());
            photo.setFileName(fileName);
            photo.setLatitude(latitude);
            photo.setLongitude(longitude);
            realm.commitTransaction();
        }catch (Exception e){
            // Rolls back the open transaction so no half-filled photo is committed; the Realm is
            // closed afterwards in both the success and failure paths.
            realm.cancelTransaction();
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
    }

    public static String getPhotoImageFor(Integer idPhoto){
        String result = "";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try{
            PhotosUtilisateur photo;
            // findFirst returns null when no photo has this id. The next call then throws, the
            // exception is reported, and the method returns the empty string.
            photo = realm.where(PhotosUtilisateur.class).equalTo("idPhoto", idPhoto).findFirst();
            result = photo.getFileName();
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return result;
    }

    public static Bitmap getPhotoImageBitmapFor(Integer idPhoto){
        Bitmap imageBitmap = null;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try{
            PhotosUtilisateur photo;
            photo = realm.where(PhotosUtilisateur.class).equalTo("idPhoto", idPhoto).findFirst();
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // ARGB_8888 stores four bytes per pixel, so a 1000 by 1000 photo decodes to about 4 MB
            // in memory.
            bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // The stored file name is used directly as a path. decodeFile returns null when the
            // file cannot be decoded, and that null is returned to the caller as is.
            imageBitmap = BitmapFactory.decodeFile(photo.getFileName(), bmOptions);
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return imageBitmap;
    }

    public static void putPhotoImageIn(ImageView image, Integer idPhoto){
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try{
            PhotosUtilisateur photo;
            photo = realm.where(PhotosUtilisateur.class).equalTo("idPhoto", idPhoto).findFirst();
            // The file name is read into a File before the Realm is closed below, so Glide's
            // asynchronous load does not depend on the closed instance.
            Glide.with(MonumentTrackerApplication.context).load(new File(photo.getFileName())).into(image);
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
    }

    /**
     * Overload that skips the database and loads straight from the given path, for callers that
     * already hold the file name.
     */
    public static void putPhotoImageIn(ImageView image, String fileName){
        try {
            Glide.with(MonumentTrackerApplication.context).load(new File(fileName)).into(image);
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public static ArrayList<PhotosUtilisateur> getPhotosList(){
        ArrayList<PhotosUtilisateur> photos = new ArrayList<>();
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try{
            RealmResults<PhotosUtilisateur> results;
            results = realm.where(PhotosUtilisateur.class).findAll();
            for(PhotosUtilisateur p : results){
                // Copies each field into a new unmanaged object because managed results can no
                // longer be read once realm.close() runs below; on an exception, the photos copied
                // so far are returned.
                photos.add(new PhotosUtilisateur(p.getIdPhoto(), p.getLatitude(), p.getLongitude(), p.getFileName(), p.getDate()));
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return photos;
    }
//endregion
}
