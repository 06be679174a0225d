/*
 * Friend operations for the current user: generating an invite token, adding a friend by token,
 * removing a friend and fetching the friend list. Each method builds a FriendService from
 * GlobalApi's shared Retrofit and enqueues the request. It then checks the response body in an
 * AsyncTask on the thread pool executor, and onPostExecute turns the resulting boolean into
 * onElementDownloaded or onError(0) on the caller's interface. Local state lives in two places:
 * the invite token in Prefs under SHARED_PREFERENCES_TOKEN, and Ami rows in the user-account
 * Realm, which only removal and listing write. Each stage catches exceptions and routes them to
 * ExceptionManager.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.AsyncTask;

import com.brameLia.Coeur.API.Interfaces.FriendService;
import com.brameLia.Coeur.API.Objects.CheckErrorResponse;
import com.brameLia.Coeur.API.Objects.FriendListeReponse;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Ami;
import com.brameLia.Coeur.Objects.SQLLite.ApiGlobalResponse;
import com.brameLia.Coeur.Objects.SQLLite.Token;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;
import com.brameLia.Coeur.Utilities.DebugUtilities;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendApi extends GlobalApi {


    /**
     * Asks the server for a new invite token for the current user and stores the first returned
     * token in preferences, replacing any earlier value under the same key.
     */
    public static void generateNewTokenElementFor(final onElementDownloaded interfaceElement) {
        try {
            FriendService service = getRetrofitService().create(FriendService.class);
            Call<Token> friendServiceCall = service.generateInviteToken(Utilisateur.getCurrentUserId(), "monument_tracker");

            friendServiceCall.enqueue(new Callback<Token>() {
                @Override
                public void onResponse(Call<Token> call, final Response<Token> response) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                // Debug output of the parsed body; a null body prints as "null"
                                // here and then throws on the next line, which gives false.
                                DebugUtilities.displayInConsole("" + response.body());
                                // Requires erreur to be false and a tokens list to be present.
                                // Only index 0 is kept, so a response with an empty list throws in
                                // get(0) and ends as false through the catch.
                                if (!response.body().erreur && !response.body().tokens.equals(null)) {
                                    Prefs.putString("SHARED_PREFERENCES_TOKEN", response.body().tokens.get(0));
                                } else {
                                    return false;
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                                return false;
                            }
                            return true;
                        }

                        @Override
                        public void onPostExecute(Boolean reussite) {
                            super.onPostExecute(reussite);
                            try {
                                // reussite is true only when the token was written to Prefs, so
                                // callers can read SHARED_PREFERENCES_TOKEN inside
                                // onElementDownloaded.
                                if (reussite) {
                                    interfaceElement.onElementDownloaded();
                                } else {
                                    interfaceElement.onError(0);
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }

                @Override
                public void onFailure(Call<Token> call, Throwable t) {
                    try {
                        t.printStackTrace();
                        interfaceElement.onError(0);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Sends a token obtained from another user to link the two accounts. Only the server's erreur
     * flag decides the outcome; no Ami row is written here, and getUserFriendList is the method
     * that stores friends locally.
     */
    public static void addUserFriend(String token, final onElementDownloaded interfaceElement) {
        try {
            FriendService service = getRetrofitService().create(FriendService.class);
            Call<ApiGlobalResponse> friendServiceCall = service.addFriend(Utilisateur.getCurrentUserId(), token, "monument_tracker");

            friendServiceCall.enqueue(new Callback<ApiGlobalResponse>() {
                @Override
                public void onResponse(Call<ApiGlobalResponse> call, final Response<ApiGlobalResponse> response) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                // A null body throws, is reported, and falls through to false.
                                if (!response.body().erreur) {
                                    return true;
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                            return false;
                        }

                        @Override
                        public void onPostExecute(Boolean reussite) {
                            super.onPostExecute(reussite);
                            try {
                                if (reussite) {
                                    interfaceElement.onElementDownloaded();
                                } else {
                                    interfaceElement.onError(0);
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }

                @Override
                public void onFailure(Call<ApiGlobalResponse> call, Throwable t) {
                    try {
                        t.printStackTrace();
                        interfaceElement.onError(0);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Removes friend idUserFriend on the server, then deletes the matching Ami row from the
     * user-account Realm.
     */
    public static void removeUserFriend(final Integer idUserFriend, final onElementDownloaded interfaceElement) {
        try {
            FriendService service = getRetrofitService().create(FriendService.class);
            Call<CheckErrorResponse> removefriendServiceCall = service.removeFriend(Utilisateur.getCurrentUserId(), idUserFriend, "monument_tracker");

            removefriendServiceCall.enqueue(new Callback<CheckErrorResponse>() {
                @Override
                public void onResponse(Call<CheckErrorResponse> call, final Response<CheckErrorResponse> response) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                // The local delete runs only after the server confirmed the
                                // removal. The result follows the server's answer: if the local
                                // delete fails, the failure is reported but true is still
                                // returned.
                                if (!response.body().erreur) {
                                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
                                    try {
                                        realm.beginTransaction();
                                        // findFirst returns null when no Ami has this id, so
                                        // deleteFromRealm throws and the catch cancels the
                                        // transaction.
                                        Ami ami = realm.where(Ami.class).equalTo("id", idUserFriend).findFirst();
                                        ami.deleteFromRealm();
                                        realm.commitTransaction();
                                    } catch (Exception e) {
                                        if (realm.isInTransaction()){
                                            realm.cancelTransaction();
                                        }
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }
                                    // Closed on both the success path and the caught-failure path
                                    // before returning.
                                    realm.close();
                                    return true;
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                            return false;
                        }

                        @Override
                        public void onPostExecute(Boolean reussite) {
                            super.onPostExecute(reussite);
                            try {
                                if (reussite) {
                                    interfaceElement.onElementDownloaded();
                                } else {
                                    interfaceElement.onError(0);
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }

                @Override
                public void onFailure(Call<CheckErrorResponse> call, Throwable t) {
                    try {
                        // Unlike the other methods here, no stack trace is printed on transport
                        // failure; only the callback is notified.
                        interfaceElement.onError(0);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }


    /**
     * Downloads the current user's friends and upserts them as Ami rows. Friends missing from the
     * response stay in Realm, because copyToRealmOrUpdate only adds or overwrites rows and never
     * deletes them.
     */
    public static void getUserFriendList(final onElementDownloaded interfaceElement) {
        try {
            FriendService service = getRetrofitService().create(FriendService.class);
            Call<FriendListeReponse> friendServiceCall = service.getFriendListe(Utilisateur.getCurrentUserId(), "monument_tracker");

            friendServiceCall.enqueue(new Callback<FriendListeReponse>() {
                @Override
                public void onResponse(Call<FriendListeReponse> call, final Response<FriendListeReponse> response) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                if (!response.body().erreur) {
                                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getUserAccountConfiguration());
                                    // If amis is null, size() throws here and the outer catch
                                    // turns it into false before any transaction starts.
                                    DebugUtilities.displayInConsole("NB AMIS : " + response.body().amis.size());
                                    try {
                                        realm.beginTransaction();
                                        // Each Ami is inserted or overwritten by primary key in a
                                        // single transaction, so either the whole list is applied
                                        // or none of it is.
                                        realm.copyToRealmOrUpdate(response.body().amis);
                                        realm.commitTransaction();
                                    } catch (Exception e) {
                                        if (realm.isInTransaction()){
                                            realm.cancelTransaction();
                                        }
                                        new ExceptionManager(e, MonumentTrackerApplication.context);
                                    }
                                    realm.close();
                                    // true is returned even when the transaction failed and was
                                    // cancelled above; only a server erreur or an exception before
                                    // the write gives false.
                                    return true;
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                            return false;
                        }

                        @Override
                        public void onPostExecute(Boolean reussite) {
                            super.onPostExecute(reussite);
                            try {
                                if (reussite) {
                                    interfaceElement.onElementDownloaded();
                                } else {
                                    interfaceElement.onError(0);
                                }
                            } catch (Exception e) {
                                new ExceptionManager(e, MonumentTrackerApplication.context);
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
                }

                @Override
                public void onFailure(Call<FriendListeReponse> call, Throwable t) {
                    try {
                        t.printStackTrace();
                        interfaceElement.onError(0);
                    } catch (Exception e) {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
