/*
 * Realm join table linking monuments to activities, mapped by Gson from the JSON fields
 * MONUMENT_ID and ID_ACTIVITY. Both static lookups open a Realm with the global configuration,
 * query by monument id, close the instance, and return a default when the query fails.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Required;

/**
 * Has no primary key, so the same monument can appear in several rows with different activities.
 */
public class MonumentActivite extends RealmObject
{
    @Expose
    @SerializedName("MONUMENT_ID")
    @Required
    private Integer idMonument;

    @Expose
    @SerializedName("ID_ACTIVITY")
    @Required
    private Integer idActivite;

    //region Accesseurs
    public Integer getIdMonument() {
        return idMonument;
    }

    public void setIdMonument(Integer idMonument) {
        this.idMonument = idMonument;
    }

    public Integer getIdActivite() {
        return idActivite;
    }

    public void setIdActivite(Integer idActivite) {
        this.idActivite = idActivite;
    }
    //endregion

    //region Statics methods


    public static Boolean hasMonumentLinkedActivity(Integer idMonument)
    {
        //region Variables
        Boolean hasMonumentLinkedActivity = false;
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        //endregion


        try
        {
            Long nombreActivites = realm.where(MonumentActivite.class)
                    .equalTo("idMonument",idMonument)
                    .count();

            // Any count of one or more gives true; failures leave the default false.
            if(nombreActivites>0)
                hasMonumentLinkedActivity = true;
        }
        catch (Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

        realm.close();
        return hasMonumentLinkedActivity;
    }


    public static Integer getIdLinkedActivityForMonument(Integer idMonument)
    {
        //region Variables
        Integer idActivity = 0;

        Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
        //endregion


        try
        {
            // Only the first matching row is read, so a monument with several activities yields
            // just one of them. With no match, reading the activity of the missing result throws,
            // the exception is reported and 0 is returned.
            MonumentActivite monumentActivite = realm.where(MonumentActivite.class)
                    .equalTo("idMonument",idMonument)
                    .findFirst();

            idActivity= monumentActivite.getIdActivite();
        }
        catch (Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

        realm.close();
        return idActivity;
    }
    //endregion
}
