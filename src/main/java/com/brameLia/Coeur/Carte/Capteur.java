/*
 * Turns the osmdroid map and the position arrow to follow the device heading. init registers a
 * listener on the orientation sensor at game rate, and each event rounds the heading and applies
 * it only when it has moved more than 5 degrees from the last applied value. onDestroy unregisters
 * that same listener and clears the manager, so it needs a prior init. hasBeenInit records whether
 * init ran.
 */
package com.brameLia.Coeur.Carte;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay;

public class Capteur {

    //***********************************************************
    //VARIABLES
    //***********************************************************

    //VARIABLES COMPOSANTS
    public OpenStreetMapUniversal carte;
    private DirectedLocationOverlay locationOverlay;

    //VARIABLES CONTROLE
    private Boolean hasBeenInit = false;

    //VARIABLES CAPTEURS
    private SensorManager sensorManagerObject;
    /**
     * Last heading applied, in whole degrees, starting at 0; for example a first reading of 3.4
     * rounds to 3, which is within 5 of 0, so nothing turns until the heading moves further.
     */
    float oldBearing;

    //***********************************************************
    //CONSTRUCTEUR
    //***********************************************************

    public Capteur(OpenStreetMapUniversal carte, DirectedLocationOverlay locationOverlay){
        this.carte = carte;
        hasBeenInit = false;
        this.locationOverlay = locationOverlay;
    }

    //***********************************************************
    //FONCTIONS CAPTEURS
    //***********************************************************

    public void init(){
        // hasBeenInit is set before registering, so it reads true even when the lookup or
        // registration below throws and the error goes to ExceptionManager.
        try{
            hasBeenInit = true;
            sensorManagerObject = (SensorManager)MonumentTrackerApplication.context.getSystemService(Context.SENSOR_SERVICE);
            sensorManagerObject.registerListener(rotationListener, sensorManagerObject.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        }
        catch(Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Uses the manager saved by init; without a prior init it is null, the call throws and the
     * error is reported instead of unregistering anything.
     */
    public void onDestroy(){
        try{
            sensorManagerObject.unregisterListener(rotationListener,sensorManagerObject.getDefaultSensor(Sensor.TYPE_ORIENTATION));
            sensorManagerObject = null;
            hasBeenInit = false;
        } catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private SensorEventListener rotationListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            try{
                // The difference is a plain subtraction, so headings on either side of north count
                // as far apart: old 358 and new 2 give 356 and trigger a turn. Example: old 90,
                // reading 96.6 rounds to 97, difference 7 > 5, so the map turns and 97 is stored.
                if(Math.abs(oldBearing - Math.round(sensorEvent.values[0])) > 5.0f){ //On rotate que si la différence dépasse 5 degrés (empêche le recalage permanent)
                    // The map is turned by the complement of the heading, so heading 97 gives
                    // orientation 263 and heading 0 gives 360.
                    carte.mapView.setMapOrientation(360 - Math.round(sensorEvent.values[0]));
                    locationOverlay.setBearing(Math.round(sensorEvent.values[0]));
                    oldBearing = Math.round(sensorEvent.values[0]);
                }
            } catch (Exception e){
                //Les erreurs du capteur sont ignorées
            }
        }

    };

    /**
     * Lets the owner check whether init has already run before calling it again or calling
     * onDestroy.
     */
    public Boolean getHasBeenInit() {
        return hasBeenInit;
    }

}
