/*
 * Shows the monuments on the wish list as a three-column grid of square images, and tapping one
 * opens that monument's detail screen. onStart and setMenuVisibility(true) show the loading view
 * and call checkElements. checkElements posts its work to the front of the main thread's queue.
 * There it reuses the adapter when its item count matches WishList.getNumberOfMonumentToSee();
 * otherwise initElements builds an empty adapter and fills it from WishList.getWishList() on a
 * background thread. isFragmentVisible, set by setMenuVisibility, decides whether onStart loads at
 * all, and the item count picks the content view or the empty-list message.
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
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.WishList;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DataManager;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;

public class ProfilAVoirFragment extends LoadingFragment   {

    /**
     * Starts true so that a fragment shown without any menu-visibility callback still loads in
     * onStart.
     */
    private Boolean isFragmentVisible = true;
    /**
     * Kept between onStart calls so checkElements can reuse the loaded list instead of reading it
     * again; released in onDestroyView.
     */
    private GridViewAdapter gridViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is inherited from LoadingFragment, and every later method finds the
        // RecyclerView through it, so it must be set before onStart runs.
        rootView = inflater.inflate(R.layout.activity_profil_fragment_to_see, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The loading view comes first; checkElements or the background load later swaps it
            // for the grid or the empty message.
            showLoadingProgressView();
            // Gives the RecyclerView an adapter and layout manager before any data arrives, even
            // when checkElements is skipped because the fragment is hidden.
            initEmptyListeToAvoidCrash();
            if(isFragmentVisible) {
                checkElements();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Empties the adapter's list before dropping the adapter, and rootView is set to null
            // afterwards, so neither the data nor the old view hierarchy stays referenced after
            // the view is gone.
            gridViewAdapter.wishList.clear();
            gridViewAdapter = null;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        rootView = null;
    }

    /**
     * Both branches set a three-column grid and wrap the adapter in the slide-in animation
     * adapter. A new empty adapter is created only when there is no adapter with a list, so data
     * kept from before is shown again after the view is recreated.
     */
    public void initEmptyListeToAvoidCrash(){
        try {
            if(gridViewAdapter != null && gridViewAdapter.wishList != null) {
                ((RecyclerView) rootView.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity(), 3));
                (((RecyclerView) rootView.findViewById(R.id.recycler_view))).setAdapter(new SlideInBottomAnimatorAdapter(gridViewAdapter, (RecyclerView) rootView.findViewById(R.id.recycler_view)));
            } else {
                ((RecyclerView) rootView.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity(), 3));
                gridViewAdapter = new GridViewAdapter(new ArrayList<Monument>());
                (((RecyclerView) rootView.findViewById(R.id.recycler_view))).setAdapter(new SlideInBottomAnimatorAdapter(gridViewAdapter, (RecyclerView) rootView.findViewById(R.id.recycler_view)));
            }
        } catch(Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void checkElements() {
        try {
            if(isAdded()) {
                // isAdded guards getActivity(). postAtFrontOfQueue runs the check on the UI thread
                // ahead of other pending messages, so views and the adapter are only touched from
                // that thread.
                new Handler(getActivity().getMainLooper()).postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        if (gridViewAdapter == null) {
                            DebugUtilities.displayInConsole("FragmentA");
                            initElements();
                        } else {
                            // Equal counts mean the cached adapter still matches the stored wish
                            // list. For example, 4 cached items against a stored count of 5 after
                            // a monument was added sends control to initElements for a full
                            // reload.
                            if (gridViewAdapter.getItemCount() == WishList.getNumberOfMonumentToSee()) {
                                if (gridViewAdapter.getItemCount() > 0) {
                                    showContentProgressView();
                                } else {
                                    // Matching but empty (0 against 0) shows the default "to see"
                                    // message with DataManager.MONUMENT_DATA_NEEDED instead of a
                                    // grid.
                                    showErrorForProfilProgressView(DataManager.MONUMENT_DATA_NEEDED, R.string.contenu_defaut_view_a_voir);
                                }
                                DebugUtilities.displayInConsole("FragmentB");
                                (((RecyclerView) rootView.findViewById(R.id.recycler_view))).setAdapter(gridViewAdapter);
                                (((RecyclerView) rootView.findViewById(R.id.recycler_view))).setLayoutManager(new GridLayoutManager(getActivity(), 3));
                            } else {
                                DebugUtilities.displayInConsole("FragmentC");
                                initElements();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void initElements()  {
        try {
            // A fresh empty adapter is attached at once, so the grid is blank rather than stale
            // while the background read runs.
            gridViewAdapter = new GridViewAdapter(new ArrayList<Monument>());
            (((RecyclerView) rootView.findViewById(R.id.recycler_view))).setAdapter(new SlideInBottomAnimatorAdapter(gridViewAdapter, (RecyclerView) rootView.findViewById(R.id.recycler_view)));
            (((RecyclerView) rootView.findViewById(R.id.recycler_view))).setLayoutManager(new GridLayoutManager(getActivity(), 3));
            AsyncTask<Void, Void, ArrayList<Monument>> loadingMonuments = new AsyncTask<Void, Void, ArrayList<Monument>>() {
                @Override
                protected ArrayList<Monument> doInBackground(Void... params) {
                    ArrayList<Monument> monuments = new ArrayList<>();
                    try {
                        // Runs off the main thread. If the read throws, the empty list created
                        // above is returned, which leads to the empty-list message.
                        monuments = WishList.getWishList();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                    return monuments;
                }

                public void onPostExecute(ArrayList<Monument> monuments) {
                    try {
                        if (monuments.size() > 0) {
                            showContentProgressView();
                        } else {
                            showErrorForProfilProgressView(DataManager.MONUMENT_DATA_NEEDED, R.string.contenu_defaut_view_a_voir);
                        }
                        // onPostExecute runs on the main thread, so the adapter's list can be
                        // replaced as a whole and the grid redrawn here.
                        gridViewAdapter.wishList = monuments;
                        gridViewAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            };
            // THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            loadingMonuments.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    //Detect when the user swipe on the fragment
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Used as the page-visibility signal. Becoming visible restarts loading, while hiding only
        // clears the flag, so a later onStart skips checkElements.
        if (visible) {
            showLoadingProgressView();
            isFragmentVisible = true;
            checkElements();
        } else {
            isFragmentVisible = false;
        }
    }

    /**
     * Binds each Monument to one image cell. Its list is replaced as a whole by initElements
     * rather than edited item by item.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {
        private ArrayList<Monument> wishList;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView gridViewMainPicture;

            public ViewHolder(View v) {
                super(v);
                try {
                    gridViewMainPicture = (ImageView) v.findViewById(R.id.gridViewMainPicture);
                } catch (Exception e) {
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }
            }
        }

        public GridViewAdapter(ArrayList<Monument> wishList) {
            this.wishList = wishList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = null;
            try {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_profil_grid_view_to_see_component, parent, false);
                // Each cell is a square one third of the screen width wide, matching the three
                // grid columns; a 1080 px wide screen gives 360 by 360 cells.
                v.setLayoutParams(new RelativeLayout.LayoutParams(new ScreenUtilities(getActivity()).getWidthDimensionForCurrentScreen() / 3, new ScreenUtilities(getActivity()).getWidthDimensionForCurrentScreen() / 3));
                viewHolder = new ViewHolder(v);
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            // If inflation fails, the error is reported and null is returned.
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                DebugUtilities.displayInConsole("MONUMENT IMAGE : " + wishList.get(position).getNomFichierImage());
                Monument.putMonumentImageIn(holder.gridViewMainPicture, wishList.get(position).getNomFichierImage(), getActivity());
                // The monument id is captured when the cell is bound and read back as idElement in
                // onClick, so a tap opens the monument bound at that moment.
                holder.gridViewMainPicture.setOnClickListener(new ListenerUtilities.idOnClickListener(wishList.get(position).getIdMonument()) {
                    @Override
                    public void onClick(View v) {
                        ActivitiesLauncher.launchFicheMonumentActivity(idElement, getActivity(), v);
                    }
                });
            } catch (Exception e) {
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }

        @Override
        public int getItemCount() {
            // Grid size equals the list size; checkElements compares this value with the stored
            // wish-list count.
            return wishList.size();
        }
    }
}
