/*
 * Opens a mapsforge .map file once and exposes it to osmdroid as a tile source with the file's own
 * zoom range; MFTileModuleProvider draws the tiles from it. If opening fails, a source is still
 * returned, with no map file and zoom 0 to 0.
 */
package com.brameLia.Coeur.Carte;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import org.mapsforge.map.reader.MapFile;
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase;

import java.io.File;

/**
 * Source des tuiles de la carte offline : le fichier .map (format mapsforge) de la ville, lu par
 * mapsforge-map-reader. Les tuiles sont dessinées par MFTileModuleProvider.
 */
public class MFTileSource extends BitmapTileSourceBase {

    /**
     * Tile edge in pixels. It is used for osmdroid's tile size and for the mapsforge Tile and
     * bitmap in MFTileModuleProvider.
     */
    public static final int TAILLE_TUILE = 256;

    /** null si le fichier n'a pas pu être ouvert : aucune tuile n'est alors dessinée. */
    final MapFile mapFile;

    private MFTileSource(MapFile mapFile, int zoomMin, int zoomMax) {
        super("mapsforge", zoomMin, zoomMax, TAILLE_TUILE, ".png");
        this.mapFile = mapFile;
    }

    public static MFTileSource createFromFile(File file) {
        try {
            MapFile mapFile = new MapFile(file);
            // The zoom range reported to osmdroid is the one stored in the file's header.
            return new MFTileSource(mapFile, mapFile.getMapFileInfo().zoomLevelMin, mapFile.getMapFileInfo().zoomLevelMax);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            // Any failure, such as a missing or unreadable file, is reported, and the caller still
            // gets a source that draws nothing.
            return new MFTileSource(null, 0, 0);
        }
    }
}
