/*
 * Shows the user's photos in a three-column grid inside a loading fragment, and reloads them from
 * local storage only when the stored photo count differs from what the grid already holds. onStart
 * and setMenuVisibility(true) both show the loading view and call checkElements, which posts work
 * to the front of the main looper's queue. That work either reuses the current adapter or calls
 * initElements, which installs an empty adapter wrapped in a slide-in animator and fills it from
 * an AsyncTask on the thread pool. The flag isFragmentVisible, set by setMenuVisibility, decides
 * whether onStart runs the check at all. The inner adapter binds each photo into a square cell and
 * opens a photo popup when the cell is tapped, and exceptions throughout are passed to
 * ExceptionManager rather than thrown.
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
import com.brameLia.Coeur.Objects.SQLLite.PhotosUtilisateur;
import com.brameLia.Coeur.Popup.Popup;
import com.brameLia.Coeur.Popup.PopupPhotoUtilisateur;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DataManager;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;

public class ProfilPhotoFragment extends LoadingFragment {


    /**
     * Adapter behind the grid; null before the first load and after onDestroyView, and its item
     * count is what checkElements compares against the stored photo count.
     */
    private GridViewAdapter gridViewAdapter;
    /**
     * Starts true so the first onStart runs the check; setMenuVisibility(false) turns it off so a
     * later onStart skips loading while the menu is hidden.
     */
    private Boolean isFragmentVisible = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_profil_fragment_photos, container, false);
        return rootView;
    }

    @Override
    public void onStart(){
        super.onStart();
        try{
            showLoadingProgressView();
            // Runs before checkElements so the RecyclerView already has a layout manager and an
            // adapter while the posted check and any background load are still pending.
            initEmptyListeToAvoidCrash();
            if(isFragmentVisible){
                checkElements();
            }
        }
        catch(Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }


    @Override
    public void onDestroyView(){
        super.onDestroyView();
        try{
            // Emptying the list and dropping the adapter means the next checkElements finds
            // gridViewAdapter null and goes through initElements.
            gridViewAdapter.photosUtilisateurs.clear();
            gridViewAdapter = null;
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        rootView = null;

    }
    @Override
    public void setMenuVisibility(boolean status){
        super.setMenuVisibility(status);

        // Becoming menu-visible always triggers the reload check, even when onStart has already
        // run.
        if(status){
            showLoadingProgressView();
            isFragmentVisible = true;
            checkElements();
        }
        else{
            isFragmentVisible = false;
        }
    }
    /**
     * Reattaches the existing adapter, in a fresh animator wrapper, when it still holds a list;
     * otherwise it creates one over an empty list, with three columns in both cases.
     */
    public void initEmptyListeToAvoidCrash(){
        try{
            if(gridViewAdapter!=null && gridViewAdapter.photosUtilisateurs!=null){
                ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity(), 3));
                ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setAdapter(new SlideInBottomAnimatorAdapter<> (gridViewAdapter, ((RecyclerView)rootView.findViewById(R.id.recycler_view))));
            }
            else{
                ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity(), 3));
                // The empty list lets getItemCount return 0 instead of failing before any photos
                // are loaded.
                gridViewAdapter = new GridViewAdapter(new ArrayList<PhotosUtilisateur>());
                ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setAdapter(new SlideInBottomAnimatorAdapter<>(gridViewAdapter, ((RecyclerView)rootView.findViewById(R.id.recycler_view))));
            }
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }



    /*
    Un peu long à charger dans certains cas. On check donc si cela est utile (fragment 1ere arrivée ? => utile / upload ou on n'a pas accès à cet écran => inutile) avant de l'afficher
    */
    public void checkElements(){
        try{
            // getActivity is needed for the Handler's looper, so nothing is posted unless the
            // fragment is attached.
            if(isAdded()){
                Handler refresh = new Handler(getActivity().getMainLooper());
                // postAtFrontOfQueue makes this run ahead of any other messages already queued on
                // the main thread.
                refresh.postAtFrontOfQueue(new Runnable() {
                    public void run() {
                        try{
                            ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setLayoutManager(new GridLayoutManager(getActivity(), 3));
                            // Worked case: if the adapter holds 4 photos and the store reports 4,
                            // the adapter is reused; if the store reports 5, initElements reloads
                            // everything.
                            if(gridViewAdapter==null){ // Fragment pas encore instancié ? On initialise les éléments !
                                initElements();
                            }
                            else if(gridViewAdapter.getItemCount() == PhotosUtilisateur.getNumberOfPhotos()){ // Inutile de les recharger s'il n'y a rien de nouveau
                                // On gère aussi le cas où l'affichage relance le run. Si on a rien à afficher on l'indique
                                if(gridViewAdapter.getItemCount()==0){
                                    // Zero photos on both sides shows the profile error view with
                                    // the default photos text instead of an empty grid.
                                    showErrorForProfilProgressView(DataManager.MONUMENT_DATA_NEEDED, R.string.contenu_defaut_view_photos);
                                }
                                else{
                                    showContentProgressView();
                                }
                                ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setAdapter(gridViewAdapter);
                            }
                            else{
                                initElements();
                            }
                        }
                        catch(Exception e){
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }



    public void initElements(){
        try{
            // Any previous adapter is replaced, so the grid briefly shows nothing until
            // onPostExecute fills the new list.
            gridViewAdapter = new GridViewAdapter(new ArrayList<PhotosUtilisateur>());
            ((RecyclerView)rootView.findViewById(R.id.recycler_view)).setAdapter(new SlideInBottomAnimatorAdapter<>(gridViewAdapter, ((RecyclerView)rootView.findViewById(R.id.recycler_view))));

            // THREAD_POOL_EXECUTOR lets this load run in parallel with other AsyncTasks instead of
            // waiting on the default serial executor.
            new AsyncTask<Void, Void, ArrayList<PhotosUtilisateur>>(){
                @Override
                protected ArrayList<PhotosUtilisateur> doInBackground(Void... voids) {
                    ArrayList<PhotosUtilisateur> photosUtilisateurs = new ArrayList<>();
                    try{
                        // If loading throws, the empty list created above is returned, so
                        // onPostExecute shows the error view rather than crashing.
                        photosUtilisateurs = PhotosUtilisateur.getPhotosList();
                    }
                    catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                    return photosUtilisateurs;
                }
                @Override
                public void onPostExecute(ArrayList<PhotosUtilisateur> photosUtilisateurs){
                    try{
                        if(photosUtilisateurs.size()>0){
                            showContentProgressView();
                        }
                        else{
                            showErrorForProfilProgressView(DataManager.MONUMENT_DATA_NEEDED, R.string.contenu_defaut_view_photos);
                        }
                        // The list is swapped and notifyDataSetChanged is called on the main
                        // thread in onPostExecute, after the background work has finished.
                        gridViewAdapter.photosUtilisateurs = photosUtilisateurs;
                        gridViewAdapter.notifyDataSetChanged();
                    }
                    catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);

        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    // The item grid view
    public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {

        /**
         * The fragment reads, clears and replaces this list directly, so it is shared state rather
         * than owned only by the adapter.
         */
        private ArrayList<PhotosUtilisateur> photosUtilisateurs;

        // On est à la création, donc à la définition du type de layout qui sera utilisé partout
        public class ViewHolder extends RecyclerView.ViewHolder{
            public ImageView gridViewMainPicture;
            public ViewHolder(View v) {
                super(v);
                try{
                    gridViewMainPicture = (ImageView) v.findViewById(R.id.gridViewMainPicture);
                }
                catch(Exception e){
                    new ExceptionManager(e, MonumentTrackerApplication.context);
                }


            }
        }

        public GridViewAdapter(ArrayList<PhotosUtilisateur> photosUtilisateurs) {
            this.photosUtilisateurs = photosUtilisateurs;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = null;
            try{
                View view =  LayoutInflater.from(parent.getContext()) //On récup le contexte source du parent, en l'occurence notre GridView
                        .inflate(R.layout.activity_profil_grid_view_photo_component, parent, false); //On remplit le viewHolder avec notre layout
                // Each cell is square at a third of the screen width; for example, a width of 1080
                // px gives 360 by 360 px, three per row.
                view.setLayoutParams(new RelativeLayout.LayoutParams(new ScreenUtilities(getActivity()).getWidthDimensionForCurrentScreen()/3,new ScreenUtilities(getActivity()).getWidthDimensionForCurrentScreen()/3));
                holder = new ViewHolder(view);

            }
            catch(Exception e){
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try{
                // The image is loaded from the photo's file name at this position.
                PhotosUtilisateur.putPhotoImageIn(holder.gridViewMainPicture, photosUtilisateurs.get(position).getFileName());
                // The photo's id is given to the listener so that a tap opens
                // PopupPhotoUtilisateur for that exact photo.
                holder.gridViewMainPicture.setOnClickListener(new  ListenerUtilities.idOnClickListener  (photosUtilisateurs.get(position).getIdPhoto()) {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The continue callback is empty, so closing the popup triggers no
                            // further action here.
                            new PopupPhotoUtilisateur(idElement, getActivity(), new Popup.onPopupBoutonContinuerClick() {
                                @Override
                                public void onButtonClick() {
                                }
                            });
                        }
                        catch(Exception e){
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
            catch(Exception e){
                new ExceptionManager(e, MonumentTrackerApplication.context);
            }
        }

        //Retourne le nombre d'item à afficher
        @Override
        public int getItemCount() {
            // This count is what checkElements compares with PhotosUtilisateur.getNumberOfPhotos
            // to decide whether to reload.
            return photosUtilisateurs.size();
        }
    }


}
