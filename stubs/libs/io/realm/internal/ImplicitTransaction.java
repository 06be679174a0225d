// Stands in for Realm 1.x (in-memory): a native read transaction, named only by the generated proxies.
package io.realm.internal;

public interface ImplicitTransaction {
    String getPath();
    Table getTable(String name);
    boolean hasTable(String name);
}
