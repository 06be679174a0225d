package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.quavoza.models.AlphabetItem;

import io.realm.Case;
import io.realm.PaysRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

/**
 * Definition d'un pays
 */
public class Pays extends RealmObject implements PaysRealmProxyInterface
{

	/**
	 * L'identifiant du pays
	 */
	@PrimaryKey
	@Required
	@SerializedName( "country_id" )
	@Expose
	private Integer idPays = 0;

	/**
	 * l'intitule du pays
	 */
	@SerializedName( "Nom" )
	@Expose
	private String  nom    = "";

	/**
	 * Le constructeur par defaut de la classe
	 */
	public Pays()
	{
	}

	/**
	 * Le constructeur de la classe permettant de definir l'identifiant du pays et son nom
	 *
	 * @param idPays l'identifiant du pays
	 * @param nom    l'intitule du pays
	 */
	public Pays( Integer idPays,
	             String nom )
	{
		this.idPays = idPays;
		this.nom = nom;
	}

	/**
	 * Permet de recupere l'identifiant d'un pays
	 *
	 * @return l'identifiant du pays
	 */
	public Integer getIdPays()
	{
		// Accessors go through realmGet$/realmSet$, which the Realm proxy of a managed object
		// overrides. On an unmanaged copy they use the fields directly.
		return realmGet$idPays();
	}

	/**
	 * Permet d'assigner l'idantifiant
	 *
	 * @param idPays l'idantifiant du pays
	 */
	public void setIdPays( Integer idPays )
	{
		realmSet$idPays( idPays );
	}

	/**
	 * Permet de recuperer l'intitule du pays
	 *
	 * @return l'intitule du pays
	 */
	public String getNom()
	{
		return realmGet$nom();
	}

	/**
	 * Permet d'assigner l'intitule
	 *
	 * @param nom l'intitule
	 */
	public void setNom( String nom )
	{
		realmSet$nom( nom );
	}

	/**
	 * Permet de recuperer l'ensemble des pays dont le nom contient la recherche
	 *
	 * @return la liste des pays avec le nom qui matche
	 */
	public static ArrayList< Pays > getPaysAvailable( String recherche )
	{
		final ArrayList< Pays > paysListe = new ArrayList<>();

		Realm realm = Realm.getInstance( MonumentTrackerApplication.getSingletonGlobalDataConfiguration() );

		try
		{
			// Matches nom anywhere in the name, ignoring case, sorted by nom. If an exception
			// occurs, it goes to ExceptionManager and the countries copied so far are returned.
			RealmResults< Pays > pays = realm.where( Pays.class )
			                                 .contains( "nom", recherche, Case.INSENSITIVE )
			                                 .findAllSorted( "nom" );

			for( int i = 0; i < pays.size(); i++ )
			{
				// Each row is copied into a plain Pays because the managed results can no longer
				// be read once the realm is closed below. The copies carry only idPays and nom.
				paysListe.add( new Pays( pays.get( i )
				                             .getIdPays(), pays.get( i )
				                                               .getNom() ) );
			}

			DebugUtilities.displayInConsole( "RECHERCHE PAYS : " + recherche );
			DebugUtilities.displayInConsole( "NOMBRE PAYS : " + paysListe.size() );
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}

		// Closing sits after the try so it also runs when the query throws. A failure in
		// Realm.getInstance is outside the try and reaches the caller.
		realm.close();

		return paysListe;
	}

	/**
	 * Permet de recuperer le nom d'un pays
	 *
	 * @return le nom du pays ou vide si il n'existe pas
	 */
	public static String getPaysNameForId( Integer idPays )
	{
		String nomPays = "";

		Realm realm = Realm.getInstance( MonumentTrackerApplication.getSingletonGlobalDataConfiguration() );

		try
		{
			// When no country has this id, the lookup fails inside the try, so the empty default
			// set above is returned.
			Pays pays = realm.where( Pays.class )
			                 .equalTo( "idPays",
			                           idPays )
			                 .findFirst();

			nomPays = pays.getNom();
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}

		realm.close();

		return nomPays;
	}

	/**
	 * Permet de recuperer les caractères alphabétique pour le nom des pays. Ce listing de caractères est ensuite utilisé pour l'affichage
	 * sur le côté gauche de l'écran pour la navigation au sein des pays.
	 *
	 * @return La liste des caractères alphabétiques.
	 */
	public static ArrayList< AlphabetItem > getListOfLetterOfPays( String recherche )
	{
		ArrayList< AlphabetItem > alphabetItems = new ArrayList<>();
		List< String >            strAlphabets = new ArrayList<>();

		Realm realm = Realm.getInstance( MonumentTrackerApplication.getSingletonGlobalDataConfiguration() );

		try
		{
			RealmResults< Pays > pays = realm.where( Pays.class )
			                                 .contains( "nom", recherche, Case.INSENSITIVE )
			                                 .findAllSorted( "nom" );

			// Only the first country for each leading character gets an entry. Characters are
			// compared exactly as stored, so "a" and "A" would give two entries. Null or blank
			// names are skipped.
			for( int i = 0; i < pays.size(); i++ )
			{
					/*
					Si la string n'es pas vide et elle n'a pas été ajouté dans la liste des strings alphabétique.
					 */
				if( pays.get( i )
				        .getNom() != null && !pays.get( i )
				                                  .getNom()
				                                  .trim()
				                                  .isEmpty() && !strAlphabets.contains( pays.get( i )
				                                                                            .getNom()
				                                                                            .substring( 0,
				                                                                                        1 ) ) )
				{
					strAlphabets.add( pays.get( i )
					                      .getNom()
					                      .substring( 0,
					                                  1 ) );
					// The stored position is the index in this sorted result. Since
					// getPaysAvailable runs the same filter and sort for the same search, it is
					// also the country's index in that list. For "Albanie", "Algérie", "Belgique"
					// this gives A at 0 and B at 2.
					alphabetItems.add( new AlphabetItem( i, pays.get( i )
					                                            .getNom()
					                                            .substring( 0,
					                                                        1 ), false ) );
				}
			}

			strAlphabets.clear();
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}

		realm.close();

		return alphabetItems;
	}

	/**
	 * Permet de recuperer le nombre de pays enregistré dans la base de données
	 *
	 * @return Le nombre de pays
	 */
	public static long getPaysNumber()
	{
		long nombrePays = 0;

		Realm realm = Realm.getInstance( MonumentTrackerApplication.getSingletonGlobalDataConfiguration() );

		try
		{
			// Counted in the database without loading rows. The result is 0 when the query fails.
			nombrePays = realm.where( Pays.class )
			                  .count();
		}
		catch( Exception e )
		{
			new ExceptionManager( e,
			                      MonumentTrackerApplication.context );
		}

		realm.close();

		return nombrePays;
	}

	@Override
	public Integer realmGet$idPays()
	{
		return idPays;
	}

	@Override
	public String realmGet$nom()
	{
		return nom;
	}

	@Override
	public void realmSet$idPays( Integer idPays )
	{
		this.idPays = idPays;
	}

	@Override
	public void realmSet$nom( String nom )
	{
		this.nom = nom;
	}
}
