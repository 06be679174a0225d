package com.brameLia.Coeur.GridView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.ScreenUtilities;

/**
 * Gère l'affichage des données dans un gridview spécifique à une activité en fonction de l'identifiant de celui-ci
 */
public class GridViewElement
{

    /********************************************************************************************************\
     * 																										*
    * 									ATTRIBUTES																				*
     * 																										*
    \********************************************************************************************************/
    protected Activity activity;

    /**
     * Root view searched in init for the grid id.
     */
    protected View view;

    protected Integer gridViewResourceIdentifiant;
    protected BaseAdapter gridViewAdapterElementObject;

    /**
     * Null until init succeeds. Until then show, hide and notify only log through their catch
     * blocks.
     */
    protected GridView gridViewObject;

    /********************************************************************************************************\
    * 																										*
    * 									CONSTRUCTOR																			*
    *																										*
    \********************************************************************************************************/
    /**
     * Constructor
     * @param activity  : Votre activité "MainActivity"
     * @param adapterGridView : Votre adapter à notre gridview
     * @param view : Votre vue principale pour notre activité
     * @param gridViewIdentifier : Identifiant de votre gridview "R.Id.monGridView"
     */
    public GridViewElement(Activity activity, BaseAdapter adapterGridView, View view, Integer gridViewIdentifier)
    {
        // Every field is assigned before init() because init reads all of them.
        try {
            this.activity = activity;
            this.gridViewAdapterElementObject = adapterGridView;
            this.view = view;
            this.gridViewResourceIdentifiant = gridViewIdentifier;

            init();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /********************************************************************************************************\
     * 																										*
     * 									PRIVATE CORE METHODS																*
     * 																										*
     \********************************************************************************************************/
    /**
     * Initialisation
     */
    private void init() {
        try {
            gridViewObject = (GridView) view.findViewById(gridViewResourceIdentifiant);

            // Hauteur du gridview : la moitié de la hauteur de l'écran
            ViewGroup.LayoutParams params = gridViewObject.getLayoutParams();
            // Half the screen height in pixels, for example 1920 gives 960. Integer division drops
            // the remainder on odd heights.
            params.height = new ScreenUtilities(activity).getHeightDimensionForCurrentScreen()/2;
            // Setting the params again triggers a new layout; changing the height field alone does
            // not apply it.
            gridViewObject.setLayoutParams(params);
            
            setAdapterForGridView();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Définir le gridviewAdapter par le gridviewAdapterElement
     */
    private void setAdapterForGridView() {
        try {
            gridViewObject.setAdapter(gridViewAdapterElementObject);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * Notifier le gridview que le datacollection a changé
     */
    public void notifyGridViewOfChangement() {
        try {
            // Only the adapter is checked. A null gridViewObject throws here and is logged by the
            // catch.
            if(gridViewAdapterElementObject != null) {
                gridViewObject.invalidate();
                // Makes the GridView query getCount and getView again.
                gridViewAdapterElementObject.notifyDataSetChanged();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Montrer le gridView
     */
    public void show() {
        try {
            gridViewObject.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Cacher le gridview
     */
    public void hide() {
        try {
            // GONE also frees the layout space, unlike INVISIBLE.
            gridViewObject.setVisibility(View.GONE);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
