/*
 * Lists a city's photo contests in a language and submits a contest photo. Both are form-encoded
 * POSTs with the key in the body.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.PhotoContest;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PhotoContestService {

    @POST("photocontest/{idVille}/{langueTelephone}")
    @FormUrlEncoded
    Call<List<PhotoContest>> listConcoursPhotos(@Path("idVille") Integer id, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);


    @POST("contestPhoto")
    @FormUrlEncoded
    Call<JSONObject> sendPhotoContest(@Field("PC_ID") Integer pcId, @Field("fileType") String fileType, @Field("fileUpload") String fileUpload, @Field("USER_ID") Integer userId, @Field("Authorization") String apiKey);

}
