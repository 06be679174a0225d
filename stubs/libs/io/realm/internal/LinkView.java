// Stands in for Realm 1.x (in-memory): a native list of links, named only by the generated proxies.
package io.realm.internal;

public abstract class LinkView {
    public abstract void add(long rowIndex);
    public abstract void clear();

    /**
     * These always throw here instead of calling into Realm's native code.
     */
    public static void nativeAdd(long linkViewPtr, long rowIndex) { throw Table.nativeStorage(); }
    public static void nativeClear(long linkViewPtr) { throw Table.nativeStorage(); }
    public static void nativeClose(long linkViewPtr) { throw Table.nativeStorage(); }
}
