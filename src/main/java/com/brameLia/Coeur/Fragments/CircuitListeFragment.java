/*
 * Shows the circuit list in a RecyclerView and keeps it filled from local storage while asking the
 * data layer for fresh circuits over the application event bus. onStart registers on the bus and
 * attaches an adapter straight away. When the fragment is visible, checkListe decides on the main
 * thread whether to reuse the adapter or rebuild it and post an OnDataNeeded request. The reply
 * arrives in onEvent(onDataGetByDataManager), which reloads rows through refreshListe's background
 * query and switches the loading view. The listAdapter field outlives the view, so a recreated
 * view reuses it.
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

import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.Activites.TabActivityWrapper;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.OnDataNeeded;
import com.brameLia.Coeur.EventBusMessage.onDataGetByDataManager;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.Services.DataManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.brameLia.Coeur.actionbars.OnActionBarElementClicked;
import com.brameLia.Coeur.listes.ListViewAdapterForListeCircuit;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;

import rx.functions.Func2;

/**
 * Fragment whose loading, content and error views come from LoadingFragment, which also provides
 * rootView.
 */
public class CircuitListeFragment extends LoadingFragment {
	//Instance du controller
	private ListRecyclerAdapter<Circuit,ListViewAdapterForListeCircuit> listAdapter;

	//Indique si le fragment est actuellement visible
	private Boolean isFragmentVisible=true;


	/**
	 * Inflates the list layout and records a screen view named "Liste circuits" each time the view
	 * is created.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.activity_circuit_liste, container, false);
		AnalyticsEvent.sendEventForScreenMeasurement("Liste circuits");

		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();

		try {
			DebugUtilities.displayInConsole("CIRCUIT A");
			// The bus is checked first because checkListe can register this fragment too, and
			// registering twice must be avoided.
			if (!MonumentTrackerApplication.eventBus.isRegistered(this)) {
				MonumentTrackerApplication.eventBus.register(this);
			}

			// Ensures the RecyclerView has an adapter before any data arrives, reusing the one
			// kept from an earlier view if it still holds a list.
			this.initEmptyListeToAvoidCrash();

			DebugUtilities.displayInConsole("CIRCUIT B");

			// isFragmentVisible starts as true, so the first start loads the list even before
			// setMenuVisibility has been called.
			if (this.isFragmentVisible) {
				DebugUtilities.displayInConsole("CIRCUIT C");
				checkListe();

				DebugUtilities.displayInConsole("CIRCUIT D");
			}


			// This hook and destroyListenerOnRecyclerView in onStop are empty pairs.
			setListenerOnRecyclerView();
		}
		catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		try {
			// Unregistering stops onEvent calls while stopped; replies posted meanwhile are not
			// delivered to this fragment.
			if (MonumentTrackerApplication.eventBus.isRegistered(this))
				MonumentTrackerApplication.eventBus.unregister(this);

			destroyListenerOnRecyclerView();
		}
		catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}

	@Override
	public void onDestroyView() {
		try{

			// Only the view reference is dropped; listAdapter and its rows stay, for
			// initEmptyListeToAvoidCrash to reattach.
			this.rootView= null;
		}
		catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		super.onDestroyView();
	}

	/**
	 * When the menu becomes visible, updates the action bar, marks the fragment visible and checks
	 * the list. When hidden, it only clears the flag, which stops onStart from loading.
	 */
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);

		//Gestion de l'actionBar
		if (menuVisible)
		{
			DebugUtilities.displayInConsole("CIRCUIT E");
			this.setActionBar();
			DebugUtilities.displayInConsole("CIRCUIT F");
			this.isFragmentVisible=true;

			DebugUtilities.displayInConsole("CIRCUIT G");
			checkListe();
			DebugUtilities.displayInConsole("CIRCUIT H");
		}
		else
		{
			this.isFragmentVisible=false;
		}
	}

	public void setListenerOnRecyclerView()
	{
	}

	public void destroyListenerOnRecyclerView()
	{
	}
	

	/**
	 * Does nothing unless the fragment is attached to an activity. It rebuilds and requests data
	 * when the adapter or its list is missing, when the list is empty, or when its first circuit
	 * belongs to another city than LocalConfig.getCurrentCity(). Only the first circuit's city is
	 * compared.
	 */
	public void checkListe() {

		try {
			if (isAdded()) {
				DebugUtilities.displayInConsole("CIRCUIT I");
				//On se met sur la main Loop
				Handler handler = new Handler(getActivity().getMainLooper());
				// Queued ahead of pending main-thread messages, so the check runs before other UI
				// work already posted.
				handler.postAtFrontOfQueue(new Runnable() {
					@Override
					public void run() {
						try {
							DebugUtilities.displayInConsole("CIRCUIT J");
							//On créé la liste si elle n'existe pas
							if (listAdapter == null) {
								DebugUtilities.displayInConsole("CIRCUIT K");
								showLoadingProgressView();
								DebugUtilities.displayInConsole("CIRCUIT L");
								initListe();
								DebugUtilities.displayInConsole("CIRCUIT M");
								if (!MonumentTrackerApplication.eventBus.isRegistered(CircuitListeFragment.this)) {
									MonumentTrackerApplication.eventBus.register(CircuitListeFragment.this);
								}
								// The reply is handled by onEvent(onDataGetByDataManager), which
								// filters on this same CIRCUIT_DATA_NEEDED id.
								MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.CIRCUIT_DATA_NEEDED));
							}
							//Si elle existe
							else {
								//Mais qu'elle est vide
								if (listAdapter.getList() == null) {
									DebugUtilities.displayInConsole("CIRCUIT N");
									showLoadingProgressView();
									DebugUtilities.displayInConsole("CIRCUIT O");
									initListe();
									DebugUtilities.displayInConsole("CIRCUIT P");
									if (!MonumentTrackerApplication.eventBus.isRegistered(CircuitListeFragment.this)) {
										MonumentTrackerApplication.eventBus.register(CircuitListeFragment.this);
									}
									MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.CIRCUIT_DATA_NEEDED));
								}
								//Et qu'elle contient les circuits de la ville courante
								else if (listAdapter.getList().size() > 0 && listAdapter.getList().get(0).getIdVille().equals(LocalConfig.getCurrentCity())) {
									// Example: the list holds 5 circuits and the first has the
									// current city's id, so no request is sent. The adapter is
									// attached directly, without the slide-in wrapper used
									// elsewhere.
									DebugUtilities.displayInConsole("CIRCUIT Q");
									((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
									DebugUtilities.displayInConsole("CIRCUIT R");
									((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(listAdapter);
								}
								else {
									// Reached for an empty list (size 0) or a list whose first
									// circuit is from another city, for example after the current
									// city changed.
									showLoadingProgressView();
									DebugUtilities.displayInConsole("CIRCUIT S");
									initListe();
									DebugUtilities.displayInConsole("CIRCUIT T");
									if (!MonumentTrackerApplication.eventBus.isRegistered(CircuitListeFragment.this))
										MonumentTrackerApplication.eventBus.register(CircuitListeFragment.this);
									MonumentTrackerApplication.eventBus.post(new OnDataNeeded(DataManager.CIRCUIT_DATA_NEEDED));
								}
							}
						} catch (Exception e) {
							new ExceptionManager(e, MonumentTrackerApplication.context);
						}
					}
				});
			}
		}
		catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}


	/**
	 * A location update only requeries local circuits; it sends no new data request.
	 */
	public void onEvent(onLocationUpdateMessage event) {
		try {
			refreshListe();
		}
		catch (Exception e){
			new ExceptionManager(e, MonumentTrackerApplication.context);
		}
	}


    /**
     * Bus callbacks may arrive off the main thread, so all work is reposted to the main looper.
     * getActivity() must not be null when the event arrives.
     */
    public void onEvent(final onDataGetByDataManager event) {
		try{
			//On se met sur la main loop
			Handler myHandler=new Handler(getActivity().getMainLooper());
			myHandler.post(new Runnable() {
				@Override
				public void run() {
					try {
						// Replies for other data ids are ignored, so other screens' loads do not
						// touch this list.
						if (event.idDataConcerned == DataManager.CIRCUIT_DATA_NEEDED) {
							if (event.success) {
								//On affiche les données contenue dans la base
								refreshListe();
								//On affiche la liste
								showContentProgressView();
							} else {
								// The error view gets the request id.
								showErrorProgressView(DataManager.CIRCUIT_DATA_NEEDED);
							}
						}
					}
					catch (Exception e){
						new ExceptionManager(e,MonumentTrackerApplication.context);
					}
				}
			});
		}
		catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}

	/**
	 * If a kept adapter still has a list, it is reattached wrapped in
	 * SlideInBottomAnimatorAdapter. Otherwise a new, empty adapter is created and attached in the
	 * same way.
	 */
	public void initEmptyListeToAvoidCrash()
	{
		try{
			DebugUtilities.displayInConsole("CIRCUIT U");

			if (listAdapter!=null && listAdapter.getList()!=null)
			{
				DebugUtilities.displayInConsole("CIRCUIT AA");
				((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
				DebugUtilities.displayInConsole("CIRCUIT AB");
				((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter(listAdapter,((RecyclerView) rootView.findViewById(R.id.recyclerView))));
			}
			else {
				DebugUtilities.displayInConsole("CIRCUIT V");
				listAdapter = ListRecyclerAdapter.create();
				DebugUtilities.displayInConsole("CIRCUIT W");
				listAdapter.getList().addAll(new ArrayList<Circuit>());
				DebugUtilities.displayInConsole("CIRCUIT X");
				// Factory for each row: inflates component_list_view_circuit into the parent
				// RecyclerView and wraps it with the activity. The Integer view type is ignored.
				listAdapter.createViewHolder(new Func2<ViewGroup, Integer, ListViewAdapterForListeCircuit>() {
					@Override
					public ListViewAdapterForListeCircuit call(ViewGroup viewGroup, Integer integer) {
						return new ListViewAdapterForListeCircuit(getLayoutInflater(null).inflate(R.layout.component_list_view_circuit, viewGroup, false), getActivity());
					}
				});

				DebugUtilities.displayInConsole("CIRCUIT Y");
				((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
				DebugUtilities.displayInConsole("CIRCUIT Z");
				((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter(listAdapter,((RecyclerView) rootView.findViewById(R.id.recyclerView))));
			}
		}
		catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}

	/**
	 * Always replaces listAdapter, even when one exists, then attaches it and starts a local
	 * reload.
	 */
	public void initListe()
	{
		try {
			DebugUtilities.displayInConsole("CIRCUIT AC");
			listAdapter = ListRecyclerAdapter.create();

			DebugUtilities.displayInConsole("CIRCUIT AD");

			DebugUtilities.displayInConsole("CIRCUIT AE");
			listAdapter.createViewHolder(new Func2<ViewGroup, Integer, ListViewAdapterForListeCircuit>() {
				@Override
				public ListViewAdapterForListeCircuit call(ViewGroup viewGroup, Integer integer) {
					return new ListViewAdapterForListeCircuit(getLayoutInflater(null).inflate(R.layout.component_list_view_circuit, viewGroup, false), getActivity());
				}
			});
			DebugUtilities.displayInConsole("CIRCUIT AF");
			((RecyclerView) rootView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getActivity()));
			DebugUtilities.displayInConsole("CIRCUIT AG");
			((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter(listAdapter,((RecyclerView) rootView.findViewById(R.id.recyclerView))));

			// Fills the new adapter from local storage at once, while the request sent by
			// checkListe is still pending.
			refreshListe();
		}
		catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}

	/**
	 * Rafraichit la liste des éléments affichés
	 */
	public void refreshListe()
	{
		try {
			// Runs on the shared thread pool, so this query is not held behind other AsyncTasks on
			// the default serial executor.
			new AsyncTask<Void, Void, ArrayList<Circuit>>() {
				@Override
				protected ArrayList<Circuit> doInBackground(Void... params) {
					ArrayList<Circuit> result = new ArrayList<Circuit>();
					try {
						// If the query throws, result stays an empty list, so the displayed list
						// is cleared rather than left stale.
						result = Circuit.getCircuitsList();
					} catch (Exception e) {
						new ExceptionManager(e,MonumentTrackerApplication.context);
					}
					return result;
				}

				@Override
				public void onPostExecute(ArrayList<Circuit> result) {
					// Reads the listAdapter field only when the query ends, so rows go into
					// whatever adapter is current then, including one newly made by initListe.
					try {
						//On ajoute les élements à la liste
						listAdapter.getList().clear();

						listAdapter.getList().addAll(result);

						listAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						new ExceptionManager(e,MonumentTrackerApplication.context);
					}
				}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
		}
		catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}

	}


	/**
	 * Supprime la liste des éléments affichés
	 */
	public void destroyListe()
	{
		try {
			// Once listAdapter is null, the next checkListe takes its first branch and rebuilds
			// the list and requests data.
			listAdapter.getList().clear();
			listAdapter=null;
		}
		catch (Exception e){
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}

	}

	/**
	 * Resets the shared action bar with zeros, an empty title, all flags false, and click handlers
	 * that do nothing.
	 */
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
}
