/*
 * Gson target holding a city id and a monument id for a friend's check-in, plus a local selection
 * flag that is not read from JSON.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmiCheckIn {

    /** ***********************************************************************************************
     COLONNES DE LA BDD
     ************************************************************************************************ */
    @Expose
    @SerializedName("VILLE_ID")
    private Integer idVille = 0;
    /**
     * Maps the JSON key MONUMENT_ID and stays 0 when that key is absent.
     */
    @Expose
    @SerializedName("MONUMENT_ID")
    private Integer idMonument = 0;

    /** ***********************************************************************************************
     COLONNES DE LA BDD METIER
     ************************************************************************************************ */
    private Boolean isSelected = false;
}
