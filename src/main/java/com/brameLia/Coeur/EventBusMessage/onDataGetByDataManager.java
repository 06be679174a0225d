/*
 * Pairs a success flag with idDataConcerned; field initializers run before the constructor body
 * even though they are declared below it, so the arguments replace the defaults false and 0.
 */
package com.brameLia.Coeur.EventBusMessage;

public class onDataGetByDataManager {

    public onDataGetByDataManager(Boolean success, Integer idDataConcerned) {
        this.success = success;
        this.idDataConcerned = idDataConcerned;
    }

    public Boolean success = false;
    public Integer idDataConcerned = 0;

}
