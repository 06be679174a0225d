/*
 * Records which objective has been done for which element, as rows in the Realm opened with the
 * data-between-user-and-global configuration. setObjectifElementDone first asks
 * isObjectifElementAlreadyDone whether the pair exists and inserts a row only if it does not. This
 * check is what keeps each pair to one row along this path, since the class has no primary key to
 * enforce it.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Required;

public class ObjectifElement extends RealmObject {

    @Required private Integer idObjectif;
    @Required private Integer idElement;

    public Integer getIdElement() {
        return idElement;
    }

    public void setIdElement(Integer idElement) {
        this.idElement = idElement;
    }

    public Integer getIdObjectif() {
        return idObjectif;
    }

    public void setIdObjectif(Integer idObjectif) {
        this.idObjectif = idObjectif;
    }


    // Methodes spécifiques


    public static Boolean isObjectifElementAlreadyDone(Integer idObjectif, Integer idElement){
        // True when at least one row matches both ids; false when none match or the query throws.
        Boolean isObjectifElementAlreadyDone = false;
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
        try{

            Long nbObjectifElementMatched = realm.where(ObjectifElement.class)
                    .equalTo("idElement", idElement)
                    .equalTo("idObjectif", idObjectif)
                    .count();
            if(nbObjectifElementMatched > 0){
                isObjectifElementAlreadyDone = true;
            }
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();

        return isObjectifElementAlreadyDone;
    }

    public static Boolean setObjectifElementDone(Integer idObjectif, Integer idElement){
        Boolean isBonusProcessed = false;
        // A pair that is already recorded is not written again and the call returns false, so a
        // true result marks the first recording of the pair.
        if(isObjectifElementAlreadyDone(idObjectif,idElement)){
            DebugUtilities.displayInConsole("ALREADY DONE");
            isBonusProcessed = false;
        }else{
            //On initialise l'instance Realm
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getDataBetweenUserAndGlobalConfiguration());
            try{
                // On ouvre une transaction
                realm.beginTransaction();
                ObjectifElement objectifElement = realm.createObject(ObjectifElement.class);
                objectifElement.setIdElement(idElement);
                objectifElement.setIdObjectif(idObjectif);
                // On commit les modifications
                realm.commitTransaction();
                isBonusProcessed = true;
            }catch (Exception e){
                // On cancel les modifications
                realm.cancelTransaction();
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            realm.close();
        }


        return isBonusProcessed;
    }
}
