/*
 * Declares the accessor contract for a stored photo contest record in Realm. Each persisted field
 * gets a realmGet$ and realmSet$ pair named after that field, and the model class implements the
 * pairs so the library can read and write the values.
 */
package io.realm;

public abstract interface PhotoContestRealmProxyInterface {
    public Integer realmGet$idPhotoContest();
    public void realmSet$idPhotoContest(Integer idPhotoContest);
    public String realmGet$titre();
    public void realmSet$titre(String titre);
    public String realmGet$conditionConcours();
    public void realmSet$conditionConcours(String conditionConcours);
    public String realmGet$description();
    public void realmSet$description(String description);
    /**
     * dateDeDepart and dateDeFin are plain strings, so this level checks neither a date format nor
     * that the start comes before the end.
     */
    public String realmGet$dateDeDepart();
    public void realmSet$dateDeDepart(String dateDeDepart);
    public String realmGet$dateDeFin();
    public void realmSet$dateDeFin(String dateDeFin);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double latitude);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double longitude);
    public Integer realmGet$distance();
    public void realmSet$distance(Integer distance);
    public String realmGet$texteDeFinPopup();
    public void realmSet$texteDeFinPopup(String texteDeFinPopup);
    public String realmGet$nomFichierImage();
    public void realmSet$nomFichierImage(String nomFichierImage);
    public Integer realmGet$idVille();
    public void realmSet$idVille(Integer idVille);
    /**
     * The maximum and minimum upload counts are separate boxed Integer values, and nothing here
     * ties one to the other or rules out null.
     */
    public Integer realmGet$nombreMaxPhotoToUpload();
    public void realmSet$nombreMaxPhotoToUpload(Integer nombreMaxPhotoToUpload);
    public Integer realmGet$nombreMinPhotoToUpload();
    public void realmSet$nombreMinPhotoToUpload(Integer nombreMinPhotoToUpload);
}
