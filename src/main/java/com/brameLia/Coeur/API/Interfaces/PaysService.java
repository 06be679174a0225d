/*
 * Declares the call that lists countries in a language. The first path value is an application id,
 * not a city id.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.Pays;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaysService {

    @POST("countries/{idApplication}/{langueTelephone}")
    @FormUrlEncoded
    Call<List<Pays>> getPays(@Path("idApplication") Integer idApplication, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);

}
