/*
 * Accessor pairs for a stored user record: identity and profile strings, a server and a local logo
 * file name, a points total, a Double distance figure, two Boolean flags, and an access token with
 * a Long expiry.
 */
package io.realm;

public abstract interface UtilisateurRealmProxyInterface {
    public Integer realmGet$idUser();
    public void realmSet$idUser(Integer idUser);
    public String realmGet$pseudo();
    public void realmSet$pseudo(String pseudo);
    public String realmGet$nom();
    public void realmSet$nom(String nom);
    public String realmGet$prenom();
    public void realmSet$prenom(String prenom);
    public String realmGet$email();
    public void realmSet$email(String email);
    public String realmGet$motDePasse();
    public void realmSet$motDePasse(String motDePasse);
    /**
     * The logo file name is kept twice, once for the server and once for the local copy, and each
     * of the two setters changes only its own field.
     */
    public String realmGet$logoNomFichierServeur();
    public void realmSet$logoNomFichierServeur(String logoNomFichierServeur);
    public String realmGet$logoNomFichierLocal();
    public void realmSet$logoNomFichierLocal(String logoNomFichierLocal);
    /**
     * dateDeNaissance is a String, unlike the Long dates elsewhere, so no date format is checked
     * at this level.
     */
    public String realmGet$dateDeNaissance();
    public void realmSet$dateDeNaissance(String dateDeNaissance);
    public Integer realmGet$points();
    public void realmSet$points(Integer points);
    public Double realmGet$nombreKilometresParcourus();
    public void realmSet$nombreKilometresParcourus(Double nombreKilometresParcourus);
    public Boolean realmGet$hasSendApiKey();
    public void realmSet$hasSendApiKey(Boolean hasSendApiKey);
    public Boolean realmGet$aCreeSonCompte();
    public void realmSet$aCreeSonCompte(Boolean aCreeSonCompte);
    public String realmGet$facebook_access_token();
    public void realmSet$facebook_access_token(String facebook_access_token);
    /**
     * The token and its Long expiry are read and written through separate pairs, so nothing here
     * keeps the two consistent.
     */
    public Long realmGet$facebook_access_expires();
    public void realmSet$facebook_access_expires(Long facebook_access_expires);
}
