/*
 * Shows one monument image. onCreateView inflates the layout and reads the image name from the
 * arguments under CURRENT_MONUMENT_IMAGE_NAME; onStart then hands that name and the ImageView to
 * Monument.putMonumentImageIn, so the image is set again each time the fragment starts. rootView
 * is shared between these callbacks and released in onDestroyView.
 */
package com.brameLia.Coeur.FicheMonument;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;

public class FragmentPhoto extends Fragment {

    private View rootView;

    public static final String CURRENT_MONUMENT_IMAGE_NAME = "CURRENT_MONUMENT_IMAGE_NAME_FICHE_MONUMENT";

    private String nomImageMonument = "";

    //--------------------------------------------EVENTS------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_photo_fiche_monument, container, false);

        // Falls back to an empty string when the key is absent, so onStart always passes a
        // non-null name.
        nomImageMonument = getArguments().getString(CURRENT_MONUMENT_IMAGE_NAME, "");

        return rootView;
    }//Fin de onCreateView()

    @Override
    public void onStart() {
        super.onStart();

        try {
            //On va mettre l'image qui nous a été envoyé !!
            Monument.putMonumentImageIn((ImageView) rootView.findViewById(R.id.imageViewFicheMonument), nomImageMonument, getActivity());

        } catch (Exception e) {
            // Any failure while setting the image goes to ExceptionManager instead of propagating
            // out of onStart.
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
        // Dropping the reference lets the inflated view hierarchy be collected while the fragment
        // instance itself survives.
        rootView = null;

    }//Fin de onDestroyView()

}
