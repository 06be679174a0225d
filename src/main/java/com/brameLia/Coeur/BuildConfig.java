package com.brameLia.Coeur;

/**
 * Fichier de config pour gerer les variables de l application
 * Contient toutes les configurations par defaut de la version actuellement compilee
 */

public final class BuildConfig {

    /**
     * Gere l affichage de debug pour ne pas deconner en prod
     */
    public static final Boolean DEBUG_MODE = false;

    /**
     * Definit si le build fera detecter ou non des beacons dans l application
     */
    public static final Boolean BEACONS_NEED_TO_BE_DETECTED = false;

    /**
     * Definit le nom du package de l'application
     */
    public static final String APPLICATION_ID = "com.msinnovations.monumenttracker.mulhousetracker";

    /**
     * Definit le type de build (debug, release, etc.)
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Definit le nom de l application avec un nom de code
     */
    public static final String APP_CONFIG = "MULHOUSE";

    /**
     * Definit la cle encodee pour la gestion du billing / achat dans l'application
     */
    public static final String BILLING_SERVICE_LICENCE_KEY = "YOUR_BILLING_LICENCE_KEY";

    /**
     * Definit si le service de gestion du billing / achat dans l'application doit demarrer ou non
     */
    public static final Boolean BILLING_SERVICE_ACTIVATED = false;

    /**
     * Definit l'identifiant de classement
     */
    public static final String IDENTIFIANT_CLASSEMENT = "";

    /**
     * Definit l'id de la ville
     */
    public static final Integer CURRENT_CITY = 73;

    /**
     * Definit le nom du dossier local utilise hors ligne
     */
    public static final String OFFLINE_LOCAL_DIRECTORY_NAME = "mulhouse";

    /**
     * Definit l'UUID a utiliser pour detecter les beacons
     */
    public static final String UUID_FOR_BEACONS = "";

    /**
     * Definit l'id de l'application
     */
    public static final Integer CURRENT_APPLICATION = 11;

    /**
     * Definit l'API KEY de youtube a utiliser
     */
    public static final String YOUTUBEAPIKEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Gere l activation du filtre dans l'application ou non
     * (filtrer tous les monuments selon une categorie)
     */
    public static final Boolean FILTRE_ACTIVATED = true;

    /**
     * Gere le fait d'avoir un icone "game center" dans le burger menu ou non
     */
    public static final Boolean HAVE_GAMECENTER = false;

    /**
     * Gere l'affichage de ticket master dans l'application
     */
    public static final Boolean SHOWTICKETMASTER = false;

    /**
     * Gere l'affichage des hotels booking dans l'application
     */
    public static final Boolean SHOWBOOKING = false;

    /**
     * Gere l'affichage des reservations de restaurants laFourchette dans l'application
     */
    public static final Boolean SHOWLAFOURCHETTE = false;

    /**
     * Gere l'affichage groupon dans l'application
     */
    public static final Boolean SHOWGROUPON = false;

    /**
     * Definir la version de l'application
     */
    public static final String VERSION_NAME = "6.0.3";

    /**
     * Permet de definir l'id de version de l'application
     */
    public static final int VERSION_CODE = 210;

    /**
     * Permet de definir l'id de flavor de l'application
     */
    public static final String FLAVOR = "mulhouse";

    /**
     * Permet de definir si la version est la version debug ou non
     */
    public static final boolean DEBUG = false;
}
