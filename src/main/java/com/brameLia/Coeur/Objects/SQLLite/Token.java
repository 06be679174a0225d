/*
 * Gson maps a response's "error" flag and "results" string list onto the two public fields.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Token {

    @SerializedName("error")
    @Expose
    public Boolean erreur;

    @SerializedName("results")
    @Expose
    public ArrayList<String> tokens;

}
