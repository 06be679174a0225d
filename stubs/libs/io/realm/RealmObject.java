// Stands in for Realm 1.x (in-memory): base class of the stored models; a stored instance is the managed object.
package io.realm;

public abstract class RealmObject implements RealmModel {
    // The store holding this instance, null while unmanaged or once deleted.
    transient RealmStore realmStore;
    transient boolean realmManaged;

    /**
     * A deleted instance still gives its field values here, where Realm throws on reading a
     * deleted object.
     */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("This object is not stored in a Realm.");
        }
        realmStore.remove(this);
    }

    // True while stored, or while never stored.
    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).realmManaged || ((RealmObject) object).realmStore != null;
    }
}
