/*
 * Decodes backslash-u hex escapes into the characters they stand for, handing any error to the
 * exception manager and returning what it has decoded.
 */
package com.brameLia.Coeur.Utilities;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

/**
 * Calculs et transformations d'encodage de donnees
 */
public class EncodingUtilities {

    /**
     * Convertir un String unicode en String acsi
     */
    public static String convertUnicodeToAcsi(String unicodeString){
        String convertedString = unicodeString;
        try {
            // Only text before the first space is read; once backslashes are removed, "u0041u0042"
            // splits into ["", "0041", "0042"].
            String[] arr = unicodeString.split(" ")[0].replace("\\", "").split("u");
            convertedString = "";
            // Index 1 skips the empty leading piece.
            int i = 1;
            while (i < arr.length) {
                int hexVal = Integer.parseInt(arr[i], 16);
                convertedString += (char) hexVal;
                i++;
            }
        } catch (Exception e) { new ExceptionManager(e, MonumentTrackerApplication.context); }
        // After a parse failure this holds only the characters decoded so far.
        return convertedString;
    }

}
