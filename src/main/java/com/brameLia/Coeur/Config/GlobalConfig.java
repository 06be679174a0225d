/*
 * Holds application-wide constants and some mutable static settings: feature and gamification
 * action ids, the Objectif for each action id, mission definitions grouping those ids, Realm file
 * names, SharedPreferences keys, resource ids, map zoom levels and latitude/longitude boxes for
 * named areas. The id constants are keys into the maps built here, so ids, maps and mission lists
 * must be kept in step. The Realm name that depends on the current city is computed when the class
 * loads and must be refreshed through updateRealmConstantes after the city changes.
 */
package com.brameLia.Coeur.Config;

import android.view.View;

import com.commonsware.cwac.cam2.CameraActivity;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Activites.ChasseAuTresorListeActivite;
import com.brameLia.Coeur.Activites.PhotoContestListeActivite;
import com.brameLia.Coeur.Activites.QuizActivity;
import com.brameLia.Coeur.Objects.SQLLite.DemoTimelineElement;
import com.brameLia.Coeur.Objects.SQLLite.Mission;
import com.brameLia.Coeur.Objects.SQLLite.Objectif;
import com.brameLia.Coeur.R;

import java.util.ArrayList;
import java.util.HashMap;

public class GlobalConfig {

    public static final Integer ID_FEATURE_WISHLIST = 1;
    public static final Integer ID_FEATURE_CHECK_IN = 2;
    /**
     * Built by double-brace initialization, an anonymous ArrayList subclass filled in its instance
     * initializer; final fixes only the reference, so any code can still change the contents,
     * which start as the ids 1 and 2.
     */
    public static final ArrayList<Integer> featuresToSyncWithBdd = new ArrayList<Integer>(){{
        add(ID_FEATURE_WISHLIST);
        add(ID_FEATURE_CHECK_IN);
    }};


    /**
     * The leading and trailing slashes let it sit between a directory path and a file name: dir +
     * "/photos/" + "a.jpg" gives dir/photos/a.jpg.
     */
    public static final String FOLDER_PHOTOS_NAME = "/photos/";


    /**
     * If this is passed to a Realm configuration, Realm expects the number to rise, with a
     * migration, whenever the stored model classes change.
     */
    public static final Integer shemaVersionOfRealm = 26;
    /**
     * Only MIN_DISTANCE_BETWEEN_UPDATE is marked as metres; the other thresholds carry no unit
     * here, so check how each is read before changing it.
     */
    public static final int MAX_ACCURACY_FOR_LOCATION_UPDATE = 25;
    public static final int MIN_DISTANCE_BETWEEN_UPDATE = 15;//metres
    public static final int nombreMinutesMaxEntreLocation = 0;
    public static final int MAX_DISTANCE_BETWEEN_POSITION = 20;
    public static final int distanceForCheckIn = 70;
    public static final int MAX_DISTANCE_BEFORE_END_NAVIGATION = 30;
    public static final int MAX_DISTANCE_FOR_SE_RENDRE_SUR_CE_LIEU = 1000;

    //gamification actions
    public static final Integer ID_OUVERTURE_FICHE_MONUMENT = 0;
    /**
     * Action ids run from 0 to 17 with no gap, and each is used once as a key in objectifs; a new
     * action needs both a constant and an entry there.
     */
    public static final Integer ID_PARTAGE_FICHE = 1;
    public static final Integer ID_LANCEMENT_AUDIO = 2;
    public static final Integer ID_BONNE_REPONSE_QUIZ = 3;
    public static final Integer ID_BONUS_QUIZ_5_BONNES_REPONSES = 4;
    public static final Integer ID_PHOTO = 5;
    public static final Integer ID_PARTAGE_PHOTO = 6;
    public static final Integer ID_BONUS_10_PARTAGE_PHOTO = 7;
    public static final Integer ID_CONCOURS_PHOTO = 8;
    public static final Integer ID_BONUS_AWARD_PHOTO_SEMAINE = 9;
    public static final Integer ID_ACHAT_FONCTION = 10;
    public static final Integer ID_ACHAT_PREMIUM = 11;
    public static final Integer ID_CHASSE_AU_TRESOR = 12;
    public static final Integer ID_CHECK_IN = 13;
    public static final Integer ID_BONUS_10_CHECK_IN = 14;
    public static final Integer ID_CIRCUIT_FAIT = 15;
    public static final Integer ID_CREATION_PROFIL = 16;
    public static final Integer ID_AIMER_SUR_FACEBOOK = 17;

    /**
     * Each entry pairs a string resource and a number with either an int or an Activity class,
     * through two Objectif constructors. HashMap keeps no order, so code that iterates here cannot
     * rely on id order. An int lookup key autoboxes to an Integer equal to the stored key.
     */
    public static final HashMap<Integer, Objectif> objectifs = new HashMap<Integer, Objectif>(){{
        put(ID_OUVERTURE_FICHE_MONUMENT , new Objectif(R.string.gamification_action_ouverture_fiche_monument, 50, 2));
        put(ID_PARTAGE_FICHE , new Objectif(R.string.gamification_action_partage_fiche, 100, 2));
        put(ID_LANCEMENT_AUDIO , new Objectif(R.string.gamification_action_lancement_audio, 80, 2));
        put(ID_BONNE_REPONSE_QUIZ , new Objectif(R.string.gamification_action_quiz_par_bonne_reponse, 60, QuizActivity.class));
        put(ID_BONUS_QUIZ_5_BONNES_REPONSES , new Objectif(R.string.gamification_action_bonus_quiz_5_bonnes_reponses, 300, QuizActivity.class));
        put(ID_PHOTO , new Objectif(R.string.gamification_action_photo, 50, CameraActivity.class));
        put(ID_PARTAGE_PHOTO , new Objectif(R.string.gamification_action_partage_photo, 100, 0));
        put(ID_BONUS_10_PARTAGE_PHOTO , new Objectif(R.string.gamification_action_bonus_10_parutions, 1500, 0));
        put(ID_CONCOURS_PHOTO , new Objectif(R.string.gamification_action_concours_photo, 200, PhotoContestListeActivite.class));
        put(ID_BONUS_AWARD_PHOTO_SEMAINE , new Objectif(R.string.gamification_action_bonus_award_photo_semaine, 1500, PhotoContestListeActivite.class));
        put(ID_ACHAT_FONCTION , new Objectif(R.string.gamification_action_achat_fonction, 1000, 2));
        put(ID_ACHAT_PREMIUM , new Objectif(R.string.gamification_action_achat_premium, 6000, 2));
        put(ID_CHASSE_AU_TRESOR , new Objectif(R.string.gamification_action_chasse_au_tresor, 1000, ChasseAuTresorListeActivite.class));
        put(ID_CHECK_IN , new Objectif(R.string.gamification_action_check_in, 100, 2));
        put(ID_BONUS_10_CHECK_IN , new Objectif(R.string.gamification_action_bonus_10_check_in, 1000, 2));
        put(ID_CIRCUIT_FAIT , new Objectif(R.string.gamification_action_circuit_fait, 1000, 4));
        put(ID_CREATION_PROFIL , new Objectif(R.string.gamification_action_creation_profil, 500, 0));
        put(ID_AIMER_SUR_FACEBOOK , new Objectif(R.string.gamification_action_aimer_page_facebook, 1000, 0));
    }};

    /**
     * Mission ids 0 to 5, each used as a key in missions.
     */
    public static final Integer ID_MISSION_QUIZ = 0;
    public static final Integer ID_MISSION_CHASSE_AU_TRESOR = 1;
    public static final Integer ID_MISSION_PHOTOS = 2;
    public static final Integer ID_MISSION_CIRCUITS = 3;
    public static final Integer ID_MISSION_PARTAGE = 4;
    public static final Integer ID_MISSION_QUIZ_PHOTO = 5;

    /**
     * An ordered subset: ArrayList keeps insertion order, so mission 5 comes first, then 0, then
     * 1; missions 2, 3 and 4 are left out.
     */
    public static final ArrayList<Integer> missionsEnListe = new ArrayList<Integer>(){{
        add(ID_MISSION_QUIZ_PHOTO);
        add(ID_MISSION_QUIZ);
        add(ID_MISSION_CHASSE_AU_TRESOR);
    }};

    /**
     * Keyed by DemoTimelineElement's own id constants, and each element is built with the same id
     * as its key, so a lookup returns an element whose stored id matches. Each also gets a title
     * literal, a click listener and two drawables.
     */
    public static final HashMap<Integer, DemoTimelineElement> demosTimelineElements = new HashMap<Integer, DemoTimelineElement>(){{
        put(DemoTimelineElement.ID_ELEMENT_INSTALLATION_APP , new DemoTimelineElement(DemoTimelineElement.ID_ELEMENT_INSTALLATION_APP, "Créer votre compte", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, R.drawable.icone_chasse_au_tresor, R.drawable.image_default_timeline_profile));
        put(DemoTimelineElement.ID_ELEMENT_CREATION_COMPTE_APP , new DemoTimelineElement(DemoTimelineElement.ID_ELEMENT_CREATION_COMPTE_APP, "Début de votre carnet de route", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, R.drawable.icone_chasse_au_tresor, R.drawable.image_default_timeline_profile));
    }};

    /**
     * Each Mission has a title string, an icon drawable and a list of action ids, which must be
     * keys of objectifs. Missions 2 and 5 are built with empty lists, so they group no action.
     */
    public static final HashMap<Integer, Mission> missions = new HashMap<Integer, Mission>(){{
        put(ID_MISSION_QUIZ , new Mission(R.string.titre_missions_quizz, R.drawable.icone_quiz, new ArrayList<Integer>(){{
            add(ID_BONNE_REPONSE_QUIZ);
            add(ID_BONUS_QUIZ_5_BONNES_REPONSES);
        }}));
        put(ID_MISSION_CHASSE_AU_TRESOR , new Mission(R.string.titre_missions_chasse_tresor, R.drawable.icone_chasse_au_tresor, new ArrayList<Integer>(){{
            add(ID_CHASSE_AU_TRESOR);
        }}));
        put(ID_MISSION_PHOTOS , new Mission(R.string.gamification_action_concours_photo, R.drawable.icone_photos, new ArrayList<Integer>(){{

        }}));
        put(ID_MISSION_CIRCUITS , new Mission(R.string.titre_missions_circuits, R.drawable.icone_circuits, new ArrayList<Integer>(){{
            add(ID_CIRCUIT_FAIT);
        }}));
        put(ID_MISSION_PARTAGE , new Mission(R.string.titre_missions_partage, R.drawable.icone_partager, new ArrayList<Integer>(){{
            add(ID_PARTAGE_FICHE);
            add(ID_PARTAGE_PHOTO);
            add(ID_BONUS_10_PARTAGE_PHOTO);
        }}));
        put(ID_MISSION_QUIZ_PHOTO , new Mission(R.string.titre_missions_monumento, R.drawable.icone_picathlon, new ArrayList<Integer>(){{

        }}));
    }};

    public static final int user_device_type = 1;


    /**
     * Noms des configurations Realm ; updateRealmConstantes recalcule ceux qui dépendent de la ville courante.
     */
    public static String REALM_NOM_CONFIGURATION_SINGLETON_GLOBAL_DATA = "global_data.realm";
    /**
     * Evaluated once when GlobalConfig is first loaded. If the current city is then 3, the name is
     * global_data_3.realm, and it keeps that value after a city change until updateRealmConstantes
     * runs; the names are non-final so they can be reassigned.
     */
    public static String REALM_NOM_CONFIGURATION_GLOBAL_DATA = "global_data_" + LocalConfig.getCurrentCity() + ".realm";
    public static String REALM_NOM_CONFIGURATION_USER_ACCOUNT = "user_account.realm";
    public static String REALM_NOM_CONFIGURATION_DATA_BETWEEN_USER_AND_GLOBAL = "data_between_user_and_global.realm";

    public static void updateRealmConstantes(){
        // Must run after LocalConfig's current city changes and before this name is read again, or
        // the previous city's file name is used.
        REALM_NOM_CONFIGURATION_GLOBAL_DATA = "global_data_" + LocalConfig.getCurrentCity() + ".realm";
        REALM_NOM_CONFIGURATION_DATA_BETWEEN_USER_AND_GLOBAL = "data_between_user_and_global.realm";
    }

    //ADP
    public static final Integer ID_CITY_ADP = 2;

    public static final String KEY_WIKITUDE = "YOUR_WIKITUDE_LICENSE_KEY";

    /**
     * What gets persisted is the string value, not the constant name, and several values differ
     * from their names (CURRENT_CITY, ACTIVER_ALERTE). Changing a value leaves data saved under
     * the old key unreachable, and no two constants may share a value.
     */
    public static final String SHARED_PREFERENCES_TOKEN = "SHARED_PREFERENCES_TOKEN";
    public static final String SHARED_PREFERENCES_CURRENT_CITY = "CURRENT_CITY";
    public static final String SHARED_PREFERENCES_CURRENT_TAB = "CURRENT_TAB";
    public static final String SHARED_PREFERENCES_ACTIVER_ALERTES = "ACTIVER_ALERTE";
    public static final String SHARED_PREFERENCES_IS_SUPER_ADMIN = "SHARED_PREFERENCES_IS_SUPER_ADMIN";
    public static final String SHARED_PREFERENCES_HAS_ALREADY_OPEN_APPLICATION = "HAS_ALREADY_OPEN_APPLICATION";
    public static final String SHARED_PREFERENCES_HAS_SHOWN_ANDALOUSIE_NOTIFICATION = "HAS_SHOWN_ANDALOUSIE_NOTIFICATION";
    public static final String SHARED_PREFERENCES_CUSTOM_SERVEUR_URL = "SHARED_PREFERENCES_CUSTOM_SERVEUR_URL";
    public static final String SHARED_PREFERENCES_IS_CUSTOM_SERVEUR_URL_ACTIVITED = "SHARED_PREFERENCES_IS_CUSTOM_SERVEUR_URL_ACTIVITED";
    public static final String SHARED_PREFERENCES_WANT_TO_CONNECT_TO_GOOGLE_GAMES = "SHARED_PREFERENCES_WANT_TO_CONNECT_TO_GOOGLE_GAMES";
    public static final String SHARED_PREFERENCES_BEST_SCORE_PICATHLON = "SHARED_PREFERENCES_BEST_SCORE_PICATHLON";
    public static final String SHARED_PREFERENCES_HAS_UPDATE_BILLING_SERVICE = "SHARED_PREFERENCES_HAS_UPDATE_BILLING_SERVICE";


    /**
     * The same rule holds here: the stored key is the literal, so these values must stay unchanged
     * and distinct from all keys above.
     */
    public static final String SHARED_PREFERENCES_OPEN_POPUP_SELECTION_VILLE_ET_PAYS = "OPEN_POPUP_SELECTION_VILLE_ET_PAYS";
    public static final String SHARED_PREFERENCES_VILLE_SELECTED = "VILLE_SELECTED";
    public static final String SHARED_PREFERENCES_PAYS_SELECTED = "PAYS_SELECTED";
    public static final String SHARED_PREFERENCES_NOMBRE_EVENEMENT_NON_VU = "SHARED_PREFERENCES_NOMBRE_EVENEMENT_NON_VU";
    public static final String SHARED_PREFERENCES_CURRENT_CITY_IN_MISSION = "SHARED_PREFERENCES_CURRENT_CITY_IN_MISSION";
    public static final String SHARED_PREFERENCES_HAS_TO_OPEN_OFFLINE_POPUP = "HAS_TO_OPEN_OFFLINE_POPUP";
    public static final String SHARED_PREFERENCES_HAS_BOUGHT_ALL_CITIES = "SHARED_PREFERENCES_HAS_BOUGHT_ALL_CITIES";
    public static final String SHARED_PREFERENCES_HAS_TO_SHOW_ONLY_BOUTIQUES = "HAS_TO_SHOW_ONLY_BOUTIQUES";
    public static final String SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER = "SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER";
    public static final String SHARED_PREFERENCES_CURRENT_BEACON_ID = "SHARED_PREFERENCES_CURRENT_BEACON_ID";
    public static final String SHARED_PREFERENCES_HAS_TO_SHOW_HOTEL = "SHARED_PREFERENCES_HAS_TO_SHOW_HOTEL";
    public static final String SHARED_PREFERENCES_HAS_TO_SHOW_MUSEE = "SHARED_PREFERENCES_HAS_TO_SHOW_MUSEE";
    public static final String SHARED_PREFERENCES_HAS_TO_SHOW_RESTAURANT = "SHARED_PREFERENCES_HAS_TO_SHOW_RESTAURANT";

    public static final String KEY_ID_BUTTON_CLICKED_ON_SPLASHSCREEN = "ID_BUTTON_CLICKED_ON_SPLASHSCREEN";


    /**
     * Non-final statics are state shared by the whole process: every reader sees the last write,
     * and the values return to these initial ones when the process restarts.
     */
    public static float coefficient_taille_image = 0.62650603f;
    public static float meanAclFreq = 0.0f;
    public static float meanMagnFreq = 0.0f;
    public static boolean backgroundServiceUsed = false;

    /**
     * Starts at 0 and keeps whatever value was last assigned to it.
     */
    public static long startTime = 0;
    public static final long tempsVibration = 3000;

    /**
     * Grouped as Active and NonActive pairs of drawable and string; swapping one without its
     * partner makes the icon and the label disagree.
     */
    public static Integer idResDrawableToSeeActive = R.drawable.a_voir_active_icon;
    public static Integer idResDrawableToSeeNonActive = R.drawable.a_voir_icon_push;
    public static Integer idResStringToSeeActive = R.string.added_liste_a_voir;
    public static Integer idResStringToSeeNonActive = R.string.add_liste_a_voir;

    public static Integer idResDrawableCheckInActive = R.drawable.check_in_active_icon;
    public static Integer idResDrawableCheckInNonActive = R.drawable.check_in_icon;
    public static Integer idResStringCheckInActive = R.string.check_in_active;
    public static Integer idResStringCheckInNonActive = R.string.check_in_non_active;

    /**
     * Mutable, so any code that reads it gets the latest assignment, not necessarily 5.
     */
    public static int nbQuestionRequiredByQuiz = 5;

    /**
     * Both codes must differ from every other code handled in the same result callback, or one
     * result is taken for the other.
     */
    public static final int REQUEST_AVATAR_SELECTION = 42;
    public final static int REQUEST_APPAREIL_PHOTO = 38653;

    /**
     * Negative, so it cannot clash with the positive request codes above.
     */
    public static final Integer CONSTANTE_REQUEST_VOS_VILLES = -5304;

    public static final int bitmapMarkerChasseAuTresorIcon = R.drawable.marker_monument_chasse_au_tresor;
    public static final int bitmapMarkerConcoursPhotoIcon = R.drawable.marker_monument_concours_photo;
    public static final int bitmapMarkerIncontournableIcon = R.drawable.marker_monument_incontournable;
    public static final int bitmapMarkerRestaurantIcon = R.drawable.marker_monument_restaurant;
    /**
     * Falls back to this drawable when no more specific marker is chosen.
     */
    public static final int defaultMarker = R.drawable.marker_monument;
    public static final int bitmapMarkerCeetizIcon = R.drawable.marker_ceetiz;
    public static final int bitmapMarkerCheckInIcon = R.drawable.marker_checkin;
    public static final int bitmapMarkerCircuitIcon = R.drawable.marker_circuit;
    public static final int bitmapMarkerAVoirIcon = R.drawable.marker_a_voir;
    public static Integer ICONE_DRAWABLE_INCONTOURNABLE = R.drawable.icone_incontournable_fiche_monument;

    /**
     * zoomCarte and maxZoomCarte are both 18, so the starting zoom is already the allowed maximum;
     * maxZoomTestCarte allows up to 26.
     */
    public static final int zoomCarte = 18;
    public static final int maxZoomCarte = 18;
    public static final int maxZoomTestCarte = 26;



    /**
     * Each named area is an axis-aligned box: a point is inside when its latitude lies between the
     * Sud minimum and the Nord maximum and its longitude between the West minimum and the East
     * maximum. For every area Nord must stay above Sud and West below East.
     */
    public static Double limiteNordLatitudeMaxParisCharlesDeGaulle = 49.032093;
    public static Double limiteSudLatitudeMinParisCharlesDeGaulle  = 48.984462;
    public static Double limiteWestLongitudeMinParisCharlesDeGaulle  = 2.495053;
    public static Double limiteEastLongitudeMaxParisCharlesDeGaulle  = 2.616074;

    public static Double limiteNordLatitudeMaxLeBourget = 48.975730;
    public static Double limiteSudLatitudeMinLeBourget  = 48.941308;
    public static Double limiteWestLongitudeMinLeBourget  = 2.426517;
    public static Double limiteEastLongitudeMaxLeBourget  = 2.453321;

    public static Double limiteNordLatitudeMaxParisOrly = 48.745428;
    public static Double limiteSudLatitudeMinParisOrly  = 48.715230;
    public static Double limiteWestLongitudeMinParisOrly  = 2.331995;
    public static Double limiteEastLongitudeMaxParisOrly  = 2.401069;

    /**
     * West of Greenwich the longitudes are negative, yet West is still the smaller value:
     * -6.072960 < -5.874176, so the same min/max test works unchanged. This holds for any box that
     * does not cross the 180° meridian.
     */
    public static Double limiteNordLatitudeMaxSeville = 37.434479;
    public static Double limiteSudLatitudeMinSeville  = 37.330540;
    public static Double limiteWestLongitudeMinSeville  = -6.072960;
    public static Double limiteEastLongitudeMaxSeville  = -5.874176;

    /**
     * Same layout for this area; 36.639453 to 36.755895 in latitude and -4.522740 to -4.332539 in
     * longitude keep min below max.
     */
    public static Double limiteNordLatitudeMaxMalaga = 36.755895;
    public static Double limiteSudLatitudeMinMalaga  = 36.639453;
    public static Double limiteWestLongitudeMinMalaga  = -4.522740;
    public static Double limiteEastLongitudeMaxMalaga  = -4.332539;
}
