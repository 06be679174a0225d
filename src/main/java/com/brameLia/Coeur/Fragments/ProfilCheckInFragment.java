/*
 * Shows the user's checked-in monuments as a grid of square images, three per row, and tapping an
 * image opens that monument's detail screen. On start, and each time it becomes visible, the
 * fragment shows the loading view and makes sure the RecyclerView has an adapter. It then compares
 * the adapter's item count with CheckIn.getNumberOfCheckIn(). If no adapter exists or the counts
 * differ, it reloads the list on a background AsyncTask and puts it into the adapter on the main
 * thread. The gridViewAdapter field is shared by every method and is cleared in onDestroyView,
 * which forces a full reload for the next view. Most methods catch their exceptions and pass them
 * to ExceptionManager instead of rethrowing.
 */
package com.brameLia.Coeur.Fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.CheckIn;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DataManager;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;

//TODO : possibilité de voir tous les monuments de la ville
//TODO : essayer de faire une vue grille ou liste au clic
//TODO : faire une vue en liste possibilité de payer le monument?

public class ProfilCheckInFragment extends LoadingFragment {

    /**
     * Adapter shared by the lifecycle callbacks and the loaders; null means no list has been
     * loaded for the current view.
     */
    private GridViewAdapter gridViewAdapter;

    /**
     * Starts true so the first onStart loads data even before any visibility callback;
     * setMenuVisibility keeps it current afterwards.
     */
    private Boolean isFragmentVisible = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DebugUtilities.displayInConsole("CHECK IN 1");

        rootView = inflater.inflate(R.layout.activity_profil_fragment_check_in, container, false);

        DebugUtilities.displayInConsole("CHECK IN 2");

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        try{
            DebugUtilities.displayInConsole("CHECK IN 3");

            showLoadingProgressView();

            DebugUtilities.displayInConsole("CHECK IN 4");

            // Gives the RecyclerView a layout manager and an adapter before any data arrives, so
            // the grid has something to draw while loading.
            initEmptyListeToAvoidCrash();

            DebugUtilities.displayInConsole("CHECK IN 5");

            // A hidden fragment skips the check here; setMenuVisibility(true) runs it when the
            // fragment is shown.
            if(isFragmentVisible){

                DebugUtilities.displayInConsole("CHECK IN 6");

                checkElements();

                DebugUtilities.displayInConsole("CHECK IN 7");

            }
        } catch (Exception e){

            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    // Release the adapter and the view when the fragment's view is destroyed
    @Override
    public void onDestroyView(){
        super.onDestroyView();

        try{

            // If no adapter was ever created, the exception from this line is caught and reported,
            // and rootView is still cleared below.
            gridViewAdapter.checkInsListe.clear();
            gridViewAdapter = null;
        }catch (Exception e){

            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
        // Outside the try so the view reference is released even when the adapter cleanup fails.
        rootView = null;

    }

    /**
     * Visibility drives reloading: becoming visible shows the loading view and rechecks the data,
     * while becoming hidden only records the state so onStart skips the check.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        DebugUtilities.displayInConsole("CHECK IN 8");

        if (visible) {
            DebugUtilities.displayInConsole("CHECK IN 9");

            showLoadingProgressView();

            DebugUtilities.displayInConsole("CHECK IN 10");

            isFragmentVisible = true;

            DebugUtilities.displayInConsole("CHECK IN 11");

            checkElements();

            DebugUtilities.displayInConsole("CHECK IN 12");
        }else {
            isFragmentVisible = false;
        }
    }

    /**
     * An adapter surviving from earlier keeps its list and is wrapped in a fresh slide-in
     * animator; otherwise an empty adapter is created so getItemCount returns 0 instead of
     * failing.
     */
    public void initEmptyListeToAvoidCrash(){
        try{

            if(gridViewAdapter != null && gridViewAdapter.checkInsListe != null){
                DebugUtilities.displayInConsole("CHECK IN 17");

                ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity(), 3));

                DebugUtilities.displayInConsole("CHECK IN 18");

                ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setAdapter(new SlideInBottomAnimatorAdapter<>(gridViewAdapter, (RecyclerView) rootView.findViewById(R.id.recycler_view)));

            }else{

                DebugUtilities.displayInConsole("CHECK IN 13");

                ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity(), 3));

                DebugUtilities.displayInConsole("CHECK IN 14");

                gridViewAdapter = new GridViewAdapter(new ArrayList<Monument>());

                DebugUtilities.displayInConsole("CHECK IN 15");

                ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setAdapter(new SlideInBottomAnimatorAdapter<>(gridViewAdapter, (RecyclerView) rootView.findViewById(R.id.recycler_view)));

                DebugUtilities.displayInConsole("CHECK IN 16");

            }
        } catch (Exception e){

            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * isAdded guards getActivity, which is needed for the Handler and the layout manager. The work
     * is posted to the front of the main looper's queue, so it runs on the main thread ahead of
     * other pending messages, after the current callback returns.
     */
    public void checkElements(){

        try{
            if(isAdded()) {
                DebugUtilities.displayInConsole("CHECK IN 19");

                DebugUtilities.displayInConsole("WOZZPEGK 4");

                Handler handler = new Handler(getActivity().getMainLooper());

                handler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            DebugUtilities.displayInConsole("CHECK IN 20");

                            ((RecyclerView) rootView.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity()
                                    , 3));

                            DebugUtilities.displayInConsole("CHECK IN 21");

                            // No adapter means nothing has been loaded for this view, so a full
                            // load is started.
                            if (gridViewAdapter == null) {

                                DebugUtilities.displayInConsole("WOZZPEGK 5");

                                initElements();

                                DebugUtilities.displayInConsole("CHECK IN 22");

                            } else {
                                // The cached list is reused only when its size matches the stored
                                // check-in count. For example, 5 items with a count of 5 reuse the
                                // adapter, but a new check-in that raises the count to 6 triggers
                                // initElements. A reused adapter is set directly, without the
                                // slide-in animator.
                                if (gridViewAdapter.getItemCount() == CheckIn.getNumberOfCheckIn()) {

                                    DebugUtilities.displayInConsole("CHECK IN 23");

                                    // Equal counts of zero show the empty-state message instead of
                                    // the grid.
                                    if (gridViewAdapter.getItemCount() > 0) {
                                        DebugUtilities.displayInConsole("CHECK IN 36");

                                        showContentProgressView();
                                    } else {
                                        DebugUtilities.displayInConsole("CHECK IN 35");

                                        showErrorForProfilProgressView(DataManager.MONUMENT_DATA_NEEDED,R.string.contenu_defaut_view_checkin);
                                    }

                                    DebugUtilities.displayInConsole("CHECK IN 24");

                                    DebugUtilities.displayInConsole("WOZZPEGK 6 : " + CheckIn.getNumberOfCheckIn());

                                    DebugUtilities.displayInConsole("CHECK IN 25");

                                    ((RecyclerView) rootView.findViewById(R.id.recycler_view)).setAdapter(gridViewAdapter);
                                } else {

                                    DebugUtilities.displayInConsole("WOZZPEGK 7");

                                    DebugUtilities.displayInConsole("CHECK IN 26");

                                    initElements();
                                }
                            }
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
        } catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }

    /**
     * Replaces the adapter with an empty one right away so the grid is blank while loading. The
     * AsyncTask reads CheckIn.getCheckInList() on the thread-pool executor, so it does not wait
     * behind other AsyncTasks. onPostExecute then runs on the main thread to update the views.
     */
    public void initElements(){
        try {
            DebugUtilities.displayInConsole("CHECK IN 27");

            gridViewAdapter = new GridViewAdapter(new ArrayList<Monument>());

            DebugUtilities.displayInConsole("CHECK IN 28");

            ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setAdapter(new SlideInBottomAnimatorAdapter<>(gridViewAdapter, (RecyclerView) rootView.findViewById(R.id.recycler_view)));

            DebugUtilities.displayInConsole("WOZZPEGK 1");

            DebugUtilities.displayInConsole("CHECK IN 29");

            new AsyncTask<Void, Void, ArrayList<Monument>>() {
                @Override
                protected ArrayList<Monument> doInBackground(Void... params) {

                    DebugUtilities.displayInConsole("WOZZPEGK 2");

                    // The empty default is returned when the query throws, so onPostExecute shows
                    // the empty-state message rather than failing.
                    ArrayList<Monument> monuments = new ArrayList<>();

                    DebugUtilities.displayInConsole("CHECK IN 30");

                    try {
                        monuments = CheckIn.getCheckInList();
                    } catch (Exception e) {

                        new ExceptionManager(e, MonumentTrackerApplication.context);

                    }
                    return monuments;
                }

                @Override
                public void onPostExecute(ArrayList<Monument> monuments) {
                    try {

                        DebugUtilities.displayInConsole("CHECK IN 31");

                        DebugUtilities.displayInConsole("WOZZPEGK 3");

                        // Chooses between the content view and the empty-state message from the
                        // loaded size, as checkElements does for a cached list.
                        if (monuments.size() > 0) {
                            DebugUtilities.displayInConsole("CHECK IN 32");

                            showContentProgressView();
                        } else {

                            DebugUtilities.displayInConsole("CHECK IN 33");

                            showErrorForProfilProgressView(DataManager.MONUMENT_DATA_NEEDED, R.string.contenu_defaut_view_checkin);
                        }

                        // Writes into whatever adapter the field holds when loading finishes. If
                        // the view was destroyed in the meantime, the field is null and the
                        // resulting exception is caught.
                        gridViewAdapter.checkInsListe = monuments;
                        gridViewAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
        } catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Binds each Monument to one square image cell. The outer fragment reads and replaces
     * checkInsListe directly, which Java allows for an inner class's private field.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {
        private ArrayList<Monument> checkInsListe ;

        public GridViewAdapter(ArrayList<Monument> aCheckInsListe) {
            checkInsListe = aCheckInsListe;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView gridViewMainPicture;
            public ViewHolder(View v) {
                super(v);
                try{
                    gridViewMainPicture = (ImageView) v.findViewById(R.id.gridViewMainPicture);
                }catch (Exception e){
                    new ExceptionManager(e,MonumentTrackerApplication.context);
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Stays null when inflation throws, and that null is what gets returned.
            ViewHolder vh = null;
            try{
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_profil_grid_view_check_in_component, parent, false);

                // Each cell is a third of the screen width in both dimensions, so the tiles are
                // square and fill the three grid columns. For example, a width of 1080 gives 360
                // by 360, and 1081 also gives 360 because of integer division.
                v.setLayoutParams(new RelativeLayout.LayoutParams(new ScreenUtilities(getActivity()).getWidthDimensionForCurrentScreen()
                        /3,new ScreenUtilities(getActivity()).getWidthDimensionForCurrentScreen()/3));

                vh = new ViewHolder(v);
             }catch (Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                Monument.putMonumentImageIn(holder.gridViewMainPicture,checkInsListe.get(position).getNomFichierImage()
                        ,getActivity());

                // The monument id is captured in the listener on every bind, so a recycled holder
                // opens the monument it currently shows.
                holder.gridViewMainPicture.setOnClickListener(new ListenerUtilities.idOnClickListener(checkInsListe.get(position).getIdMonument()) {
                    @Override
                    public void onClick(View v) {

                        ActivitiesLauncher.launchFicheMonumentActivity(idElement
                                ,getActivity(), v);
                    }
                });
            }catch (Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
        }


        @Override
        public int getItemCount() {
            // Assumes the list is non-null; every adapter created in this fragment starts with an
            // empty list.
            return checkInsListe.size();
        }
    }

}
