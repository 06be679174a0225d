// Stands in for Realm 1.x (in-memory): a native table, named only by the generated proxies, which nothing reaches.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Abstract here, so no table can be made, where Realm's Table is a concrete class over a native
 * table.
 */
public abstract class Table {
    public static final long NO_MATCH = -1;

    /** What every member that would reach the native storage throws. */
    public static UnsupportedOperationException nativeStorage() {
        return new UnsupportedOperationException("native storage is not part of the in-memory stand-in");
    }

    public abstract long addColumn(RealmFieldType type, String name, boolean isNullable);
    public abstract long addColumnLink(RealmFieldType type, String name, Table target);
    public abstract void addSearchIndex(long columnIndex);
    public abstract boolean hasSearchIndex(long columnIndex);
    public abstract void setPrimaryKey(String columnName);
    public abstract long getPrimaryKey();
    public abstract long getColumnCount();
    public abstract long getColumnIndex(String name);
    public abstract String getColumnName(long columnIndex);
    public abstract RealmFieldType getColumnType(long columnIndex);
    public abstract boolean isColumnNullable(long columnIndex);
    public abstract Table getLinkTarget(long columnIndex);
    public abstract boolean hasSameSchema(Table table);
    public abstract String getName();
    public abstract long getNativeTablePointer();
    public abstract UncheckedRow getUncheckedRow(long rowIndex);
    public abstract long findFirstLong(long columnIndex, long value);
    public abstract long findFirstNull(long columnIndex);
    public abstract void setLink(long columnIndex, long rowIndex, long value);

    /**
     * Every static native call throws the exception from nativeStorage here, where Realm calls
     * into its native library.
     */
    public static long nativeAddEmptyRow(long tablePtr, long rows) { throw nativeStorage(); }
    public static long nativeFindFirstInt(long tablePtr, long columnIndex, long value) { throw nativeStorage(); }
    public static long nativeGetLinkView(long tablePtr, long columnIndex, long rowIndex) { throw nativeStorage(); }
    public static void nativeNullifyLink(long tablePtr, long columnIndex, long rowIndex) { throw nativeStorage(); }
    public static void nativeSetNull(long tablePtr, long columnIndex, long rowIndex) { throw nativeStorage(); }
    public static void nativeSetBoolean(long tablePtr, long columnIndex, long rowIndex, boolean value) { throw nativeStorage(); }
    public static void nativeSetDouble(long tablePtr, long columnIndex, long rowIndex, double value) { throw nativeStorage(); }
    public static void nativeSetLink(long tablePtr, long columnIndex, long rowIndex, long value) { throw nativeStorage(); }
    public static void nativeSetLong(long tablePtr, long columnIndex, long rowIndex, long value) { throw nativeStorage(); }
    public static void nativeSetString(long tablePtr, long columnIndex, long rowIndex, String value) { throw nativeStorage(); }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new IllegalArgumentException("Primary key value already exists: " + value);
    }
}
