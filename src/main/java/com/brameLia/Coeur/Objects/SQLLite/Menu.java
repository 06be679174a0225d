/*
 * Serializable holder tying a monument id to its list of SousMenu entries; the setter stores the
 * given list itself, without copying it.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import java.io.Serializable;
import java.util.ArrayList;

public class Menu implements Serializable {

    private Integer idMonument;
    private ArrayList<SousMenu> sousMenus;

    public ArrayList<SousMenu> getSousMenus() {
        return sousMenus;
    }

    public void setSousMenus(ArrayList<SousMenu> sousMenus) {
        this.sousMenus = sousMenus;
    }

    public Integer getIdMonument() {
        return idMonument;
    }

    public void setIdMonument(Integer idMonument) {
        this.idMonument = idMonument;
    }
}
