/*
 * Declares the Realm accessor pairs for a Circuit, with its text, image and audio file names, a
 * KML coordinate string, distance, city id and completion flag. Its stops are linked objects in a
 * RealmList of CircuitMonument. Each stop points back here through its own circuit property.
 */
package io.realm;

import com.brameLia.Coeur.Objects.SQLLite.CircuitMonument;

public interface CircuitRealmProxyInterface {
    public Integer realmGet$idCircuit();
    public void realmSet$idCircuit(Integer value);
    public String realmGet$nom();
    public void realmSet$nom(String value);
    public String realmGet$duree();
    public void realmSet$duree(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$nomFichierImage();
    public void realmSet$nomFichierImage(String value);
    public String realmGet$nomFichierAudio();
    public void realmSet$nomFichierAudio(String value);
    /**
     * The coordinates are kept as one String, not as numeric properties, so any parsing happens
     * outside this contract.
     */
    public String realmGet$kmlCoordonnees();
    public void realmSet$kmlCoordonnees(String value);
    /**
     * A to-many link to CircuitMonument objects; their order comes from each stop's ordre
     * property, not from a field on this type.
     */
    public RealmList<CircuitMonument> realmGet$circuitMonumentList();
    public void realmSet$circuitMonumentList(RealmList<CircuitMonument> value);
    public Integer realmGet$distance();
    public void realmSet$distance(Integer value);
    public Integer realmGet$idVille();
    public void realmSet$idVille(Integer value);
    public Boolean realmGet$hasBeenDone();
    public void realmSet$hasBeenDone(Boolean value);
    public String realmGet$enonceDistance();
    public void realmSet$enonceDistance(String value);
}
