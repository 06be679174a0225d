/*
 * Builds the timeline list by copying every monument from WishList.getWishList into a list of
 * plain Objects. If that call or the copy throws, the exception goes to ExceptionManager and the
 * monuments added so far are returned.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.util.ArrayList;

public class ObjectElement {

    public static ArrayList<Object> getTimelineObjects(){
        ArrayList<Object> timelineObjects = new ArrayList<Object>();
        try{
            ArrayList<Monument> monuments = WishList.getWishList();
            for (Monument monument : monuments) {
                timelineObjects.add(monument);
            }

        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return timelineObjects;
    }
}
