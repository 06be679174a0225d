/*
 * Accessor pairs for a quiz id and one boxed, nullable Boolean flag.
 */
package io.realm;

public abstract interface QuizzUtilisateurRealmProxyInterface {
    public Integer realmGet$idQuiz();
    public void realmSet$idQuiz(Integer idQuiz);
    public Boolean realmGet$hasBeenDone();
    public void realmSet$hasBeenDone(Boolean hasBeenDone);
}
