/*
 * Declares the city calls: one city by id in a language, and all cities of an application in a
 * language.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.Ville;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VilleService {

    @POST("city/{idVille}/{langueTelephone}")
    @FormUrlEncoded
    Call<Ville> getVille(@Path("idVille") Integer id, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);

    /**
     * The first path value here is an application id, while getVille takes a city id.
     */
    @POST("cities/{idApplication}/{langueTelephone}")
    @FormUrlEncoded
    Call<List<Ville>> getVilles(@Path("idApplication") Integer idApplication, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);

}
