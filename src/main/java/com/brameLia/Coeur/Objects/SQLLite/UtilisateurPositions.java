/*
 * Stores accepted GPS fixes of the user as Realm objects in the user account database and reads
 * them back. addLocation filters and writes fixes, while getNumberOfPositions,
 * getLastLocationFromUser and getAllPositionUtilisateurs each open their own Realm instance, read
 * and close it before returning, so callers get plain values or unmanaged copies rather than live
 * Realm objects. shouldDisplaySplashscreenBecauseOfPosition builds on getLastLocationFromUser. It
 * first requires the last stored fix to lie inside one of three GlobalConfig bounding boxes, then
 * scans the last four hours of fixes for a move from outside a box to inside it. Each static
 * method reports failures through ExceptionManager instead of throwing.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.location.Location;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.GpsUtilities;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Date;

public class UtilisateurPositions extends RealmObject {

    @Required
    private Double latitude;
    @Required
    private Double  longitude;
    @Required
    private Long    date;
    @Required
    private Float   bearing;    // Direction de dÃ©placement si dispo
    @Required
    private Double  altitude;   // Unit = m - Altitude si dispo
    @Required
    private Float  accuracy;   // Unit = m - PrÃ©cision de la donnÃ©e Latitude/Longitude
    @Required
    private Float   speed;      // Unit = m/s - Vitesse si dispo

    /**
     * Realm needs this public no-argument constructor to build managed instances, as in
     * realm.createObject.
     */
    public UtilisateurPositions() {}

    /**
     * Builds an unmanaged object holding every field; getAllPositionUtilisateurs uses it so the
     * returned objects stay readable after the Realm is closed.
     */
    public UtilisateurPositions (Double latitude, Double longitude, Long date, Float bearing, Double altitude, Float accuracy, Float speed) {
        this.latitude   = latitude;
        this.longitude  = longitude;
        this.date       = date;
        this.bearing    = bearing;
        this.altitude   = altitude;
        this.accuracy   = accuracy;
        this.speed      = speed;
    }

    public Double getLatitude() { return latitude; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }

    public Double getLongitude() { return longitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }

    public Long getDate() { return date; }
    public void setDate(Long date) { this.date = date; }

    public Float getBearing() { return bearing; }
    public void setBearing(Float bearing) { this.bearing = bearing; }

    public Double getAltitude() { return altitude; }
    public void setAltitude(Double altitude) { this.altitude = altitude; }

    public Float getAccuracy() { return accuracy; }
    public void setAccuracy(Float accuracy) { this.accuracy = accuracy; }

    public Float getSpeed() { return speed; }
    public void setSpeed(Float speed) { this.speed = speed; }

    // Ajout d'une position dans la boite
    public static void addLocation(Location location) {

        // A null fix is ignored silently, with nothing written and nothing reported.
        if (location == null)
            return;

        // Si la localisation est trÃ¨s imprÃ©cise, on ne la prend pas en compte.
        if( location.getAccuracy()  > GlobalConfig.MAX_ACCURACY_FOR_LOCATION_UPDATE)
            return;

        // The instance comes from the per-user account configuration, the same one every read
        // method in this class uses.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());

        try {
            // createObject may only run inside an open write transaction, so the transaction
            // starts before the object is created and filled.
            realm.beginTransaction();
            // The setters below write directly into the managed row, which becomes permanent only
            // at commitTransaction.
            UtilisateurPositions positionUtilisateur = realm.createObject(UtilisateurPositions.class);
            positionUtilisateur.setLongitude  (location.getLongitude());
            DebugUtilities.displayInConsole("***************************************************************");
            DebugUtilities.displayInConsole("=> Enregistrement location : " + location.getLatitude() + " " + location.getLongitude() + location.getTime());
            DebugUtilities.displayInConsole("***************************************************************");
            positionUtilisateur.setLatitude   (location.getLatitude());
            positionUtilisateur.setAccuracy   (location.getAccuracy());
            positionUtilisateur.setAltitude   (location.getAltitude());
            positionUtilisateur.setBearing    (location.getBearing());
            positionUtilisateur.setDate       (location.getTime());
            positionUtilisateur.setSpeed      (location.getSpeed());
            realm.commitTransaction();
        } catch (Exception exception) {
            // Rolling back discards the partly filled row, so a failure leaves no half-written
            // position in the table.
            realm.cancelTransaction();
            new ExceptionManager(exception,MonumentTrackerApplication.context);
        }
        // Reached on both the success and the failure path, so the instance is released either
        // way.
        realm.close();

    }

    // Récupération du nombre de positions
    public static Long getNumberOfPositions() {

        // Stays null when the count throws, so callers must treat null like zero.
        Long nbPositions = null;

        // Counting reads the whole UtilisateurPositions table; no filter is applied.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            nbPositions = realm.where(UtilisateurPositions.class).count();
        } catch (Exception exception) {
            realm.cancelTransaction();
            new ExceptionManager(exception,MonumentTrackerApplication.context);
        }
        realm.close();

        // Null signals a failed count, as opposed to 0 for an empty table.
        return nbPositions;
    }

    // Récupération de la dernière location enregistrée en base
    public static Location getLastLocationFromUser() {

        // Null is returned when there is no stored position or the count failed.
        Location location = null;
        // getNumberOfPositions runs twice here, and each call opens and closes its own Realm
        // instance.
        if(getNumberOfPositions() == null || getNumberOfPositions() == 0)
            return location;

        // The empty provider string reflects that the Location is rebuilt from stored fields; only
        // longitude, latitude and time are copied, so bearing, altitude, accuracy and speed stay
        // unset.
        location = new Location("");
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());

        try {
            // No sort is applied, so last() below is the final element in the order Realm returns
            // the rows, not the result of a date comparison.
            RealmResults<UtilisateurPositions> positionUtilisateurs = realm.where(UtilisateurPositions.class).findAll();
            DebugUtilities.displayInConsole("***************************************************************");
            DebugUtilities.displayInConsole("=> RECUPERATION location : " + positionUtilisateurs.last().getLatitude() + " " + positionUtilisateurs.last().getLongitude() + positionUtilisateurs.last().getDate() );
            DebugUtilities.displayInConsole("***************************************************************");
            location.setLongitude(positionUtilisateurs.last().getLongitude());
            location.setLatitude(positionUtilisateurs.last().getLatitude());
            // If an exception hits partway through, the caller still receives this non-null
            // Location with whatever fields were already set.
            location.setTime(positionUtilisateurs.last().getDate());
        } catch (Exception exception) {
            realm.cancelTransaction();
            new ExceptionManager(exception,MonumentTrackerApplication.context);
        }
        realm.close();

        return location;
    }

    // Récupération d'un tableaux d'objets UtilisateurPositions depuis la boite utilisateur
    public static ArrayList<UtilisateurPositions> getAllPositionUtilisateurs() {

        // The list is returned empty both when the table is empty and when the query fails.
        ArrayList<UtilisateurPositions> positions = new ArrayList<UtilisateurPositions>();
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            RealmResults<UtilisateurPositions> positionsUtilisateurs = realm.where(UtilisateurPositions.class).findAll();

            // Each managed row is copied through the full constructor, because managed objects
            // cannot be read once realm.close() has run.
            for (UtilisateurPositions positionUtilisateur : positionsUtilisateurs) {
                positions.add(new UtilisateurPositions(positionUtilisateur.getLatitude(), positionUtilisateur.getLongitude(), positionUtilisateur.getDate(), positionUtilisateur.getBearing(), positionUtilisateur.getAltitude(), positionUtilisateur.getAccuracy(), positionUtilisateur.getSpeed()));
            }
        } catch (Exception exception) {
            realm.cancelTransaction();
            new ExceptionManager(exception,MonumentTrackerApplication.context);
        }
        realm.close();

        return positions;
    }

    // DÃ©clenchement du splashscreen sur la base de la position utilisateur
    public static Boolean shouldDisplaySplashscreenBecauseOfPosition() {

        // On se met d'abord dans la bonne boÃ®te.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        // Every return inside this block closes the Realm first, because the close at the end of
        // the method would otherwise be skipped.
        try {

            // r1
            Location lastLocationOfUser = getLastLocationFromUser();
            // Without any stored fix there is nothing to test, so the answer is false.
            if(lastLocationOfUser == null) {
                DebugUtilities.displayInConsole(" shouldDisplaySplashscreenBecauseOfPosition AOUCH");
                realm.close();
                return false;
            }

            // The method goes on only if the last fix lies inside at least one of the three boxes;
            // for example, a fix inside the LeBourget bounds alone passes this check.
            if( !GpsUtilities.isUserInsideLimits(lastLocationOfUser.getLatitude(), lastLocationOfUser.getLongitude(),   GlobalConfig.limiteNordLatitudeMaxParisCharlesDeGaulle
                                                                                                                            , GlobalConfig.limiteSudLatitudeMinParisCharlesDeGaulle
                                                                                                                            , GlobalConfig.limiteWestLongitudeMinParisCharlesDeGaulle
                                                                                                                            , GlobalConfig.limiteEastLongitudeMaxParisCharlesDeGaulle)
                && !GpsUtilities.isUserInsideLimits(lastLocationOfUser.getLatitude(), lastLocationOfUser.getLongitude(),   GlobalConfig.limiteNordLatitudeMaxLeBourget
                                                                                                                        , GlobalConfig.limiteSudLatitudeMinLeBourget
                                                                                                                        , GlobalConfig.limiteWestLongitudeMinLeBourget
                                                                                                                        , GlobalConfig.limiteEastLongitudeMaxLeBourget)
                && !GpsUtilities.isUserInsideLimits(lastLocationOfUser.getLatitude(), lastLocationOfUser.getLongitude(),   GlobalConfig.limiteNordLatitudeMaxParisOrly
                                                                                                                             ,  GlobalConfig.limiteSudLatitudeMinParisOrly
                                                                                                                             , GlobalConfig.limiteWestLongitudeMinParisOrly
                                                                                                                             , GlobalConfig.limiteEastLongitudeMaxParisOrly)){
                DebugUtilities.displayInConsole(" shouldDisplaySplashscreenBecauseOfPosition A");
                realm.close();
                return false;
            }

            // R2
            DebugUtilities.displayInConsole(" shouldDisplaySplashscreenBecauseOfPosition O");

            UtilisateurPositions lastPositionUtilisateur = null;

            // This full-table query only feeds the debug output below; the decision relies on
            // positionsUtilisateurs alone.
            RealmResults<UtilisateurPositions> positionsUtilisateurstest = realm.where(UtilisateurPositions.class).findAll();
            DebugUtilities.displayInConsole("JGMLGJSDKLGJ " + positionsUtilisateurstest.size());
            // 4*3600*1000 is 14,400,000 ms, four hours, and fits in int arithmetic. With a current
            // time of 100,000,000 ms, only rows dated after 85,600,000 are kept, the boundary
            // itself excluded.
            RealmResults<UtilisateurPositions> positionsUtilisateurs = realm.where(UtilisateurPositions.class).greaterThan("date",(new Date(System.currentTimeMillis() - 4*3600*1000).getTime())).findAll();

            for (UtilisateurPositions positionUtilisateurElement : positionsUtilisateurstest) {

                DebugUtilities.displayInConsole("WAZAA : " + positionUtilisateurElement.getDate());

            }
            DebugUtilities.displayInConsole("TOTO : " + positionsUtilisateurs.size());
            // R3
            // Location de l'utilisateur Paris Charles De Gaulle
            for (UtilisateurPositions positionUtilisateurElement : positionsUtilisateurs) {

                // The reference is the first fix in iteration order that lies outside the
                // CharlesDeGaulle box; fixes inside the box before it are skipped, and once set
                // the reference is never replaced.
                if(lastPositionUtilisateur == null) {
                    DebugUtilities.displayInConsole(" shouldDisplaySplashscreenBecauseOfPosition b");
                    // Si r1 A + R3 b
                    if( !GpsUtilities.isUserInsideLimits(positionUtilisateurElement.getLatitude(), positionUtilisateurElement.getLongitude(),   GlobalConfig.limiteNordLatitudeMaxParisCharlesDeGaulle
                            , GlobalConfig.limiteSudLatitudeMinParisCharlesDeGaulle
                            , GlobalConfig.limiteWestLongitudeMinParisCharlesDeGaulle
                            , GlobalConfig.limiteEastLongitudeMaxParisCharlesDeGaulle)){
                        DebugUtilities.displayInConsole(" shouldDisplaySplashscreenBecauseOfPosition c");
                        // Si r1 A + R3 b + R3 c
                        lastPositionUtilisateur =  positionUtilisateurElement;
                        //  FIN R3 c
                    }
                }
                else if (
                        GpsUtilities.isUserInsideLimits(positionUtilisateurElement.getLatitude(), positionUtilisateurElement.getLongitude(),   GlobalConfig.limiteNordLatitudeMaxParisCharlesDeGaulle
                                ,  GlobalConfig.limiteSudLatitudeMinParisCharlesDeGaulle
                                , GlobalConfig.limiteWestLongitudeMinParisCharlesDeGaulle
                                , GlobalConfig.limiteEastLongitudeMaxParisCharlesDeGaulle)
                                && positionUtilisateurElement.getDate() > lastPositionUtilisateur.getDate()){
                    DebugUtilities.displayInConsole(" shouldDisplaySplashscreenBecauseOfPosition d");
                    realm.close();
                    return true;
                }
                //  FIN R3
            }

            // R4
            // Location de l'utilisateur Le Bourget
            DebugUtilities.displayInConsole(" shouldDisplaySplashscreenBecauseOfPosition P");
            // Reset so the LeBourget scan picks its own outside reference instead of reusing the
            // one from the previous box.
            lastPositionUtilisateur = null;
            for (UtilisateurPositions positionUtilisateurElement : positionsUtilisateurs) {

                if(lastPositionUtilisateur == null) {
                    DebugUtilities.displayInConsole(" shouldDisplaySplashscreenBecauseOfPosition e");
                    if( !GpsUtilities.isUserInsideLimits(positionUtilisateurElement.getLatitude(), positionUtilisateurElement.getLongitude(),   GlobalConfig.limiteNordLatitudeMaxLeBourget
                            , GlobalConfig.limiteSudLatitudeMinLeBourget
                            , GlobalConfig.limiteWestLongitudeMinLeBourget
                            , GlobalConfig.limiteEastLongitudeMaxLeBourget)){
                        DebugUtilities.displayInConsole("shouldDisplaySplashscreenBecauseOfPosition f");
                        lastPositionUtilisateur = positionUtilisateurElement;
                    }
                }
                else {
                    DebugUtilities.displayInConsole("shouldDisplaySplashscreenBecauseOfPosition g");
                    if( GpsUtilities.isUserInsideLimits(positionUtilisateurElement.getLatitude(), positionUtilisateurElement.getLongitude(),   GlobalConfig.limiteNordLatitudeMaxLeBourget
                            ,   GlobalConfig.limiteSudLatitudeMinLeBourget
                            , GlobalConfig.limiteWestLongitudeMinLeBourget
                            , GlobalConfig.limiteEastLongitudeMaxLeBourget)
                            && positionUtilisateurElement.getDate() > lastPositionUtilisateur.getDate()) {
                        DebugUtilities.displayInConsole("shouldDisplaySplashscreenBecauseOfPosition h" );
                        realm.close();
                        return true;
                    }
                }
                //  FIN R4
            }

            // R5
            // Location de l'utilisateur Paris Orly
            DebugUtilities.displayInConsole(" shouldDisplaySplashscreenBecauseOfPosition Q");
            // Reset again so the ParisOrly scan starts from its own first outside fix.
            lastPositionUtilisateur = null;
            for (UtilisateurPositions positionUtilisateurElement : positionsUtilisateurs) {

                if(lastPositionUtilisateur == null) {
                    // Si ce n'est pas la bonne position
                    if( !GpsUtilities.isUserInsideLimits(positionUtilisateurElement.getLatitude(), positionUtilisateurElement.getLongitude(),   GlobalConfig.limiteNordLatitudeMaxParisOrly
                                                                                                                                                 ,  GlobalConfig.limiteSudLatitudeMinParisOrly
                                                                                                                                                 , GlobalConfig.limiteWestLongitudeMinParisOrly
                                                                                                                                                 , GlobalConfig.limiteEastLongitudeMaxParisOrly))
                        lastPositionUtilisateur = positionUtilisateurElement;
                }
                else {
                    // Si c'est un position intÃ©ressante
                    if( GpsUtilities.isUserInsideLimits(positionUtilisateurElement.getLatitude(),
                                                            positionUtilisateurElement.getLongitude(),
                                                            GlobalConfig.limiteNordLatitudeMaxParisOrly,
                                                            GlobalConfig.limiteSudLatitudeMinParisOrly,
                                                            GlobalConfig.limiteWestLongitudeMinParisOrly,
                                                            GlobalConfig.limiteEastLongitudeMaxParisOrly)
                            && positionUtilisateurElement.getDate() > lastPositionUtilisateur.getDate()) {
                        // Reaching this branch means a move from outside into the ParisOrly box
                        // within the last four hours.
                        realm.close();
                        return true;
                    }
                }
                //  FIN R5
            }
        } catch (Exception exception) {
            // No transaction is open in this method, so the exception is only reported; control
            // then falls through to the close and returns false.
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
        realm.close();
        // False is returned when no box shows an outside-then-inside sequence inside the four-hour
        // window.
        return false;
    }

}
