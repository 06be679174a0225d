// Stands in for Realm 1.x (in-memory): the Realm a migration receives.
package io.realm;

public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }
}
