// Stands in for Realm 1.x (in-memory): a list of linked objects, a plain mutable list.
package io.realm;

import io.realm.internal.LinkView;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {
    public RealmList() {
    }

    /**
     * The arguments are ignored here and the list starts empty and unmanaged, where Realm's list
     * is managed and backed by the LinkView.
     */
    RealmList(Class<E> clazz, LinkView linkView, BaseRealm realm) {
    }
}
