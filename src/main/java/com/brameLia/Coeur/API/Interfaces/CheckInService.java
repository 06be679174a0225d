/*
 * Fetches a user's check-ins for a city and posts a batch of monument ids as check-ins, both as
 * form-encoded POSTs with the key in the body.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.CheckIn;

import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckInService {


    @POST("checkin")
    @FormUrlEncoded
    Call<List<CheckIn>> getCheckInList(@Field("USER_ID") Integer userID, @Field("CITY") Integer idVille, @Field("Authorization") String apiKey);

    @POST("checkin/bulk")
    @FormUrlEncoded
    Call<JSONArray> postCheckIn(@Field("USER_ID") Integer userID, @Field("MONUMENT_IDS") JSONArray listCheckin, @Field("Authorization") String apiKey);

}
