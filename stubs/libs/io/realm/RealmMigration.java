// Stands in for Realm 1.x (in-memory): a schema migration (never run, each process starts with empty stores).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
