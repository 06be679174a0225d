package com.brameLia.Coeur.CountryPicker;

/**
 * Reçoit le pays touché dans le CountryPicker.
 */
public interface CountryPickerListener {

    /**
     * @param id       l'identifiant du pays (Country.idCountry)
     * @param name     le nom du pays
     * @param code     le code ISO à deux lettres
     * @param dialCode l'indicatif téléphonique; la table Country n'en a pas, il vaut donc null
     */
    void onSelectCountry(Integer id, String name, String code, String dialCode);
}
