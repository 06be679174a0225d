/*
 * Builds the category filters offered for the current city, each with a label from string
 * resources, an icon, a monument category to show and an activity id. getFiltresListes counts
 * Monument rows in the current city for several categories. It adds a filter only for categories
 * with at least one row, then appends a catch-all filter with category -1 when any other filter
 * was added. getDefaultFiltre takes that catch-all from a fresh list, or builds an equivalent one
 * when the list is empty.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.R;

import io.realm.Realm;

import java.util.ArrayList;

public class Filtre
{
    //region Variables
    private Integer id;
    private String texte;
    private Integer drawable;
    /**
     * Category id of the monuments the filter shows; -1 marks the catch-all filter.
     */
    private Integer idMonumentToShow;
    /**
     * Activity id carried with each filter; the catch-all and the fallback in getDefaultFiltre
     * both use 1.
     */
    private Integer idActivityToShow;
    //endregion

    //region Constructeur

    public Filtre(Integer id, String texte, Integer drawable, Integer idMonumentToShow, Integer idActivityToShow)
    {
        setId(id);
        setTexte(texte);
        setDrawable(drawable);
        setIdMonumentToShow(idMonumentToShow);
        setIdActivityToShow(idActivityToShow);
    }

    //endregion

    //region Getters

    public static ArrayList<Filtre> getFiltresListes()
    {
        // The list is filled by an instance initializer of an anonymous ArrayList subclass, so
        // every call reruns all the Realm counts and returns a new list.
        return new ArrayList<Filtre>()
        {
            {
                // Set by each added category filter; it decides whether the catch-all entry is
                // appended.
                Boolean atleastOneFiltreDisponible = false;

                //realm instance
                Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

                //compte le nombre de monuments shopping
                long nbMonumentsShopping = realm.where(Monument.class)
                        .equalTo("idVille",LocalConfig.getCurrentCity())
                        .beginGroup()
                        .equalTo("idCategorie",Categorie.BOUTIQUES_CATEGORIE).or()
                        .equalTo("idCategorie",Categorie.BONNES_ADRESSES_CATEGORIE)
                        .endGroup()
                        .count();

                //compte le nombre de restaurant
                long nbMonumentsRestaurant = realm.where(Monument.class).equalTo("idCategorie",Categorie.RESTAURANT_CATEGORIE)
                        .equalTo("idVille",LocalConfig.getCurrentCity())
                        .count();

                //compte le nombre de Musée
                long nbMonumentsMusee = realm.where(Monument.class)
                        .equalTo("idVille",LocalConfig.getCurrentCity())
                        .equalTo("idCategorie",Categorie.MUSEE_CATEGORIE)
                        .count();

                //compte le nombre d'Hotel
                long nbMonumentsHotel = realm.where(Monument.class)
                        .equalTo("idVille",LocalConfig.getCurrentCity())
                        .equalTo("idCategorie",Categorie.HOTEL_CATEGORIE)
                        .count();


                //compte le nombre d'Aeroport
                long nbMonumentsAeroport = realm.where(Monument.class)
                        .equalTo("idVille",LocalConfig.getCurrentCity())
                        .equalTo("idCategorie",236)
                        .count();

                //compte le nombre d'evenement
                long nbMonumentsEvenement = realm.where(Monument.class)
                        .equalTo("idVille",LocalConfig.getCurrentCity())
                        .equalTo("idCategorie",241)
                        .count();

                //compte le nombre de bien etre
                long nbMonumentsBienEtre = realm.where(Monument.class)
                        .equalTo("idVille",LocalConfig.getCurrentCity())
                        .equalTo("idCategorie",242)
                        .count();

                // Only counts are kept, so the Realm can be closed before the filters are built;
                // all filter text comes from the application context.
                realm.close();

                //si aeroport
                if(nbMonumentsAeroport>0)
                {
                    // Entries are added in the order of these blocks, not by id: with only airport
                    // and restaurant monuments present, the list holds ids 5, 0 and then the
                    // catch-all 4.
                    add(new Filtre(5,MonumentTrackerApplication.context.getString(R.string.titre_filtre_aiport_services),R.drawable.filtre_airport_services,236,4));
                    atleastOneFiltreDisponible = true;
                }

                //si resto
                if(nbMonumentsRestaurant > 0)
                {
                    add(new Filtre(0,MonumentTrackerApplication.context.getString(R.string.titre_filtre_restaurants),R.drawable.restaurant,Categorie.RESTAURANT_CATEGORIE,5));
                    atleastOneFiltreDisponible = true;
                }

                //si shopping
                if(nbMonumentsShopping > 0)
                {
                    // The shopping count includes both BOUTIQUES_CATEGORIE and
                    // BONNES_ADRESSES_CATEGORIE monuments, but this filter carries only
                    // BOUTIQUES_CATEGORIE as its category.
                    add(new Filtre(1,MonumentTrackerApplication.context.getString(R.string.titre_filtre_shopping),R.drawable.shopping,Categorie.BOUTIQUES_CATEGORIE,6));
                    atleastOneFiltreDisponible = true;
                }

                //si evenement
                if(nbMonumentsEvenement >0)
                {
                    add(new Filtre(6,MonumentTrackerApplication.context.getString(R.string.titre_filtre_agenda),R.drawable.filtre_agenda,241,7));
                    atleastOneFiltreDisponible = true;
                }

                //si musée
                if(nbMonumentsMusee>0)
                {
                    add(new Filtre(2,MonumentTrackerApplication.context.getString(R.string.titre_filtre_musee),R.drawable.musee,Categorie.MUSEE_CATEGORIE,9));
                    atleastOneFiltreDisponible = true;
                }

                //si hotel
                if(nbMonumentsHotel>0)
                {
                    add(new Filtre(3,MonumentTrackerApplication.context.getString(R.string.titre_filtre_hotel),R.drawable.filtre_hotel,Categorie.HOTEL_CATEGORIE,8));
                    atleastOneFiltreDisponible = true;
                }

                //si bien etre
                if(nbMonumentsBienEtre >0)
                {
                    add(new Filtre(7,MonumentTrackerApplication.context.getString(R.string.text_filtre_bien_etre),R.drawable.filtre_bien_etre,242,1));
                    atleastOneFiltreDisponible = true;
                }

                //si autre chose que un monument dispo
                if(atleastOneFiltreDisponible)
                {
                    // Appended last and only when at least one category filter exists, so a city
                    // with none of these categories yields an empty list.
                    add(new Filtre(4,MonumentTrackerApplication.context.getString(R.string.titre_filtre_monuments),R.drawable.filtre_monument,-1,1));
                }
            }
        };
    }

    /**
     * Returns the first entry whose idMonumentToShow is -1, which in a non-empty list is the
     * catch-all.
     */
    public static Filtre getDefaultFiltre()
    {
        Filtre unFiltre;

        for (Filtre filtre : getFiltresListes())
        {
            // getIdMonumentToShow returns an Integer, so comparing it with -1 unboxes it and
            // compares numerically.
            if(filtre.getIdMonumentToShow() == -1)
            {
                return filtre;
            }
        }

        // Reached when the list is empty; the fallback has the catch-all's text, icon, category
        // and activity, but id 0 instead of 4.
        unFiltre = new Filtre(0,MonumentTrackerApplication.context.getString(R.string.titre_filtre_monuments),R.drawable.filtre_monument,-1,1);

        return unFiltre;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTexte() {
        return texte;
    }

    public void setTexte(String texte) {
        this.texte = texte;
    }

    public Integer getDrawable() {
        return drawable;
    }

    public void setDrawable(Integer drawable) {
        this.drawable = drawable;
    }

    public Integer getIdMonumentToShow() {
        return idMonumentToShow;
    }

    public void setIdMonumentToShow(Integer idMonumentToShow) {
        this.idMonumentToShow = idMonumentToShow;
    }
    //endregion

    public Integer getIdActivityToShow() {
        return idActivityToShow;
    }

    public void setIdActivityToShow(Integer idActivityToShow) {
        this.idActivityToShow = idActivityToShow;
    }
}
