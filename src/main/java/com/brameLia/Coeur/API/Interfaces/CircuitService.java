/*
 * Declares the call that lists a city's special circuits in a language; Retrofit URL-encodes the
 * two path values and resolves the path against the client's base URL.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.Circuit;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CircuitService {

    @POST("specialcircuits/{idVille}/{langueTelephone}")
    @FormUrlEncoded
    Call<List<Circuit>> listCircuit(@Path("idVille") Integer id, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);

}
