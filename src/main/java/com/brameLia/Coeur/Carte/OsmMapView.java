package com.brameLia.Coeur.Carte;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import java.io.File;

import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.views.MapView;

/**
 * FrameLayout that holds a single MapView. At construction, the view is set to offline tiles or
 * online tiles.
 */
public class OsmMapView extends FrameLayout {

    //On crée la carte dans la classe OsmMapView (pour la rendre flexible et customisable en externe)
    public MapView carte = null;

    /**
     * Every constructor calls init, so carte is created however the view is built, including by
     * layout inflation.
     */
    public OsmMapView(Context context) {
        super(context);
        init();
    }

    public OsmMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OsmMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        try {

            //On met la carte en mode offline
            setMapToOfflineMode();

            //On ajoute la carte
            addView(carte);

        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    /**
     * Replaces carte with a new MapView but does not add it to the layout; init does that.
     */
    public void setMapToOfflineMode() {

        //Si l'archive existe on prend en compte les cartes offline
            carte = null;

            File carteOfflineName = new File(getContext().getFilesDir(), LocalConfig.getOfflineCartesLocalFilePathFor(LocalConfig.getCurrentCity()));

            // The existence of the current city's offline map file is the only switch between
            // offline and online tiles.
            if(carteOfflineName.exists())
            {

                // On set les MFTileProvider pour la carte OFFLINE
                MFTileProvider aProviderMFTile = new MFTileProvider(new IRegisterReceiver() {

                    // No receiver is registered and null is returned, so the tile provider gets no
                    // broadcasts.
                    @Override
                    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
                        return null;
                    }

                    @Override
                    public void unregisterReceiver(BroadcastReceiver receiver) {

                    }

                }, carteOfflineName);

                carte = new MapView(getContext(), aProviderMFTile);

                //We keep this badboy of else it will try to look for internet connection by itself.
                carte.setUseDataConnection(false);

                DebugUtilities.displayInConsole("CARTE OFFLINE MAP : " + carteOfflineName);
                DebugUtilities.displayInConsole("CARTE OFFLINE MAP EXIST : " + carteOfflineName.exists());

            } else {

                DebugUtilities.displayInConsole("CARTE ONLINE");

                // Le fichier .map n'existe pas , donc on prend en compte la carte ONLINE
                carte = new MapView(getContext());
                carte.setUseDataConnection(true); // MODE ONLINE

            }

    }

}
