/*
 * Thin wrappers over android.util.Base64 with NO_WRAP: the encoded text has no line breaks, and
 * decode expects the same form.
 */
package com.brameLia.Coeur.Utilities;

import android.util.Base64;

/**
 * Base64 sans retour à la ligne, pour ranger des objets sérialisés dans des champs texte.
 */
public class Base64Coder {

    public static byte[] decode(String texte) {
        // Malformed input makes Base64.decode throw IllegalArgumentException, which is not caught
        // here.
        return Base64.decode(texte, Base64.NO_WRAP);
    }

    public static char[] encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP).toCharArray();
    }
}
