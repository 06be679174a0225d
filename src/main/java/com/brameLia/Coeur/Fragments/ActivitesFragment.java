/*
 * Shows the activities of the current city in a RecyclerView inside a loading fragment, and
 * reloads them when the held list is missing, empty or belongs to another city. checkListe decides
 * on the main thread whether to reuse the adapter. If it cannot, it shows the loading view, builds
 * a fresh adapter and posts an OnDataNeeded request on the application event bus. When the data
 * manager answers with onDataGetByDataManager, or a beacon or refresh event arrives, refreshListe
 * reads the activities on a background thread and swaps them into the shared adapter's list. The
 * bus registration lasts from onStart or checkListe until onDestroyView.
 */
package com.brameLia.Coeur.Fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.NeedToRefreshActivities;
import com.brameLia.Coeur.EventBusMessage.OnBeaconDetected;
import com.brameLia.Coeur.EventBusMessage.OnDataNeeded;
import com.brameLia.Coeur.EventBusMessage.onDataGetByDataManager;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Activite;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DataManager;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.ListenerUtilities;
import com.brameLia.Coeur.actionbars.OnActionBarElementClicked;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;

public class ActivitesFragment extends LoadingFragment {

    /**
     * Starts true and is set by setMenuVisibility; while false, onStart neither registers on the
     * event bus nor checks the list, so a hidden tab triggers no data request.
     */
    private Boolean isFragmentVisible= true;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        rootView = inflater.inflate(R.layout.activity_activites, container, false);

        // Reports one screen-view event each time the view is inflated, so recreating the view
        // counts again.
        AnalyticsEvent.sendEventForScreenMeasurement("Liste Activités");
        return rootView;
    }

    public void onStart(){
        super.onStart();
        try{

            // Runs before checkListe so the RecyclerView already has an adapter before any data
            // arrives: the existing one when it still holds a list, otherwise an empty one.
            initEmptyListeToAvoidCrash();

            if(isFragmentVisible) {

                if (!MonumentTrackerApplication.eventBus.isRegistered(this)) {
                    MonumentTrackerApplication.eventBus.register(this);
                }
                checkListe();
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    public void onDestroyView(){
        super.onDestroyView();
        // Unregistering here stops bus events from reaching the fragment once its view is gone;
        // onStart or checkListe registers it again when the view comes back.
        if (MonumentTrackerApplication.eventBus.isRegistered(this)) {
            MonumentTrackerApplication.eventBus.unregister(this);
        }
        rootView = null;
    }

    /**
     * Set ActionBar
     */
    public void setActionBar(){

        if("MULHOUSE".equals("GEBART")){
            TabActivityWrapper.globalActionBar.refresh(R.drawable.map_icon_tab_bar,0,"",false,true,false,false, null);
        }else{
            TabActivityWrapper.globalActionBar.refresh(0,0,"",false,false,false,false, new OnActionBarElementClicked() {
                @Override
                public void onLeftElementOnActionBarClicked() {

                }

                @Override
                public void onRightElementOnActionBarClicked() {

                }
            });
        }

    }

    /**
     * Called when the tab is shown or hidden; showing it refreshes the action bar and rechecks the
     * list, hiding it only clears the flag that onStart reads.
     */
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            setActionBar();
            isFragmentVisible=true;
            checkListe();
        }else{
            isFragmentVisible=false;
            DebugUtilities.displayInConsole("ACTIVITES FRAGMENT NON VISIBLE");
        }
    }


    /**
     * Handles the data manager's answer. Answers for other data ids are ignored; for the
     * activities id, success reloads the list and switches to the content view, and failure
     * switches to the error view for that id.
     */
    public void onEvent(final onDataGetByDataManager event){
        try{

            // The work is posted to the main looper so view and adapter changes happen on the UI
            // thread, whatever thread delivered the event.
            Handler mainHandler = new Handler(getActivity().getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        if(event.idDataConcerned== DataManager.ACTIVITES_DATA_NEEDED){
                            if(event.success) {
                                refreshListe();
                                showContentProgressView();
                            }else{
                                showErrorProgressView(DataManager.ACTIVITES_DATA_NEEDED);
                            }
                        }
                    }catch (Exception e){
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            };
            mainHandler.post(myRunnable);

        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Any detected beacon causes a full reload of the list; the event's contents are not read.
     */
    public void onEvent(OnBeaconDetected onBeaconDetected){
        Handler mainHandler = new Handler(getActivity().getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                      refreshListe();
                }catch (Exception e){
                    new ExceptionManager(e,MonumentTrackerApplication.context);
                }
            }
        };
        mainHandler.post(myRunnable);
    }

    public void onEvent(NeedToRefreshActivities NeedToRefreshActivities){

        Handler mainHandler = new Handler(getActivity().getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                refreshListe();
            }
        };
        mainHandler.post(myRunnable);
    }



    /**
     * Example: an adapter holding 3 activities whose first one has the current city's id is simply
     * attached again. If that first one has another city's id, or the list is empty or null, or
     * there is no adapter, the loading view is shown, a new empty adapter is built and an
     * OnDataNeeded request for activities is posted.
     */
    public void checkListe(){
        try{

            Handler mainHandler = new Handler(getActivity().getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    try{

                        if(listAdapter==null){
                            showLoadingProgressView();
                            initListe();
                            if (!MonumentTrackerApplication.eventBus.isRegistered(ActivitesFragment.this)) {
                                MonumentTrackerApplication.eventBus.register(ActivitesFragment.this);
                            }
                            MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.ACTIVITES_DATA_NEEDED));
                        }else if(listAdapter.activitesList==null){
                            showLoadingProgressView();
                            initListe();
                            if (!MonumentTrackerApplication.eventBus.isRegistered(ActivitesFragment.this)) {
                                MonumentTrackerApplication.eventBus.register(ActivitesFragment.this);
                            }
                            MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.ACTIVITES_DATA_NEEDED));
                        } else if (listAdapter.activitesList.size()>0 && listAdapter.activitesList.get(0).getIdVille().equals(LocalConfig.getCurrentCity())){
                            ((RecyclerView)rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
                            ((RecyclerView)rootView.findViewById(R.id.recyclerView)).setAdapter(listAdapter);
                            // Only the first item's city is checked; this branch attaches the
                            // adapter directly, without the slide-in animation wrapper, and asks
                            // for no data.
                            if (!MonumentTrackerApplication.eventBus.isRegistered(ActivitesFragment.this)) {
                                MonumentTrackerApplication.eventBus.register(ActivitesFragment.this);
                            }
                        }else{
                            // Reached with an empty list or with a list loaded for another city.
                            showLoadingProgressView();
                            initListe();
                            if (!MonumentTrackerApplication.eventBus.isRegistered(ActivitesFragment.this)) {
                                MonumentTrackerApplication.eventBus.register(ActivitesFragment.this);
                            }
                            MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.ACTIVITES_DATA_NEEDED));
                        }

                    }catch (Exception e){
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            };
            // Put at the front of the main queue so the check runs before messages already waiting
            // there.
            mainHandler.postAtFrontOfQueue(myRunnable);

        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }


    /**
     * Gives the RecyclerView an adapter wrapped in the slide-in-from-bottom animation so the list
     * can be drawn before any load has run; an existing adapter with a list is reused so its
     * loaded items stay visible.
     */
    public void initEmptyListeToAvoidCrash(){
        try{
            if(listAdapter!=null && listAdapter.activitesList!=null){
                ((RecyclerView)rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                ((RecyclerView)rootView.findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter( listAdapter,  (RecyclerView)rootView.findViewById(R.id.recyclerView)));
            }else{
                listAdapter = new GridViewAdapterForActivites(new ArrayList<Activite>());
                ((RecyclerView)rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                ((RecyclerView)rootView.findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter( listAdapter,  (RecyclerView)rootView.findViewById(R.id.recyclerView)));
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Shared by every method here; null until initEmptyListeToAvoidCrash or initListe runs, and
     * set back to null by destroyListe, which makes the next checkListe rebuild it.
     */
    private GridViewAdapterForActivites  listAdapter;

    /**
     * Replaces any adapter with a new empty one, attaches it to the RecyclerView and starts an
     * asynchronous load into it.
     */
    public void initListe(){
        try{
            listAdapter = new GridViewAdapterForActivites(new ArrayList<Activite>());
            ((RecyclerView)rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            ((RecyclerView)rootView.findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter( listAdapter,  (RecyclerView)rootView.findViewById(R.id.recyclerView)));
            refreshListe();
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }


    public void refreshListe(){
        try{
            // The query runs off the main thread and the results are applied in onPostExecute on
            // the main thread; the thread-pool executor lets this load run alongside other
            // AsyncTasks instead of waiting in the default serial queue.
            new AsyncTask<Void, Void, ArrayList<Activite>>() {
                @Override
                protected ArrayList<Activite> doInBackground(Void... params) {

                    // Starts as an empty list, so if the query throws, onPostExecute still
                    // receives an empty list and clears the display.
                    ArrayList<Activite> activites = new ArrayList<Activite>();

                    try {


                        activites=Activite.getActivitesInformationsForListeActivite();

                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                    return activites;
                }

                @Override
                public void onPostExecute(ArrayList<Activite> activites) {
                    try {

                        // The adapter's list is cleared and refilled in place rather than
                        // replaced, so the adapter keeps the same list object; listAdapter is read
                        // when the task finishes, so the result goes to whichever adapter is
                        // current then.
                        listAdapter.activitesList.clear();
                        listAdapter.activitesList.addAll(activites);
                        listAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);


        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Empties and drops the adapter so the next checkListe takes the null-adapter path and reloads
     * from scratch.
     */
    public void destroyListe(){
        try {
            listAdapter.activitesList.clear();
            listAdapter=null;
            ((RecyclerView)rootView.findViewById(R.id.recyclerView)).destroyDrawingCache();
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }



    /**
     * Adapter for the activities list
     */
    public class GridViewAdapterForActivites extends RecyclerView.Adapter<GridViewAdapterForActivites.ViewHolder> {

        /**
         * Read and changed directly by the enclosing fragment; it stays one list object for the
         * adapter's life, and getItemCount needs it to be non-null.
         */
        private ArrayList<Activite>  activitesList;

        //constructor
        public GridViewAdapterForActivites(ArrayList<Activite> activitesList) {
            this.activitesList = activitesList;
        }

        @Override
        public GridViewAdapterForActivites.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Stays null, and null is returned, if inflating the row layout throws, after the
            // exception is reported.
            ViewHolder viewHolder = null;
            try{
                viewHolder = new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.activity_activites_component, parent, false));
            }catch (Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
                e.printStackTrace();
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try{

                holder.description_activite.setText(activitesList.get(position).getNom());
                // Selecting the text view lets it scroll text that is too long for its width.
                holder.description_activite.setSelected(true); // text scrolling
                holder.prix_activite.setText(activitesList.get(position).getPrix());

                // Rows are recycled, so the price area is made visible again before it is hidden
                // for an activity with no price; INVISIBLE keeps its space in the layout.
                holder.view.findViewById(R.id.wrapper_prix).setVisibility(View.VISIBLE);
                if(activitesList.get(position).getPrix()==null || activitesList.get(position).getPrix().equals("")){
                    holder.view.findViewById(R.id.wrapper_prix).setVisibility(View.INVISIBLE);
                }

                Activite.putActiviteImageIn(holder.gridViewMainPicture,activitesList.get(position).getNomFichierImage(),getActivity());

                // The activity's id is handed to the listener and read back as idElement on tap,
                // to open that activity's detail screen.
                holder.view.setOnClickListener(new ListenerUtilities.idOnClickListener(activitesList.get(position).getId()) {
                    @Override
                    public void onClick(View v) {
                        try {

                            ActivitiesLauncher.launchFicheActiviteActivity(idElement,getActivity(),v);

                        } catch (Exception e) {
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });

            }catch (Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }

        }

        @Override
        public int getItemCount() {
            // Counts the backing list; each adapter built here receives a new ArrayList, so the
            // list is non-null at that point.
            return activitesList.size();
        }


        /**
         * Holds the row view and its three child views, looked up once per holder so binding does
         * not search the layout each time.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            public View view;

            public ImageView gridViewMainPicture;
            public TextView description_activite;
            public TextView prix_activite;

            public ViewHolder(View view) {
                super(view);
                try{

                    this.view=view;
                    this.description_activite=(TextView)this.view.findViewById(R.id.description_activite);
                    this.prix_activite=(TextView)this.view.findViewById(R.id.prix_activite);
                    this.gridViewMainPicture=(ImageView)this.view.findViewById(R.id.gridViewMainPicture);

                }catch (Exception e){
                    new ExceptionManager(e,MonumentTrackerApplication.context);
                }
            }


        }


    }
}
