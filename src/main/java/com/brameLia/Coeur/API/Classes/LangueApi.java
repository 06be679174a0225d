/*
 * Downloads the application's list of languages and stores it in the local Realm database. Both
 * overloads enqueue the same Retrofit request. When a response arrives, they hand the body to an
 * AsyncTask, which writes it on the thread pool inside one transaction. copyToRealmOrUpdate
 * inserts new rows and overwrites rows whose primary key already exists. The first overload
 * reports the outcome through onElementDownloaded or onError(0), while the second runs the same
 * write and reports nothing; exceptions are passed to ExceptionManager rather than thrown to the
 * caller.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Interfaces.LangueService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Langue;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LangueApi extends GlobalApi
{
    /**
     * Appel API de l'ensemble des langues de l'application.
     */
    public static void getLangues(final onElementDownloaded interfaceElement)
    {
        try
        {
            // The "monument_tracker" argument is sent with the request, and the returned Call does
            // nothing until it is enqueued below, which runs it off the calling thread.
            Call<List<Langue>> languesCall = getRetrofitService().create(LangueService.class).listLanguages("monument_tracker");
            languesCall.enqueue(new Callback<List<Langue>>()
            {
                @Override
                public void onResponse(final Call<List<Langue>> call, final Response<List<Langue>> response)
                {
                    // Retrofit calls onResponse for any HTTP status, not only success, so the
                    // write below stores whatever body() holds. The database work is moved off the
                    // main thread, where Retrofit delivers callbacks on Android.
                    new AsyncTask<Void,Void,Boolean>()
                    {
                        @Override
                        protected Boolean doInBackground(Void... params)
                        {
                            try
                            {
                                // The Realm is opened inside doInBackground because a Realm
                                // instance can only be used on the thread that opened it.
                                Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                                realm.beginTransaction();
                                try
                                {
                                    // If the copy throws, the open transaction is cancelled so no
                                    // part of the list is kept, and false makes onPostExecute
                                    // report onError(0).
                                    realm.copyToRealmOrUpdate(response.body());
                                }
                                catch (Exception e)
                                { if (realm.isInTransaction()) {realm.cancelTransaction();} new ExceptionManager(e,MonumentTrackerApplication.context);return false; }
                                realm.commitTransaction();   realm.close();
                            }
                            catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context);}
                            return true;
                        }

                        @Override
                        public void onPostExecute(Boolean reussite)
                        {
                            // onPostExecute runs on the UI thread, so the caller's callbacks may
                            // touch views directly.
                            try
                            { if (reussite) { interfaceElement.onElementDownloaded(); } else { interfaceElement.onError(0); } }
                            catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context); }
                        }

                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,(Void) null);
                }

                // Network and response-conversion failures end here, and the caller gets
                // onError(0), the same code as a failed write.
                @Override
                public void onFailure(final Call<List<Langue>> call, final Throwable t)
                { try { interfaceElement.onError(0); t.printStackTrace(); }  catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context); interfaceElement.onError(0); } }
            });
        }
        catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context); interfaceElement.onError(0); }
    }

    /**
     * Appel API de l'ensemble des langues de l'application.
     */
    public static void getLangues()
    {
        // Runs the same request and write as the overload above, for callers that do not need to
        // know when or whether the languages were stored; onPostExecute and onFailure are both
        // empty.
        try
        {
            Call<List<Langue>> languesCall = getRetrofitService().create(LangueService.class).listLanguages("monument_tracker");
            languesCall.enqueue(new Callback<List<Langue>>()
            {
                @Override
                public void onResponse(final Call<List<Langue>> call, final Response<List<Langue>> response)
                {
                    new AsyncTask<Void,Void,Boolean>()
                    {
                        @Override
                        protected Boolean doInBackground(Void... params)
                        {
                            try
                            {
                                Realm realm = Realm.getInstance(MonumentTrackerApplication.getSingletonGlobalDataConfiguration());
                                realm.beginTransaction();
                                try
                                {
                                    realm.copyToRealmOrUpdate(response.body());
                                }
                                catch (Exception e)
                                { if (realm.isInTransaction()) {realm.cancelTransaction();} new ExceptionManager(e,MonumentTrackerApplication.context);return false; }
                                realm.commitTransaction();   realm.close();
                            }
                            catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context);}
                            return true;
                        }

                        @Override
                        public void onPostExecute(Boolean reussite) { }

                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,(Void) null);
                }

                @Override
                public void onFailure(final Call<List<Langue>> call, final Throwable t) { }
            });
        }
        catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context);}
    }

}
