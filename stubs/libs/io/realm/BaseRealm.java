// Stands in for Realm 1.x (in-memory): what Realm and DynamicRealm share.
package io.realm;

abstract class BaseRealm {
    final RealmConfiguration configuration;
    final RealmSchema schema = new RealmSchema();
    final long threadId = Thread.currentThread().getId();
    boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        // Never returns here, unlike Realm, which reads the object at that row.
        throw io.realm.internal.Table.nativeStorage();
    }
}
