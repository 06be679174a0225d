package com.brameLia.Coeur.listes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.infstory.v7.widget.BindViewHolder;
import com.brameLia.Coeur.Activites.ChasseAuTresorListeActivite;
import com.brameLia.Coeur.Activites.PhotoContestListeActivite;
import com.brameLia.Coeur.Activites.QuizActivity;
import com.brameLia.Coeur.Activites.QuizPhotoActivity;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.Config.GlobalConfig;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.PhotoContestUploaderService;
import com.brameLia.Coeur.Utilities.AlertDialogUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

/**
 * Binds one row of the mission list. The bound value is a mission id used as a key into
 * GlobalConfig.missions, not a list position.
 */
public class ListeViewAdapterForListeMissions extends BindViewHolder<Integer> {
	
	/**
	 * View liée à l'item affiché par l'adapter 
	 */
	public View viewElement = null;
	
	/**
	 * Activity appelante
	 */
	private Activity activity = null;
	

	/**
	 * Constructeur
	 * @param aVueElement vue de l'élément affiché
	 * @param pActivity activity appelante
	 */
	public ListeViewAdapterForListeMissions(View aVueElement, Activity pActivity) {
		super(aVueElement);
		
		this.viewElement = aVueElement;
		this.activity = pActivity;
	}



	@Override
	public void onBind(final int pPosition, final Integer pDataElement) {
		
		try {
			// On définit l'icône de la mission
			GlobalConfig.missions.get(pDataElement).setIconOnImageView((ImageView)this.viewElement.findViewById(R.id.icon_mission));
			((TextView)this.viewElement.findViewById(R.id.textViewElement)).setText(GlobalConfig.missions.get(pDataElement).getNom());

			// Every mission shows this field, but only the quiz and quiz photo missions set its
			// text here.
			this.viewElement.findViewById(R.id.pourcentage_missions_monuments).setVisibility(View.VISIBLE);
			if (pDataElement.equals(GlobalConfig.ID_MISSION_QUIZ)) {
				((TextView)this.viewElement.findViewById(R.id.pourcentage_missions_monuments)).setText(Quiz.getAvancementForAllQuiz()+" %");
			}

			// The quiz mission matched above is not part of this chain, so it falls into the final
			// else and expands and collapses like any mission with objectives. Its rows are built
			// separately in expand.
			this.viewElement.setVisibility(View.VISIBLE);
			// A row reused for another mission drops the objectives it showed; the same mission keeps them.
			ViewGroup conteneurObjectifs = (ViewGroup)this.viewElement.findViewById(R.id.conteneurObjectifsPourMissions);
			if (!pDataElement.equals(conteneurObjectifs.getTag())) {
				conteneurObjectifs.removeAllViews();
				conteneurObjectifs.setTag(pDataElement);
			}
			if (pDataElement.equals(GlobalConfig.ID_MISSION_PHOTOS)) {
				// Au clic, on lance la liste des concours photo
				this.viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(pDataElement){
					@Override
					public void onClick(View v) {

						try {
							// Si un PhotoContest upload est en cours on montre un message d'erreur au lieu de lancer l'activité de listing des concours photo
							if (PhotoContestUploaderService.isPhotoContestUploading()) {
								// onClick already runs on the main thread. Posting to the main
								// looper delays the dialog until after the click has been handled.
								new Handler(ListeViewAdapterForListeMissions.this.activity.getMainLooper()).post(new Runnable() {
									@Override
									public void run() {
										AlertDialogUtilities.displayAlertDialogWithCallbackBouton(
												ListeViewAdapterForListeMissions.this.activity.getString(R.string.titre_alert_dialog_photo_contest_already_busy)
												, ListeViewAdapterForListeMissions.this.activity.getString(R.string.description_alert_dialog_photo_contest_already_busy)
												, ListeViewAdapterForListeMissions.this.activity.getString(R.string.bouton_ok_alert_dialog_photo_contest_already_busy)
												, ListeViewAdapterForListeMissions.this.activity
												, new AlertDialogUtilities.AlertDialogOneButtonInterface(){
													@Override
													public void onButtonClick() {}
												});
									}
								});
							}
							else {
								Intent classToCallForSelectedPhotoContest = new Intent(ListeViewAdapterForListeMissions.this.activity, PhotoContestListeActivite.class);
								ListeViewAdapterForListeMissions.this.activity.startActivity(classToCallForSelectedPhotoContest);
							}
							
						}
						catch (Exception ex) {
							// Errors from the click are passed to ExceptionManager with the
							// application context, so a failed launch does not crash the screen.
							new ExceptionManager(ex, MonumentTrackerApplication.context);
						}			
					}
				});
			}
			else if (pDataElement.equals(GlobalConfig.ID_MISSION_QUIZ_PHOTO)) {
				((TextView)this.viewElement.findViewById(R.id.pourcentage_missions_monuments)).setText(this.activity.getString(R.string.top_score_picathlon)+" "+Prefs.getInt("SHARED_PREFERENCES_BEST_SCORE_PICATHLON", 0));
				// Si il n'y a aucun monument enregistré, pas la peine d'afficher la mission. 
				if (Monument.getMonumentsNumber().equals(0L)) {
					// On n'affiche pas la mission
					this.viewElement.setOnClickListener(null);
					// GONE rather than INVISIBLE, so the hidden mission takes no space in the
					// list. The listener is cleared first so the hidden row cannot be clicked.
					this.viewElement.setVisibility(View.GONE);
				}
				else {
					// On affiche la mission et on ajoute son listener
					this.viewElement.setVisibility(View.VISIBLE);

					// Au clic, on lance le quiz photo
					this.viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(pDataElement){
						@Override
						public void onClick(View v) {

							try {
								Intent classToCallForSelectedMission = new Intent(ListeViewAdapterForListeMissions.this.activity, QuizPhotoActivity.class);
								ListeViewAdapterForListeMissions.this.activity.startActivity(classToCallForSelectedMission);
							}
							catch (Exception ex) {
								new ExceptionManager(ex, MonumentTrackerApplication.context);
							}			
						}
					});
				}
			}
			else if (pDataElement.equals(GlobalConfig.ID_MISSION_CHASSE_AU_TRESOR)) {
				// Si il n'y a aucune chasse au trésor enregistrée, pas la peine d'afficher la mission. 
				if (ChasseAuTresor.getChasseAuTresorNumber().equals(0L)) {
					// On n'affiche pas la mission
					this.viewElement.setOnClickListener(null);
					// GONE removes the row from layout when no treasure hunt exists, and the
					// listener is cleared with it.
					this.viewElement.setVisibility(View.GONE);
				}
				else {
					// On affiche la mission et on ajoute son listener
					this.viewElement.setVisibility(View.VISIBLE);

					// Au clic, on lance la liste des chasses au trésor
					this.viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(pDataElement){
						@Override
						public void onClick(View v) {

							try {
								Intent classToCallForSelectedMission = new Intent(ListeViewAdapterForListeMissions.this.activity, ChasseAuTresorListeActivite.class);
								ListeViewAdapterForListeMissions.this.activity.startActivity(classToCallForSelectedMission);
							}
							catch (Exception ex) {
								new ExceptionManager(ex, MonumentTrackerApplication.context);
							}			
						}
					});
				}
			}
			else {
				// Au clic, on déplie ou replie la liste des objectifs de la mission
				this.viewElement.setOnClickListener(new ListenerUtilities.idOnClickListener(pDataElement){
					@Override
					public void onClick(View v) {
	
						try {
							// Si le layout n'est pas vide, on le clean
							if (((ViewGroup)v.findViewById(R.id.conteneurObjectifsPourMissions)).getChildCount() > 0) {
								// The expanded state is never stored: a container with children
								// counts as expanded and an empty one as collapsed. This only
								// works because expand always adds the white line first, so even a
								// quiz mission with no quizzes gets one child and the next click
								// collapses it.
								ListeViewAdapterForListeMissions.this.collapse(this.idElement, (ViewGroup)v.findViewById(R.id.conteneurObjectifsPourMissions));							
							}
							else {
								// idElement is the mission id captured when the listener was
								// created at bind time, not the adapter position.
								ListeViewAdapterForListeMissions.this.expand(this.idElement, (ViewGroup)v.findViewById(R.id.conteneurObjectifsPourMissions));							
							}
							// On met à jour le layout
							((ViewGroup)v.findViewById(R.id.conteneurObjectifsPourMissions)).invalidate();
							((ViewGroup)v.findViewById(R.id.conteneurObjectifsPourMissions)).requestLayout();
							
						}
						catch (Exception ex) {
							new ExceptionManager(ex, MonumentTrackerApplication.context);
						}			
					}
				});
			}
		}
		catch (Exception ex) {
			// Any failure while binding goes to ExceptionManager, leaving the row partly filled
			// instead of crashing the list.
			new ExceptionManager(ex, MonumentTrackerApplication.context);
		}
	}
	
	/**
	 * Action d'enlèvement de la liste des objectifs
	 * @param pIdElement id de la mission
	 * @param pLayoutView conteneur des objectifs
	 */
	public void collapse(final Integer pIdElement, final ViewGroup pLayoutView) {
		
		try {
			
			// On enlève de la vue les éléments et on invalide la vue
			pLayoutView.removeAllViews();
			// Every child is removed, including the white line, so the next click finds the
			// container empty and expands again.
			pLayoutView.invalidate();
		}
		catch (Exception ex) {
			new ExceptionManager(ex, MonumentTrackerApplication.context);
		}
	}


	/**
	 * Action d'ajout de la liste des objectifs dans la vue de conteneur
	 * @param pIdMission id de la mission
	 * @param pLayoutView conteneur des objectifs
	 */
	public void expand(final Integer pIdMission, final ViewGroup pLayoutView) {
		
		try {
			
			// TODO : voir si cela peut être rendu générique

			// On crée un view pour afficher le trait blanc en haut des missions
			View ligneBlanche = new View(this.activity);
			LinearLayout.LayoutParams ligneBlancheParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					2);
			// LayoutParams sizes are in pixels: a 2 px line with 5 px above and below.
			ligneBlancheParams.setMargins(0, 5, 0, 5);
			ligneBlanche.setLayoutParams(ligneBlancheParams);
			ligneBlanche.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
			// The separator is always added first, before any objective or quiz rows, so the
			// container is never empty after expand.
			pLayoutView.addView(ligneBlanche);
			
			// Si c'est la mission pour le quiz, on ne traite pas la même chose que s'il s'agit d'un autre type de mission
			if (pIdMission.equals(GlobalConfig.ID_MISSION_QUIZ)) {
				
				// On affiche la liste des quiz
				AsyncTask<Void, Void, ArrayList<Quiz>> loadArrayOfQuiz = new AsyncTask<Void, Void, ArrayList<Quiz>>(){

					@Override
					protected ArrayList<Quiz> doInBackground(Void... pVoids) {

						ArrayList<Quiz> listeQuiz = new ArrayList<Quiz>();
						try {
							// Chargement des quiz
							listeQuiz = Quiz.getQuizs();
						}
						catch (Exception ex) {
							new ExceptionManager(ex, MonumentTrackerApplication.context);
						}
						// If loading throws, the empty list created above is returned, so only the
						// white line is shown and no quiz rows.
						return listeQuiz;
					}

					@Override
					public void onPostExecute(ArrayList<Quiz> listeQuiz) {				

						try {
							// On affiche chaque element de la liste
							for (final Quiz quiz : listeQuiz ) {
								// On charge la vue d'un élément de la liste déroulante
								LinearLayout wrapperObjectif = (LinearLayout)((LayoutInflater) ListeViewAdapterForListeMissions.this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.liste_deroulante_missions_adapter, null, false);
								// The row is inflated with a null parent, so the XML root layout
								// params are dropped and must be set here. The height is one
								// eleventh of the screen height using integer division, e.g. 1920
								// gives 174.
								wrapperObjectif.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, new ScreenUtilities(ListeViewAdapterForListeMissions.this.activity).getHeightDimensionForCurrentScreen()/11));
								// Si le quiz est fini avec toutes les bonnes réponses, on change l'image
								if (quiz.getIsQuizDone()&&quiz.getNbBonnesReponses().equals(5)) {
									// On charge l'image de bouton depuis le ficher image de drawable
									Glide.with(ListeViewAdapterForListeMissions.this.activity).load(R.drawable.bouton_fait_missions).into(((ImageView)wrapperObjectif.findViewById(R.id.imageFaitOuPasListeDeroulante)));
									// On met le listener de l'élément à null
									wrapperObjectif.setOnClickListener(null);
								}
								else {
									// Si le quiz a déjà été fait sans toutes les bonnes réponses, on le réinitialise avant de le relancer
									if (quiz.getIsQuizDone()) {
										// On charge l'image de bouton depuis le ficher image de drawable
										Glide.with(ListeViewAdapterForListeMissions.this.activity).load(R.drawable.bouton_go_missions).into(((ImageView)wrapperObjectif.findViewById(R.id.imageFaitOuPasListeDeroulante)));
										
										// On définit les listeners
										wrapperObjectif.setOnClickListener(new ListenerUtilities.idOnClickListener(quiz.getId()){
											@Override
											public void onClick(View v) {
												try {
													// On envoie l'analytics
													AnalyticsEvent.sendEventForStartQuiz(this.idElement, quiz.getNom());
													// Only quizzes done with fewer than 5 correct
													// answers reach this branch. The quiz is reset
													// before QuizActivity starts so the retry begins
													// from a fresh state.
													Quiz.resetQuiz(this.idElement);
													// On appelle l'activité associée
													Intent classToCallForSelectedQuiz = new Intent(ListeViewAdapterForListeMissions.this.activity, QuizActivity.class);
													// On ajoute au bundle le paramètre de l'id du quiz
													Bundle mBundle = new Bundle();
													mBundle.putInt(QuizActivity.KEY_ID_QUIZ, this.idElement);
													classToCallForSelectedQuiz.putExtras(mBundle);
													ListeViewAdapterForListeMissions.this.activity.startActivity(classToCallForSelectedQuiz);
												}
												catch(Exception ex) {
													new ExceptionManager(ex, MonumentTrackerApplication.context);
												}
											}
										});
									}
									else {
										// On charge l'image de bouton depuis le ficher image de drawable
										Glide.with(ListeViewAdapterForListeMissions.this.activity).load(R.drawable.bouton_go_missions).into(((ImageView)wrapperObjectif.findViewById(R.id.imageFaitOuPasListeDeroulante)));
										
										// On définit les listeners
										wrapperObjectif.setOnClickListener(new ListenerUtilities.idOnClickListener(quiz.getId()){
											@Override
											public void onClick(View v) {
												try {
													// On envoie l'analytics
													AnalyticsEvent.sendEventForStartQuiz(this.idElement, quiz.getNom());
													// On appelle l'activité associée
													Intent classToCallForSelectedQuiz = new Intent(ListeViewAdapterForListeMissions.this.activity, QuizActivity.class);
													// On ajoute au bundle le paramètre de l'id du quiz
													Bundle mBundle = new Bundle();
													mBundle.putInt(QuizActivity.KEY_ID_QUIZ, this.idElement);
													classToCallForSelectedQuiz.putExtras(mBundle);
													ListeViewAdapterForListeMissions.this.activity.startActivity(classToCallForSelectedQuiz);
												}
												catch(Exception ex) {
													new ExceptionManager(ex, MonumentTrackerApplication.context);
												}
											}
										});
									}
								}
								
								// On change la couleur des textes
								((TextView)wrapperObjectif.findViewById(R.id.textPointsListeDeroulante)).setTextColor(ListeViewAdapterForListeMissions.this.activity.getResources().getColor(R.color.text_color_conteneur_missions_jeux));
								((TextView)wrapperObjectif.findViewById(R.id.descriptionListeDeroulante)).setTextColor(ListeViewAdapterForListeMissions.this.activity.getResources().getColor(R.color.text_color_conteneur_missions_jeux));
								// On rempli les champs correspondants dans la vue
								((TextView)wrapperObjectif.findViewById(R.id.textPointsListeDeroulante)).setText(quiz.getNbBonnesReponses()+"/5");
								((TextView)wrapperObjectif.findViewById(R.id.descriptionListeDeroulante)).setText(quiz.getNom());
								// On ajoute la vue nouvellement créée au conteneur 
								pLayoutView.addView(wrapperObjectif);
							}
							// On invalide le LinearLayout pour que la mise à jour des vues se fasse bien
							pLayoutView.invalidate();
						}
						catch (Exception ex) {
							// A failure partway through the list leaves the rows added before it
							// in place.
							new ExceptionManager(ex, MonumentTrackerApplication.context);
						}
					}
				};
				// The thread pool executor runs quiz loading alongside other AsyncTasks instead of
				// queuing behind them. onPostExecute runs on the main thread, so the rows are
				// added to the container there and not in doInBackground.
				loadArrayOfQuiz.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void)null);
			}
			else {
				// Pour chaque objectif, on crée une vue pour la mission en cours, on l'ajoute au conteneur
				for (int oneObjectifIndex = 0; oneObjectifIndex < GlobalConfig.missions.get(pIdMission).getListIdObjectif().size(); oneObjectifIndex++) {
					
					// On charge la vue d'un élément de la liste déroulante
					LinearLayout wrapperObjectif = (LinearLayout)((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.liste_deroulante_missions_adapter, null, false);
					// Same sizing as the quiz rows: the inflated row has no parent, and its height
					// is the screen height / 11 (1920 gives 174).
					wrapperObjectif.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, new ScreenUtilities(this.activity).getHeightDimensionForCurrentScreen()/11));
					// On charge l'image de bouton depuis le ficher image de drawable
					Glide.with(this.activity).load(R.drawable.bouton_go_missions).into(((ImageView)wrapperObjectif.findViewById(R.id.imageFaitOuPasListeDeroulante)));
					// On change la couleur des textes en blanc par défaut
					((TextView)wrapperObjectif.findViewById(R.id.textPointsListeDeroulante)).setTextColor(this.activity.getResources().getColor(R.color.white));
					((TextView)wrapperObjectif.findViewById(R.id.descriptionListeDeroulante)).setTextColor(this.activity.getResources().getColor(R.color.white));
					
					// On définit le listener de l'objectif courant dans la liste (dans la mission en cours)
					wrapperObjectif.findViewById(R.id.imageFaitOuPasListeDeroulante).setOnClickListener(new ListenerUtilities.idOnClickListener(GlobalConfig.missions.get(pIdMission).getListIdObjectif().get(oneObjectifIndex)){
						// On objective rows only the button image is clickable, not the whole row.
						// The objective id is captured when the row is built, so this click does
						// not depend on the loop index.
						@Override
						public void onClick(View v) {
							try {
								// On appelle l'activité associée à l'objectif, s'il y en a une
								if (!(GlobalConfig.objectifs.get(this.idElement).getActivityToLaunch() instanceof Integer)) {
									Intent classToCallForSelectedMission = new Intent(ListeViewAdapterForListeMissions.this.activity, (Class<?>) GlobalConfig.objectifs.get(this.idElement).getActivityToLaunch());
									ListeViewAdapterForListeMissions.this.activity.startActivity(classToCallForSelectedMission);							
								}
							}
							catch(Exception ex) {
								new ExceptionManager(ex, MonumentTrackerApplication.context);
							}
						}
					});

					// On rempli les champs correspondants dans la vue
					((TextView)wrapperObjectif.findViewById(R.id.textPointsListeDeroulante)).setText(String.format(this.activity.getResources().getString(R.string.objectif_nb_points), GlobalConfig.objectifs.get(GlobalConfig.missions.get(pIdMission).getListIdObjectif().get(oneObjectifIndex)).getNbPoints()));
					((TextView)wrapperObjectif.findViewById(R.id.descriptionListeDeroulante)).setText(GlobalConfig.objectifs.get(GlobalConfig.missions.get(pIdMission).getListIdObjectif().get(oneObjectifIndex)).getDescription());
					// On ajoute la vue nouvellement créée au conteneur 
					pLayoutView.addView(wrapperObjectif);
				}
			}
		}
		catch (Exception ex) {
			new ExceptionManager(ex, MonumentTrackerApplication.context);
		}
	}
}
