/*
 * Retrofit interface for the wishlist endpoints. Both calls POST form-encoded fields and send the
 * user id and authorization as form fields. One call fetches the list, and the other uploads
 * monument ids in bulk.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.WishList;

import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WishListService {
    @FormUrlEncoded
    @POST("wishlist")
    Call<List<WishList>> getWishList(@Field("USER_ID") Integer userId, @Field("Authorization") String authorization);

    @FormUrlEncoded
    @POST("wishlist/bulk")
    Call<JSONArray> postWishList(@Field("USER_ID") Integer userId, @Field("MONUMENT_IDS") JSONArray wishList, @Field("Authorization") String authorization);
}
