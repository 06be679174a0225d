/*
 * Accessor pairs for a stored Ville record. It holds an id and an idPays, four limit coordinates
 * named for NorthWest and SouthEast corners, and a default position. It also holds the
 * hasTerritory and achete flags, a nom, a group of strings whose names end in OfficeDeTourisme,
 * and an app_key string.
 */
package io.realm;

public abstract interface VilleRealmProxyInterface {
    public Integer realmGet$idVille();
    public void realmSet$idVille(Integer idVille);
    /**
     * Each of the four limit values is its own boxed Double. Nothing here checks that all four are
     * set or how the NorthWest values compare with the SouthEast ones.
     */
    public Double realmGet$latitudeLimitNorthWest();
    public void realmSet$latitudeLimitNorthWest(Double latitudeLimitNorthWest);
    public Double realmGet$longitudeLimitNorthWest();
    public void realmSet$longitudeLimitNorthWest(Double longitudeLimitNorthWest);
    public Double realmGet$latitudeLimitSouthEast();
    public void realmSet$latitudeLimitSouthEast(Double latitudeLimitSouthEast);
    public Double realmGet$longitudeLimitSouthEast();
    public void realmSet$longitudeLimitSouthEast(Double longitudeLimitSouthEast);
    /**
     * The default latitude and longitude are stored apart from the limits, so nothing at this
     * level ensures the default point lies between them.
     */
    public Double realmGet$latitudeParDefaut();
    public void realmSet$latitudeParDefaut(Double latitudeParDefaut);
    public Double realmGet$longitudeParDefaut();
    public void realmSet$longitudeParDefaut(Double longitudeParDefaut);
    /**
     * hasTerritory is a boxed Boolean, so null is a third state distinct from false.
     */
    public Boolean realmGet$hasTerritory();
    public void realmSet$hasTerritory(Boolean hasTerritory);
    public String realmGet$nom();
    public void realmSet$nom(String nom);
    public String realmGet$adresseOfficeDeTourisme();
    public void realmSet$adresseOfficeDeTourisme(String adresseOfficeDeTourisme);
    public String realmGet$nomOfficeDeTourisme();
    public void realmSet$nomOfficeDeTourisme(String nomOfficeDeTourisme);
    public String realmGet$descriptionOfficeDeTourisme();
    public void realmSet$descriptionOfficeDeTourisme(String descriptionOfficeDeTourisme);
    public String realmGet$imageOfficeDeTourismeFileName();
    public void realmSet$imageOfficeDeTourismeFileName(String imageOfficeDeTourismeFileName);
    public String realmGet$numeroTelephoneOfficeDeTourisme();
    public void realmSet$numeroTelephoneOfficeDeTourisme(String numeroTelephoneOfficeDeTourisme);
    public String realmGet$siteWebOfficeDeTourisme();
    public void realmSet$siteWebOfficeDeTourisme(String siteWebOfficeDeTourisme);
    public Integer realmGet$idPays();
    public void realmSet$idPays(Integer idPays);
    /**
     * achete is also a boxed Boolean. A condition that unboxes it throws NullPointerException when
     * the stored value is null.
     */
    public Boolean realmGet$achete();
    public void realmSet$achete(Boolean achete);
    /**
     * app_key is a plain String kept on each Ville record.
     */
    public String realmGet$app_key();
    public void realmSet$app_key(String app_key);
}
