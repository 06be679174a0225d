/*
 * Gson target for the error flag in an API reply. The flag stays null when the reply has no
 * "error" key.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiGlobalResponse {

    /** ***********************************************************************************************
     VARIABLES
     ************************************************************************************************ */
    @Expose
    @SerializedName("error")
    public Boolean erreur;
}
