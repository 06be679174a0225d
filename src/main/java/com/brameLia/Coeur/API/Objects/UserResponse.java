/*
 * Gson wrapper for one User under results plus the error flag; defaults leave usable values when
 * keys are missing.
 */
package com.brameLia.Coeur.API.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {


    @Expose
    @SerializedName("error")
    public Boolean erreur  =false;



    @Expose
    @SerializedName("results")
    public User user = new User() ;





}
