/*
 * Switches a ProgressActivity widget, found by id progressActivity under rootView, between
 * loading, error and content states for subclasses such as the login screen. Subclasses must
 * assign rootView, normally in onCreateView, before any call; while it is null, each method does
 * nothing. The standard error state has a retry button that shows loading again and posts
 * OnDataNeeded with the caller's id on the application event bus, so the listener that owns that
 * id can fetch again. Each failure goes to ExceptionManager instead of being thrown.
 */
package com.brameLia.Coeur.Fragments;

import android.support.v4.app.Fragment;
import android.view.View;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnDataNeeded;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.vlonjatg.progressactivity.ProgressActivity;

public class LoadingFragment extends Fragment {

    /**
     * Root of the inflated layout; it must contain the progressActivity view, or the casts below
     * throw and the error is passed to ExceptionManager.
     */
    protected View rootView;

    public void showLoadingProgressView()
    {
        if(rootView != null) {
            try {
                ((ProgressActivity) rootView.findViewById(R.id.progressActivity)).showLoading();
            }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
        }
    }

    public void showErrorProgressView(final Integer idDataNeeded)
    {
        try {
            // Strings are read through getActivity(), so the fragment must be attached; the icon
            // argument is null.
            if (rootView != null) {
                ((ProgressActivity) rootView.findViewById(R.id.progressActivity)).showError(null, getActivity().getResources().getString(R.string.empty_view_titre), getActivity().getResources().getString(R.string.empty_view_description), getActivity().getResources().getString(R.string.empty_view_button), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Loading is shown first so the user sees progress while the
                            // OnDataNeeded listener reloads the data.
                            showLoadingProgressView();
                            // The id captured when the error view was built goes out unchanged, so
                            // listeners can tell which data to fetch again.
                            MonumentTrackerApplication.eventBus.post(new OnDataNeeded(idDataNeeded));
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
        }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
    }

    /**
     * Same error layout as above, but the title comes from the resource id passed in idString
     * instead of empty_view_titre.
     */
    public void showErrorForProfilProgressView(final Integer idDataNeeded, final Integer idString)
    {
        try {
            if (rootView != null) {
                ((ProgressActivity) rootView.findViewById(R.id.progressActivity)).showError(null, getActivity().getResources().getString(idString), getActivity().getResources().getString(R.string.empty_view_description), getActivity().getResources().getString(R.string.empty_view_button), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
    }

    public void showContentProgressView()
    {
        if(rootView != null) {
            try {
                ((ProgressActivity) rootView.findViewById(R.id.progressActivity)).showContent();
            }catch(Exception e){new ExceptionManager(e,MonumentTrackerApplication.context);}
        }
    }
}
