/*
 * Declares the call that lists levels in a language. Its key parameter comes before the path
 * value, so the argument order differs from the city-based calls.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.Niveau;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GamificationService {

    @POST("level/{langueTelephone}")
    @FormUrlEncoded
    Call<List<Niveau>> listNiveau(@Field("Authorization") String apiKey, @Path("langueTelephone") String langueTelephone);

}
