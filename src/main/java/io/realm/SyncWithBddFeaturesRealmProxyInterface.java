/*
 * Accessor pairs for a feature id and two Long timestamps, update and sync, whose unit is not
 * fixed here.
 */
package io.realm;

public abstract interface SyncWithBddFeaturesRealmProxyInterface {
    public Integer realmGet$idFeature();
    public void realmSet$idFeature(Integer idFeature);
    public Long realmGet$dateUpdate();
    public void realmSet$dateUpdate(Long dateUpdate);
    public Long realmGet$dateSync();
    public void realmSet$dateSync(Long dateSync);
}
