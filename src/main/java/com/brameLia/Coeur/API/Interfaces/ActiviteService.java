/*
 * Declares the Retrofit call that fetches a city's activity list in a given language; the key goes
 * in the Authorization form field, not in a header.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.Activite;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ActiviteService {

    @POST("activity/{idVille}/{langueTelephone}")
    @FormUrlEncoded
    Call<List<Activite>> listActivite(@Path("idVille") Integer id, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);

}
