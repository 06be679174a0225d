/*
 * Accessor pairs for a record keyed by a question id that carries two boxed Boolean flags, each of
 * which may be null.
 */
package io.realm;

public abstract interface QuestionUtilisateurRealmProxyInterface {
    public Integer realmGet$idQuestion();
    public void realmSet$idQuestion(Integer idQuestion);
    public Boolean realmGet$hasBeenAnswered();
    public void realmSet$hasBeenAnswered(Boolean hasBeenAnswered);
    public Boolean realmGet$correct();
    public void realmSet$correct(Boolean correct);
}
