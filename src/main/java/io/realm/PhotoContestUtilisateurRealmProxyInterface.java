/*
 * Accessor pairs for a record holding its own id, a photo contest id, a file name and a Long date,
 * all boxed and so nullable.
 */
package io.realm;

public abstract interface PhotoContestUtilisateurRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer id);
    public Integer realmGet$idPhotoContest();
    public void realmSet$idPhotoContest(Integer idPhotoContest);
    public String realmGet$fileName();
    public void realmSet$fileName(String fileName);
    public Long realmGet$date();
    public void realmSet$date(Long date);
}
