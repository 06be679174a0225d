/*
 * Builds Facebook SDK share payloads: a link share titled with a place name, and a photo share
 * made from a bitmap.
 */
package com.brameLia.Coeur.Utilities;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.R;

/**
 * Calculs et transformations d'encodage de donnees en lien avec Facebook
 */
public class FacebookUtilities {

    /**
     * Renvoie le Link a partager sur Facebook
     * @param url L'url a partager
     * @param nomMonument Le nom du lieu a partager
     */
    public static ShareLinkContent getShareLinkContentFor(String url, String nomMonument) {
        // The same URL is used as both the preview image and the link target, and the description
        // comes from the app's facebook_description_partage string resource.
        return new ShareLinkContent.Builder()
                .setContentTitle(nomMonument)
                .setContentDescription(MonumentTrackerApplication.context.getString(R.string.facebook_description_partage))
                .setImageUrl(Uri.parse(url))
                .setContentUrl(Uri.parse(url))
                .build();
    }

    /**
     * Wraps one bitmap in a single-photo share with no caption or link.
     */
    public static SharePhotoContent getSharePhotoContentFor(Bitmap image) {
        return new SharePhotoContent.Builder()
                .addPhoto(new SharePhoto.Builder()
                        .setBitmap(image)
                .build())
                .build();
    }
}
