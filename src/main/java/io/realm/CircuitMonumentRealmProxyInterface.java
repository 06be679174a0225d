/*
 * Declares the Realm accessor pairs for one stop of a Circuit: a monument id, its position via
 * ordre, a three-choice question with an Integer bonneReponse, and augmented-reality image,
 * coordinate and video data. The circuit property links to the owning Circuit, which lists its
 * stops in its own RealmList. Every value is boxed or a String, so any property may be null.
 */
package io.realm;

import com.brameLia.Coeur.Objects.SQLLite.Circuit;

public interface CircuitMonumentRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$idMonument();
    public void realmSet$idMonument(Integer value);
    /**
     * This is a to-one link to the owning Circuit object; the Circuit's circuitMonumentList is a
     * separate property.
     */
    public Circuit realmGet$circuit();
    public void realmSet$circuit(Circuit value);
    public Integer realmGet$ordre();
    public void realmSet$ordre(Integer value);
    public String realmGet$question();
    public void realmSet$question(String value);
    public String realmGet$reponseA();
    public void realmSet$reponseA(String value);
    public String realmGet$reponseB();
    public void realmSet$reponseB(String value);
    public String realmGet$reponseC();
    public void realmSet$reponseC(String value);
    public Integer realmGet$bonneReponse();
    public void realmSet$bonneReponse(Integer value);
    public Integer realmGet$distance();
    public void realmSet$distance(Integer value);
    /**
     * Latitude and longitude are set as two separate Double properties, so one can be non-null
     * while the other is null.
     */
    public Double realmGet$latitudeApparitionImageRA();
    public void realmSet$latitudeApparitionImageRA(Double value);
    public Double realmGet$longitudeApparitionImageRA();
    public void realmSet$longitudeApparitionImageRA(Double value);
    public String realmGet$imageRA();
    public void realmSet$imageRA(String value);
    public String realmGet$imageFinRA();
    public void realmSet$imageFinRA(String value);
    public String realmGet$video();
    public void realmSet$video(String value);
    public Boolean realmGet$hasBeenSeen();
    public void realmSet$hasBeenSeen(Boolean value);
}
