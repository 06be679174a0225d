/*
 * Fixed category ids kept as public Integer constants, used to match monuments against a category
 * when filtering.
 */
package com.brameLia.Coeur.Objects.SQLLite;

/**
 * table de correspondance des identifiants de catégories de monuments, pour filtrage
 */
public class Categorie {

    /** ***********************************************************************************************
     VARIABLES
     ************************************************************************************************ */
    final public static Integer INCONTOURNABLE_CATEGORIE = 162;
    final public static Integer MUSEE_CATEGORIE = 55;
    final public static Integer HOTEL_CATEGORIE = 34;
    final public static Integer RESTAURANT_CATEGORIE = 75;
    final public static Integer PHOTO_CONTEST_CATEGORIE = 209;
    final public static Integer CIRCUIT_CATEGORIE = 178;
    final public static Integer CITIES_CATEGORIE = 210;
    final public static Integer CHASSE_AU_TRESOR_CATEGORIE = 212;
    final public static Integer NE_PAS_AFFICHER_CATEGORIE = 211;
    final public static Integer BOUTIQUES_CATEGORIE = 222;
    final public static Integer BONNES_ADRESSES_CATEGORIE = 223;
    /**
     * Used like the other constants even though its name lacks the _CATEGORIE suffix.
     */
    final public static Integer COUPS_DE_COEURS_PWW = 224;
    final public static Integer BOUCAU_CATEGORIE = 234;
}
