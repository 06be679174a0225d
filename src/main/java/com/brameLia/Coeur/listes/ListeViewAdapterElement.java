/*
 * Abstract base that adds nothing to GridViewAdapterElement beyond a constructor taking the
 * integer list; concrete lists subclass it to supply their own rows.
 */
package com.brameLia.Coeur.listes;

import com.brameLia.Coeur.GridView.GridViewAdapterElement;

import java.util.ArrayList;

/**
 * Adapter des données d'une ListView gérée par ListViewElement : celui de GridView.GridViewAdapterElement, dont il
 * reprend la liste, le nombre et les éléments. La vue de chaque ligne (getView) est écrite par la sous-classe propre
 * à chaque liste.
 */
public abstract class ListeViewAdapterElement extends GridViewAdapterElement {

    /**
     * Constructor
     * @param dataCollection gardée par référence : ses changements apparaissent après
     *                       notifyDataSetChanged (ListViewElement.refreshListe)
     */
    public ListeViewAdapterElement(ArrayList<Integer> dataCollection) {
        // Hands the same list object to the parent; no copy or null check is made here.
        super(dataCollection);
    }
}
