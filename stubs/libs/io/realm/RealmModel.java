// Stands in for Realm 1.x (in-memory): marker of the classes a Realm stores.
package io.realm;

public interface RealmModel {
}
