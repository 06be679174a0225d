/*
 * Declares the Realm accessor pairs for one question of a ChasseAuTresor, with three answer
 * strings, an Integer bonneReponse, the question text and display data. The chasseAuTresor
 * property is a to-one link back to its parent object. The parent separately lists its questions
 * through its own RealmList, so the two directions are distinct properties. Every value is boxed
 * or a String, so any property may be null.
 */
package io.realm;

import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;

public interface ChasseAuTresorQuestionRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$idMonument();
    public void realmSet$idMonument(Integer value);
    public Integer realmGet$order();
    public void realmSet$order(Integer value);
    public String realmGet$response1();
    public void realmSet$response1(String value);
    public String realmGet$response2();
    public void realmSet$response2(String value);
    public String realmGet$response3();
    public void realmSet$response3(String value);
    public Integer realmGet$bonneReponse();
    public void realmSet$bonneReponse(Integer value);
    public Integer realmGet$distance();
    public void realmSet$distance(Integer value);
    public String realmGet$question();
    public void realmSet$question(String value);
    /**
     * This is a to-one link to the parent object, not an id; the parent's
     * chasseAuTresorQuestionList is a separate property.
     */
    public ChasseAuTresor realmGet$chasseAuTresor();
    public void realmSet$chasseAuTresor(ChasseAuTresor value);
    public String realmGet$imageFileName();
    public void realmSet$imageFileName(String value);
    public String realmGet$nomMonument();
    public void realmSet$nomMonument(String value);
    /**
     * A boxed Boolean has three states: true, false and null, where null means the property was
     * never set.
     */
    public Boolean realmGet$hasBeenAnswered();
    public void realmSet$hasBeenAnswered(Boolean value);
}
