// Stands in for Realm 1.x (in-memory): the classes of a Realm as a migration sees them (recorded only).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    /**
     * An existing class is replaced here by an empty one, where Realm throws when the class
     * already exists.
     */
    public synchronized RealmObjectSchema create(String className) {
        RealmObjectSchema objectSchema = new RealmObjectSchema();
        classes.put(className, objectSchema);
        return objectSchema;
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }

    public synchronized void remove(String className) {
        classes.remove(className);
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw Table.nativeStorage();
    }
}
