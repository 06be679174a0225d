/*
 * Stores, per question id, whether the user has answered a question and whether that answer was
 * correct, as a Realm record keyed on idQuestion. Each static helper opens its own Realm from
 * MonumentTrackerApplication.getGlobalDataConfiguration(), does one lookup or one write
 * transaction, then closes it, and hands any exception to ExceptionManager. The two read helpers
 * insert a default row (not answered, not correct) the first time an id is looked up, so reading
 * has a write side effect. The setHasBeenAnsweredFor overloads use copyToRealmOrUpdate, so they
 * replace the whole row for that id.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import io.realm.QuestionUtilisateurRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class QuestionUtilisateur extends RealmObject implements QuestionUtilisateurRealmProxyInterface {
	@PrimaryKey
	@Required
	private Integer idQuestion;
	/**
	 * Both flags default to false, which is the state of a row inserted through the one-argument
	 * constructor.
	 */
	@Required
	private Boolean correct = false;
	@Required
	private Boolean hasBeenAnswered = false;

	public QuestionUtilisateur(){
	}

	public QuestionUtilisateur(Integer pIdQuestion) {
		//Constructeur
		this.idQuestion = pIdQuestion;
	}

	/**
	 * hasBeenAnswered keeps its default of false here.
	 */
	public QuestionUtilisateur(Integer pIdQuestion,Boolean pCorrect){
		this.idQuestion = pIdQuestion;
		this.correct = pCorrect;
	}

	public QuestionUtilisateur(Integer pIdQuestion,Boolean pCorrect,Boolean pHasBeenAnswered){
		this.idQuestion = pIdQuestion;
		this.correct = pCorrect;
		this.hasBeenAnswered = pHasBeenAnswered;
	}

	public Integer getIdQuestion() {
		return realmGet$idQuestion();
	}

	public void setIdQuestion(Integer idQuestion) {
		realmSet$idQuestion(idQuestion);
	}

	public Boolean getCorrect() {
		return realmGet$correct();
	}

	public void setCorrect(Boolean correct) {
		realmSet$correct(correct);
	}

	public Boolean getHasBeenAnswered(){
		return realmGet$hasBeenAnswered();
	}

	public void setHasBeenAnswered(Boolean pHasBeenAnswered){
		realmSet$hasBeenAnswered(pHasBeenAnswered);
	}

	/**
	 * copyToRealm does not update, so an id that already has a row makes the insert throw; the
	 * exception is reported and the transaction cancelled.
	 */
	public static void addNewQuestionUtilisateur(Integer pIdQuestion){
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try{
			realm.beginTransaction();
			realm.copyToRealm(new QuestionUtilisateur(pIdQuestion));
			realm.commitTransaction();
		}catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
			realm.cancelTransaction();
		}
		realm.close();
	}

	/**
	 * With no row for the id, a default row is inserted through addNewQuestionUtilisateur and
	 * false is returned; otherwise the stored correct flag is returned.
	 */
	public static Boolean hasQuestionBeenAnsweredCorrectly(Integer pIdQuestion){
		Boolean hasBeenAnsweredCorrectly = false;
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try{
			Long nombreElements = realm.where(QuestionUtilisateur.class).equalTo("idQuestion",pIdQuestion).count();
			if(nombreElements < 1){
				addNewQuestionUtilisateur(pIdQuestion);
			}else{
				QuestionUtilisateur questionUtilisateur = realm.where(QuestionUtilisateur.class).equalTo("idQuestion",pIdQuestion).findFirst();
				hasBeenAnsweredCorrectly = questionUtilisateur.getCorrect();
			}
		}catch(Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		realm.close();
		return hasBeenAnsweredCorrectly;
	}

	/**
	 * Same lookup-or-insert pattern as hasQuestionBeenAnsweredCorrectly, but it returns the
	 * hasBeenAnswered flag.
	 */
	public static Boolean hasQuestionBeenAnswered(Integer pIdQuestion){
		Boolean hasBeenAnswered = false;
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try{
			Long nombreElements = realm.where(QuestionUtilisateur.class).equalTo("idQuestion",pIdQuestion).count();
			if(nombreElements < 1){
				addNewQuestionUtilisateur(pIdQuestion);
			}else{
				QuestionUtilisateur questionUtilisateur = realm.where(QuestionUtilisateur.class).equalTo("idQuestion",pIdQuestion).findFirst();
				hasBeenAnswered = questionUtilisateur.getHasBeenAnswered();
			}
		}catch(Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		realm.close();
		return hasBeenAnswered;
	}

	/**
	 * Always marks the question as answered and stores pCorrect, overwriting any existing row for
	 * the id.
	 */
	public static void setHasBeenAnsweredFor(Integer pIdQuestion,Boolean pCorrect){
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try{
			realm.beginTransaction();
			realm.copyToRealmOrUpdate(new QuestionUtilisateur(pIdQuestion,pCorrect,true));
			realm.commitTransaction();
		}catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
			realm.cancelTransaction();
		}
		realm.close();
	}

	/**
	 * Parameters come as (answered, correct) while the constructor takes (correct, answered), so
	 * the call swaps them; resetQuiz passes false for both.
	 */
	public static void setHasBeenAnsweredFor(Integer pIdQuestion,Boolean pAnswered,Boolean pCorrect){
		Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
		try{
			realm.beginTransaction();
			realm.copyToRealmOrUpdate(new QuestionUtilisateur(pIdQuestion,pCorrect,pAnswered));
			realm.commitTransaction();
		}catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
			realm.cancelTransaction();
		}
		realm.close();
	}

	/**
	 * The public getters and setters route through these methods; on an instance not stored in
	 * Realm they read and write the plain fields.
	 */
	@Override
	public Boolean realmGet$correct() {
		return correct;
	}

	@Override
	public Boolean realmGet$hasBeenAnswered() {
		return hasBeenAnswered;
	}

	@Override
	public Integer realmGet$idQuestion() {
		return idQuestion;
	}

	@Override
	public void realmSet$correct(Boolean pCorrect) {
		this.correct = pCorrect;
	}

	@Override
	public void realmSet$hasBeenAnswered(Boolean pHasBeenAnswered) {
		this.hasBeenAnswered = pHasBeenAnswered;
	}

	@Override
	public void realmSet$idQuestion(Integer pIdQuestion) {
		this.idQuestion = pIdQuestion;
	}
}
