/*
 * Wraps a single File reference, stored as passed to the constructor.
 */
package com.brameLia.Coeur.EventBusMessage;

import java.io.File;

public class OnCropImageReceived {

    public File image;

    public OnCropImageReceived(File image) {
        this.image = image;
    }

}
