/*
 * Declares the user account calls: registering the device for an API key, logging in, registering,
 * fetching a user's details and uploading an avatar. sendApiKey and login send no Authorization
 * field, while the other three post one.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.API.Objects.AvatarStoreResponse;
import com.brameLia.Coeur.API.Objects.User;
import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UtilisateurService {


    @POST("apikey")
    @FormUrlEncoded
    Call<JSONArray> sendApiKey(@Field("USER_DEVICETYPE") Integer userDeviceType, @Field("USER_DEVICE_ID") String userDeviceId);


    @POST("user")
    @FormUrlEncoded
    Call<User> getUserInformationsFor(@Field("USER_ID") Integer userID, @Field("Authorization") String apiKey);


    /**
     * Retrofit leaves out a form field whose argument is null, so a login without a Facebook id
     * can pass null for facebookID.
     */
    @POST("login")
    @FormUrlEncoded
    Call<Utilisateur> login(@Field("USER_EMAIL") String userMail, @Field("USER_PASSWORD") String userPass, @Field("CITY") Integer idVille, @Field("FB_ID") String facebookID, @Field("USER_DEVICE_ID") String userDeviceId, @Field("APP_KEY") String userAppKey);

    @POST("register")
    @FormUrlEncoded
    Call<Utilisateur> register(@Field("USER_NAME") String userName, @Field("USER_EMAIL") String userMail, @Field("USER_PASSWORD") String userPass, @Field("USER_FB_ID") String facebookID, @Field("Authorization") String apiKey, @Field("USER_DEVICE_ID") String userDeviceId, @Field("APP_KEY") String userAppKey, @Field("LANG_API_CODE_2") String langue);

    @POST("avatarstore")
    @FormUrlEncoded
    Call<AvatarStoreResponse> storeAvatarFor(@Field("fileType") String fileType, @Field("fileUpload") String fileUpload, @Field("USER_ID") Integer userId, @Field("Authorization") String apiKey);
}
