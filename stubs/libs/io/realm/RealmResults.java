// Stands in for Realm 1.x (in-memory): the objects a query found, at the time it ran.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E last() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results.");
        }
        return objects.get(objects.size() - 1);
    }

    public boolean deleteAllFromRealm() {
        for (E object : objects) {
            if (((RealmObject) object).realmStore != null) {
                ((RealmObject) object).deleteFromRealm();
            }
        }
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }
}
