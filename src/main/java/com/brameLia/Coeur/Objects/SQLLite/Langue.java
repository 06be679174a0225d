/*
 * Realm table of languages mapped by Gson from JSON, keyed by the lower-case phone language code
 * and giving the code the API expects. Both lookups open a Realm with the singleton global
 * configuration, close it before returning, and return a default value when the query fails.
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

public class Langue extends RealmObject
{
    /**
     * Primary key, mapped from the JSON field iso_code_2; lookups lowercase their input before
     * matching it.
     */
    @PrimaryKey
    @Expose
    @SerializedName("iso_code_2")
    @Required
    private String mobileCode;

    @Expose
    @SerializedName("api_code_2")
    @Required
    private String apiCode;

    @Expose
    @SerializedName("name")
    @Required
    private String nom;

    //region Accesseurs
    public String getApiCode() {
        return apiCode;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }
    //endregion

    //region public static functions

    public static String getApiCodeForCodeTel(String codeTel)
    {
        //region Variables
        String apiCode = "en";
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        //endregion


        try
        {
            // For input "FR" the query matches mobileCode "fr". With no match, reading the code of
            // the missing result throws, the exception is reported and the default "en" is
            // returned.
            Langue langue = realm.where(Langue.class)
                    .equalTo("mobileCode",codeTel.toLowerCase())
                    .findFirst();

            apiCode = langue.getApiCode();
        }
        catch (Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

        realm.close();
        return apiCode;
    }

    public static int getNombreLanguesDispoApi()
    {
        //region Variables
        int nbLanguesDispoApi = 0;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());

        //endregion


        try
        {
            // Counts every stored language; if counting fails, the method returns 0.
            Long nombreLangues = realm.where(Langue.class)
                    .count();

            nbLanguesDispoApi= nombreLangues.intValue();
        }
        catch (Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

        realm.close();
        return nbLanguesDispoApi;
    }

    //endregion
}
