/*
 * Exposes a list of integers to an Android grid through the BaseAdapter contract. The constructor
 * keeps the caller's list itself rather than a copy, so later changes to that list show up on the
 * next count or lookup once the grid is notified. Count and items are read straight from the list,
 * and each item's id is its position.
 */
package com.brameLia.Coeur.GridView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import java.util.ArrayList;

/**
 * Adapter permettant de gérer l'adaptation des données à notre GridView qui sera affiché par notre Activité
 */
public class GridViewAdapterElement extends BaseAdapter {
	
	/********************************************************************************************************\
	 * 																										*
	 * 									ATTRIBUTES																			*
	 * 																										*						
	\********************************************************************************************************/
    public ArrayList<Integer> dataInArrayList = null;

    /********************************************************************************************************\
     * 																										*
     * 									CONSTRUCTOR																			*
     * 																										*
     \********************************************************************************************************/
    /**
     * Constructor
     * @param dataCollection
     */
    public GridViewAdapterElement(ArrayList<Integer> dataCollection) {
    	try {
    		dataInArrayList = dataCollection;
    	} catch (Exception e) {
    		new ExceptionManager(e, MonumentTrackerApplication.context);
    	}
    } 

    /********************************************************************************************************\
     * 																										*
     * 									PUBLIC CORE METHODS																	*							
     * 																										*
     \********************************************************************************************************/
    @Override
    public int getCount() {
    	// Logs the size on every call, and the grid calls this often; a null list throws
    	// NullPointerException here, and no catch handles it.
    	DebugUtilities.displayInConsole("TAILLE : "+dataInArrayList.size());
        return dataInArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Position must lie in 0..size-1, or ArrayList throws IndexOutOfBoundsException; the item
        // comes back as a boxed Integer.
        return dataInArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable: after an insert at index 0, the item that
        // had id 0 now has id 1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       return null;
    }

}
