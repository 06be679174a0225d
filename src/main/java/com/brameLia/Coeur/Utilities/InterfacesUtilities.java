/*
 * Holds a no-argument callback signalling that an image is ready.
 */
package com.brameLia.Coeur.Utilities;

public class InterfacesUtilities {

    public interface OnImageReady {
        void onImageReady();
    }
}
