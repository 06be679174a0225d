/*
 * Declares the call that lists the available languages; the key is its only form field, which
 * meets Retrofit's rule that a form-encoded method has at least one field.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.Langue;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LangueService {

    @POST("languages_list")
    @FormUrlEncoded
    Call<List<Langue>> listLanguages(@Field("Authorization") String apiKey);
}
