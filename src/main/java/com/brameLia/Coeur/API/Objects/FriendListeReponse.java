/*
 * Gson holder for a friend-list reply. Its error flag defaults to false, and the results array
 * becomes Ami entries, left empty when absent.
 */
package com.brameLia.Coeur.API.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brameLia.Coeur.Objects.SQLLite.Ami;

import java.util.ArrayList;

public class FriendListeReponse {


    @Expose
    @SerializedName("error")
    public Boolean erreur  =false;



    @Expose
    @SerializedName("results")
    public ArrayList<Ami> amis = new ArrayList<>() ;





}
