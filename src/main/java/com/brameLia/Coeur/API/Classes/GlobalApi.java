/*
 * Builds the Retrofit clients that the API classes share and declares the callback interfaces
 * those classes report through. getRetrofitService lazily creates a single Retrofit instance,
 * keeps it in a static field and returns it on every later call. Its Gson converter reads and
 * writes only fields annotated with @Expose. getDebugRetrofitService instead builds a new instance
 * on each call, with an OkHttp interceptor that logs each request URL and response body.
 */
package com.brameLia.Coeur.API.Classes;

import com.google.gson.GsonBuilder;
import com.brameLia.Coeur.API.Config.ApiConfig;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GlobalApi {

    /**
     * Cached client, null until the first successful getRetrofitService call; if building it
     * throws, the field stays null and that null is returned.
     */
    public static Retrofit retrofitElement;

    public static Retrofit getRetrofitService() {
        try {
            if (retrofitElement == null) {
                OkHttpClient okClient = new OkHttpClient.Builder().build();
                // excludeFieldsWithoutExposeAnnotation makes Gson skip any model field without
                // @Expose, both when parsing responses and when serializing request bodies.
                retrofitElement = new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                        .baseUrl(ApiConfig.API_BASE_URL)
                        .client(okClient)
                        .build();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return retrofitElement;
    }

    public static Retrofit getDebugRetrofitService() {
        Retrofit retrofit;
        try {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(new Interceptor() {

                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();

                    // The request is sent first, so the log lines below appear only after the
                    // server has answered.
                    Response response = chain.proceed(request);

                    DebugUtilities.displayInConsole("TOTO 2 + " + request.url());
                    DebugUtilities.displayInConsole(response.body().string());

                    return response;
                }
            });
            OkHttpClient client = clientBuilder.build();
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                    .baseUrl(ApiConfig.API_BASE_URL)
                    .client(client)
                    .build();

        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            // Falls back to the cached client, which is still null if getRetrofitService has not
            // yet built it.
            retrofit = retrofitElement;
        }
        return retrofit;
    }

    /**
     * Completion callback taken by the API classes; the methods shown here pass 0 to onError in
     * every failure case.
     */
    public interface onElementDownloaded {
        void onElementDownloaded();

        void onError(int error);
    }

    public interface onElementDownloadedWithDatas {
        void onElementDownloaded(JSONArray elements);

        void onError(int error);
    }

    public interface onElementDownloadedWithObject {
        void onElementDownloaded(Object element);

        void onError(int error);
    }

    public interface OnUserLoggedOrRegister {
        void onUserLoggedOrRegister(int typeSetup);

        void onError(int error);
    }
}
