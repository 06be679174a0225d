package com.brameLia.Coeur.Utilities;

import android.os.Environment;
import android.os.StatFs;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

/**
 * Contient les fonctions qui permettent de récupérer des infos sur le storage
 */
public class StorageUtilities {

    // Retourne la place restante divisee par 8, ou 0 si une erreur est apparue
    public static Long getAvailableInternalMemorySize() {
        try {
            // This measures the external storage directory, not internal memory.
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Both factors are cast to long before multiplying to avoid int overflow. Example:
            // 4096-byte blocks x 1000 available = 4,096,000, divided by 8 gives 512,000.
            return ((long) stat.getBlockSize() * (long) stat.getAvailableBlocks()) / 8;
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
            // Callers get 0 rather than null when the size cannot be read.
            return (long)0;
        }
    }
}
