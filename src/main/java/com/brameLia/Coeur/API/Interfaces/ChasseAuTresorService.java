/*
 * Declares the Retrofit call that lists a city's treasure hunts in a given language, posting the
 * key as the Authorization form field of the body.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ChasseAuTresorService {

    @POST("treasurehunt/{idVille}/{langueTelephone}")
    @FormUrlEncoded
    Call<List<ChasseAuTresor>> listChasseAuTresor(@Path("idVille") Integer id, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);

}
