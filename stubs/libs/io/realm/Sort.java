// Stands in for Realm 1.x (in-memory): sort order of findAllSorted.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
