// Stand-in for Android-Image-Cropper's CropImageView: only its guidelines setting is used.
package com.theartofdev.edmodo.cropper;

/**
 * Not a View here, unlike the library's CropImageView.
 */
public final class CropImageView {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    private CropImageView() {
    }
}
