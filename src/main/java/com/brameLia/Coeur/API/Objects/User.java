/*
 * Gson model of a user profile that maps username, firstname, lastname, email, avatar and
 * totalpoints. Each string defaults to empty and the point total to zero when its key is missing.
 */
package com.brameLia.Coeur.API.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {



    @Expose
    @SerializedName("username")
    public String pseudo = "";


    @Expose
    @SerializedName("firstname")
    public String prenom = "";

    @Expose
    @SerializedName("lastname")
    public  String nom = "";

    @Expose
    @SerializedName("email")
    public String email = "";



    @Expose
    @SerializedName("avatar")
    public String avatar = "";


    @Expose
    @SerializedName("totalpoints")
    public Integer nombreTotalDePoints = 0;






}
