/*
 * Accessor pairs for a stored question: the enonce text, three answer strings, an image name, the
 * Integer bonneReponse, and a link to a Quiz object.
 */
package io.realm;

import com.brameLia.Coeur.Objects.SQLLite.Quiz;

public abstract interface QuestionRealmProxyInterface {
    public Integer realmGet$idQuestion();
    public void realmSet$idQuestion(Integer idQuestion);
    public String realmGet$enonce();
    public void realmSet$enonce(String enonce);
    public String realmGet$reponse1();
    public void realmSet$reponse1(String reponse1);
    public String realmGet$reponse2();
    public void realmSet$reponse2(String reponse2);
    public String realmGet$reponse3();
    public void realmSet$reponse3(String reponse3);
    public String realmGet$image();
    public void realmSet$image(String image);
    public Integer realmGet$bonneReponse();
    public void realmSet$bonneReponse(Integer bonneReponse);
    /**
     * The quiz field holds an object reference rather than an id, so Realm keeps it as a link to
     * another stored object.
     */
    public Quiz realmGet$quiz();
    public void realmSet$quiz(Quiz quiz);
}
