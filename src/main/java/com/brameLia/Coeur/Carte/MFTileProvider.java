/*
 * Serves map tiles from one file: it builds a tile source from the file and registers a single
 * module that reads tiles from that same file.
 */
package com.brameLia.Coeur.Carte;

import java.io.File;
import java.util.Collections;

import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.tileprovider.MapTileProviderArray;
import org.osmdroid.tileprovider.modules.MapTileModuleProviderBase;

/**
 * Implementation of a MapTileProviderArray.
 */
public class MFTileProvider extends MapTileProviderArray {

    /**
     * Constructor.
     */
    public MFTileProvider(final IRegisterReceiver aRegisterReceiver, final File file) {
        // The source built from the file becomes the provider's tile source.
        super(MFTileSource.createFromFile(file), aRegisterReceiver);

        // The cast holds because the source passed to super just above came from
        // MFTileSource.createFromFile.
        final MFTileModuleProvider moduleProvider = new MFTileModuleProvider(
                aRegisterReceiver, file, (MFTileSource) getTileSource());

        MapTileModuleProviderBase[] arrayForCollections = {moduleProvider};

        // The single module in the provider list handles every tile request.
        Collections.addAll(mTileProviderList, arrayForCollections);

    }

}
