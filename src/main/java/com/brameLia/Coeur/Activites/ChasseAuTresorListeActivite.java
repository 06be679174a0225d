/*
 * Lists ChasseAuTresor items from ChasseAuTresor.getChasseAuTresorList in a RecyclerView whose
 * rows slide in from the bottom, and reloads the whole list whenever a location update message
 * arrives. The adapter and the event bus registration last from onStart to onStop: onStart builds
 * a fresh adapter and then registers, and onStop unregisters and then empties and drops the
 * adapter. Location messages are therefore handled only while an adapter exists.
 */
package com.brameLia.Coeur.Activites;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.AnalyticsEvent;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.brameLia.Coeur.listes.ListViewAdapterForListeChasseAuTresor;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import rx.functions.Func2;

public class ChasseAuTresorListeActivite extends AppCompatActivity {
    /**
     * Kept in a field so that onDestroy can release the action bar helper built in onStart.
     */
    private OtherCommonActionBarActivity actionBar;

    private RecyclerView recyclerView = null;
    private ListRecyclerAdapter<ChasseAuTresor, ListViewAdapterForListeChasseAuTresor> listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chasse_au_tresor);
        AnalyticsEvent.sendEventForScreenMeasurement("Liste Chasse au tr\u00e9sor");
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            actionBar = new OtherCommonActionBarActivity(this, getSupportActionBar());

            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            // The adapter starts empty and its backing list is filled directly. Its rows are
            // produced by the view holder factory given just below.
            listAdapter = ListRecyclerAdapter.create();
            listAdapter.getList().addAll(ChasseAuTresor.getChasseAuTresorList());
            // The factory runs for each new row. It inflates the row layout against the parent
            // with attachToRoot set to false, because the RecyclerView attaches rows itself, and
            // it gives the holder this activity.
            listAdapter.createViewHolder(new Func2<ViewGroup, Integer, ListViewAdapterForListeChasseAuTresor>() {
                @Override
                public ListViewAdapterForListeChasseAuTresor call(ViewGroup parent, Integer viewType) {
                    return new ListViewAdapterForListeChasseAuTresor(getLayoutInflater().inflate(R.layout.component_list_view_chasse_au_tresor, parent, false), ChasseAuTresorListeActivite.this);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The wrapper only adds the slide-in animation. listAdapter stays the data source, so
            // list changes and notifications go through listAdapter.
            recyclerView.setAdapter(new SlideInBottomAnimatorAdapter<>(listAdapter, recyclerView));

            // Registration comes last, so a location message can only arrive after listAdapter has
            // been built and filled.
            MonumentTrackerApplication.eventBus.register(this);
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            // Unregistering before clearing ensures no location message can refill an adapter that
            // is being thrown away.
            MonumentTrackerApplication.eventBus.unregister(this);
            listAdapter.getList().clear();
            listAdapter = null;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            actionBar.onDestroy();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Empties the list, refills it from getChasseAuTresorList and then signals a full data change,
     * so the list never shows old and new entries together. An empty result leaves the list empty.
     */
    public void onEvent(onLocationUpdateMessage locationUpdateMessage) {
        try {
            listAdapter.getList().clear();
            listAdapter.getList().addAll(ChasseAuTresor.getChasseAuTresorList());
            listAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
