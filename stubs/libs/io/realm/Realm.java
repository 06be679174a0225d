// Stands in for Realm 1.x (in-memory): a Realm reads and writes the store of its configuration's name.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    private final RealmStore store;
    private final Thread thread = Thread.currentThread();

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        store = RealmStore.get(configuration.getRealmFileName());
        store.opened(thread);
    }

    /**
     * Makes a new instance on every call, where Realm hands back one cached, reference-counted
     * instance per thread.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    // Empties the store of that name.
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Never checks for open instances; Realm throws IllegalStateException when any is open.
        RealmStore.get(configuration.getRealmFileName()).clear();
        return true;
    }

    public void close() {
        if (!closed) {
            closed = true;
            store.closed(thread);
        }
    }

    public void beginTransaction() {
        checkIfValid();
        store.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancelTransaction();
    }

    public boolean isInTransaction() {
        return !closed && store.isInTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        E object = RealmStore.newObject(clazz);
        store.add((RealmObject) object);
        return object;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfValid();
        List<E> stored = new ArrayList<>();
        Map<RealmObject, RealmObject> copies = new IdentityHashMap<>();
        for (E object : objects) {
            stored.add((E) store.copy((RealmObject) object, true, copies));
        }
        return stored;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.copy((RealmObject) object, update, new IdentityHashMap<RealmObject, RealmObject>());
    }

    // Members the generated proxies name; nothing reaches them here.
    Table getTable(Class<? extends RealmModel> clazz) {
        throw Table.nativeStorage();
    }

    <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        throw Table.nativeStorage();
    }
}
