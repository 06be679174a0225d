/*
 * Realm model for a country, keyed by the server's country_id. Its getAllCountries method reads
 * every country from the global Realm and returns detached copies sorted by name.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;

/**
 *
 * Gère la table contenant la liste des pays
 */
public class Country extends RealmObject {

	@PrimaryKey
	@Required
	@Expose
	@SerializedName("country_id")
	private Integer idCountry;

	@SerializedName("name")
	private String nom;

	@SerializedName("iso_code_2")
	private String isoCodeDeux;

	@SerializedName("url")
	private String urlImage;

	/**
	 * Realm needs a public no-argument constructor to build managed instances.
	 */
	public Country(){}

	public Country(Integer id, String code, String nom, String url){
		this.idCountry = id;
		this.isoCodeDeux = code;
		this.nom = nom;
		this.urlImage = url;
	}

	public Integer getIdCountry() {
		return idCountry;
	}

	public void setIdCountry(Integer idCountry) {
		this.idCountry = idCountry;
	}

	public String getIsoCodeDeux() {
		return isoCodeDeux;
	}

	public void setIsoCodeDeux(String isoCodeDeux) {
		this.isoCodeDeux = isoCodeDeux;
	}

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getUrlImage() {
		return urlImage;
	}

	public void setUrlImage(String urlImage) {
		this.urlImage = urlImage;
	}

	/**
	 * Opens the global Realm, reads all rows sorted ascending on the "nom" field, and copies each
	 * one into an unmanaged Country. The copies stay readable after realm.close(), whereas managed
	 * results would not. If an exception occurs, it is reported and the list built so far is
	 * returned; with no rows the list is empty.
	 */
	public static ArrayList<Country> getAllCountries() {
		ArrayList<Country> countries = new ArrayList<>();
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try {
			RealmResults<Country> realmCountries = realm.where(Country.class).findAllSorted("nom");
			for (int indexRealmCountry = 0; indexRealmCountry < realmCountries.size(); indexRealmCountry++) {
				// Calls the four-argument constructor, which creates a plain object outside Realm.
				countries.add(new Country(realmCountries.get(indexRealmCountry).getIdCountry(), realmCountries.get(indexRealmCountry).getIsoCodeDeux(), realmCountries.get(indexRealmCountry).getNom(), realmCountries.get(indexRealmCountry).getUrlImage()));
			}
		} catch (Exception ex) {
			new ExceptionManager(ex, MonumentTrackerApplication.context);
		}
		realm.close();
		return countries;
	}
}
