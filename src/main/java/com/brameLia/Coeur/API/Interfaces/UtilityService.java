/*
 * Declares one call that posts a city's coordinates together with two latitude and two longitude
 * bounds; each double is written into the form as its string value.
 */
package com.brameLia.Coeur.API.Interfaces;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UtilityService {


    @POST("latlong/update")
    @FormUrlEncoded
    Call<JSONArray> updateVilleData(@Field("CITY") Integer VILLE_ID, @Field("LATITUDE") double latitude, @Field("LONGITUDE") double longitude, @Field("LATITUDE1") double latitude1, @Field("LATITUDE2") double latitude2, @Field("LONGITUDE1") double longitude1, @Field("LONGITUDE2") double longitude2);


}
