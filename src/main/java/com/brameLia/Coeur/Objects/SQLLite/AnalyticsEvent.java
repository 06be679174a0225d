/*
 * Records user activity for analytics: most public methods build one Google Analytics hit and send
 * it twice, first to MonumentTrackerApplication.tracker and then to
 * MonumentTrackerApplication.trackerGlobal, so both trackers receive the same category, action and
 * label. Many categories end with the current city name, which is read through
 * LocalConfig.getCurrentCity and resolved by Ville. The circuit and quiz methods also unlock or
 * increment Play Games achievements through the static TabActivityWrapper.mGoogleApiClient. They
 * do this only after their analytics hits and only when BuildConfig.HAVE_GAMECENTER allows it.
 * Every method except sendEvent wraps its work in a try block that passes any exception to
 * ExceptionManager with the application context, so callers see no failure. Only
 * sendEventForScreenMeasurement checks tracker for null; in the other methods a missing tracker
 * ends in ExceptionManager and no hit is sent.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.games.Games;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

/**
 * Holds only static members and no instance state. Each call reads the shared trackers and the
 * current city at the moment it runs, so it sees whatever MonumentTrackerApplication and
 * LocalConfig hold at that time.
 */
public class AnalyticsEvent {
    /**
     * Screen name constants meant for sendEventForScreenMeasurement. The string itself is the
     * screen name recorded in the hit, so editing one changes the name reported from then on,
     * while hits already sent keep the old text.
     */
    public static final String ECRAN_CIRCUIT = "Circuit";
    public static final String ECRAN_QUIZ = "Quiz";
    public static final String ECRAN_LOGIN = "Login";
    public static final String ECRAN_FICHE_MONUMENT = "Fiche monument";
    public static final String ECRAN_SELFIE = "Selfie";
    public static final String ECRAN_CONCOURS_PHOTO = "Concours photo";
    public static final String ECRAN_PROFIL = "Profil";
    public static final String ECRAN_SPLASHSCREEN = "SplashScreen";
    public static final String ECRAN_SE_RENDRE_SUR_CE_LIEU = "Se rendre sur ce lieu";
    public static final String ECRAN_DETAILS_ACTIVITES = "Detail activité";
    public static final String ECRAN_DETAILS_CIRCUIT = "Detail circuit";
    public static final String ECRAN_DETAILS_CHASSE_AU_TRESOR = "Detail Chasse au trésor";
    public static final String ECRAN_CHASSE_AU_TRESOR = "Chasse au trésor";
    public static final String ECRAN_DETAILS_CONCOURS_PHOTO = "Detail concours photo";
    public static final String ECRAN_THEMES = "Thèmes";
    public static final String ECRAN_DETAILS_THEME = "Detail thème";
    public static final String ECRAN_PARAMETRES = "Paramètres";
    public static final String ECRAN_OFFICE_DE_TOURISME = "Office de tourisme";
    public static final String ECRAN_JEUX = "Jeux";
    public static final String ECRAN_PUSH = "Push";
    public static final String ECRAN_LISTE_CIRCUIT = "Liste circuits";
    public static final String ECRAN_FILTRES = "Filtres";
    public static final String ECRAN_LISTE_CHASSE_AU_TRESOR = "Liste Chasse au trésor";
    public static final String ECRAN_LISTE_ACTIVITES = "Liste Activités";
    public static final String ECRAN_POPUP_MONUMENTS_PROCHE = "Popup monuments proches";

    /**
     * Sends a screen-view hit named nomScreen to both trackers. The name is set on each tracker,
     * the hit is built and sent, and then the name is cleared. A value set on a Tracker is
     * attached to every later hit from it, so without the reset, later event hits would also carry
     * this screen name.
     */
    public static void sendEventForScreenMeasurement(String nomScreen){
        try{
            // This single check covers both trackers: when tracker is null, nothing is sent to
            // either one.
            if(MonumentTrackerApplication.tracker!=null){
                MonumentTrackerApplication.tracker.setScreenName(nomScreen);
                MonumentTrackerApplication.tracker.send(new HitBuilders.ScreenViewBuilder().build());
                MonumentTrackerApplication.tracker.setScreenName(null);
                MonumentTrackerApplication.trackerGlobal.setScreenName(nomScreen);
                MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.ScreenViewBuilder().build());
                MonumentTrackerApplication.trackerGlobal.setScreenName(null);
            }
        }catch(Exception ex) {
            // The ExceptionManager instance is created only for what its constructor does with the
            // exception and the context, and nothing keeps a reference to it. The same pattern
            // closes every catch block below.
            new ExceptionManager(ex, MonumentTrackerApplication.context);
        }
    }

    /**
     * Generic sender for callers that choose their own category, action and label. It has no try
     * block and no null check, so a null tracker or any error from send reaches the caller instead
     * of ExceptionManager.
     */
    public static void sendEvent(String categorie, String action, String label){
        // A separate builder is used for each tracker, and both builds carry the same three
        // values.
        MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory(categorie).setAction(action).setLabel(label).build() );
        MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory(categorie).setAction(action).setLabel(label).build() );
    }

    /**
     * Records a tap on an activity's purchase button. The category is "Activités - " plus the name
     * Ville returns for the current city id, and the action is "Bouton Achat". The label adds a
     * prefix to the activity name: for nomActivite "Kayak" the label is "Activité Kayak".
     */
    public static void sendEventForActivityButton(String nomActivite){
        try{
            // The city lookup runs once per tracker, so it is evaluated twice. Both sends sit in
            // the same try block, so if the first line throws, no hit reaches either tracker.
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Activités - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Bouton Achat").setLabel("Activité "+nomActivite ).build() );
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Activités - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Bouton Achat").setLabel("Activité "+nomActivite ).build() );
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * Uses the same category and label scheme as sendEventForActivityButton, but with the action
     * "Bouton Lien". Reports can therefore tell link taps from purchase taps for the same
     * activity.
     */
    public static void sendEventForActivityLien(String nomActivite){
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Activités - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Bouton Lien").setLabel("Activité "+nomActivite ).build() );
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Activités - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Bouton Lien").setLabel("Activité "+nomActivite ).build() );
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * Records the start of a circuit under the category "Circuit - " plus the current city name. A
     * circuit named "Vieille ville" gets the label "Démarrage circuit - Vieille ville". The start,
     * validation and finish methods share this category and differ only by action.
     */
    public static void sendEventForCircuitStart(String nomCircuit){
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Circuit - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Démarrage du circuit").setLabel("Démarrage circuit - "+nomCircuit).build() );
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Circuit - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Démarrage du circuit").setLabel("Démarrage circuit - "+nomCircuit).build() );
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * Records a monument detail view under the fixed category "view" and action "monument", with
     * no city in the category. The label joins the id after two spaces: idMonument 42 gives "id
     * 42". A null id gives "id  null", because string concatenation accepts null.
     */
    public static void sendEventForMonumentFiche(Integer idMonument) {
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("view").setAction("monument").setLabel("id  "+idMonument).build() );
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("view").setAction("monument").setLabel("id  "+idMonument).build() );
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * Records the validation of one monument within a circuit. Unlike start and finish, the label
     * carries the monument id rather than a circuit name, so id 17 yields "Validation du monument
     * - 17".
     */
    public static void sendEventForMonumentValidationInCircuit(Integer idMonument){
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Circuit - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Validation du monument").setLabel("Validation du monument - "+idMonument).build() );
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Circuit - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Validation du monument").setLabel("Validation du monument - "+idMonument).build() );
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * Records that a circuit was completed, using the same category scheme as the start event, and
     * then updates the circuit achievements.
     */
    public static void sendEventForFinishCircuit(String nomCircuit){
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Circuit - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Fin du circuit").setLabel("Fin du circuit - "+nomCircuit).build() );
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Circuit - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Fin du circuit").setLabel("Fin du circuit - "+nomCircuit).build() );

            // Achievements are attempted only when a Games client exists and the build enables the
            // game center flag; a build without the flag sends analytics only. This check comes
            // after the sends. An exception from the analytics hits therefore skips the
            // achievements, while an exception from the Games calls comes after both hits were
            // already sent.
            if((TabActivityWrapper.mGoogleApiClient!=null)&&(BuildConfig.HAVE_GAMECENTER)){
                // One achievement is unlocked, and another is incremented by one step per call.
                // Nothing here checks which circuit finished, so finishing the same circuit twice
                // adds two steps.
                Games.Achievements.unlock(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_1");
                Games.Achievements.increment(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_2", 1);
            }
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * Records the start of a quiz under the category "Quiz - " plus the current city name. The
     * label holds both the id and the name, so idQuiz 3 and quizName "Louvre" give "Démarrage
     * quizz - 3 : Louvre".
     */
    public static void sendEventForStartQuiz(Integer idQuiz,String quizName){
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Quiz - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Démarrage d'un quizz").setLabel("Démarrage quizz - "+idQuiz+" : "+quizName).build() );
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Quiz - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Démarrage d'un quizz").setLabel("Démarrage quizz - "+idQuiz+" : "+quizName).build() );
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * Records a passed quiz by id and name, then updates achievements. A second method with the
     * same name takes a monument name and a streak count, and Java picks between the two by
     * argument types.
     */
    public static void sendEventForQuizReussite(Integer idQuiz,String quizName){
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Quiz - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Réussite du quizz").setLabel("Réussite quizz - "+idQuiz+" : "+quizName).build() );
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Quiz - " + Ville.getNomForIdVille(LocalConfig.getCurrentCity())).setAction("Réussite du quizz").setLabel("Réussite quizz - "+idQuiz+" : "+quizName).build() );

            // Uses the same gate as sendEventForFinishCircuit: with no client, or in a build
            // without the flag, only the analytics hits are sent.
            if((TabActivityWrapper.mGoogleApiClient!=null)&&(BuildConfig.HAVE_GAMECENTER)){
                // One unlock is followed by four separate one-step increments, called in order. If
                // one call throws, the later ones are never called, while the earlier ones have
                // already been issued.
                Games.Achievements.unlock(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_3");
                Games.Achievements.increment(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_4", 1);
                Games.Achievements.increment(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_5", 1);
                Games.Achievements.increment(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_6", 1);
                Games.Achievements.increment(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_7", 1);
            }
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * Records a switch between map and list display, using the Boolean through the ternaries. True
     * gives action "Vue carte" and label "Affichage du mode carte". False gives "Vue liste" and
     * "Affichage du mode liste". Null unboxes into a NullPointerException, which the catch hands
     * to ExceptionManager with no hit sent.
     */
    public static void sendEventForPassageEnModeCarteOuListe(Boolean modeCarte ){
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Choix affichage").setAction("Vue"+(modeCarte ? " carte" : " liste")).setLabel("Affichage du mode"+(modeCarte ? " carte" : " liste")).build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Choix affichage").setAction("Vue"+(modeCarte ? " carte" : " liste")).setLabel("Affichage du mode"+(modeCarte ? " carte" : " liste")).build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * The three wish-list methods share the category "Ajout liste" and use the monument name as
     * the label. Only the action tells where the item was added, here from the list view.
     */
    public static void sendEventForAjoutWishListInListe(String nomMonument ){
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Ajout liste").setAction("Vue liste").setLabel(nomMonument).build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Ajout liste").setAction("Vue liste").setLabel(nomMonument).build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * Wish-list add from the map view, recorded with the action "Vue carte" under the same
     * category and label scheme.
     */
    public static void sendEventForAjoutWishListInCarte(String nomMonument ){
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Ajout liste").setAction("Vue carte").setLabel(nomMonument).build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Ajout liste").setAction("Vue carte").setLabel(nomMonument).build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * Wish-list add from the monument detail page, recorded with the action "Vue fiche".
     */
    public static void sendEventForAjoutWishListInFiche(String nomMonument ){
        try{
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Ajout liste").setAction("Vue fiche").setLabel(nomMonument).build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Ajout liste").setAction("Vue fiche").setLabel(nomMonument).build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * Records a press on the search button with a fixed category, action and label. Every call
     * produces an identical hit, so only the number of hits carries information.
     */
    public static void sendEventForSearch(){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Recherche").setAction("Bouton recherche").setLabel("Appuye bouton recherche").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Recherche").setAction("Bouton recherche").setLabel("Appuye bouton recherche").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * Shares the "Recherche" category with sendEventForSearch. The action "Bouton resultat" and
     * the chosen monument's name as label separate result taps from presses of the search button.
     */
    public static void sendEventForClickOnSearchResult(String nomMonument ){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Recherche").setAction("Bouton resultat").setLabel(nomMonument).build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Recherche").setAction("Bouton resultat").setLabel(nomMonument).build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * The two "Se rendre sur ce lieu" methods differ only by action: "Vue fiche" here and "Vue
     * carte" in the next method. Both use the monument name as the label.
     */
    public static void sendEventForClickOnBoutonSeRendreSurCeLieuFiche(String nomMonument ){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Se rendre sur ce lieu").setAction("Vue fiche").setLabel(nomMonument).build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Se rendre sur ce lieu").setAction("Vue fiche").setLabel(nomMonument).build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * Request for directions started from the map view, under the same category as the detail-page
     * variant above.
     */
    public static void sendEventForClickOnBoutonSeRendreSurCeLieuCarte(String nomMonument ){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Se rendre sur ce lieu").setAction("Vue carte").setLabel(nomMonument).build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Se rendre sur ce lieu").setAction("Vue carte").setLabel(nomMonument).build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * Selfie and share taps from the detail page both use the action "Vue fiche", so the category
     * alone tells them apart.
     */
    public static void sendEventForClickOnBoutonSelfieOnFiche(String nomMonument ){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Selfies").setAction("Vue fiche").setLabel(nomMonument).build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Selfies").setAction("Vue fiche").setLabel(nomMonument).build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    public static void sendEventForClickOnBoutonPartageOnFiche(String nomMonument ){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Partage").setAction("Vue fiche").setLabel(nomMonument).build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Partage").setAction("Vue fiche").setLabel(nomMonument).build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * Records a request for an offline download from the header. Here the city name comes from the
     * caller and is joined to the category with a dash and no spaces, so "Lyon" gives
     * "Offline-Lyon". The other city-aware methods look the name up through LocalConfig instead.
     */
    public static void sendEventForClickOnBoutonOffline(String nomVille ){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Offline-"+nomVille).setAction("Vue header").setLabel("téléchargement offline").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Offline-"+nomVille).setAction("Vue header").setLabel("téléchargement offline").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * The four settings methods share the category "Paramètres" and the action "Bouton
     * Paramètres", and differ only in their fixed label, here "Twitter".
     */
    public static void sendEventForClickOnBoutonTwitter(){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Paramètres").setAction("Bouton Paramètres").setLabel("Twitter").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Paramètres").setAction("Bouton Paramètres").setLabel("Twitter").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    public static void sendEventForClickOnBoutonFacebook(){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Paramètres").setAction("Bouton Paramètres").setLabel("Facebook").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Paramètres").setAction("Bouton Paramètres").setLabel("Facebook").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * The label here is "Désactiver alertes". Only the tap is recorded; the alert setting itself
     * is not changed by this method.
     */
    public static void sendEventForClickOnBoutonDesactiverAlertes(){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Paramètres").setAction("Bouton Paramètres").setLabel("Désactiver alertes").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Paramètres").setAction("Bouton Paramètres").setLabel("Désactiver alertes").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    public static void sendEventForClickOnBoutonContact(){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Paramètres").setAction("Bouton Paramètres").setLabel("Contactez nous").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Paramètres").setAction("Bouton Paramètres").setLabel("Contactez nous").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    /**
     * The four profile methods share the category "Profil" and the action "Onglet Profil". The
     * label names the tab element that was tapped, here "Km".
     */
    public static void sendEventForClickOnBoutonKms(){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Profil").setAction("Onglet Profil").setLabel("Km").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Profil").setAction("Onglet Profil").setLabel("Km").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    public static void sendEventForClickOnBoutonCheckIn(){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Profil").setAction("Onglet Profil").setLabel("CheckIn").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Profil").setAction("Onglet Profil").setLabel("CheckIn").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }

    public static void sendEventForClickOnBoutonAVoir(){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Profil").setAction("Onglet Profil").setLabel("A Voir").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Profil").setAction("Onglet Profil").setLabel("A Voir").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    public static void sendEventForClickOnBoutonPhoto(){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Profil").setAction("Onglet Profil").setLabel("Photo").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Profil").setAction("Onglet Profil").setLabel("Photo").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * Both photo contest methods build the category from "concours photo - " plus the contest name
     * passed in. The start and the submission for one contest therefore fall under the same
     * category and are told apart by their action.
     */
    public static void sendEventForClickOnBoutonParticiperConcoursPhoto(String nomConcoursPhoto ){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("concours photo - "+nomConcoursPhoto).setAction("Demarrage concours").setLabel("bouton participer").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("concours photo - "+nomConcoursPhoto).setAction("Demarrage concours").setLabel("bouton participer").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * Records a contest submission with the action "Fin du concours" and a fixed label, whatever
     * the caller's state.
     */
    public static void sendEventForClickOnBoutonEnvoiConcoursPhoto(String nomConcoursPhoto ){
        try {
            MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("concours photo - "+nomConcoursPhoto).setAction("Fin du concours").setLabel("Envoi des deux photos").build());
            MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("concours photo - "+nomConcoursPhoto).setAction("Fin du concours").setLabel("Envoi des deux photos").build());
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
    /**
     * Handles a run of consecutive correct answers. Nothing is sent unless the Games client
     * exists, and then only for the exact counts 5, 10, 20 and 50; a count of 7 or 12 produces no
     * hit and no achievement. Each matched count sends one event to both trackers and, when the
     * build flag allows it, unlocks the achievement tied to that count.
     */
    public static void sendEventForQuizReussite(String monumentName,Integer nbBonnesReponsesConsecutives){
        try{
            // Writes the count to the debug console before any check is made; a null count prints
            // as "ABO null".
            DebugUtilities.displayInConsole("ABO "+nbBonnesReponsesConsecutives);
            // This null check gates the analytics hits as well as the achievements. With no Games
            // client, no streak event is recorded even when the trackers are ready.
            if((TabActivityWrapper.mGoogleApiClient!=null)){

                DebugUtilities.displayInConsole("ABOB "+nbBonnesReponsesConsecutives);
                // Switching on an Integer unboxes it, so a null count throws a
                // NullPointerException here, which the catch passes to ExceptionManager.
                switch (nbBonnesReponsesConsecutives){
                    case 5: {
                        // The label ends with the name that Ville.getNomForCurrentCity returns for
                        // the current city id. A run of 5 in a city named "Lyon" therefore has the
                        // label "réussite 5 à la suite Lyon".
                        MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Picathlon").setAction("5 à la suite").setLabel("réussite 5 à la suite "+Ville.getNomForCurrentCity(LocalConfig.getCurrentCity())).build() );
                        MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Picathlon").setAction("5 à la suite").setLabel("réussite 5 à la suite "+Ville.getNomForCurrentCity(LocalConfig.getCurrentCity())).build() );
                        // The flag is checked inside each case, after both hits have been sent.
                        // Unlike the client check above, the analytics hits here do not depend on
                        // it.
                        if(BuildConfig.HAVE_GAMECENTER){
                            Games.Achievements.unlock(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_8");
                        }
                        // Each case ends with break, so a count of 5 does not fall through into
                        // the hits and unlock for 10.
                        break;
                    }
                    case 10: {
                        MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Picathlon").setAction("10 à la suite").setLabel("réussite 10 à la suite "+Ville.getNomForCurrentCity(LocalConfig.getCurrentCity())).build() );
                        MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Picathlon").setAction("10 à la suite").setLabel("réussite 10 à la suite "+Ville.getNomForCurrentCity(LocalConfig.getCurrentCity())).build() );
                        if(BuildConfig.HAVE_GAMECENTER){
                            Games.Achievements.unlock(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_9");
                        }
                        break;
                    }
                    case 20: {
                        MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Picathlon").setAction("20 à la suite").setLabel("réussite 20 à la suite "+Ville.getNomForCurrentCity(LocalConfig.getCurrentCity())).build() );
                        MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Picathlon").setAction("20 à la suite").setLabel("réussite 20 à la suite "+Ville.getNomForCurrentCity(LocalConfig.getCurrentCity())).build() );
                        if(BuildConfig.HAVE_GAMECENTER) {
                            Games.Achievements.unlock(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_10");
                        }
                        break;
                    }
                    case 50: {
                        MonumentTrackerApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Picathlon").setAction("50 à la suite").setLabel("réussite 50 à la suite "+Ville.getNomForCurrentCity(LocalConfig.getCurrentCity())).build() );
                        MonumentTrackerApplication.trackerGlobal.send(new HitBuilders.EventBuilder().setCategory("Picathlon").setAction("50 à la suite").setLabel("réussite 50 à la suite "+Ville.getNomForCurrentCity(LocalConfig.getCurrentCity())).build() );
                        if(BuildConfig.HAVE_GAMECENTER) {
                            Games.Achievements.unlock(TabActivityWrapper.mGoogleApiClient, "ACHIEVEMENT_ID_PLACEHOLDER_11");
                        }
                        break;
                    }
                    // Any other count, including 0 and negative values, leaves both trackers and
                    // all achievements untouched.
                    default:
                        break;
                }
            }
        }catch (Exception ex){
            new ExceptionManager(ex,MonumentTrackerApplication.context);
        }
    }
}
