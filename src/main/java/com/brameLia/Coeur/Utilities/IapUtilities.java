/*
 * Checks a typed purchase code against codes computed on the fly and reports whether it unlocks
 * all cities, one country, one city, a reset, or nothing. Each candidate fills a format string
 * with the build's application id, a date string, a scope keyword and an id, hashes it with SHA-1,
 * and keeps the first six hex characters. Candidates are computed for the current year, month and
 * day, so a code matches for as long as any of those date strings is unchanged. resetOffline()
 * removes the purchase for every city.
 */
package com.brameLia.Coeur.Utilities;

import com.brameLia.Coeur.BuildConfig;
import com.brameLia.Coeur.Objects.SQLLite.Pays;
import com.brameLia.Coeur.Objects.SQLLite.Ville;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Gestion des methodes aux rapport avec le Paiement In App
 */
public class IapUtilities {

    /**
     * Cherche a quoi correspond un code d'achat saisi (toutes les villes, un pays ou une ville)
     * et renvoie le resultat a l'interface
     */
    public static void getBuyCodeCorrespondance(String codeEntre, InterfacesIap returnInterface) {
        // The placeholders are the application id, a date string from getDateForBuyCode, the scope
        // keyword ("all", "country" or "city") and a numeric id, which is -1 for the all-cities
        // scope.
        String schemaBuyCode = "BUY_CODE_SECRET_%1$s-%2$s-%3$s-%4$d_BUY_CODE_SECRET";
        //CODES GLOBAUX
        String schemaCodeAllCitiesAnnee = String.format(schemaBuyCode, BuildConfig.CURRENT_APPLICATION, getDateForBuyCode("Année"), "all", -1   );
        String schemaCodeAllCitiesMois = String.format(schemaBuyCode, BuildConfig.CURRENT_APPLICATION, getDateForBuyCode("Mois"), "all", -1   );
        String schemaCodeAllCitiesJour = String.format(schemaBuyCode, BuildConfig.CURRENT_APPLICATION, getDateForBuyCode("Jour"), "all", -1   );
        // SHA-1 gives 20 bytes, which encodeHex turns into 40 lowercase hex characters; only the
        // first 6 are kept, so a matching code must be exactly those 6 lowercase characters.
        String codeAllCitiesAnnee  = new String(Hex.encodeHex(DigestUtils.sha1(schemaCodeAllCitiesAnnee))).substring(0,6);
        String codeAllCitiesMois  = new String(Hex.encodeHex(DigestUtils.sha1(schemaCodeAllCitiesMois))).substring(0,6);
        String codeAllCitiesJour  = new String(Hex.encodeHex(DigestUtils.sha1(schemaCodeAllCitiesJour))).substring(0,6);

        // "RESET" is checked before any hash and reports (0, "reset"); what a reset does is left
        // to the caller's InterfacesIap.
        if (codeEntre.equals("RESET")) returnInterface.onResult(0, "reset");
        else if (codeAllCitiesAnnee.equals(codeEntre) || codeAllCitiesMois.equals(codeEntre) ||  codeAllCitiesJour.equals(codeEntre)) returnInterface.onResult(-1, "all");
        else {
            //CODES DE PAYS
            for (Pays unPays : Pays.getPaysAvailable("")) {

                String schemaCodeCountryAnnee = String.format(schemaBuyCode, BuildConfig.CURRENT_APPLICATION, getDateForBuyCode("Année"), "country", unPays.getIdPays());
                String schemaCodeCountryMois = String.format(schemaBuyCode, BuildConfig.CURRENT_APPLICATION, getDateForBuyCode("Mois"), "country", unPays.getIdPays());
                String schemaCodeCountryJour = String.format(schemaBuyCode, BuildConfig.CURRENT_APPLICATION, getDateForBuyCode("Jour"), "country", unPays.getIdPays());
                String codeCountryAnnee = new String(Hex.encodeHex(DigestUtils.sha1(schemaCodeCountryAnnee))).substring(0, 6);
                String codeCountryMois = new String(Hex.encodeHex(DigestUtils.sha1(schemaCodeCountryMois))).substring(0, 6);
                String codeCountryJour = new String(Hex.encodeHex(DigestUtils.sha1(schemaCodeCountryJour))).substring(0, 6);

                if (codeCountryAnnee.equals(codeEntre) || codeCountryMois.equals(codeEntre) || codeCountryJour.equals(codeEntre)) {
                    returnInterface.onResult(unPays.getIdPays(), "country");
                    return;
                }
            }
            //CODES DES VILLE
            for (Ville uneVille : Ville.getVillesList()) {

                String schemaCodeCityAnnee = String.format(schemaBuyCode, BuildConfig.CURRENT_APPLICATION, getDateForBuyCode("Année"), "city", uneVille.getIdVille());
                String schemaCodeCityMois = String.format(schemaBuyCode, BuildConfig.CURRENT_APPLICATION, getDateForBuyCode("Mois"), "city", uneVille.getIdVille());
                String schemaCodeCityJour = String.format(schemaBuyCode, BuildConfig.CURRENT_APPLICATION, getDateForBuyCode("Jour"), "city", uneVille.getIdVille());
                String codeCityAnnee = new String(Hex.encodeHex(DigestUtils.sha1(schemaCodeCityAnnee))).substring(0, 6);
                String codeCityMois = new String(Hex.encodeHex(DigestUtils.sha1(schemaCodeCityMois))).substring(0, 6);
                String codeCityJour = new String(Hex.encodeHex(DigestUtils.sha1(schemaCodeCityJour))).substring(0, 6);


                if (codeCityAnnee.equals(codeEntre) || codeCityMois.equals(codeEntre) || codeCityJour.equals(codeEntre)) {
                    returnInterface.onResult(uneVille.getIdVille(), "city");
                    return;
                }
            }
            // Reached only when no country or city matched, and reports (0, "") as the no-match
            // result.
            returnInterface.onResult(0, "");
        }
    }

    /**
     * "Année" gives the year (yyyy), "Mois" month then year (MMyyyy), and "Jour" month, year, then
     * day of month without a leading zero (MMyyyyd), all from the device clock; any other value
     * gives an empty string.
     */
    private static String getDateForBuyCode(String precisionDate) {
        String response = "";
        DateFormat dateFormat = null;
        if(precisionDate.equals("Jour")) dateFormat = new SimpleDateFormat("MMyyyyd");
        else if(precisionDate.equals("Mois")) dateFormat = new SimpleDateFormat("MMyyyy");
        else if(precisionDate.equals("Année")) dateFormat = new SimpleDateFormat("yyyy");
        if(dateFormat != null) {
            Date date = new Date();
            response = dateFormat.format(date);
        }
        return  response;
    }

    /**
     * Calls Ville.retirerAchatVille for every city returned by Ville.getVillesList().
     */
    public static void resetOffline() {
        for (Ville uneVille : Ville.getVillesList()) {
            Ville.retirerAchatVille(uneVille.getIdVille());
        }
    }

}
