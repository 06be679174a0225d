/*
 * Hosts the circuit screen as a NonScrollingViewPager holding one page, a CircuitListeFragment
 * managed by the child fragment manager. onStart builds the pager from the inflated view,
 * onDestroyView releases it, and setUserVisibleHint resets the shared action bar when the screen
 * becomes visible.
 */
package com.brameLia.Coeur.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OnActionBarElementClicked;
import com.brameLia.Coeur.tabFragmentsComponents.ViewPagerAdapter;

import java.util.List;
import java.util.Vector;

public class CircuitsFragment extends Fragment {

    private View rootView;
    /**
     * Set by setViewPager in onStart and cleared in onDestroyView.
     */
    private NonScrollingViewPager mViewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_circuit, container, false);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // Runs on every start, so each start sets a new adapter with a freshly instantiated
            // list fragment.
            setViewPager();
        }
        catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }



    @Override
    public void onDestroyView() {
        try{
            // If onStart never ran, mViewPager is null here and the exception goes to
            // ExceptionManager; rootView is still cleared after it.
            destroyViewPager();
        }
        catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

        this.rootView= null;

        super.onDestroyView();
    }

    public void setActionBar()
    {
        //on gere l'actionBar
        TabActivityWrapper.globalActionBar.refresh(0, 0, "",
                false, false, false,false, new OnActionBarElementClicked() {
                    @Override
                    public void onLeftElementOnActionBarClicked() {

                    }

                    @Override
                    public void onRightElementOnActionBarClicked() {

                    }
                });
    }

    /**
     * Action bar errors while becoming visible are only logged to the console.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser ) {
            try {
                setActionBar();
            } catch (Exception e) {
                DebugUtilities.displayInConsole("CAPTEUR NON DISPONIBLE");
            }
        }
    }

    public void setViewPager()
    {
        // Needs rootView, so it must run after onCreateView and before onDestroyView.
        mViewPager=(NonScrollingViewPager) rootView.findViewById(R.id.conteneurCarteEtListe);
        List<Fragment> fragments=new Vector<Fragment>();
        // The list of pages has exactly one entry.
        fragments.add(Fragment.instantiate(getActivity(),CircuitListeFragment.class.getName()));
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
    }

    public void destroyViewPager()
    {
        // Drops the pager's drawing cache before releasing the reference.
        mViewPager.destroyDrawingCache();
        mViewPager=null;
    }

}
