/*
 * Starts Google Play in-app purchases through an anjlab BillingProcessor for one of two offline
 * products: a single city or all cities. Before any purchase starts, the city id is saved in
 * Prefs. For the single-city product, a purchase already owned is consumed first, so the same
 * product can be bought again.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.app.Activity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.pixplicity.easyprefs.library.Prefs;

public class Achat {
    /************************************************************************************************
     VARIABLES
     ************************************************************************************************/
    static String productIdForOneCity = "ville_unique_offline";
    /**
     * Passed unchanged to BillingProcessor as the product id for the all-cities purchase.
     */
    static String productIdForAllCity = "toutes_les_villes_offline";

    /************************************************************************************************
     GETTER
     ************************************************************************************************/
    public static String getProductIdForOneCity() {
        return productIdForOneCity;
    }

    public static String getProductIdForAllCity() {
        return productIdForAllCity;
    }

    /************************************************************************************************
     ACTIONS UTILISATEURS
     ************************************************************************************************/
    public static void acheterProduit(Activity activity, BillingProcessor billingProcessor, String productId, Integer idVille) {
        try {
            // The id is saved for any product id, even one matching neither constant. A null
            // idVille fails when unboxed for putInt and lands in the catch.
            Prefs.putInt("SHARED_PREFERENCES_ID_VILLE_SELECTIONNE_A_PAYER", idVille);
            // A null productId throws here and is caught below. An id matching neither branch
            // stores the city but starts no purchase.
            if (productId.equals(Achat.getProductIdForAllCity())) {
                billingProcessor.purchase(activity, Achat.getProductIdForAllCity());
            } else if (productId.equals(Achat.getProductIdForOneCity())) {
                // Si une ville a déjà été achetée, on consomme l'ancien achat avant de racheter
                if (billingProcessor.isPurchased(Achat.getProductIdForOneCity())) {
                    // Play does not let an owned managed product be bought again, so the old
                    // single-city purchase is consumed before the new one.
                    billingProcessor.consumePurchase(Achat.getProductIdForOneCity());
                }
                billingProcessor.purchase(activity, Achat.getProductIdForOneCity());
            }
        } catch (Exception e) {
            // Failures are reported with the application context, because the method is static and
            // has no context of its own.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
