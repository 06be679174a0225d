/*
 * Declares the friend calls: creating an invite token, adding a friend, listing friends and
 * removing one. Each call posts the user id and the key as form fields. addFriend also sends a
 * TOKEN string along with the user id.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.API.Objects.CheckErrorResponse;
import com.brameLia.Coeur.API.Objects.FriendListeReponse;
import com.brameLia.Coeur.Objects.SQLLite.ApiGlobalResponse;
import com.brameLia.Coeur.Objects.SQLLite.Token;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FriendService {

    @POST("user/generate-invite-token")
    @FormUrlEncoded
    Call<Token> generateInviteToken(@Field("USER_ID") Integer userId, @Field("Authorization") String apiKey);

    @POST("user/friends/remove")
    @FormUrlEncoded
    Call<CheckErrorResponse> removeFriend(@Field("USER_ID") Integer userIdGiver, @Field("FRIEND_USER_ID") Integer userIdToBeRemove, @Field("Authorization") String apiKey);


    @POST("user/friends/list")
    @FormUrlEncoded
    Call<FriendListeReponse> getFriendListe(@Field("USER_ID") Integer userID, @Field("Authorization") String apiKey);

    @POST("user/friends/add")
    @FormUrlEncoded
    Call<ApiGlobalResponse> addFriend(@Field("USER_ID") Integer userId, @Field("TOKEN") String token, @Field("Authorization") String apiKey);

}
