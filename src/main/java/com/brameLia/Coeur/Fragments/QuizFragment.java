/*
 * Hosts the quiz layout as a pager page and, whenever the page becomes visible, sets the shared
 * action bar to show a back arrow. That happens either in onStart when the fragment is already
 * visible and hinted, or in setUserVisibleHint(true) after a swipe. Tapping the arrow detaches
 * this fragment in a back-stack transaction and posts onHighLevelFragmentEnded on the event bus.
 */
package com.brameLia.Coeur.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.onHighLevelFragmentEnded;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OnActionBarElementClicked;

/*

Quiz fragment

*/

public class QuizFragment extends Fragment{

    private View rootView;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.quizz_activity, container, false);
        return rootView;
    }


    @Override
    public void onStart(){
        super.onStart();
        try{
            // Both checks are required, so the action bar is set only when the page is actually
            // showing and not just started off-screen in the pager.
            if(isVisible() && getUserVisibleHint()){
                DebugUtilities.displayInConsole("VISIBLE TO USER QUIZ");
                setActionBar();
            }
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        rootView = null;
    }


    public void setActionBar(){
        DebugUtilities.displayInConsole("SET ACTION BAR");
        // Only the left element has an action; the right-element callback is empty.
        TabActivityWrapper.globalActionBar.refresh(R.drawable.ic_action_previous_item, 0, "", false, true, false, false, new OnActionBarElementClicked() {
            @Override
            public void onLeftElementOnActionBarClicked() {
                try{
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    // Detaching removes the view but keeps the fragment in the manager, and adding
                    // to the back stack lets the back button reattach it.
                    transaction.detach(QuizFragment.this);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    // The event is posted after the commit is requested, so listeners are told the
                    // quiz has ended.
                    MonumentTrackerApplication.eventBus.post(new onHighLevelFragmentEnded());
                }
                catch (Exception e){
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }

            @Override
            public void onRightElementOnActionBarClicked() {
            }
        });

    }

    /*
Fonction exécuté lors du swipe du viewpager
*/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the visible case acts; hiding the page leaves the action bar as it is.
        if (isVisibleToUser) {
            try{
                DebugUtilities.displayInConsole("VISIBLE TO USER QUIZ");
                setActionBar();
            }
            catch(Exception e){
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }
    }

}
