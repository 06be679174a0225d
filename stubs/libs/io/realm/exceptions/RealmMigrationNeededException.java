// Stands in for Realm 1.x (in-memory): thrown when a stored schema differs from the model.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    /**
     * The path goes into the message here, where Realm passes only the message to the superclass
     * and keeps the path apart, readable through getPath().
     */
    public RealmMigrationNeededException(String path, String message) {
        super(path + ": " + message);
    }
}
