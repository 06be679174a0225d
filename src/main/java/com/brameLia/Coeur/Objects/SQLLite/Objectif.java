/*
 * Holds one objective: a string resource id for its description, a point reward and an untyped
 * activity to launch. The description is looked up through the application context each time
 * getDescription is called, so that context must already be set.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;

public class Objectif {
    private Integer description;
    private Integer nbPoints;
    private Object activityToLaunch;

    public Objectif(Integer desc, Integer point, Object activity){
        this.description = desc;
        this.nbPoints = point;
        this.activityToLaunch = activity;
    }

    public String getDescription() {
        return MonumentTrackerApplication.context.getResources().getString(description);
    }

    public void setDescription(Integer description) {
        this.description = description;
    }

    public Integer getNbPoints() {
        return nbPoints;
    }

    public void setNbPoints(Integer nbPoints) {
        this.nbPoints = nbPoints;
    }

    public Object getActivityToLaunch() {
        return activityToLaunch;
    }

    public void setActivityToLaunch(Object activityToLaunch) {
        this.activityToLaunch = activityToLaunch;
    }
}
