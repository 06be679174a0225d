/*
 * Shows a list of photo contests in a RecyclerView and reloads it whenever a location update
 * message arrives on the application event bus. onStart builds the action bar, sets up the adapter
 * through initListe and then registers for events. onStop unregisters, so reloads from events
 * happen only while the activity is started. refreshListe reads the rows on a background thread
 * and then replaces the adapter's backing list on the main thread. Each failure is handed to
 * ExceptionManager instead of being thrown further.
 */
package com.brameLia.Coeur.Activites;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.infstory.v7.widget.ListRecyclerAdapter;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.onLocationUpdateMessage;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.PhotoContest;
import com.brameLia.Coeur.R;
import com.brameLia.Coeur.actionbars.OtherCommonActionBarActivity;
import com.brameLia.Coeur.listes.ListViewAdapterForListePhotoContest;

import it.gmariotti.recyclerview.adapter.SlideInBottomAnimatorAdapter;

import java.util.ArrayList;

import rx.functions.Func2;

public class PhotoContestListeActivite extends AppCompatActivity {


    // ACTION BAR OBJECT
    private OtherCommonActionBarActivity               actionBar;
    /**
     * Created in initListe and read by the main-thread callback in refreshListe, so refreshListe
     * must not run before initListe has assigned it.
     */
    private ListRecyclerAdapter<ListViewAdapterForListePhotoContest.PhotoContestListViewAdapter, ListViewAdapterForListePhotoContest>    listAdapter;




    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_liste_concours_photos);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // A new action bar object is built on every onStart, and onDestroy releases only the
            // last one. If this constructor throws, initListe and the event-bus registration are
            // skipped for this start.
            actionBar=new OtherCommonActionBarActivity(this, getSupportActionBar());
            initListe();

            // E V E N T   B U S   O P E R A T I O N
            MonumentTrackerApplication.eventBus.register(this);
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

    }

    @Override
    public void onStop(){
        super.onStop();
        try {
            // O N   S T O P
            MonumentTrackerApplication.eventBus.unregister(this);
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    @Override
    public void onDestroy(){
        // If onStart never ran, actionBar is still null. The resulting exception goes to
        // ExceptionManager, and super.onDestroy below still runs because it sits outside the try.
        try{
            // A C T I O N   B A R
            actionBar.onDestroy();
        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }

        super.onDestroy();
    }

    //
    //
    //
    // E V E N T S   B U S
    //
    //
    //


    public void onEvent(onLocationUpdateMessage locationUpdateMessage) {
        // The message payload is not read; any location update triggers a full reload of the list.
        try {
            refreshListe();
        }catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void initListe(){
        try{

            // Each onStart builds a fresh adapter and attaches it to the RecyclerView, so
            // returning to this screen rebuilds the list from scratch.
            listAdapter= ListRecyclerAdapter.create();
            listAdapter.createViewHolder(new Func2<ViewGroup, Integer, ListViewAdapterForListePhotoContest>() {
                @Override
                public ListViewAdapterForListePhotoContest call(ViewGroup parent, Integer integer) {
                    // Every holder inflates the same row layout whatever view type is passed. Each
                    // holder also receives this activity.
                    return new ListViewAdapterForListePhotoContest(getLayoutInflater().inflate(R.layout.component_list_view_concours_photo, parent, false), PhotoContestListeActivite.this);
                }
            });
            ((RecyclerView)findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(new SlideInBottomAnimatorAdapter(listAdapter, ((RecyclerView) findViewById(R.id.recyclerView))));

            // The first load runs only after the adapter is attached, so the callback in
            // refreshListe always finds listAdapter set.
            refreshListe();

        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    public void refreshListe(){
        try{

            // executeOnExecutor with THREAD_POOL_EXECUTOR lets this load run alongside other
            // AsyncTasks instead of queueing on the default serial executor.
            new AsyncTask<Void, Void, ArrayList<ListViewAdapterForListePhotoContest.PhotoContestListViewAdapter>>(){

                @Override
                protected ArrayList<ListViewAdapterForListePhotoContest.PhotoContestListViewAdapter> doInBackground(Void... params) {
                    // The list starts empty so that a failed query still returns a list: the
                    // exception goes to ExceptionManager, an empty list comes back, and the screen
                    // then shows no contests instead of keeping stale rows.
                    ArrayList<ListViewAdapterForListePhotoContest.PhotoContestListViewAdapter> concoursPhotosList = new ArrayList<>();
                    try{
                        concoursPhotosList=PhotoContest.getConcoursPhotosList();
                    }catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }

                    return concoursPhotosList;
                }

                @Override
                public void onPostExecute(final ArrayList<ListViewAdapterForListePhotoContest.PhotoContestListViewAdapter> photoContests){
                    try {
                        // onPostExecute already runs on the main thread; the post queues the list
                        // swap as a later message on that same thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The list is cleared and refilled in place, so the adapter
                                    // keeps its own list object. notifyDataSetChanged then redraws
                                    // every row.
                                    listAdapter.getList().clear();
                                    listAdapter.getList().addAll(photoContests);
                                    listAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });

                    }catch(Exception e){
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }

            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void)null);

        }catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


}
