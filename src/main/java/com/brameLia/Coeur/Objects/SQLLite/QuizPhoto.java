package com.brameLia.Coeur.Objects.SQLLite;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Random;

/**
 * One photo round: four names (three when the city has three monuments), with bonneReponse the
 * index of the correct one in monumentsNoms.
 */
public class QuizPhoto {
	public String imageMonument = "";
	public int bonneReponse = 0;
	public ArrayList<String> monumentsNoms = new ArrayList<>();

	public QuizPhoto(){
	}

	public QuizPhoto(String pImageMonument, int pBonneReponse, ArrayList<String> pMonumentsNoms) {
		this.imageMonument = pImageMonument;
		this.bonneReponse = pBonneReponse;
		this.monumentsNoms = pMonumentsNoms;
	}

	public static QuizPhoto getNextQuizPhoto(){

		QuizPhoto quizPhoto = new QuizPhoto();
		ArrayList<String> nomsQuizPhotos = new ArrayList<>();
		Random r = new Random();

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try{
			RealmResults<Monument> monuments;
			if("MULHOUSE".equals("GEBART")){
				monuments = realm.where(Monument.class).equalTo("idVille", LocalConfig.getCurrentCity()).equalTo("idCategorie", 237).or().equalTo("idCategorie", 238).findAll();
			}else{
				monuments = realm.where(Monument.class).equalTo("idVille",LocalConfig.getCurrentCity()).notEqualTo("idCategorie",Categorie.NE_PAS_AFFICHER_CATEGORIE).notEqualTo("idCategorie",Categorie.BOUTIQUES_CATEGORIE).notEqualTo("idCategorie", Categorie.RESTAURANT_CATEGORIE).notEqualTo("idCategorie",Categorie.MUSEE_CATEGORIE).notEqualTo("idCategorie",Categorie.HOTEL_CATEGORIE).notEqualTo("idCategorie",236).notEqualTo("idCategorie",241).notEqualTo("idCategorie",242).findAll();
			}
			int x;
			// Decoys are drawn without replacement and one monument is always left for the
			// correct answer, so no monument is named twice.
			ArrayList<Monument> monumentsRestants = new ArrayList<>(monuments);
			while(nomsQuizPhotos.size() < 3 && monumentsRestants.size() > 1){
				x = r.nextInt((monumentsRestants.size()));
				nomsQuizPhotos.add(monumentsRestants.remove(x).getNom());
			}

			// An empty result makes nextInt(0) throw. It is reported, and the default
			// QuizPhoto (empty image, empty names) is returned.
			Monument monument = monumentsRestants.get(r.nextInt((monumentsRestants.size())));
			// z is in 0..2, so the correct name is one of the first three. Example: decoys [A, B, C]
			// with z = 1 give [A, M, B, C] and bonneReponse 1.
			int z = r.nextInt((3));
			quizPhoto.bonneReponse = z;
			quizPhoto.imageMonument = monument.getNomFichierImage();
			nomsQuizPhotos.add(z,monument.getNom());
			quizPhoto.monumentsNoms = nomsQuizPhotos;

		}catch(Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		realm.close();
		return quizPhoto;
	}
}
