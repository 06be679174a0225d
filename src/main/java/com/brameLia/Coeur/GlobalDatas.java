/*
 * Keeps app-wide state in one shared instance, built when getInstance first loads the holder
 * class: detected beacon, a beacon flag and the chosen filter.
 */
package com.brameLia.Coeur;

import com.brameLia.Coeur.Objects.SQLLite.Filtre;

public class GlobalDatas {

    private String beaconDetected = "";

    private Boolean beaconsNeedToDoThings;

    private Filtre filtreSelected;

    private GlobalDatas() {
        // Starts the flag at false, not null, so its getter returns a value before any setter
        // runs.
        setBeaconsNeedToDoThings(false);
    }

    public String getBeaconDetected() {
        return beaconDetected;
    }

    public void setBeaconDetected(String beaconDetected) {
        this.beaconDetected = beaconDetected;
    }

    public Boolean getBeaconsNeedToDoThings() {
        return beaconsNeedToDoThings;
    }

    public void setBeaconsNeedToDoThings(Boolean beaconsNeedToDoThings) {
        this.beaconsNeedToDoThings = beaconsNeedToDoThings;
    }

    public void setFiltreSelected(Filtre filtreSelected) {
        this.filtreSelected = filtreSelected;
    }

    public Filtre getFiltreSelected() {
        // A null filter, unset or set so, is replaced by the default and kept.
        if (filtreSelected == null) {
            filtreSelected = Filtre.getDefaultFiltre();
        }
        return filtreSelected;
    }

    public static GlobalDatas getInstance() {
        return GlobalDatasHolder.instance;
    }

    private static class GlobalDatasHolder {
        private static final GlobalDatas instance = new GlobalDatas();
    }
}
