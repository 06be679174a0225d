/*
 * Fetches the monuments a user has checked in, with a direct OkHttp form post run inside an
 * AsyncTask. Each result entry is converted into a Monument with Gson. The language code is part
 * of the URL path. Success or failure goes to an OnCheckInListForUserReceived callback, which is
 * invoked from the background thread.
 */
package com.brameLia.Coeur.API;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Langue;
import com.brameLia.Coeur.Objects.SQLLite.Monument;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class UtilisateurApiManager {

    /**
     * getMonumentsReceived receives the parsed list; onError covers an error flag, an unexpected
     * reply or any exception.
     */
    public interface OnCheckInListForUserReceived {
        void getMonumentsReceived(ArrayList<Monument> monumentReceived);
        void onError();
    }

    public static void getCheckInListForUser(final Integer idUser, final OnCheckInListForUserReceived interfaceElement) {
        try {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try
                    {
                        // Appel de l'API pour logique côté serveur
                        OkHttpClient client = new OkHttpClient.Builder().build();

                        Request request = new Request.Builder()
                                .url(ApiConfig.API_BASE_URL + "user/checkin/list/"+ Langue.getApiCodeForCodeTel(Locale.getDefault().getLanguage())) //url
                                .post(new FormBody
                                        .Builder()
                                        .add("USER_ID", ""+String.valueOf(idUser)) //   : Identifiant de l'utilisateur connecté
                                        .add("Authorization", "monument_tracker")
                                        .build())
                                .build();

                        Response response = client.newCall(request).execute();
                        String reponse = response.body().string();

                        JSONObject jsonObject = new JSONObject(reponse);
                        // Success requires an error key whose value is false, so a missing key or
                        // error:true calls onError. For example, {"error":false,"results":[...]}
                        // is parsed and {"error":true} is not.
                        if(jsonObject.has("error") && !jsonObject.getBoolean("error"))
                        {
                            ArrayList<Monument> monumentReceived = new ArrayList<Monument>();
                            JSONArray jsonArray = jsonObject.getJSONArray("results");
                            // Each array entry is turned back into text with toString and parsed
                            // separately by Gson into a Monument, and a new Gson instance is made
                            // for each entry.
                            for(Integer i=0;i<jsonArray.length();i++)
                            {
                                monumentReceived.add(new Gson().fromJson(jsonArray.get(i).toString(), Monument.class));
                            }
                            // The callback runs on the AsyncTask's background thread and gets the
                            // full list, which is empty when results is an empty array.
                            interfaceElement.getMonumentsReceived(monumentReceived);
                        }
                        else
                        {
                            interfaceElement.onError();
                        }

                    }
                    catch(Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                        interfaceElement.onError();
                    }
                    return null;
                }

            }.execute();
        }
        catch(Exception e)
        {
            // This catch covers only creating and starting the task; failures during the request
            // are handled inside doInBackground.
            new ExceptionManager(e, MonumentTrackerApplication.context);
            interfaceElement.onError();
        }
    }

}
