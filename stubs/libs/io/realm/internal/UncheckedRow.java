// Stands in for Realm 1.x (in-memory): a native row, named only by the generated proxies.
package io.realm.internal;

/**
 * Adds nothing to Row, whereas Realm's own UncheckedRow is a class that implements Row over a
 * native row.
 */
public interface UncheckedRow extends Row {
}
