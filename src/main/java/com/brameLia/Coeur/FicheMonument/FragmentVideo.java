/*
 * Plays a YouTube video inside a child YouTubePlayerSupportFragment. onCreateView inflates the
 * layout and reads the video name from the arguments under CURRENT_MONUMENT_VIDEO_NAME; onStart
 * creates a new player fragment, places it in the youtube_fragment container and initializes it,
 * and once initialization succeeds the stored name is cued and played. Each onStart builds and
 * commits a fresh player fragment, replacing any previous one in that container.
 */
package com.brameLia.Coeur.FicheMonument;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;

public class FragmentVideo extends Fragment {

    public static final String CURRENT_MONUMENT_VIDEO_NAME = "CURRENT_MONUMENT_VIDEO_NAME_FICHE_MONUMENT";

    private View rootView;

    private YouTubePlayerSupportFragment youTubePlayerFragment;

    private String videoName = "";

    //--------------------------------------------EVENTS------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_video_fiche_monument, container, false);

        // An absent key yields an empty string, which is then what gets cued.
        videoName = getArguments().getString(CURRENT_MONUMENT_VIDEO_NAME, "");

        return rootView;

    }//Fin de onCreateView()

    @Override
    public void onStart() {
        super.onStart();

        try {

            youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
            // Using replace rather than add keeps a single player in the container when onStart
            // runs again after onStop.
            getChildFragmentManager().beginTransaction().replace(R.id.youtube_fragment, youTubePlayerFragment).commit();

            youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                }//Fin en cas d'échec

                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

                    try {
                        // videoName is read when the callback fires, so it is the value set by the
                        // latest onCreateView.
                        player.cueVideo(videoName);

                        // cueVideo only loads the video; play is needed to start playback.
                        player.play();

                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                }//fin de onInitializationSuccess()
            });

        } catch (Exception e) {
            // Failures while creating or initializing the player go to ExceptionManager instead of
            // propagating out of onStart.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }//fin de onStart()

    @Override
    public void onStop() {
        super.onStop();

    }//Fin de onStop()

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        DebugUtilities.displayInConsole("ON DESTROY VIEW MISSIONS FRAGMENT");
        rootView = null;

    }//Fin de onDestroyView()

}
