/*
 * Quiz record stored in Realm and mapped from JSON by Gson annotations, holding a city id, a name
 * and an ordered list of Question records, plus static helpers that query every stored quiz. A
 * quiz counts as playable only when its question count equals
 * GlobalConfig.nbQuestionRequiredByQuiz; the undone and playable counters, the next-quiz lookup,
 * getQuizs and the overall progress apply that filter, while getNumberOfQuiz and
 * getNbBonnesReponsesForQuiz do not. User progress is kept outside this class: quiz completion in
 * QuizzUtilisateur and per-question results in QuestionUtilisateur, whose lookups insert default
 * rows for unseen ids. Each helper opens and closes its own Realm and reports exceptions through
 * ExceptionManager.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;

import io.realm.QuizRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.File;
import java.util.ArrayList;

public class Quiz extends RealmObject implements QuizRealmProxyInterface {
	@PrimaryKey
	@Required
	@Expose
	@SerializedName("QUIZ_ID")
	private Integer id;

	@Required
	@Expose
	@SerializedName("VILLE_ID")
	private Integer idVille;

	@Required
	@Expose
	@SerializedName("QUIZ_NAME")
	private String nom = "";

	private Integer nbBonnesReponses = 0;

	private Boolean isQuizDone = false;

	/**
	 * List order matters: getNextQuestionForQuiz serves questions in this order.
	 */
	@Expose
	@SerializedName("questions")
	private RealmList<Question> questions = new RealmList<Question>();

	public Quiz() {
	}

	public Quiz(Integer pId, Integer pIdVille, String pNom, RealmList<Question> pQuestions) {
		//Constructeur
		this.id = pId;
		this.idVille = pIdVille;
		this.nom = pNom;
		this.questions = pQuestions;
	}

	public Quiz(Integer pId, String pNom) {
		//Constructeur
		this.id = pId;
		this.nom = pNom;
	}

	/**
	 * Leaves idVille null and questions as an empty list, so objects built here carry only display
	 * data.
	 */
	public Quiz(Integer pId, String pNom ,Boolean pIsQuizDone,Integer pNbBonnesReponses) {
		//Constructeur
		this.id = pId;
		this.nom = pNom;
		this.isQuizDone = pIsQuizDone;
		this.nbBonnesReponses = pNbBonnesReponses;
	}

	public Integer getId() {
		return realmGet$id();
	}

	public void setId(Integer pId) {
		realmSet$id(pId);
	}

	public String getNom() {
		return realmGet$nom();
	}

	public void setNom(String pNom) {
		realmSet$nom(pNom);
	}

	public RealmList<Question> getQuestions() {
		return realmGet$questions();
	}

	public void setQuestions(RealmList<Question> pQuestions) {
		realmSet$questions(pQuestions);
	}

	public Integer getIdVille() {
		return realmGet$idVille();
	}

	public void setIdVille(Integer pIdVille) {
		realmSet$idVille(pIdVille);
	}

	/**
	 * Retourne le nombre de quiz, toutes villes confondues
     */
	public static Long getNumberOfQuiz(){
		// Counts every stored quiz, including those without the required number of questions, so
		// the result equals the size of findAll.
		Long nbQuiz = 0L;
		try {
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			RealmResults<Quiz> quizs = realm.where(Quiz.class).findAll();
			for(int i=0;i<quizs.size();i++){
				nbQuiz += 1;
			}
			realm.close();
		}catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		return nbQuiz;
	}

	public static Long getNumberOfQuizNonFait(){
		//Retourne le nombre de quiz non faits
		Long nbQuiz = 0L;
		try {
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			RealmResults<Quiz> quizs = realm.where(Quiz.class).findAll();
			for(int i=0;i<quizs.size();i++){
				// A quiz counts only if QuizzUtilisateur reports it as not done and it has exactly
				// the required number of questions.
				if(!QuizzUtilisateur.hasQuizBeenDone(quizs.get(i).getId()) && quizs.get(i).getQuestions().size() == GlobalConfig.nbQuestionRequiredByQuiz){
					nbQuiz += 1;
				}
			}
			realm.close();
		}catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		return nbQuiz;
	}

	public static ArrayList<Quiz> getQuizs(){
		// The list holds new Quiz objects that are not stored in Realm, so callers can still read
		// them after the Realm is closed below.
		ArrayList<Quiz> quizs = new ArrayList<>();
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try{
			RealmResults<Quiz> quizzsList = realm.where(Quiz.class).findAll();
			for(int i=0;i<quizzsList.size();i++){
				if(quizzsList.get(i).getQuestions().size() == GlobalConfig.nbQuestionRequiredByQuiz) {
					// Each playable quiz also calls getNbBonnesReponsesForQuiz, which opens a
					// second Realm and may insert QuestionUtilisateur rows for questions never
					// looked up.
					quizs.add(new Quiz(quizzsList.get(i).getId(), quizzsList.get(i).getNom(),QuizzUtilisateur.hasQuizBeenDone(quizzsList.get(i).getId()),getNbBonnesReponsesForQuiz(quizzsList.get(i).getId())));
				}
			}
		}catch(Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		realm.close();
		return quizs;
	}

	public static String getQuizNameFor(Integer pIdQuiz){
		String nomQuiz = "";

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try{
			// findFirst returns null for an unknown id, so getNom throws, the exception is
			// reported and "" is returned.
			Quiz quizz = realm.where(Quiz.class).equalTo("id",pIdQuiz).findFirst();
			nomQuiz = quizz.getNom();
		}catch(Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		realm.close();

		return nomQuiz;
	}

	/**
	 * Total of playable quizzes, the same filter getQuizs uses, ignoring whether they are done.
	 */
	public static Long getQuizNumber(){
		Long quizNumber = 0L;
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try{

			RealmResults<Quiz> quizs = realm.where(Quiz.class).findAll();

			for(int i=0;i<quizs.size();i++){
				if(quizs.get(i).getQuestions().size() == GlobalConfig.nbQuestionRequiredByQuiz) {
					quizNumber += 1;
				}
			}
		}catch(Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		realm.close();
		return quizNumber;
	}

	public static Integer getNextAvailableQuiz(){
		// -1 is returned when no quiz is both undone and playable, or when the lookup fails.
		Integer quizzId = -1;

		if(getNumberOfQuizNonFait() != null && getNumberOfQuizNonFait() != 0){
			try{

				Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
				RealmResults<Quiz> quizs = realm.where(Quiz.class).findAll();
				for(int i=0;i<quizs.size();i++){
					// Returns the first match in Realm result order, applying the same test as
					// getNumberOfQuizNonFait.
					if(!QuizzUtilisateur.hasQuizBeenDone(quizs.get(i).getId()) && quizs.get(i).getQuestions().size() == GlobalConfig.nbQuestionRequiredByQuiz){
						quizzId = quizs.get(i).getId();
						break;
					}
				}
				realm.close();

			}catch (Exception e){
				new ExceptionManager(e, MonumentTrackerApplication.context);
			}
		}

		return quizzId;

	}

	public static Integer getAvancementForAllQuiz(){
		Integer pourcentageAvancement = 0;

		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());

		try {


			Integer nbQuestions = 0;
			Integer nbGoodAnswer = 0;

			RealmResults<Quiz> quizs = realm.where(Quiz.class).findAll();
			for(int i=0;i<quizs.size();i++){

				if(quizs.get(i).getQuestions().size() == GlobalConfig.nbQuestionRequiredByQuiz){

					// Because of the filter, each counted quiz adds exactly
					// nbQuestionRequiredByQuiz questions.
					nbQuestions+=quizs.get(i).getQuestions().size();

					for(int j=0;j<quizs.get(i).getQuestions().size();j++){
						if(QuestionUtilisateur.hasQuestionBeenAnsweredCorrectly(quizs.get(i).getQuestions().get(j).getIdQuestion())){
							nbGoodAnswer+=1;
						}
					}
				}
			}

			// Multiplying before dividing keeps integer precision: 3 playable quizzes of 10
			// questions with 7 correct answers give 700/30 = 23. With no playable quiz nbQuestions
			// is 0, the division throws ArithmeticException, and 0 is returned after the exception
			// is reported.
			pourcentageAvancement = nbGoodAnswer*100/nbQuestions;
			realm.close();

		}catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
			realm.close();
		}
		return pourcentageAvancement;
	}

	/**
	 * Counts correct answers over all of the quiz's questions without the playable filter; an
	 * unknown id makes quiz null, the loop throws and 0 is returned.
	 */
	public static Integer getNbBonnesReponsesForQuiz(Integer pIdQuiz){
		Integer nbBonnesReponses = 0;
		try{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Quiz quiz = realm.where(Quiz.class).equalTo("id",pIdQuiz).findFirst();
			RealmList<Question> questions = quiz.getQuestions();

			for(Question question : questions){
				if(QuestionUtilisateur.hasQuestionBeenAnsweredCorrectly(question.getIdQuestion())){
					nbBonnesReponses += 1;
				}
			}
			realm.close();
		}catch (Exception e) {
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
		return nbBonnesReponses;
	}

	/**
	 * Retourne l'id de la prochaine question pour un quiz
	 * @param pIdQuiz Id du quiz à considérer
	 * @param pImageView Vue dans laquelle charger l'image de la question
	 * @return Id de la prochaine question à poser
	 */
	public static Integer getNextQuestionForQuiz(Integer pIdQuiz, ImageView pImageView){
		// -1 means every question of the quiz has been answered or the lookup failed.
		Integer idQuestion = -1;
		try{
			Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
			Quiz quiz = realm.where(Quiz.class).equalTo("id",pIdQuiz).findFirst();
			RealmList<Question> questions = quiz.getQuestions();
			for(Question question: questions) {
				// Picks the first question in list order whose hasBeenAnswered flag is false; a
				// question with no QuestionUtilisateur row gets one inserted here and counts as
				// unanswered.
				if (!QuestionUtilisateur.hasQuestionBeenAnswered(question.getIdQuestion())){
					idQuestion = question.getIdQuestion();
					String nomImageQuestion = question.getImage();
					// Image source order: an empty name loads the bandeau_quiz drawable; otherwise
					// a copy under the offline image directory in getFilesDir() is loaded if it
					// exists, then the photo server URL on a fast connection, and bandeau_quiz
					// otherwise.
					if(!nomImageQuestion.equals("")){
						if(new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getOfflineImageLocalDirectoryName() + "/" + nomImageQuestion).exists()){
							Glide.with(MonumentTrackerApplication.context).load(new File(MonumentTrackerApplication.context.getFilesDir(),LocalConfig.getOfflineImageLocalDirectoryName() + "/" + nomImageQuestion)).into(pImageView);
						}else{
							if(ConnectionUtilities.isConnectedFast(MonumentTrackerApplication.context)){
								Glide.with(MonumentTrackerApplication.context).load(ApiConfig.SERVEUR_PHOTOS_URL+nomImageQuestion).into(pImageView);
							}else{
								Glide.with(MonumentTrackerApplication.context).load(R.drawable.bandeau_quiz).into(pImageView);
							}
						}
					}else{
						Glide.with(MonumentTrackerApplication.context).load(R.drawable.bandeau_quiz).into(pImageView);
					}
					// Only the first unanswered question is returned and has its image loaded.
					break;
				}
			}
			realm.close();
		}catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		return idQuestion;
	}

	public static void resetQuiz(Integer pIdQuiz){
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try{
			Quiz quiz = realm.where(Quiz.class).equalTo("id",pIdQuiz).findFirst();
			RealmList<Question> questions = quiz.getQuestions();
			for(Question question:questions){
				// Clears both flags on every question of the quiz through the (id, answered,
				// correct) overload.
				QuestionUtilisateur.setHasBeenAnsweredFor(question.getIdQuestion(),false,false);
			}
			// The quiz itself is marked as not done, so it counts again in getNumberOfQuizNonFait
			// and getNextAvailableQuiz.
			QuizzUtilisateur.setHasBeenDoneFor(pIdQuiz,false);
		}catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		realm.close();
	}

	/**
	 * On the copies built by getQuizs this holds the correct-answer count computed when the list
	 * was built; it is not kept in sync afterwards.
	 */
	public Integer getNbBonnesReponses() {
		return realmGet$nbBonnesReponses();
	}

	public void setNbBonnesReponses(Integer nbBonnesReponses) {
		realmSet$nbBonnesReponses(nbBonnesReponses);
	}


	public Boolean getIsQuizDone() {
		return realmGet$isQuizDone();
	}

	public void setIsQuizDone(Boolean pIsQuizDone) {
		realmSet$isQuizDone(pIsQuizDone);
	}

	@Override
	public Integer realmGet$id() {
		return id;
	}

	@Override
	public Integer realmGet$idVille() {
		return idVille;
	}

	@Override
	public Boolean realmGet$isQuizDone() {
		return isQuizDone;
	}

	@Override
	public Integer realmGet$nbBonnesReponses() {
		return nbBonnesReponses;
	}

	@Override
	public String realmGet$nom() {
		return nom;
	}

	@Override
	public RealmList realmGet$questions() {
		return questions;
	}

	@Override
	public void realmSet$id(Integer pId) {
		this.id = pId;
	}

	@Override
	public void realmSet$idVille(Integer pIdVille) {
		this.idVille = pIdVille;
	}

	@Override
	public void realmSet$isQuizDone(Boolean pIsQuizDone) {
		this.isQuizDone = pIsQuizDone;
	}

	@Override
	public void realmSet$nbBonnesReponses(Integer pNbBonnesReponses) {
		this.nbBonnesReponses = pNbBonnesReponses;
	}

	@Override
	public void realmSet$nom(String pNom) {
		this.nom = pNom;
	}

	@Override
	public void realmSet$questions(RealmList<Question> pQuestions) {
		this.questions = pQuestions;
	}
}
