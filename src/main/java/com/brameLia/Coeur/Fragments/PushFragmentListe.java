/*
 * Shows the monuments of the current city as an animated RecyclerView list, with an optional
 * near-full-screen map dialog, a filter and search panel, and an action bar button that switches
 * between list and map. Data arrives through the application event bus: checkListe registers the
 * fragment and posts OnDataNeeded, and the matching onDataGetByDataManager reply rebuilds the
 * filters, the map markers and the list on the main thread. Location and beacon events refresh the
 * list, and location events also move the map's position overlay. The map follows a fixed order:
 * initCarteDialog creates the dialog, initCarte fills it and later adds the location overlay and
 * the capteur, and destroyCarteDialog tears them down. onStop drops the map and leaves the event
 * bus, and the next checkListe joins it again.
 */
package com.brameLia.Coeur.Fragments;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.Carte.Capteur;
import com.brameLia.Coeur.Carte.Infobulle;
import com.brameLia.Coeur.Carte.OpenStreetMapUniversal;
import com.brameLia.Coeur.Carte.OsmMapView;
import com.brameLia.Coeur.EventBusMessage.NeedToRefreshActivities;
import com.brameLia.Coeur.EventBusMessage.OnActionRequiredByDownloadManager;
import com.brameLia.Coeur.EventBusMessage.OnBeaconDetected;
import com.brameLia.Coeur.EventBusMessage.OnDataNeeded;
import com.brameLia.Coeur.EventBusMessage.OnVilleAchete;
import com.brameLia.Coeur.EventBusMessage.onActivitedNeededToRefresh;
import com.brameLia.Coeur.EventBusMessage.onDataGetByDataManager;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.GlobalDatas;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Filtre;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.Objects.SQLLite.Ville;
import com.brameLia.Coeur.Popup.PopupFiltres;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DataManager;
import com.brameLia.Coeur.Services.DownloadManager;
import com.brameLia.Coeur.Services.LocationService;
import com.brameLia.Coeur.Utilities.ActivitiesLauncher;
import com.brameLia.Coeur.Utilities.ConnectionUtilities;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.Utilities.DensityUtilities;
import com.brameLia.Coeur.Utilities.PopupDownloadOfflineUtilities;
import com.brameLia.Coeur.Utilities.ScreenUtilities;
import com.brameLia.Coeur.actionbars.GlobalActivityActionBar;
import com.brameLia.Coeur.actionbars.OnActionBarElementClicked;
import com.brameLia.Coeur.listes.ListViewAdapterForListePush;
import com.brameLia.Coeur.textviewfonts.EditTextRegular;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.pixplicity.easyprefs.library.Prefs;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay;

import rx.functions.Func2;

import static com.brameLia.Coeur.Utilities.DebugUtilities.displayInConsole;

/**
 * Keeps the list adapter across view recreations in listAdapter, so a returning fragment can reuse
 * loaded rows if they still belong to the current city. Most callbacks wrap their body in
 * try/catch and hand failures to ExceptionManager instead of letting them escape.
 */
public class PushFragmentListe extends LoadingFragment {

    /**
     * Null until initCarteDialog first builds the map dialog, and reset to null by
     * destroyCarteDialog so the next open builds a new dialog and map.
     */
    private DialogPlus carteDialog;
    private OpenStreetMapUniversal openStreetMap;
    private DirectedLocationOverlay locationNewOverlay;
    /**
     * Markers already put on the map by refreshCarte, checked with contains before a marker is
     * added, and emptied whenever the map is cleared or rebuilt.
     */
    private ArrayList<Marker> markersDeLaCarte = new ArrayList<>();
    private Capteur capteur;
    /**
     * Main list adapter. It is replaced by initListe each time data must be reloaded, and
     * checkListe inspects it to pick its branch.
     */
    private ListRecyclerAdapter<ListViewAdapterForListePush.MonumentListViewAdapter,ListViewAdapterForListePush> listAdapter;
    private View containerFiltres;
    private ListRecyclerAdapter<Filtre,PopupFiltres.GridViewAdapterForFiltres> listAdapterFiltres;

    /**
     * Starts true, so the first onStart runs the visible-only setup before setMenuVisibility has
     * been called; setMenuVisibility keeps it up to date afterwards.
     */
    private Boolean isFragmentVisible=true;

    /**
     * Only inflates the layout and stores it in rootView. Every later lookup goes through rootView
     * or getView() once onStart runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_push_liste_fragment, container, false);
        return rootView;
    }

    /**
     * Order matters here: the RecyclerView gets an adapter first, and containerFiltres must be
     * looked up before initViewFiltres, which dereferences it. The action bar, analytics, filter
     * button and data check run only when this tab is the visible one.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            // Trace on first start: listAdapter is null, so an adapter is created here; if its
            // list is empty, the checkListe call below then takes its final branch and requests
            // data.
            initEmptyListeToAvoidCrash();
            containerFiltres=getView().findViewById(R.id.container_Filtres);
            initViewFiltres();
            if(isFragmentVisible) {
                refreshActionBar();
                AnalyticsEvent.sendEventForScreenMeasurement("Push");
                initFiltreImageView();
                checkListe();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Dismissing the map here also releases the capteur through the dialog's dismiss path. Leaving
     * the bus stops events from reaching a stopped fragment until checkListe registers it again.
     */
    @Override
    public void onStop() {
        try{
            destroyCarteDialog();
            if(MonumentTrackerApplication.eventBus.isRegistered(this))
                MonumentTrackerApplication.eventBus.unregister(this);
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
        super.onStop();
    }

    /**
     * Clears the view reference held by the fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        displayInConsole("ON DESTROY PUSH FRAGMENT LIST");
        try{
            rootView=null;
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }

    }

    /**
     * Sets the tab's action bar. The left icon is the list icon while the map dialog is showing
     * and the map icon otherwise, and tapping it toggles the dialog.
     */
    public void refreshActionBar() {
        try {
            int icon = R.drawable.map_icon_tab_bar;
            if( "MULHOUSE".equals("PASSENGER") || "MULHOUSE".equals("GEBART") ){
                TabActivityWrapper.globalActionBar.refresh(isCarteDialogShowing()?R.drawable.list_icon:icon, R.drawable.bouton_offline_android, !isCarteDialogShowing() ? MonumentTrackerApplication.context.getResources().getText(R.string.customActionBarCarteTitre).toString() : MonumentTrackerApplication.context.getResources().getText(R.string.customActionBarListeTitre).toString(), false, true, true, false, new OnActionBarElementClicked() {

                    @Override
                    public void onLeftElementOnActionBarClicked() {
                        if (isCarteDialogShowing()) {
                            AnalyticsEvent.sendEventForPassageEnModeCarteOuListe(false);
                            destroyCarteDialog();
                            refreshActionBar();
                        } else {
                            AnalyticsEvent.sendEventForPassageEnModeCarteOuListe(true);
                            initCarteDialog();
                            refreshActionBar();
                        }
                    }

                    @Override
                    public void onRightElementOnActionBarClicked() {

                    }
                });
            }else {
                // In this variant the left tap swaps only the left icon through
                // refreshLeftSideOfActionBar instead of rebuilding the whole bar.
                TabActivityWrapper.globalActionBar.refreshForPush(getActivity(), isCarteDialogShowing() ? R.drawable.list_icon : icon, new OnActionBarElementClicked() {

                    @Override
                    public void onLeftElementOnActionBarClicked() {
                        try {
                            if (isCarteDialogShowing()) {
                                AnalyticsEvent.sendEventForPassageEnModeCarteOuListe(false);
                                destroyCarteDialog();
                                TabActivityWrapper.globalActionBar.refreshLeftSideOfActionBar(R.drawable.map_icon_tab_bar, "");
                            } else {
                                AnalyticsEvent.sendEventForPassageEnModeCarteOuListe(true);
                                initCarteDialog();
                                TabActivityWrapper.globalActionBar.refreshLeftSideOfActionBar(R.drawable.list_icon, "");
                            }
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }

                    @Override
                    public void onRightElementOnActionBarClicked() {

                    }
                });
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Called by the framework when the fragment's menu visibility changes, as when its tab becomes
     * current. Showing the tab repeats the visible-only work of onStart; hiding it only clears the
     * flag, so a later onStart skips that work.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if(menuVisible){
            refreshActionBar();
            initFiltreImageView();
            isFragmentVisible=true;
            displayInConsole("PUSH VISIBLE");
            checkListe();
        }else {
            isFragmentVisible=false;
        }
    }

    /***********************************************
     * EVENTS
     ***********************************************/
    public void onEvent(onLocationUpdateMessage locationUpdateMessage){
        // Moves the map's location marker when the map is open, then reloads the list from the
        // database in the background.
        try {
            refreshCarteForLocation( locationUpdateMessage.location );
            refreshListe();
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Handles a city purchase in three cases: a download already running for the current city gets
     * a stop attempt, a download busy with another city shows a toast, and an idle service is
     * asked, through the event bus, to act on the current city with the action bar view as anchor.
     */
    public void onEvent(OnVilleAchete onVilleAchete){
        try {
            refreshActionBar();
            if( DownloadManager.isServiceBusyWith(LocalConfig.getCurrentCity()) ){
                DebugUtilities.displayInConsole("TENTATIVE DE STOPPER CAR OCCUPE AVEC MEME ID");
                DownloadManager.tenteDeStopperTelechargementOffline();
            } else if( DownloadManager.isServiceBusy() ){
                Toast.makeText(GlobalActivityActionBar.activity, GlobalActivityActionBar.activity.getString(R.string.offline_service_occupe), Toast.LENGTH_LONG).show();
            }else {
                MonumentTrackerApplication.eventBus.post(new OnActionRequiredByDownloadManager(LocalConfig.getCurrentCity(), TabActivityWrapper.globalActionBar.actionBar.getCustomView()));
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Reacts only to replies for MONUMENT_DATA_NEEDED; replies for other data ids are ignored. The
     * timestamped console lines trace how long each step takes.
     */
    public void onEvent(final onDataGetByDataManager event){
        try {
            displayInConsole("pUSHfRAGMENTLISTE  6: "+new Date().getTime());
            if(event.idDataConcerned==DataManager.MONUMENT_DATA_NEEDED) {
                // Event handlers can run off the main thread, so every view update is posted to
                // the activity's main looper.
                new Handler(getActivity().getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            displayInConsole("pUSHfRAGMENTLISTE  7: "+new Date().getTime());
                            // On success the filters, filter button, map markers and list are
                            // rebuilt in that order, and the loading view is swapped for the
                            // content. On failure the error view is shown for the same data id.
                            if(event.success) {
                                initViewFiltres();
                                displayInConsole("pUSHfRAGMENTLISTE  8: "+new Date().getTime());
                                initFiltreImageView();
                                displayInConsole("pUSHfRAGMENTLISTE  9: "+new Date().getTime());
                                refreshCarte();
                                displayInConsole("pUSHfRAGMENTLISTE  10: "+new Date().getTime());
                                refreshListe();
                                displayInConsole("pUSHfRAGMENTLISTE  11: "+new Date().getTime());
                                showContentProgressView();
                                displayInConsole("pUSHfRAGMENTLISTE  12: "+new Date().getTime());
                            }else{
                                DebugUtilities.displayInConsole("ERREUR");
                                displayInConsole("pUSHfRAGMENTLISTE  13 "+new Date().getTime());
                                showErrorProgressView(DataManager.MONUMENT_DATA_NEEDED);
                            }
                        }catch (Exception e){
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                });
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * A detected beacon only triggers a list reload, posted to the main looper like the data
     * reply.
     */
    public void onEvent( OnBeaconDetected onBeaconDetected ){
        new Handler(getActivity().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    refreshListe();
                }catch (Exception e){
                    new ExceptionManager(e,MonumentTrackerApplication.context);
                }
            }
        });
    }

    /***********************************************
     * DIALOG CARTE
     ***********************************************/

    public void initCarteDialog(){
        try {
            // The dialog and its map are built once and kept while carteDialog is non-null; later
            // calls only show the existing dialog again.
            if(carteDialog==null) {
                TypedValue tv = new TypedValue();
                getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                // Dialog height is the screen height minus the action bar and the status bar. For
                // example, with a screen of 1920 px, an action bar of 168 px and a status bar of
                // 72 px, the dialog is 1920 - (168 + 72) = 1680 px tall.
                carteDialog = DialogPlus.newDialog(getActivity())
                        .setContentHolder(new ViewHolder(R.layout.activity_push_carte_fragment))
                        .setExpanded(true, (new ScreenUtilities(getActivity()).getHeightDimensionForCurrentScreen()) - (TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics()) + DensityUtilities.getStatusBarHeight(getActivity())))
                        .setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(DialogPlus dialog) {
                                try{
                                    destroyCapteur();
                                    destroyCarte();
                                    TabActivityWrapper.globalActionBar.refreshLeftSideOfActionBar(R.drawable.map_icon_tab_bar,"");
                                }catch (Exception e){
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        })
                        .create();

                carteDialog.findViewById(R.id.closePopupButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            destroyCarteDialog();
                        }catch (Exception e){
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }

                    }
                });
                // initCarte reads the map view from the dialog's holder, so it must run after
                // create().
                initCarte();
            }

            if(!carteDialog.isShowing())
                carteDialog.show();
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * True only when a dialog exists and is currently shown.
     */
    public Boolean isCarteDialogShowing(){
        try{
            return !(carteDialog==null || !carteDialog.isShowing());
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
        return true;
    }

    /**
     * A showing dialog is dismissed so its dismiss listener does the cleanup; a hidden one has no
     * dismiss to wait for, so the capteur and map are released directly. Clearing the field makes
     * the next initCarteDialog start over.
     */
    public void destroyCarteDialog(){
        try{
            if( carteDialog!=null ) {
                if(carteDialog.isShowing())
                    carteDialog.dismiss();
                else{
                    destroyCapteur();
                    destroyCarte();
                }
                carteDialog=null;
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    public void initCarte(){
        try {
            // Wraps the map view of the current dialog; any map from an earlier dialog is not
            // reused.
            openStreetMap = new OpenStreetMapUniversal( (OsmMapView)carteDialog.getHolderView().findViewById(R.id.mapview) );
            try{
                // The map starts empty, so the marker set is emptied as well; otherwise
                // refreshCarte would skip markers it believes are already drawn.
                markersDeLaCarte.clear();
            }catch (Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
            openStreetMap.clear();

            // The location overlay, the capteur and the first location fix are set up one second
            // later on the main looper, while the markers are requested at once by refreshCarte
            // below.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        locationNewOverlay = new DirectedLocationOverlay(getActivity());
                        openStreetMap.mapView.getOverlays().add(locationNewOverlay);
                        // Centres on the overlay's location only if it already has one; otherwise
                        // the map keeps the city centre set by refreshCarte.
                        if(locationNewOverlay.getLocation()!=null)
                            openStreetMap.mapView.getController().setCenter(new GeoPoint(locationNewOverlay.getLocation().getLatitude(),locationNewOverlay.getLocation().getLongitude()));
                        openStreetMap.mapView.invalidate();
                        // The capteur is built with locationNewOverlay, so it is started only
                        // after the overlay exists.
                        initCapteur();
                        // Feeds an immediate location fix through the normal location handler,
                        // which positions the overlay and refreshes the list.
                        onEvent( new onLocationUpdateMessage( LocationService.requestImmediateLocation(getActivity()) ) );
                    }catch (Exception e){
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            },1000);
            refreshCarte();
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Does nothing unless there is a location, the dialog is showing and both the map and its
     * overlay exist, which covers updates that arrive before the delayed setup in initCarte.
     */
    public void refreshCarteForLocation(Location location){
        try{
            if( location!=null && isCarteDialogShowing() && openStreetMap!=null && locationNewOverlay!=null ) {
                locationNewOverlay.setLocation(new GeoPoint(location.getLatitude(), location.getLongitude()));
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    public void refreshCarte(){
        try {
            // Without a map, as while only the list is shown, no markers are loaded.
            if(openStreetMap!=null && openStreetMap.mapView!=null) {
                // Every refresh centres the map on the current city's default position.
                openStreetMap.mapView.getController().setCenter(Ville.getDefaultPositionForCurrentCity());
                new AsyncTask<Void, Void, ArrayList<Marker>>() {
                    protected ArrayList<Marker> doInBackground(Void... notused) {
                        ArrayList<Marker> markersAAjoutes = new ArrayList<Marker>();
                        try{
                            // Loads marker positions in the background and keeps only markers not
                            // yet in markersDeLaCarte. For example, if A and B are already
                            // recorded and the query returns A, B and C, only C is recorded and
                            // handed on.
                            ArrayList<Marker> markers = Monument.getMonumentPositionList(openStreetMap.mapView);
                            for (Marker marker : markers) {
                                if (!markersDeLaCarte.contains(marker)) {
                                    markersAAjoutes.add(marker);
                                    markersDeLaCarte.add(marker);
                                    marker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                                        @Override
                                        public boolean onMarkerClick(Marker marker, MapView mapView) {
                                            // The monument id is parsed from the marker title, so
                                            // a title that is not a whole number throws
                                            // NumberFormatException inside the click handler.
                                            Infobulle infobulle = new Infobulle(Integer.valueOf(marker.getTitle()), getActivity());
                                            return false;
                                        }
                                    });
                                }
                            }
                        }catch (Exception e){
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                        return markersAAjoutes;
                    }

                    @Override
                    public void onPostExecute(ArrayList<Marker> markers) {
                        try{
                            for( int i=0; i<markers.size(); i++ ) {
                                openStreetMap.mapView.getOverlays().add(markers.get(i));
                            }
                        }catch (Exception e){
                            new ExceptionManager(e,MonumentTrackerApplication.context);
                        }
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Empties the map and the marker set and drops the location overlay, so a new map starts from
     * nothing.
     */
    public void destroyCarte(){
        try {
            if(openStreetMap!=null)
                openStreetMap.clear();
            try{
                markersDeLaCarte.clear();
            }catch (Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }
            locationNewOverlay=null;
            if(carteDialog!=null)
                carteDialog.dismiss();
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /***********************************************
    * LISTE
    ***********************************************/

    public void initEmptyListeToAvoidCrash(){
        // On a recreated view the existing adapter and its rows are attached to the new
        // RecyclerView; otherwise an empty adapter is attached so the list has an adapter before
        // any data arrives.
        try{
            if(listAdapter!=null && listAdapter.getList()!=null) {
                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter( new SlideInBottomAnimatorAdapter<>(listAdapter,(RecyclerView) rootView.findViewById(R.id.recyclerView)) );
            }else{
                listAdapter = ListRecyclerAdapter.create();
                listAdapter.createViewHolder(new Func2<ViewGroup, Integer, ListViewAdapterForListePush>() {
                    @Override
                    public ListViewAdapterForListePush call(ViewGroup viewGroup, Integer i) {
                        return new ListViewAdapterForListePush(getLayoutInflater(null).inflate(R.layout.component_list_view_push_restaurant, viewGroup, false),getActivity());
                    }
                });
                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter( new SlideInBottomAnimatorAdapter<>(listAdapter,(RecyclerView) rootView.findViewById(R.id.recyclerView)) );
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    public void checkListe(){
        try{
            DebugUtilities.displayInConsole("PUSH ETAPE A");
            // Skips the check when the fragment is not attached, since the work below needs
            // getActivity() and rootView.
            if(isAdded()) {
                DebugUtilities.displayInConsole("PUSH ETAPE B");
                // postAtFrontOfQueue puts this check ahead of every message already waiting on the
                // main thread. The list state is therefore settled before other queued work runs.
                // Every branch registers the fragment on the event bus again, as onStop unregistered it.
                new Handler(getActivity().getMainLooper()).postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // No adapter or no list yet: show loading, build a new adapter and ask
                            // the data manager for monuments; the reply comes back through
                            // onDataGetByDataManager.
                            if (listAdapter == null) {
                                DebugUtilities.displayInConsole("PUSH A");
                                showLoadingProgressView();
                                initListe();
                                if (!MonumentTrackerApplication.eventBus.isRegistered(PushFragmentListe.this))
                                    MonumentTrackerApplication.eventBus.register(PushFragmentListe.this);
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.MONUMENT_DATA_NEEDED));
                            } else if (listAdapter.getList() == null) {
                                DebugUtilities.displayInConsole("PUSH B");
                                showLoadingProgressView();
                                initListe();
                                if (!MonumentTrackerApplication.eventBus.isRegistered(PushFragmentListe.this))
                                    MonumentTrackerApplication.eventBus.register(PushFragmentListe.this);
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.MONUMENT_DATA_NEEDED));
                            } else if (listAdapter.getList().size() > 0 && listAdapter.getList().get(0).idVille.equals(LocalConfig.getCurrentCity())) {
                                DebugUtilities.displayInConsole("PUSH C");
                                if (!MonumentTrackerApplication.eventBus.isRegistered(PushFragmentListe.this))
                                    MonumentTrackerApplication.eventBus.register(PushFragmentListe.this);
                                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(listAdapter);
                            } else {
                                // Reached by an empty list or by rows from another city. For
                                // example, after switching from one city to another, the first
                                // row's idVille no longer matches, so the list is rebuilt and
                                // fetched again.
                                DebugUtilities.displayInConsole("PUSH D");
                                showLoadingProgressView();
                                initListe();
                                if (!MonumentTrackerApplication.eventBus.isRegistered(PushFragmentListe.this))
                                    MonumentTrackerApplication.eventBus.register(PushFragmentListe.this);
                                MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.MONUMENT_DATA_NEEDED));
                            }
                        } catch (Exception e) {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                });
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    /**
     * Replaces the adapter with a new, empty one; rows are filled in later by refreshListe.
     */
    public void initListe(){
        try {
            listAdapter = ListRecyclerAdapter.create();
            listAdapter.createViewHolder(new Func2<ViewGroup, Integer, ListViewAdapterForListePush>() {
                @Override
                public ListViewAdapterForListePush call(ViewGroup viewGroup, Integer i) {
                    return new ListViewAdapterForListePush(getLayoutInflater(null).inflate(R.layout.component_list_view_push_restaurant, viewGroup, false),getActivity());
                }
            });
            ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
            ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter( new SlideInBottomAnimatorAdapter<>(listAdapter,(RecyclerView) rootView.findViewById(R.id.recyclerView)) );

            // The offline download offer is armed only when the preference flag is set, the
            // connection is fast and the city's offline directory does not yet exist in app
            // storage.
            if(Prefs.getBoolean("HAS_TO_OPEN_OFFLINE_POPUP",false) && ConnectionUtilities.isConnectedFast(getActivity()) && !new File(MonumentTrackerApplication.context.getFilesDir(), LocalConfig.getCurrentOfflineLocalDirectory()).exists() ) {
                ((RecyclerView) rootView.findViewById(R.id.recyclerView)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Only a downward scroll, dy above zero, triggers the offer; horizontal or
                        // upward scrolls are ignored.
                        if(dy>0) {
                            try {
                                // Removing every scroll listener makes the offer fire at most once
                                // for this RecyclerView.
                                recyclerView.clearOnScrollListeners();
                                Prefs.putBoolean("HAS_TO_OPEN_OFFLINE_POPUP", true);
                                // The popup for the current city opens three seconds after the
                                // scroll.
                                new Handler(getActivity().getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            new PopupDownloadOfflineUtilities(getActivity(), LocalConfig.getCurrentCity());
                                        } catch (Exception e) {
                                            new ExceptionManager(e, MonumentTrackerApplication.context);
                                        }
                                    }
                                }, 3000);
                            }catch (Exception e){
                                new ExceptionManager(e,MonumentTrackerApplication.context);
                            }
                        }
                    }
                });

            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    public void refreshListe(){
        try {
            // Reads the monuments in the background; a failure yields an empty list, so the
            // displayed list is emptied rather than left stale.
            new AsyncTask<Void, Void,ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> >() {

                protected ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> doInBackground(Void... notused) {
                    try {
                        return Monument.getMonumentsList();
                    }catch (Exception e){
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                    return new ArrayList<>();
                }

                @Override
                public void onPostExecute(final ArrayList<ListViewAdapterForListePush.MonumentListViewAdapter> monuments) {
                    try{
                        // The rows are swapped in by a task posted to the main looper, so the swap
                        // runs after the current message finishes.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    // Clear, addAll and notify run in one task, so the
                                    // RecyclerView never draws a half-filled list.
                                    listAdapter.getList().clear();
                                    listAdapter.getList().addAll(monuments);
                                    listAdapter.notifyDataSetChanged();
                                }catch (Exception e){
                                    new ExceptionManager(e,MonumentTrackerApplication.context);
                                }
                            }
                        });
                    }catch (Exception e){
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    public void destroyListe(){

    }

    /***********************************************
     * FILTRES
     ***********************************************/

    protected void initViewFiltres(){
        // Relies on containerFiltres having been found in onStart; called before that, this line
        // fails.
        final EditTextRegular texteDeRecherche = (EditTextRegular)containerFiltres.findViewById(R.id.texteDeRecherche);
        ImageView closePopupButton = (ImageView)containerFiltres.findViewById(R.id.closeInfobulleImage);

        // The search hint includes the name of the current city.
        texteDeRecherche.setHint(getResources().getString(R.string.placeholder_barre_de_recherche, Ville.getNomForIdVille(LocalConfig.getCurrentCity())));

        // Builds a new filter adapter from Filtre.getFiltresListes() each time, so the panel
        // reflects the filters as they are when this runs.
        listAdapterFiltres = ListRecyclerAdapter.create();
        listAdapterFiltres.getList().addAll(Filtre.getFiltresListes());
        listAdapterFiltres.createViewHolder(new Func2<ViewGroup, Integer, PopupFiltres.GridViewAdapterForFiltres>() {
            @Override
            public PopupFiltres.GridViewAdapterForFiltres call(ViewGroup viewGroup, Integer i) {
                // Each filter row forwards its click to onFiltreSelected.
                return new PopupFiltres.GridViewAdapterForFiltres( getActivity().getLayoutInflater().inflate(R.layout.composant_liste_filtre, viewGroup, false),getActivity(),new PopupFiltres.OnPopupFiltreEvent(){

                    @Override
                    public void onFiltreClicked(Filtre leFiltreChoisi) {
                        //le bon filtre a été sélectionné
                        PushFragmentListe.this.onFiltreSelected(leFiltreChoisi);
                    }
                });
            }
        });

        RecyclerView recyclerView= (RecyclerView) containerFiltres.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter( new SlideInBottomAnimatorAdapter<>(listAdapterFiltres,recyclerView) );

        // Any typed character opens the search screen with the text so far, then empties the field
        // and hides the panel.
        texteDeRecherche.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The clear() below calls this again with no text: only typed text opens the search.
                if (s.length() == 0) return;
                try{
                    AnalyticsEvent.sendEventForSearch();
                    ActivitiesLauncher.launchSearchActivity(getActivity(),texteDeRecherche.getText().toString());
                    s.clear();
                    containerFiltres.setVisibility(View.GONE);
                }catch (Exception e){
                    new ExceptionManager(e,MonumentTrackerApplication.context);
                }
            }
        });

        // The close button only hides the panel; the selected filter and the list stay as they
        // are.
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    containerFiltres.setVisibility(View.GONE);
                }catch (Exception e){
                    new ExceptionManager(e,MonumentTrackerApplication.context);
                }

            }
        });
    }

    private void onFiltreSelected(final Filtre leFiltreChoisi){
        try {
            // The choice is stored globally before any refresh is posted.
            GlobalDatas.getInstance().setFiltreSelected(leFiltreChoisi);
            // Filter ids 0 to 5 each send their own category analytics event; any other id sends
            // none but still refreshes.
            if(leFiltreChoisi.getId()==0){
                AnalyticsEvent.sendEvent("Recherche", "Bouton Categorie", "Restaurants");
            }else if(leFiltreChoisi.getId()==1){
                AnalyticsEvent.sendEvent("Recherche", "Bouton Categorie", "Shopping");
            }else if(leFiltreChoisi.getId()==2){
                AnalyticsEvent.sendEvent("Recherche", "Bouton Categorie", "Musées");
            }else if(leFiltreChoisi.getId()==3){
                AnalyticsEvent.sendEvent("Recherche", "Bouton Categorie", "Hotels");
            }else if(leFiltreChoisi.getId()==4){
                AnalyticsEvent.sendEvent("Recherche", "Bouton Categorie", "Monuments");
            }else if(leFiltreChoisi.getId()==5){
                AnalyticsEvent.sendEvent("Recherche", "Bouton Categorie", "Aiports services");
            }
            // Tells other screens that the filter changed.
            MonumentTrackerApplication.eventBus.post(new NeedToRefreshActivities());
            // Redraws the filter rows to reflect the new selection.
            listAdapterFiltres.notifyDataSetChanged();
            try{
                // The keyboard is closed through whichever view holds focus; with no focused view
                // there is nothing to hide.
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }catch (Exception e){
                new ExceptionManager(e,MonumentTrackerApplication.context);
            }

            // The list reload, panel hiding and onActivitedNeededToRefresh broadcast run on the
            // main looper after the current click is handled.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        refreshListe();
                        containerFiltres.setVisibility(View.GONE);
                        DebugUtilities.displayInConsole("TOTO ACTIVITE A 4");
                        MonumentTrackerApplication.eventBus.post(new onActivitedNeededToRefresh());
                    }catch (Exception e){
                        new ExceptionManager(e,MonumentTrackerApplication.context);
                    }
                }
            });
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    public void initFiltreImageView(){
        try{
            // Skipped while detached, since rootView and getActivity() are needed here.
            if (isAdded()){
                rootView.findViewById(R.id.filtreCallerImageView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The filter panel opens only when the FILTRE_ACTIVATED build flag is set
                        // and at least one filter exists; otherwise the button goes straight to
                        // the search screen.
                        if(BuildConfig.FILTRE_ACTIVATED && Filtre.getFiltresListes().size()>0) {
                            containerFiltres.setVisibility(View.VISIBLE);
                        }else{
                            AnalyticsEvent.sendEventForSearch();
                            ActivitiesLauncher.launchSearchActivity( getActivity() );
                        }
                    }
                });
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }


    /***********************************************
     * CAPTEUR
     ***********************************************/
    public void initCapteur(){
        try {
            // The capteur is created once per map with the map and overlay current at that
            // time. Later calls for the same map reuse that instance.
            if(capteur==null)
                capteur = new Capteur(openStreetMap,locationNewOverlay);
            // A capteur is initialised only once; later calls for the same instance leave it
            // running as it is.
            if(!capteur.getHasBeenInit())
                capteur.init();
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

    public void destroyCapteur(){
        try {
            // The capteur reference is cleared after onDestroy, so a later initCapteur builds a
            // new instance for the new map and overlay.
            if(capteur!=null) {
                capteur.onDestroy();
                capteur=null;
            }
        }catch (Exception e){
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }

}
