/*
 * Gson holder that reads only the reply's error flag, which is false when the key is missing.
 */
package com.brameLia.Coeur.API.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckErrorResponse {

    @Expose
    @SerializedName("error")
    public Boolean erreur = false;

}
