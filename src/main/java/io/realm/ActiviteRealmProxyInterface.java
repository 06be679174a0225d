/*
 * Declares the Realm accessor contract for the Activite model, where each persisted property gets
 * a realmGet$ reader and a matching realmSet$ writer, so field access can go through a
 * Realm-managed object. Every numeric property uses a boxed type (Integer or Double), so null is a
 * legal value distinct from zero. Apart from the one RealmList, every property is a plain scalar
 * or String.
 */
package io.realm;

import com.brameLia.Coeur.Objects.SQLLite.MonumentActivite;

public interface ActiviteRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$nom();
    public void realmSet$nom(String value);
    public String realmGet$descriptionComplete();
    public void realmSet$descriptionComplete(String value);
    public Integer realmGet$noteMoyenne();
    public void realmSet$noteMoyenne(Integer value);
    public Integer realmGet$nombreVotes();
    public void realmSet$nombreVotes(Integer value);
    public String realmGet$adresse();
    public void realmSet$adresse(String value);
    public String realmGet$prix();
    public void realmSet$prix(String value);
    public String realmGet$heuresOuvertures();
    public void realmSet$heuresOuvertures(String value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public String realmGet$infosParticulieres();
    public void realmSet$infosParticulieres(String value);
    /**
     * categorie_id is a String while the other ids here are Integer, so code comparing it with
     * numeric ids has to convert first.
     */
    public String realmGet$categorie_id();
    public void realmSet$categorie_id(String value);
    public String realmGet$numeroTelephone();
    public void realmSet$numeroTelephone(String value);
    public String realmGet$urlSiteWeb();
    public void realmSet$urlSiteWeb(String value);
    public String realmGet$descriptionImage();
    public void realmSet$descriptionImage(String value);
    public String realmGet$nomFichierImage();
    public void realmSet$nomFichierImage(String value);
    public String realmGet$langagesDispoPourActivite();
    public void realmSet$langagesDispoPourActivite(String value);
    /**
     * This is a single String property, not a list; the linked MonumentActivite objects are held
     * separately in the RealmList below.
     */
    public String realmGet$listIdMonumentsAttached();
    public void realmSet$listIdMonumentsAttached(String value);
    public Integer realmGet$idVille();
    public void realmSet$idVille(Integer value);
    /**
     * This is the only to-many link in the contract, a RealmList of MonumentActivite objects
     * rather than ids.
     */
    public RealmList<MonumentActivite> realmGet$monumentActivites();
    public void realmSet$monumentActivites(RealmList<MonumentActivite> value);
    public Integer realmGet$distance();
    public void realmSet$distance(Integer value);
    public String realmGet$tickets();
    public void realmSet$tickets(String value);
}
