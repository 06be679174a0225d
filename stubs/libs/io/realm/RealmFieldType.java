// Stands in for Realm 1.x (in-memory): column types named by the generated proxies.
package io.realm;

public enum RealmFieldType {
    /**
     * Fewer types than Realm's enum, which also has BINARY, DATE and FLOAT.
     */
    INTEGER, BOOLEAN, STRING, DOUBLE, OBJECT, LIST
}
