/*
 * Declares the Realm accessor pairs for a ChasseAuTresor, with its text, image name, distance,
 * city id and completion flag. Its questions are reached through a RealmList of
 * ChasseAuTresorQuestion objects. Each question also links back here by its own chasseAuTresor
 * property.
 */
package io.realm;

import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresorQuestion;

public interface ChasseAuTresorRealmProxyInterface {
    public Integer realmGet$chasseAuTresorId();
    public void realmSet$chasseAuTresorId(Integer value);
    public String realmGet$nom();
    public void realmSet$nom(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$textFinPopup();
    public void realmSet$textFinPopup(String value);
    public String realmGet$imageFileName();
    public void realmSet$imageFileName(String value);
    public Integer realmGet$distance();
    public void realmSet$distance(Integer value);
    public Integer realmGet$idVille();
    public void realmSet$idVille(Integer value);
    /**
     * A to-many link holding the ChasseAuTresorQuestion objects; the question type's order
     * property is a separate Integer.
     */
    public RealmList<ChasseAuTresorQuestion> realmGet$chasseAuTresorQuestionList();
    public void realmSet$chasseAuTresorQuestionList(RealmList<ChasseAuTresorQuestion> value);
    /**
     * Boxed, so a null flag is possible and a check must handle it before unboxing.
     */
    public Boolean realmGet$hasBeenDone();
    public void realmSet$hasBeenDone(Boolean value);
    public String realmGet$enonceDistance();
    public void realmSet$enonceDistance(String value);
}
