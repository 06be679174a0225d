/*
 * Friend record stored in Realm and filled by Gson from the JSON keys username, totalcheckin,
 * totalpoints and user_id, with user_id as the primary key. Getters and setters go through the
 * realmGet$ and realmSet$ methods, which are implemented here over the plain fields. The static
 * helpers open a Realm with the user-account configuration, query Ami, then close it. getAmis
 * returns detached copies, so the list stays usable after the Realm is closed.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.AmiRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;

public class Ami extends RealmObject implements AmiRealmProxyInterface {
    /************************************************************************************************
     COLONNES DE LA BDD
     ************************************************************************************************/
    @Required
    @Expose
    @SerializedName("username")
    private String pseudo = "";
    /**
     * Gson uses the no-argument constructor, so these defaults of 0 and "" stay in place when a
     * JSON key is missing.
     */
    @Required
    @Expose
    @SerializedName("totalcheckin")
    private Integer nombreCheckIns = 0;
    @Required
    @Expose
    @SerializedName("totalpoints")
    private Integer nombrePoints = 0;
    // Clé primaire
    @PrimaryKey
    @Required
    @Expose
    @SerializedName("user_id")
    private Integer id;

    /************************************************************************************************
     CONSTRUCTEUR
     ************************************************************************************************/
    public Ami() {
    }

    /**
     * Builds an object that is not tied to any Realm; getAmis uses it to copy query results.
     */
    public Ami(Integer id, String pseudo, Integer nombreCheckIns, Integer nombrePoints) {
        this.id = id;
        this.pseudo = pseudo;
        this.nombreCheckIns = nombreCheckIns;
        this.nombrePoints = nombrePoints;
    }

    /************************************************************************************************
     GETTER & SETTER
     ************************************************************************************************/
    public Integer getId() {
        // Accessors call the realmGet$ and realmSet$ methods instead of touching the fields
        // directly.
        return this.realmGet$id();
    }

    public void setId(Integer id) {
        this.realmSet$id(id);
    }

    public String getPseudo() {
        return this.realmGet$pseudo();
    }

    public void setPseudo(String pseudo) {
        this.realmSet$pseudo(pseudo);
    }

    public Integer getNombreCheckIns() {
        return this.realmGet$nombreCheckIns();
    }

    public void setNombreCheckIns(Integer nombreCheckIns) {
        this.realmSet$nombreCheckIns(nombreCheckIns);
    }

    public Integer getNombrePoints() {
        return this.realmGet$nombrePoints();
    }

    public void setNombrePoints(Integer nombrePoints) {
        this.realmSet$nombrePoints(nombrePoints);
    }

    /************************************************************************************************
     GETTER & SETTER OBJECTS
     ************************************************************************************************/
    public static ArrayList<Ami> getAmis() {
        ArrayList<Ami> amis = new ArrayList<>();

        // Each call opens its own Realm instance, which must be closed before returning.
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            RealmResults<Ami> amisResult = realm.where(Ami.class).findAll();

            for (int i = 0; i < amisResult.size(); i++) {
                // Each result is copied field by field into a new Ami, because managed objects can
                // no longer be read once the Realm closes below.
                amis.add(new Ami(amisResult.get(i).getId(), amisResult.get(i).getPseudo(), amisResult.get(i).getNombreCheckIns(), amisResult.get(i).getNombrePoints()));
            }
        } catch (Exception e) {
            // After an error the method returns the copies collected so far, or an empty list if
            // the query itself failed.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        // The close sits after the catch, so it runs whether or not the query threw.
        realm.close();

        return amis;
    }

    public static Long getAmisNumber() {
        // Stays 0 if the count fails, so callers get zero rather than null.
        Long nombreAmis = 0L;

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
        try {
            // count returns a primitive long, which is boxed into the Long result.
            nombreAmis = realm.where(Ami.class).count();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        return nombreAmis;
    }

    /************************************************************************************************
     ACCESSEURS REALM
     ************************************************************************************************/
    @Override
    public Integer realmGet$id() {
        // Each method reads or writes its field directly, which implements AmiRealmProxyInterface
        // for this class.
        return id;
    }

    @Override
    public Integer realmGet$nombreCheckIns() {
        return nombreCheckIns;
    }

    @Override
    public Integer realmGet$nombrePoints() {
        return nombrePoints;
    }

    @Override
    public String realmGet$pseudo() {
        return pseudo;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$nombreCheckIns(Integer nombreCheckIns) {
        this.nombreCheckIns = nombreCheckIns;
    }

    @Override
    public void realmSet$nombrePoints(Integer nombrePoints) {
        this.nombrePoints = nombrePoints;
    }

    @Override
    public void realmSet$pseudo(String pseudo) {
        this.pseudo = pseudo;
    }
}
