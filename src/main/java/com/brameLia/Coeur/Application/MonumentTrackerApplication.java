/*
 * Application subclass that starts the app's shared services and keeps them in static fields for
 * the rest of the program. Android calls attachBaseContext and then onCreate, which sets the
 * static context and instance, preferences, an event bus and the Twitter and Facebook SDKs.
 * initApplicationElements must be called after that, because it reads instance and context to set
 * up the map view, the location library, fonts and the analytics trackers. Static getters build
 * the Realm configurations for global, per-city, user-account and user-to-global data; the user
 * ones share one hand-written schema migration. Nearly every step catches its own exception and
 * hands it to ExceptionManager instead of stopping startup.
 */
package com.brameLia.Coeur.Application;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.karumi.dexter.Dexter;
import com.brameLia.Coeur.API.BaseLinkManager;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.FluffyLocation.LocationLibrary;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.pixplicity.easyprefs.library.Prefs;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import de.greenrobot.event.EventBus;

import io.fabric.sdk.android.Fabric;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.io.File;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MonumentTrackerApplication extends MultiDexApplication {

	/**
	 * Comes from the build configuration; initApplicationElements passes it to LocationLibrary to
	 * switch that library's debug output on or off.
	 */
	public static final Boolean DEBUG = BuildConfig.DEBUG_MODE;

	/**
	 * Temps de la vibration de la notification lors de l'utilisatiojn d'un
	 * iBeacon
	 */

	public static final int tempsVibration = 3000;
	/**
	 * email de support pour l'application
	 **/
	static final String email = "support@monuments.example";
	// variable globale pour l'accès au contexte de l'application - A VOIR
	public static Context context = null;

	/**
	 * These sizes and moyenEcran are public, static and not final, so a change made anywhere is
	 * seen by every reader.
	 */
	public static int grandMenu = 120;
	public static int moyenMenu = 100;
	public static int petitMenu = 80;

	public static int moyenEcran = 900;

	/**
	 * Holds a drawable resource id, not an image.
	 */
	public static int DEFAULT_IMAGE = R.drawable.addictive_icon;

	public static String cle_publique_rsa = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqy42u/WmLxoNH+QPoLM8vt6ShhcoeykBBlvDLwJ85N6g4BnJd1OXZxMLBOA9lXkbVLJTALJn66msnWFljcbBCaW6OE4tEzdYujz9bUocv/3zkQqxqgI6ZVeUxJj6214dasrPQIsppyMWZt6obTC7taPT3TPGIbVVoizUV3m4kgZK7WfeS+W0/SKyHfnW1ZQrta9062gR50uOf8MJgJrRhr3UsJ5cyAyk66Dayk1PfUjH7hB9H9NlQGksvEOVKrY0/wwVQ7gvDZt6Hgn0xAn71V5y2QPkdmmj8ziG3qVFoxBywYaalaetRgetKqU/Wn9AhnYlnWSo1BU6Okkp9MxzbwIDAQAB";

	/**
	 * In this class instance and eventBus are only assigned in onCreate, so they stay null until
	 * the application has been created.
	 */
	public static MonumentTrackerApplication instance;
	public static EventBus eventBus;

	/**
	 * Configurations cached by their getters; the last one is also rebuilt whenever the current
	 * city changes.
	 */
	private static RealmConfiguration globalDataConfigurationSingleton = null;
	private static RealmConfiguration userAccountDataConfiguration = null;
	private static RealmConfiguration dataBetweenGlobalAndUserConfiguration = null;

	/**
	 * City id the cached user-to-global configuration was built for; -1 means none has been built
	 * yet.
	 */
	private static Integer idCurrentCity = -1;

	public static RealmConfiguration getSingletonGlobalDataConfiguration() {
		try {
			// Built on the first call and reused afterwards. If building throws, the error is
			// reported, null is returned and the next call tries again. With
			// deleteRealmIfMigrationNeeded, a schema change deletes this database instead of
			// migrating it.
			if (globalDataConfigurationSingleton == null)
				globalDataConfigurationSingleton = new RealmConfiguration.Builder(
						context)
						.name(GlobalConfig.REALM_NOM_CONFIGURATION_SINGLETON_GLOBAL_DATA)
						.schemaVersion(
								GlobalConfig.shemaVersionOfRealm.intValue())
						.deleteRealmIfMigrationNeeded().build();
		} catch (Exception e) {
			// alerteAdmin du crash
			new ExceptionManager(e, context);
		}
		return globalDataConfigurationSingleton;
	}

	/**
	 *
	 * @return la configuration de la base de donn√©e globale
	 */
	public static RealmConfiguration getGlobalDataConfiguration() {
		//update values to local DB
		GlobalConfig.updateRealmConstantes();
		// Returns a standard realm configuration
		return new RealmConfiguration.Builder(context)
				.deleteRealmIfMigrationNeeded()
				.schemaVersion(GlobalConfig.shemaVersionOfRealm.intValue()).name(GlobalConfig.REALM_NOM_CONFIGURATION_GLOBAL_DATA).build();

	}

	/**
	 *
	 * @return la configuration de la base de donn√©e globale
	 */
	public static RealmConfiguration getGlobalDataConfiguration(Integer idCity) {
		// Returns a standard realm configuration
		return new RealmConfiguration.Builder(context)
				.deleteRealmIfMigrationNeeded()
				.schemaVersion(GlobalConfig.shemaVersionOfRealm.intValue()).name("global_data_"+idCity+".realm").build();

	}

	/**
	 * @return la configuration de la base de donn√©e des valeurs propre √† un
	 *         utilisateur
	 */
	public static RealmConfiguration getUserAccountConfiguration() {
		try {
			// Built once with realmMigration rather than delete-on-migrate, so stored user data is
			// carried across schema versions. On failure null is returned and a later call
			// retries.
			if(userAccountDataConfiguration == null){
				userAccountDataConfiguration = new RealmConfiguration.Builder (context)
						.schemaVersion(GlobalConfig.shemaVersionOfRealm.intValue())
						.name(GlobalConfig.REALM_NOM_CONFIGURATION_USER_ACCOUNT)
						.migration(realmMigration)
						.build();
			}

		} catch (Exception e) {
			// alerteAdmin du crash
			new ExceptionManager(e, context);
		}
		return userAccountDataConfiguration;
	}

	/**
	 * @return la configuration de la base de donn√©e sur les donn√©es disponible
	 *         par un utilisateur
	 */
	public static RealmConfiguration getDataBetweenUserAndGlobalConfiguration() {
		try {
			// Rebuilds on the first call, because idCurrentCity starts at -1, and again whenever
			// LocalConfig reports another city. For example, if the cache was built for city 3 and
			// the current city becomes 7, a new configuration is made and 7 is stored.
			// updateRealmConstantes runs before the builder reads the GlobalConfig name and schema
			// version.
			if(idCurrentCity.equals(-1) || dataBetweenGlobalAndUserConfiguration == null || !idCurrentCity.equals(LocalConfig.getCurrentCity())){
				idCurrentCity = LocalConfig.getCurrentCity();
				GlobalConfig.updateRealmConstantes();
				dataBetweenGlobalAndUserConfiguration = new RealmConfiguration.Builder(context)
						.schemaVersion(GlobalConfig.shemaVersionOfRealm.intValue())
						.name(GlobalConfig.REALM_NOM_CONFIGURATION_DATA_BETWEEN_USER_AND_GLOBAL)
						.migration(realmMigration)
						.build();
			}

		} catch (Exception e) {
			// alerteAdmin du crash
			new ExceptionManager(e, context);
		}
		return dataBetweenGlobalAndUserConfiguration;
	}

	/**
	 * Vue de la carte OSM de l'application
	 */
	private static View carteView = null;

	/**
	 * Upgrades the schema in steps. Each block handles one old version and then raises oldVersion,
	 * so the following blocks run in the same call. From version 22, for example, the blocks for
	 * 22, 23, 24 and 26 all run. Most steps check hasField, contains, isRequired or hasPrimaryKey
	 * first, so they do nothing on a schema that already has the change. newVersion is never read.
	 */
	public static RealmMigration realmMigration = new RealmMigration() {
		@Override
		public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

			try {
				RealmSchema schema = realm.getSchema();

				//Si on est ‡ la version 0
				if (oldVersion == 0) {

					//new schema is past 0
					schema.get("Activite").addField("infosParticulieres", String.class)
							.addField("noteMoyenne", Integer.class)
							.addField("nombreVotes", Integer.class)
							.addField("tickets", String.class)
							.addField("langagesDispoPourActivite", String.class)
							.addField("descriptionComplete", String.class);

					oldVersion++;
				}

				//Si on est ‡ la version 1
				if (oldVersion == 1) {

					//new schema is past 1
					schema.get("ChasseAuTresor").addField("enonceDistance", String.class);

					oldVersion++;
				}

				//Si on est ‡ la version 2
				if (oldVersion == 2) {

					//new schema is past 2
					schema.create("Country")
							.addField("idCountry", Integer.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
							.addField("isoCodeDeux", String.class)
							.addField("nom", String.class)
							.addField("urlImage", String.class);

					oldVersion++;

				}

				//Si on est ‡ la version 3
				if (oldVersion == 3) {

					//new schema is past 3
					schema.get("PhotoContest").addField("texteDeFinPopup", String.class)
							.addField("conditionConcours", String.class)
							.addField("nombreMinPhotoToUpload", Integer.class)
							.addField("nombreMaxPhotoToUpload", Integer.class)
							.addField("dateDeDepart", String.class)
							.addField("dateDeFin", String.class);

					oldVersion++;

				}

				//Si on est ‡ la version 4
				if (oldVersion == 4) {

					//new schema is past 4
					schema.create("Langue")
							.addField("apiCode", String.class, FieldAttribute.REQUIRED)
							.addField("mobileCode", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
							.addField("nom", String.class, FieldAttribute.REQUIRED);

					oldVersion++;

				}

				//Si on est ‡ la version 5
				if (oldVersion == 5) {
					//new schema is past 5
					if(!schema.get("Langue").hasPrimaryKey()){
						// Added only when missing, since a Langue created by the version 4 block
						// already has mobileCode as its primary key.
						schema.get("Langue").addPrimaryKey("mobileCode");
					}


					oldVersion++;

				}
				//Si on est ‡ la version 6
				if (oldVersion == 6) {
					//new schema is past 6
					schema.get("ChasseAuTresor").addField("textFinPopup", String.class);

					oldVersion++;
				}
				//Si on est ‡ la version 7 alors
				if (oldVersion == 7) {

					if (!schema.get("PhotoContest").isRequired("idPhotoContest")) {
						schema.get("PhotoContest").setRequired("idPhotoContest", true);
					}
					if (!schema.get("Offline").isRequired("applicationId")) {
						schema.get("Offline").setRequired("applicationId", true);
					}
					if (!schema.get("Pays").isRequired("idPays")) {
						schema.get("Pays").setRequired("idPays", true);
					}
					// Each field is made required only if it is not already, so running this
					// against an up-to-date schema changes nothing.
					if (!schema.get("PhotoContestUtilisateur").isRequired("id")){
						schema.get("PhotoContestUtilisateur").setRequired("id",true);
					}
					if (!schema.get("PhotoContestUtilisateur").isRequired("id")){
						schema.get("PhotoContestUtilisateur").setRequired("id",true);
					}
					oldVersion++;
				}
				//Si on est ‡ la version 8 alors
				if (oldVersion == 8) {

					//New schema is past 8
					if (!schema.get("Ville").hasField("achete")) {
						schema.get("Ville")
								.addField("achete", Boolean.class);
					}

					oldVersion++;
				}
				//Si on est ‡ la version 9 alors
				if (oldVersion == 9) {

					// Version 9 goes straight to 19, so no block runs for versions 10 to 18.
					oldVersion = oldVersion + 10;
				}
				//Si on est ‡ la version 19 alors
				if (oldVersion == 19) {
					// Version 19 changes nothing and only moves on to 20.
					oldVersion++;
				}
				//Si on est ‡ la version 20 alors
				if (oldVersion == 20) {
					// Event is created only if absent; the version 22 block repeats this check, so
					// a schema that starts at 21 or 22 also gets it.
					if(!schema.contains("Event")){
						schema.create("Event")
								.addField("identifiant",Integer.class,FieldAttribute.PRIMARY_KEY)
								.addField("date",Long.class,FieldAttribute.REQUIRED)
								.addField("idElementLie", Integer.class, FieldAttribute.REQUIRED)
								.addField("nomClasse", String.class, FieldAttribute.REQUIRED);
					};
					oldVersion++;
				}
				if (oldVersion == 21) {

					// nom is made required and prenom, dateDeNaissance and pseudo are added as
					// required strings. Block 22 repeats the same checks.
					if (!schema.get("Utilisateur").isRequired("nom")) {
						schema.get("Utilisateur").setRequired("nom", true);
					}
					if (!schema.get("Utilisateur").hasField("prenom")) {
						schema.get("Utilisateur").addField("prenom", String.class, FieldAttribute.REQUIRED);
					}
					if (!schema.get("Utilisateur").hasField("dateDeNaissance")) {
						schema.get("Utilisateur").addField("dateDeNaissance", String.class, FieldAttribute.REQUIRED);
					}
					if (!schema.get("Utilisateur").hasField("pseudo")) {
						schema.get("Utilisateur").addField("pseudo", String.class, FieldAttribute.REQUIRED);
					}

					oldVersion++;
				}
				//Si on est ‡ la version 22 alors
				if (oldVersion == 22) {

					if(!schema.contains("Ami")){
						schema.create("Ami")
								.addField("id",Integer.class,FieldAttribute.PRIMARY_KEY)
								.addField("pseudo",String.class,FieldAttribute.REQUIRED)
								.addField("nombreCheckIns", Integer.class, FieldAttribute.REQUIRED)
								.addField("nombrePoints", Integer.class, FieldAttribute.REQUIRED);

					};

					if (!schema.get("Utilisateur").isRequired("logoNomFichierLocal")){
						schema.get("Utilisateur").setRequired("logoNomFichierLocal", true);
					}
					if (!schema.get("Utilisateur").isRequired("nom")) {
						schema.get("Utilisateur").setRequired("nom", true);
					}
					if (!schema.get("Utilisateur").hasField("prenom")) {
						schema.get("Utilisateur").addField("prenom", String.class, FieldAttribute.REQUIRED);
					}
					if (!schema.get("Utilisateur").hasField("dateDeNaissance")) {
						schema.get("Utilisateur").addField("dateDeNaissance", String.class, FieldAttribute.REQUIRED);
					}
					if (!schema.get("Utilisateur").hasField("pseudo")) {
						schema.get("Utilisateur").addField("pseudo", String.class, FieldAttribute.REQUIRED);
					}
					// Each of these four Monument string fields is added separately, so a schema
					// that already has some of them only gains the ones it lacks.
					if(!schema.get("Monument").hasField("email")){
						schema.get("Monument").addField("email", String.class);
					}
					if(!schema.get("Monument").hasField("typeDeMonument")){
						schema.get("Monument").addField("typeDeMonument", String.class);
					}
					if(!schema.get("Monument").hasField("typeDeRestaurant")) {
						schema.get("Monument").addField("typeDeRestaurant", String.class);
					}
					if(!schema.get("Monument").hasField("isLaFourchetteRestaurantType")){
						schema.get("Monument").addField("isLaFourchetteRestaurantType", String.class);
					}
					//Nouveauté de deviceEvent
					if(!schema.contains("Event")){
						schema.create("Event")
								.addField("identifiant",Integer.class,FieldAttribute.PRIMARY_KEY)
								.addField("date",Long.class,FieldAttribute.REQUIRED)
								.addField("nomClasse", String.class,FieldAttribute.REQUIRED)
								.addField("idElementLie", Integer.class,FieldAttribute.REQUIRED);
					}

					//Nouveauté du menu
					if(!schema.contains("ElementSousMenu")){
						// ElementSousMenu is created before SousMenu, and SousMenu before Menu,
						// because each list or object field looks up the earlier class through
						// schema.get.
						schema.create("ElementSousMenu")
								.addField("idElementSousMenu",Integer.class,FieldAttribute.PRIMARY_KEY)
								.addField("titreElementSousMenu",String.class,FieldAttribute.REQUIRED)
								.addField("prixElementSousMenu", String.class,FieldAttribute.REQUIRED);
					};
					if(!schema.contains("SousMenu")){
						schema.create("SousMenu")
								.addField("idSousMenu",Integer.class,FieldAttribute.PRIMARY_KEY)
								.addField("titreSousMenu",String.class,FieldAttribute.REQUIRED)
								.addRealmListField("ListeElementsSousMenus",schema.get("ElementSousMenu"));
					};
					if(!schema.contains("Menu")){
						schema.create("Menu")
								.addField("idMenu",Integer.class,FieldAttribute.PRIMARY_KEY)
								.addRealmListField("sousMenus",schema.get("SousMenu"));
					};

					// All eight restaurant fields, including the link to Menu, are added together,
					// and prix is the only field checked first.
					if(!schema.get("Monument").hasField("prix")){
						schema.get("Monument")
								.addField("moyenneVote", Double.class)
								.addField("nombreTotalVotes", Double.class)
								.addField("meilleureNoteVotes",Double.class)
								.addField("prix",String.class)
								.addField("punchLineRestaurant",String.class)
								.addField("urlRestaurant",String.class)
								.addField("urlRestaurantReservation",String.class)
								.addRealmObjectField("menu",schema.get("Menu"));
					}

					// idVille in WishList and CheckIn is made nullable, so records without a city
					// can be stored.
					if(!schema.get("WishList").isNullable("idVille")) {
						schema.get("WishList")
								.setNullable("idVille", true);
					}

					//correction de l'idVille à pouvoir être null
					if(!schema.get("CheckIn").isNullable("idVille")) {
						schema.get("CheckIn")
								.setNullable("idVille", true);
					}
					oldVersion++;
				}

				//Si on est ‡ la version 23 alors
				if (oldVersion == 23) {

					//Correction de l'oubli de dependence au menu pour un restaurant
					if(schema.contains("Menu")) {
						// The menu link is removed from Monument before the classes it points to
						// are removed, and menu then returns as a plain string. This runs only
						// where Menu exists.
						schema.get("Monument").removeField("menu");//suppression de la mauvaise association du champ
						schema.remove("Menu");
						schema.remove("SousMenu");
						schema.remove("ElementSousMenu");
						schema.get("Monument").addField("menu",String.class);
					}

					oldVersion++;
				}

				//Si on est ‡ la version 24 alors
				if (oldVersion == 24) {

					if(!schema.get("Monument").hasField("beaconId")) {

						//Ajout des IBeacon en Monument
						schema.get("Monument")
								.addField("beaconId", String.class)
								.addField("parentId", String.class);

					}
					if(!schema.get("Activite").hasField("categorie_id")) {
						//Ajout des catefories pour activités
						schema.get("Activite")
								.addField("categorie_id", String.class)
								.addField("listIdMonumentsAttached", String.class);
					}
					// Version 24 jumps to 26, so no block runs for 25.
					oldVersion=oldVersion+2;
				}

				//Si on est ‡ la version 26 alors
				if (oldVersion == 26) {
					// Final step: extraInfoMonument is added if missing, and oldVersion stays at
					// 26.
					if(!schema.get("Monument").hasField("extraInfoMonument")) {
						//Ajout des infos supplémentaires du monument
						schema.get("Monument")
								.addField("extraInfoMonument", String.class);
					}
				}

			} catch (Exception e)
			{

				// alerteAdmin du crash
				new ExceptionManager(e, context);
				// When any step throws, the error is reported and the file at the Realm's path is
				// deleted. The exception is not rethrown from migrate.
				File file = new File(realm.getPath());
				file.delete();

			}
		}
	};

	/**
	 * @return the carteView
	 */
	public static View getCarteView() {
		return carteView;
	}

	public static void setCarteView() {
		try {
			// Inflated with a null parent, so the layout_ attributes on the root of osm_map_view
			// are not applied. This needs context to be set already. On failure carteView keeps
			// its previous value.
			carteView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.osm_map_view, null);
		} catch (Exception e) {
			// alerteAdmin du crash
			new ExceptionManager(e, context);
		}
	}

	/**
	 * The trackers and analytics are set in initApplicationElements and stay null until it has
	 * run.
	 */
	public static Tracker tracker;
	public static GoogleAnalytics analytics ;

	public static Tracker trackerGlobal;

	@Override
	public void onCreate() {

		try {

			super.onCreate();
			// context and instance are set right after super.onCreate and before everything else,
			// so the catch below and the static getters can use them.
			context=this;
			instance = this;

			// Preferences use the package name as their file name, in private mode, backed by the
			// default shared preferences.
			new Prefs.Builder()
			.setContext(this)
			.setMode(Context.MODE_PRIVATE)
			.setPrefsName(getPackageName())
			.setUseDefaultSharedPreference(true)
			.build();

			// A new bus instance rather than the library's default one, so posters and subscribers
			// must all use this field.
			eventBus = new EventBus();

			Dexter.initialize(this);
			// The Twitter key and secret come from string resources, and Fabric.with starts the
			// Twitter and TweetComposer kits with them.
			TwitterAuthConfig authConfig =  new TwitterAuthConfig(getString(R.string.twitter_api_key), getString(R.string.twitter_api_secret));
			Fabric.with(this, new Twitter(authConfig), new TweetComposer());

			// The Facebook SDK is initialised before activateApp logs the app activation.
			FacebookSdk.sdkInitialize(this.getApplicationContext());
			AppEventsLogger.activateApp(this);
		} catch (Exception e) {
			// alerteAdmin du crash
			new ExceptionManager(e, context);
		}

	}

	/**
	 * Needs onCreate to have run, because it reads instance and context. Each later step has its
	 * own try, so a failing step does not stop the ones after it.
	 */
	public static void initApplicationElements() {
		try {

			// 0. configuration de la carte de géo-localisation
			setCarteView();

			try {
				// The base link is requested from the server before the location library and
				// analytics are set up.
				BaseLinkManager.getBaseLinkFromServer();
			}
			catch (Exception e) { new ExceptionManager(e, context); }

			try {
				LocationLibrary.showDebugOutput(DEBUG);
			} catch (Exception e) {
				new ExceptionManager(e, context);
			}
			// initialise queue and batching system using location library
			try {
				// The first interval is written as 1000 * 15, which is 15000. The package name
				// tells the library where the app's services live.
				LocationLibrary.initialiseLibrary(instance.getBaseContext(),
						1000 * 15, 20000, "com.brameLia.Coeur.Services");
			} catch (Exception e) {
				new ExceptionManager(e, context);
			}

			try {
				// GPS pour une localisation plus précise
				LocationLibrary.useFineAccuracyForRequests(true);
			} catch (Exception e) {
				new ExceptionManager(e, context);
			}

			try {
				CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
						.setFontAttrId(R.attr.fontPath).build());

				analytics = GoogleAnalytics.getInstance(instance);
				// 60 * 30 gives 1800 seconds, so hits stored on the device are sent every half
				// hour.
				analytics.setLocalDispatchPeriod(60 * 30);

				tracker = analytics.newTracker(instance.getResources()
						.getString(R.string.GGAnalytics_id));
				// Uncaught exceptions are reported, while the advertising id and automatic
				// activity screen tracking are turned off.
				tracker.enableExceptionReporting(true);
				tracker.enableAdvertisingIdCollection(false);
				tracker.enableAutoActivityTracking(false);

				// A second tracker with the global id and the same three settings, so hits can go
				// to both properties.
				trackerGlobal = analytics.newTracker(instance.getResources()
						.getString(R.string.GGAnalystics_id_global));
				trackerGlobal.enableExceptionReporting(true);
				trackerGlobal.enableAdvertisingIdCollection(false);
				trackerGlobal.enableAutoActivityTracking(false);
			} catch (Exception e) {
				new ExceptionManager(e, context);
			}

		} catch (Exception e) {
			// alerteAdmin du crash
			new ExceptionManager(e, context);
		}
	}
    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex is installed right after the base context is attached and before onCreate, so
        // classes in secondary dex files can load during startup.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
