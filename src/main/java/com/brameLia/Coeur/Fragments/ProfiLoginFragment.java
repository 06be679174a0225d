/*
 * Shows the current user's profile screen: distance travelled, points, level, pseudo and avatar
 * read through Utilisateur and Niveau, plus the player's leaderboard rank and the top three scores
 * fetched from Google Play Games. onCreateView inflates the layout, binds the view fields and
 * creates the ImageManager. onStart fills in the local values and starts two asynchronous
 * leaderboard loads whose callbacks write into the bound views later. onResume makes the profile
 * block open account creation only while the user has no account, and onDestroyView unbinds the
 * views. Exceptions in each step are handed to ExceptionManager instead of being thrown.
 */
package com.brameLia.Coeur.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.brameLia.Coeur.Activites.ProfilCreateAccount;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Niveau;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.textviewfonts.TextViewRegular;

/**
 * Extends LoadingFragment, from which it uses the rootView field that holds the inflated layout.
 */
public class ProfiLoginFragment extends LoadingFragment {

    /**
     * Created in onCreateView and used only by the top-scores callback to fetch the score holders'
     * pictures into the podium image views.
     */
    private ImageManager imageManager;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and set back to null in
     * onDestroyView, so they hold views only between those two calls.
     */
    @Bind(R.id.avatarPicture) ImageView avatarPicture;
    @Bind(R.id.pseudoTextView) TextViewRegular pseudoTextView;
    @Bind(R.id.StatusTextView) TextViewRegular statusTextView;
    @Bind(R.id.nbPointsProfil) TextViewRegular nbPointsProfilTextView;
    @Bind(R.id.classementProfil) TextViewRegular classementProfilTextView;
    @Bind(R.id.nbKilometresProfil) TextViewRegular nbKilometresProfilTextView;
    @Bind(R.id.secondePersonneImage) ImageView secondePersonneImage;
    @Bind(R.id.secondePersonnePseudo) TextViewRegular secondePersonnePseudo;
    @Bind(R.id.permierePersonneImage) ImageView permierePersonneImage;
    @Bind(R.id.premierePersonnePseudo) TextViewRegular premierePersonnePseudo;
    @Bind(R.id.troisiemePersonneImage) ImageView troisiemePersonneImage;
    @Bind(R.id.troisiemePersonnePseudo) TextViewRegular troisiemePersonnePseudo;
    @Bind(R.id.layoutContainerProfil) LinearLayout containerProfil;

    /*********************************************************************************************
     **********************************************************************************************
     * METHODES ANDROID
     **********************************************************************************************
     **********************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /** Analytics **/
        AnalyticsEvent.sendEventForScreenMeasurement("Login");

        // A failure while inflating or binding is reported and swallowed. The method then returns
        // whatever rootView holds, and later steps may meet null view fields.
        try {

            // Nous remplissons le XML dans la vue
            rootView = inflater.inflate(R.layout.fragment_login, container, false);

            // Initialisation des différentes vues
            ButterKnife.bind(this, rootView);

            // Lien pour le téléchargment des images
            imageManager = ImageManager.create(getActivity());

        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }

        return rootView;
    }

    /**
     * Runs on every start of the fragment, so the values are refreshed and both leaderboard
     * requests are sent again each time the screen comes back.
     */
    @Override
    public void onStart() {
        super.onStart();

        // A single try covers all steps here. If reading or showing one local value throws, the
        // remaining fields and both leaderboard requests are skipped.
        try {

            // Affichage du nombre de kilomètres total parcourus par la personne
            nbKilometresProfilTextView.setText(String.format(getString(R.string.nb_kms), Utilisateur.getNombreDeKilometresParcourusForCurrentUser()));

            // Affichage du nombre de points
            nbPointsProfilTextView.setText(String.format(getString(R.string.nb_points_profil), Utilisateur.getUserPoints()));

            // Affichage du niveau
            statusTextView.setText(Niveau.getLevelForUser());

            // Affichage du pseudo
            pseudoTextView.setText(Utilisateur.getUserPseudo());

            // Affichage de l'avatar
            Utilisateur.setUserAvatar(avatarPicture);

            // Asks for the current player's all-time public score through the client held
            // statically by TabActivityWrapper. The callback runs later, possibly after the views
            // were unbound; in that case its view access throws and is caught by its own try.
            Games.Leaderboards.loadCurrentPlayerLeaderboardScore(TabActivityWrapper.mGoogleApiClient, "", LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC).setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
                @Override
                public void onResult(Leaderboards.LoadPlayerScoreResult result) {
                    try {
                        Status status = result.getStatus();
                        final int statusCode = status.getStatusCode();
                        // The status is only logged. Whatever its code, the callback goes on to
                        // read the score, so a stale cached score is still shown.
                        if (statusCode == GamesStatusCodes.STATUS_NETWORK_ERROR_NO_DATA) {
                            DebugUtilities.displayInConsole("A network error occurred while attempting to retrieve fresh data, and no data was available locally.");
                        } else if (statusCode == GamesStatusCodes.STATUS_NETWORK_ERROR_STALE_DATA) {
                            DebugUtilities.displayInConsole("A network error occurred while attempting to retrieve fresh data, but some locally cached data was available. The data returned may be stale and/or incomplete.");
                        } else {
                            DebugUtilities.displayInConsole(status.getStatusMessage());
                        }

                        // Récupération du score retourné
                        LeaderboardScore c = result.getScore();
                        // A missing score shows N/C. Otherwise the rank is written, and a rank of
                        // -1 overwrites it with empty text. For example, rank 4 shows 4 and rank
                        // -1 shows nothing.
                        if (c == null) {
                            classementProfilTextView.setText("N/C");
                        } else {
                            classementProfilTextView.setText("" + c.getRank());
                            if (c.getRank() == -1) {
                                classementProfilTextView.setText("");
                            }
                        }
                    } catch (Exception exception) {
                        new ExceptionManager(exception, MonumentTrackerApplication.context);
                    }
                }
            });

            // Requests at most three all-time public top scores; the callback fills one podium
            // slot for each entry returned.
            Games.Leaderboards.loadTopScores(TabActivityWrapper.mGoogleApiClient, "", LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC, 3).setResultCallback(new ResultCallback<Leaderboards.LoadScoresResult>() {
                @Override
                public void onResult(@NonNull Leaderboards.LoadScoresResult loadScoresResult) {
                    // Only a success or a stale-data result fills the podium. Any other status
                    // code hides the top-score container and shows the message container instead.
                    if (loadScoresResult.getStatus().getStatusCode() == GamesStatusCodes.STATUS_OK || loadScoresResult.getStatus().getStatusCode() == GamesStatusCodes.STATUS_NETWORK_ERROR_STALE_DATA) {

                        // Each rank has its own try, so an error on one entry is reported without
                        // stopping the others. The outer try adds a further catch around all
                        // three.
                        try {

                            /** Première personne **/
                            try {

                                // Vérification si nous avons des données dans nos scores
                                if (loadScoresResult.getScores().getCount() >= 1) {

                                    // Affiche de la photo de la personne si cette dernière a ajouté une photo
                                    if (loadScoresResult.getScores().get(0).getScoreHolderHiResImageUri() != null) {
                                        // A picture is loaded only when the holder has a hi-res
                                        // image URI; otherwise the image view keeps what the
                                        // layout gives it.
                                        imageManager.loadImage(permierePersonneImage, loadScoresResult.getScores().get(0).getScoreHolderHiResImageUri());
                                    }

                                    // The label puts the display name on one line and the display
                                    // score with a pts suffix on the next. For example, a score
                                    // displayed as 1,250 becomes 1,250 pts under the name.
                                    premierePersonnePseudo.setText(loadScoresResult.getScores().get(0).getScoreHolderDisplayName() + "\n" + loadScoresResult.getScores().get(0).getDisplayScore() + " pts");
                                }

                            } catch (Exception exception) {
                                new ExceptionManager(exception, MonumentTrackerApplication.context);
                            }

                            /** Seconde Personne **/
                            try {

                                // With fewer entries the later slots are left untouched. One
                                // returned score fills only first place, and two fill first and
                                // second.
                                if (loadScoresResult.getScores().getCount() >= 2) {

                                    if (loadScoresResult.getScores().get(1).getScoreHolderHiResImageUri() != null) {
                                        imageManager.loadImage(secondePersonneImage, loadScoresResult.getScores().get(1).getScoreHolderHiResImageUri());
                                    }

                                    secondePersonnePseudo.setText(loadScoresResult.getScores().get(1).getScoreHolderDisplayName() + "\n" + loadScoresResult.getScores().get(1).getDisplayScore() + " pts");
                                }

                            } catch (Exception exception) {
                                new ExceptionManager(exception, MonumentTrackerApplication.context);
                            }

                            /** Troisième Personne **/
                            try {

                                if (loadScoresResult.getScores().getCount() >= 3) {

                                    if (loadScoresResult.getScores().get(2).getScoreHolderHiResImageUri() != null) {
                                        imageManager.loadImage(troisiemePersonneImage, loadScoresResult.getScores().get(2).getScoreHolderHiResImageUri());
                                    }

                                    troisiemePersonnePseudo.setText(loadScoresResult.getScores().get(2).getScoreHolderDisplayName() + "\n" + loadScoresResult.getScores().get(2).getDisplayScore() + " pts");
                                }

                            } catch (Exception exception) {
                                new ExceptionManager(exception, MonumentTrackerApplication.context);
                            }

                        } catch (Exception exception) {
                            new ExceptionManager(exception, MonumentTrackerApplication.context);
                        }
                    } else {
                        // These two containers are looked up by id on rootView when the callback
                        // runs, rather than bound as fields.
                        LinearLayout conteneurTopScor = (LinearLayout) rootView.findViewById(R.id.conteneurTopScore);
                        RelativeLayout conteneurErreur = (RelativeLayout) rootView.findViewById(R.id.conteneurMessage);
                        conteneurTopScor.setVisibility(View.GONE);
                        conteneurErreur.setVisibility(View.VISIBLE);
                    }
                }
            });

        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluated on every resume, so once an account exists, for instance after returning
        // from ProfilCreateAccount, the click handler is removed.
        if (!Utilisateur.hasUserCreateHisAccount()) {
            containerProfil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), ProfilCreateAccount.class));
                }
            });
        } else {
            // Passing null removes the handler set on an earlier resume.
            containerProfil.setOnClickListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Sets the bound fields to null, so leaderboard callbacks that arrive after this point
            // can meet null views.
            ButterKnife.unbind(this);
        } catch (Exception exception) {
            new ExceptionManager(exception, MonumentTrackerApplication.context);
        }
    }

}
