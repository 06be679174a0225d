// Stands in for Realm 1.x (in-memory): names the store a Realm opens.
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Stores are found by name alone (see RealmStore), and, unlike Realm, equal configurations are not
 * recognised as equal, since equals is not overridden here.
 */
public class RealmConfiguration {
    private final String name;
    private final String path;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        path = builder.folder == null ? name : new File(builder.folder, name).getAbsolutePath();
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        migration = builder.migration;
    }

    public String getRealmFileName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private final File folder;
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private RealmMigration migration;

        /**
         * A null context is accepted here and leaves the path as the bare name, where Realm throws
         * on a null context.
         */
        public Builder(Context context) {
            folder = context == null ? null : context.getFilesDir();
        }

        /**
         * Any name is taken here, null or empty included, where Realm rejects a null or empty
         * name.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
