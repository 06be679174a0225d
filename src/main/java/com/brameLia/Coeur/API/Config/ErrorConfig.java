/*
 * Maps numeric error codes 1 to 4 to French user messages; for any other code, get returns null.
 */
package com.brameLia.Coeur.API.Config;

import java.util.HashMap;

public class ErrorConfig {

    public static HashMap<Integer, String> codeErreur = new HashMap<Integer, String>() {{
        put(1, "Pas de connexion internet");
        put(2, "Serveur non joignable");
        put(3, "Erreur inconnue");
        put(4, "Erreur lors du traitement des données (réception)");
    }};
}
