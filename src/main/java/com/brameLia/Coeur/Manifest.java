package com.brameLia.Coeur;

/**
 * Fichier de config pour gerer les permissions de l application
 */

public final class Manifest {
    /**
     * This name starts with BuildConfig.APPLICATION_ID, so the two must change together.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.msinnovations.monumenttracker.mulhousetracker.permission.C2D_MESSAGE";
    }
}
