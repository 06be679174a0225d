/*
 * Declares two calls for a city and language: one fetches quiz questions, the other fetches
 * quizzes. They take the same parameters but use different paths.
 */
package com.brameLia.Coeur.API.Interfaces;

import com.brameLia.Coeur.Objects.SQLLite.Question;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface QuizService {

    @POST("questions/{idVille}/{langueTelephone}")
    @FormUrlEncoded
    Call<List<Question>> listQuestions(@Path("idVille") Integer id, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);


    /**
     * The path is spelled quizz, with two z's, unlike the method name.
     */
    @POST("quizz/{idVille}/{langueTelephone}")
    @FormUrlEncoded
    Call<List<Quiz>> listQuiz(@Path("idVille") Integer id, @Path("langueTelephone") String langueTelephone, @Field("Authorization") String apiKey);

}
