/*
 * Gson holder for an avatar-store reply, with its error flag and message; each stays null when
 * absent.
 */
package com.brameLia.Coeur.API.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvatarStoreResponse {

    @Expose
    @SerializedName("error")
    public Boolean error ;



    @Expose
    @SerializedName("message")
    public String    message ;


}
