/*
 * Wraps one ListView found inside a given view, so callers can show it, hide it, test its
 * visibility, attach an adapter and refresh it. The constructor must resolve the list before any
 * other method is useful. If the lookup finds nothing, each later call fails and its exception is
 * passed to ExceptionManager rather than thrown.
 */
package com.brameLia.Coeur.listes;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

public class ListViewElement{

	protected ListView listView;

	protected View view;

    private ListeViewAdapterElement adapter = null;
	
	protected Activity activity;
	
	private int idResourceLayoutList;

	
	public ListViewElement(Activity act,int idResourceLayoutList,View v){
		try{
			this.activity = act;

			this.idResourceLayoutList = idResourceLayoutList;
			this.view = v;

			this.initListe();
		}
		catch (Exception e) 	{
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}
	
	private void initListe(){
		try{
			// findViewById returns null when no descendant has this id, which leaves listView
			// null.
			this.listView = (ListView) this.view.findViewById(idResourceLayoutList);

		}catch (Exception e) 	{
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}
	
	public void hideListe(){
		try{
			this.listView.setVisibility(View.GONE);
		}catch (Exception e) 	{
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}


	public void showListe(){
		try{
			this.listView.setVisibility(View.VISIBLE);
		}catch (Exception e) 	{
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}
	
	/**
	 * Returns true only for VISIBLE; INVISIBLE, GONE and any exception all give false.
	 */
	public Boolean isListeDisplayed(){
		try{
			if(this.listView.getVisibility() == View.VISIBLE){
				return true;
			}
		}catch (Exception e) 	{
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
		
		return false;
	}
	
	public void setListeAdapter(ListeViewAdapterElement adapterListe){
		// A null argument is ignored, and the current adapter stays in place.
		if(adapterListe!=null){
			try{
				this.adapter = adapterListe;
				this.listView.setAdapter(adapterListe);
			}catch (Exception e) 	{
				new ExceptionManager(e,MonumentTrackerApplication.context);
			}
		}
	}

	public void refreshListe(){
		try {
            // Does nothing until setListeAdapter has stored an adapter.
            if(this.adapter != null){

				// notifyAll and notify require holding the adapter's monitor, hence this
				// synchronized block; without it they would throw IllegalMonitorStateException.
				synchronized (this.adapter) {
                    this.adapter.notifyDataSetChanged();
                    this.adapter.notifyAll();
                    this.adapter.notify();
                }

				synchronized (this.listView){
                    this.listView.invalidate();
                }
            }

		} catch (Exception e) {
			new ExceptionManager(e,MonumentTrackerApplication.context);
		}
	}
}
