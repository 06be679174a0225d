package com.brameLia.Coeur.listes;

import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter des données d'une ListView gérée par ListViewElement, jumeau de
 * GridView.GridViewAdapterElement. La vue de chaque ligne (getView) est écrite par la sous-classe
 * propre à chaque liste.
 */
public abstract class ListeViewAdapterElement extends BaseAdapter {

    public ArrayList<Integer> dataInArrayList = null;

    /**
     * Constructor
     * @param dataCollection gardée par référence : ses changements apparaissent après
     *                       notifyDataSetChanged (ListViewElement.refreshListe)
     */
    public ListeViewAdapterElement(ArrayList<Integer> dataCollection) {
        dataInArrayList = dataCollection;
    }

    @Override
    public int getCount() {
        return dataInArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataInArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
