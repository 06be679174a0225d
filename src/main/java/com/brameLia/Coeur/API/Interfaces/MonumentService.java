/*
 * Declares two monument calls: the full list for a city and language, and a single monument by id.
 * Both post the key as a form field.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.Monument;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MonumentService {

    @POST("monuments/{idVille}/{langueTelephone}")
    @FormUrlEncoded
    Call<List<Monument>> listMonument(@Path("idVille") Integer id, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);

    /**
     * The first path value here is a monument id, not a city id as in listMonument.
     */
    @POST("getMonument/{idMonument}/{langueTelephone}")
    @FormUrlEncoded
    Call<Monument> getMonumentById(@Path("idMonument") Integer id, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);

}
