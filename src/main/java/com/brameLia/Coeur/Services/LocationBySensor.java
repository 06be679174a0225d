/*
 * The static position set by initialize is shared by all instances, while each instance keeps its
 * own filter and step state. For each sensor event the expected order is imbaGravity before
 * imbaLinear, imbaMagnetic when available, then calculate and stepDetection. Gravity is a low-pass
 * of the accelerometer, and linear acceleration is the reading minus that gravity. calculate
 * projects the linear acceleration onto gravity and derives the heading. stepDetection turns
 * threshold crossings into fixed-length moves of the shared latitude and longitude.
 */
package com.brameLia.Coeur.Services;

import android.hardware.GeomagneticField;
import android.hardware.SensorManager;
import android.location.Location;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.EventBusMessage.onSensorsLocationUpdate;

/**
 * Position à l'estime entre deux positions reçues : LocationService lui passe les valeurs de
 * l'accéléromètre et du magnétomètre; chaque pas détecté avance la dernière position reçue
 * (initialize) d'une longueur de pas dans la direction du téléphone, et la position estimée est
 * postée en onSensorsLocationUpdate sur le bus de l'application.
 */
public class LocationBySensor {

    /** Dernières valeurs brutes des capteurs, gardées en mode DEBUG. */
    public static float[] origAcl;
    public static float[] origMagn;

    /**
     * Approximate km per degree of latitude, used to turn the northward part of a step into
     * degrees.
     */
    private static final double KM_PAR_DEGRE_LATITUDE = 111.3;
    /**
     * A step of 0.75 m, expressed in km.
     */
    private static final double LONGUEUR_PAS_KM = 0.00075;
    /** Seuils de l'accélération verticale (m/s²) qui marquent le haut puis la fin d'un pas. */
    private static final float SEUIL_HAUT_PAS = 1.5f;
    private static final float SEUIL_BAS_PAS = 0f;
    /**
     * 0.25 s: a step that comes sooner after the previous one is ignored, which caps counting at
     * four steps per second.
     */
    private static final long DUREE_MIN_PAS_NS = 250000000L;
    /** Constante de temps (s) des filtres passe-bas qui isolent la gravité et lissent le champ magnétique. */
    private static final float CONSTANTE_FILTRE = 0.5f;

    /**
     * Static, so every instance advances the same estimated position, and each new initialize
     * resets it.
     */
    private static double latitude, longitude, kmParDegreLongitude;
    private static float declinaison, precision;
    private static boolean initialise = false;

    /** Fréquences mesurées des capteurs (changeDelay), 50 Hz jusqu'à la première mesure. */
    private int frequenceAcl = 50, frequenceMagn = 50;
    /**
     * Filtered gravity and magnetic field; each is null until the first reading from its sensor.
     */
    private float[] gravite, magnetique;
    private float[] lineaire = new float[3];
    /**
     * Heading in radians east of true north. When the rotation matrix cannot be computed, the last
     * heading is kept.
     */
    private float azimut = 0f, accelerationVerticale = 0f;
    private boolean enHautDuPas = false;
    /**
     * System.nanoTime of the last counted step; it is the reference for the minimum spacing
     * between steps.
     */
    private long dernierPas = 0;

    /**
     * Repart de la position reçue. kmParDegreLongitude est la longueur en km d'un degré de
     * longitude à cette latitude; l'altitude (m) sert à la déclinaison magnétique.
     */
    public static void initialize(double lat, double lon, double kmParDegreLon, int altitude, float accuracy) {
        latitude = lat;
        longitude = lon;
        kmParDegreLongitude = kmParDegreLon;
        precision = accuracy;
        // The declination at this place and time is used in calculate to turn magnetic north into
        // true north.
        declinaison = new GeomagneticField((float) lat, (float) lon, altitude, System.currentTimeMillis()).getDeclination();
        initialise = true;
    }

    /** @param capteur 0 pour l'accéléromètre, 1 pour le magnétomètre; rate en évènements par seconde */
    public void changeDelay(int rate, int capteur) {
        // Rates of zero or less are ignored, which also keeps 1/frequence finite in the filter.
        if (rate <= 0) return;
        if (capteur == 0) frequenceAcl = rate;
        else frequenceMagn = rate;
    }

    public void imbaGravity(float[] values) {
        gravite = filtrer(gravite, values, frequenceAcl);
    }

    public void imbaLinear(float[] values) {
        for (int i = 0; i < 3; i++) {
            // Subtracting the filtered gravity leaves only the user's own acceleration.
            lineaire[i] = values[i] - gravite[i];
        }
    }

    public void imbaMagnetic(float[] values) {
        magnetique = filtrer(magnetique, values, frequenceMagn);
    }

    /** Direction du téléphone (par rapport au nord géographique) et accélération verticale. */
    public void calculate() {
        float normeGravite = (float) Math.sqrt(gravite[0] * gravite[0] + gravite[1] * gravite[1] + gravite[2] * gravite[2]);
        if (normeGravite > 0) {
            // Dot product of the linear acceleration with the unit gravity vector. For example,
            // gravity (0, 0, 9.8) and linear (0, 0, 2) give 2 m/s², which is above the 1.5
            // threshold.
            accelerationVerticale = (lineaire[0] * gravite[0] + lineaire[1] * gravite[1] + lineaire[2] * gravite[2]) / normeGravite;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the vectors are unusable, for example in free fall;
        // the previous azimuth is then kept.
        if (magnetique != null && SensorManager.getRotationMatrix(rotation, null, gravite, magnetique)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // Adds the declination in radians; for example, an azimuth of 0 with a 2° east
            // declination gives about 0.035 rad.
            azimut = orientation[0] + (float) Math.toRadians(declinaison);
        }
    }

    /** Un pas = l'accélération verticale passe au-dessus du seuil haut puis redescend sous le seuil bas. */
    public void stepDetection() {
        // Hysteresis: going above 1.5 arms the step, and only dropping below 0 counts it, so
        // jitter around one threshold is not counted twice.
        if (accelerationVerticale > SEUIL_HAUT_PAS) {
            enHautDuPas = true;
        } else if (enHautDuPas && accelerationVerticale < SEUIL_BAS_PAS) {
            enHautDuPas = false;
            long maintenant = System.nanoTime();
            if (maintenant - dernierPas >= DUREE_MIN_PAS_NS) {
                dernierPas = maintenant;
                avancerDUnPas();
            }
        }
    }

    private void avancerDUnPas() {
        // No move happens before initialize, or when the longitude scale is zero, which would
        // divide by zero.
        if (!initialise || kmParDegreLongitude == 0) return;
        // A heading of 0 is north: the cosine moves latitude and the sine moves longitude. For
        // example, azimut 0 adds 0.00075 / 111.3 ≈ 6.7e-6 degrees of latitude.
        latitude += LONGUEUR_PAS_KM * Math.cos(azimut) / KM_PAR_DEGRE_LATITUDE;
        longitude += LONGUEUR_PAS_KM * Math.sin(azimut) / kmParDegreLongitude;

        Location location = new Location("sensors");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The accuracy stays that of the last received fix; it does not grow as steps add up.
        location.setAccuracy(precision);
        MonumentTrackerApplication.eventBus.post(new onSensorsLocationUpdate(location));
    }

    /** Filtre passe-bas : la première valeur est prise telle quelle. */
    private static float[] filtrer(float[] precedent, float[] valeurs, int frequence) {
        // The first reading is cloned, so later in-place filtering never changes the caller's
        // array.
        if (precedent == null) return valeurs.clone();
        // alpha = RC / (RC + dt). At 50 Hz this is 0.5 / (0.5 + 0.02) ≈ 0.96, so each new reading
        // moves the value by about 4%. The previous array is updated in place.
        float alpha = CONSTANTE_FILTRE / (CONSTANTE_FILTRE + 1f / frequence);
        for (int i = 0; i < 3; i++) {
            precedent[i] = alpha * precedent[i] + (1 - alpha) * valeurs[i];
        }
        return precedent;
    }
}
