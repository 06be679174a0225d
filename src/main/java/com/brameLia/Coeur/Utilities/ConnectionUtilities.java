/*
 * Answers two network questions from the ConnectivityManager's active network: whether any network
 * is connected, and whether it is Wi-Fi, Ethernet or a mobile subtype faster than the listed 2G
 * kinds. Both go through reseauActif, which yields null when the service or an active network is
 * missing, and null always counts as disconnected.
 */
package com.brameLia.Coeur.Utilities;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * État de la connexion réseau, lu sur le réseau actif du ConnectivityManager.
 */
public class ConnectionUtilities {

    /**
     * Vrai si le réseau actif est connecté et rapide : Wi-Fi, Ethernet, ou réseau mobile 3G ou
     * plus récent. Les réseaux mobiles 2G (GPRS, EDGE, CDMA, 1xRTT, iDEN) et de type inconnu ne
     * comptent pas.
     */
    public static boolean isConnectedFast(Context context) {
        NetworkInfo info = reseauActif(context);
        if (info == null || !info.isConnected()) {
            return false;
        }
        // Other network types, such as Bluetooth or VPN, fall to default and count as not fast.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_ETHERNET:
                return true;
            case ConnectivityManager.TYPE_MOBILE:
                // Any mobile subtype not listed, such as UMTS or LTE, counts as fast.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return false;
                    default:
                        return true;
                }
            default:
                return false;
        }
    }

    /**
     * Vrai si un réseau actif, quel qu'il soit, est connecté.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        NetworkInfo info = reseauActif(activity);
        return info != null && info.isConnected();
    }

    private static NetworkInfo reseauActif(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }
}
