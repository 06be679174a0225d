/*
 * Accessor pairs for a stored quiz: its id and idVille, a nom, an isQuizDone flag, a count, and
 * the Question objects it holds.
 */
package io.realm;

import com.brameLia.Coeur.Objects.SQLLite.Question;

public abstract interface QuizRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer id);
    public Integer realmGet$idVille();
    public void realmSet$idVille(Integer idVille);
    public String realmGet$nom();
    public void realmSet$nom(String nom);
    public Boolean realmGet$isQuizDone();
    public void realmSet$isQuizDone(Boolean isQuizDone);
    /**
     * The questions use RealmList, the library's collection type for links to other Realm objects.
     */
    public RealmList<Question> realmGet$questions();
    public void realmSet$questions(RealmList<Question> questions);
    /**
     * nbBonnesReponses is its own field and is not computed from the question list.
     */
    public Integer realmGet$nbBonnesReponses();
    public void realmSet$nbBonnesReponses(Integer nbBonnesReponses);
}
