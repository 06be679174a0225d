// Stands in for Realm 1.x (in-memory): column indices of a native table, base of the proxies' column infos.
package io.realm.internal;

import java.util.Map;

public abstract class ColumnInfo {
    /**
     * Always throws here, where Realm looks the column up in the native table; setIndicesMap below
     * also stores nothing.
     */
    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        throw Table.nativeStorage();
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
    }
}
