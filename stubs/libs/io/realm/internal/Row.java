// Stands in for Realm 1.x (in-memory): a native row, named only by the generated proxies.
package io.realm.internal;

public interface Row {
    String getString(long columnIndex);
    void setString(long columnIndex, String value);
    long getLong(long columnIndex);
    void setLong(long columnIndex, long value);
    double getDouble(long columnIndex);
    void setDouble(long columnIndex, double value);
    boolean getBoolean(long columnIndex);
    void setBoolean(long columnIndex, boolean value);
    boolean isNull(long columnIndex);
    void setNull(long columnIndex);
    long getLink(long columnIndex);
    void setLink(long columnIndex, long value);
    boolean isNullLink(long columnIndex);
    void nullifyLink(long columnIndex);
    LinkView getLinkList(long columnIndex);
    long getIndex();
    Table getTable();
}
