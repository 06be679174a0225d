package com.brameLia.Coeur.Objects.SQLLite;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Classe servant à faire la correspondance entre l'objet SousMenu et les données en base
 */
public class SousMenu implements Serializable{


    // Champs de correspondance avec les champs présents en base
    public static final String FIELD_SOUS_MENU_TITRE = "title";         // Titre du sous menu a afficher à l'utilisateur
    /**
     * Key names expected in the source data for the title and for the array of items.
     */
    public static final String FIELD_SOUS_MENU_ELEMENTS = "items";  // Tableau d'éléments du sous menu a afficher à l'utilisateur
    /////////////////////////////////////////////////////////////////////////////////

    private String titreSousMenu;
    /**
     * Serialising a SousMenu also serialises this list, so its elements must be Serializable too.
     */
    private ArrayList<ElementSousMenu> ListeElementsSousMenus;
    private Integer idSousMenu;


    public String getTitreSousMenu() {
        return titreSousMenu;
    }

    public void setTitreSousMenu(String titreSousMenu) {
        this.titreSousMenu = titreSousMenu;
    }

    public ArrayList<ElementSousMenu> getListeElementsSousMenus() {
        return ListeElementsSousMenus;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference are shared.
     */
    public void setListeElementsSousMenus(ArrayList<ElementSousMenu> elementSousMenus) {
        ListeElementsSousMenus = elementSousMenus;
    }

    public Integer getIdSousMenu() {
        return idSousMenu;
    }

    public void setIdSousMenu(Integer idSousMenu) {
        this.idSousMenu = idSousMenu;
    }




}
