// Stands in for Realm 1.x (in-memory): case handling of string conditions.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
