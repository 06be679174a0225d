/*
 * Declares the call that fetches a city's offline elements. Unlike most calls here, it sends no
 * language in the path.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.Offline;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OfflineService {

    @POST("cityoffline/{idVille}")
    @FormUrlEncoded
    Call<Offline> getOfflineElements(@Path("idVille") Integer id, @Field("Authorization") String apiKey);

}
