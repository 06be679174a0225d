/*
 * Stores the point ranges of user levels in the singleton global Realm and works out the user's
 * current level from Utilisateur.getUserPoints. Each static query opens its own Realm instance,
 * reads from it and then closes it. Any exception goes to ExceptionManager, and the method returns
 * its default: an empty string, 0 or 0L. The top level is the one with the largest maxPoints;
 * users at or above that total are placed there, and everyone else goes to the first level whose
 * range holds their points. The id, points and percentage helpers call getIdLevelForUser or
 * getMaxLevelPoints, so some of them open a second Realm instance while one is already open.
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

public class Niveau extends RealmObject {
    @Required @PrimaryKey @SerializedName("LEVEL_ID") @Expose private Integer idLevel;
    @Required @SerializedName("LEVEL_TITLE")@Expose private String nom;
    /**
     * In the lookups below, a level covers points from minPoints (inclusive) up to maxPoints
     * (exclusive).
     */
    @Required @SerializedName("MIN_POINT") @Expose private Integer minPoints;
    @Required @SerializedName("MAX_POINT")@Expose private Integer maxPoints;

    public Integer getIdLevel() {
        return idLevel;
    }

    public void setIdLevel(Integer idLevel) {
        this.idLevel = idLevel;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public Integer getMinPoints() {
        return minPoints;
    }

    public void setMinPoints(Integer minPoints) {
        this.minPoints = minPoints;
    }

    public Integer getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(Integer maxPoints) {
        this.maxPoints = maxPoints;
    }

    // Constructors
    public Niveau() {
    }


    public Niveau(String nom) {
        this.nom = nom;
    }
    // Methodes

    public static String getMaxLevelName(){
        // Returns the name of the level holding the largest maxPoints; if several levels share it,
        // findFirst keeps the first match, and the empty default stays on any exception.
        String nomLevelMax = "";
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try{
            Number maxPoints = realm
                    .where(Niveau.class)
                    .max("maxPoints");
            // The maximum comes back as a Number, so it is turned into a long for the equality
            // filter.
            Niveau niveau = realm.where(Niveau.class).equalTo("maxPoints", maxPoints.longValue()).findFirst();
            nomLevelMax = niveau.getNom();
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        realm.close();
        return nomLevelMax;
    }

    public static Integer getMaxLevelId(){
        // Same lookup as getMaxLevelName, but yields the id, or 0 on failure.
        Integer idLevelMax = 0;
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try{
            Number maxPoints = realm
                    .where(Niveau.class)
                    .max("maxPoints");
            Niveau niveau = realm.where(Niveau.class).equalTo("maxPoints", maxPoints.longValue()).findFirst();
            idLevelMax = niveau.getIdLevel();
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        realm.close();
        return idLevelMax;
    }
    public static Long getMaxLevelPoints(){
        // The largest maxPoints over all levels is the threshold for the top level; 0 when the
        // query fails.
        Long pointsLevelMax = 0L;
        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try{
            Number maxPoints = realm
                    .where(Niveau.class)
                    .max("maxPoints");
            pointsLevelMax = maxPoints.longValue();
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        realm.close();
        return pointsLevelMax;
    }

    public static String getLevelForUser(){
        String nomLevelUser = "";
        // Ranges exclude maxPoints, so a total at or above the top threshold matches no range and
        // takes the top level directly; with a top range of 250–500, 500 points gives the top
        // level.
        if(Utilisateur.getUserPoints() >= getMaxLevelPoints()){
            nomLevelUser = getMaxLevelName();
        }else{

            //On initialise l'instance Realm
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
            try{
                RealmResults<Niveau> niveaux = realm
                        .where(Niveau.class)
                        .findAll();
                int pointsUtilisateur = Utilisateur.getUserPoints();
                for(int i = 0; i < niveaux.size(); i++){
                    // The first level whose range holds the points wins: with ranges 0–100 and
                    // 100–250, both 120 and 100 points match the second, since the upper bound is
                    // exclusive. If nothing matches, the name stays empty.
                    if(pointsUtilisateur < niveaux.get(i).getMaxPoints() && pointsUtilisateur >= niveaux.get(i).getMinPoints() ){
                        // on a trouvé le bon niveau
                        nomLevelUser = niveaux.get(i).getNom();
                        break;
                    }
                }
            }catch (Exception e){
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            realm.close();
        }
        return nomLevelUser;
    }


    public static Integer getMaxPointsForCurrentLevelOfUser(){
        // Reads maxPoints of the level given by getIdLevelForUser, which opens its own Realm while
        // this one is open; stays 0 if no level has that id.
        Integer maxPointsForCurrentLevel = 0;

        //On initialise l'instance Realm
        Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
        try{
            Niveau niveau = realm
                    .where(Niveau.class)
                    .equalTo("idLevel", getIdLevelForUser())
                    .findFirst();
            maxPointsForCurrentLevel = niveau.getMaxPoints();

        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        realm.close();
        return  maxPointsForCurrentLevel;
    }



    public static Integer getIdLevelForUser(){
            // Mirrors getLevelForUser but returns the id, with 0 when no range holds the points.
            Integer idLevelUser = 0;
            if(Utilisateur.getUserPoints() >= getMaxLevelPoints()){
                idLevelUser = getMaxLevelId();
            }else{
                //On initialise l'instance Realm
                Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                try{
                    RealmResults<Niveau> niveaux = realm
                            .where(Niveau.class)
                            .findAll();
                    int pointsUtilisateur = Utilisateur.getUserPoints();
                    for(int i = 0; i < niveaux.size(); i++){
                        if(pointsUtilisateur < niveaux.get(i).getMaxPoints() && pointsUtilisateur >= niveaux.get(i).getMinPoints() ){
                            // on a trouvé le bon niveau
                            idLevelUser = niveaux.get(i).getIdLevel();
                            break;
                        }
                    }
                }catch (Exception e){
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
                realm.close();
            }
            return idLevelUser;
    }

    public static Integer getPourcentageAvancementForUser(){

        Integer pourcentageAvancement = 0;
        // At or above the top threshold, progress is capped at 100.
        if(Utilisateur.getUserPoints() >= getMaxLevelPoints()){
            pourcentageAvancement = 100;
        }else{

            //On initialise l'instance Realm
            Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
            try{
                // On récupère le nombre de point requis pour son niveau actuel
                Niveau niveau = realm
                        .where(Niveau.class)
                        .equalTo("idLevel", getIdLevelForUser())
                        .findFirst();
                int pointsUtilisateur = Utilisateur.getUserPoints();
                int maxPointsForLevel = niveau.getMaxPoints();
                // Shifts both values so progress is measured from the start of the level; when
                // minPoints is 0 the shift would change nothing.
                if(niveau.getMinPoints() != 0){
                    pointsUtilisateur = pointsUtilisateur - niveau.getMinPoints();
                    maxPointsForLevel = maxPointsForLevel - niveau.getMinPoints();
                }

                // Integer division truncates: in range 100–250, 175 points gives 75*100/150 = 50,
                // and 174 points gives 74*100/150 = 49.
                pourcentageAvancement = (pointsUtilisateur*100)/maxPointsForLevel;
            }catch (Exception e){
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            realm.close();
        }
        return pourcentageAvancement;
    }
}
