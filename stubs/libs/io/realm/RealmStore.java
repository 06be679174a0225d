// Stands in for Realm 1.x (in-memory): the objects stored under one RealmConfiguration name, shared by its Realms.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final Map<Thread, Integer> openRealms = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<RealmObject>> beforeTransaction;

    /**
     * Keyed by name only, so configurations with one name in different folders share a store here,
     * where Realm keeps one per file path.
     */
    static RealmStore get(String name) {
        synchronized (STORES) {
            RealmStore store = STORES.get(name);
            if (store == null) {
                store = new RealmStore();
                STORES.put(name, store);
            }
            return store;
        }
    }

    // Open Realms per thread: the last one a thread closes cancels the transaction it left open.
    synchronized void opened(Thread thread) {
        Integer count = openRealms.get(thread);
        openRealms.put(thread, count == null ? 1 : count + 1);
    }

    void closed(Thread thread) {
        synchronized (this) {
            Integer count = openRealms.remove(thread);
            if (count != null && count > 1) {
                openRealms.put(thread, count - 1);
                return;
            }
        }
        if (thread == Thread.currentThread() && isInTransaction()) {
            cancelTransaction();
        }
    }

    // One writer at a time, as Realm does; the writer is the thread holding the lock.
    void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("Nested transactions are not allowed.");
        }
        writeLock.lock();
        synchronized (this) {
            beforeTransaction = copyOf(tables);
        }
    }

    void commitTransaction() {
        checkInTransaction();
        synchronized (this) {
            beforeTransaction = null;
        }
        writeLock.unlock();
    }

    /**
     * Restores only which objects each table holds. Field values written on stored objects during
     * the transaction stay changed here, where Realm reverts every write of a cancelled
     * transaction.
     */
    void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            mark(tables, null);
            tables.clear();
            tables.putAll(beforeTransaction);
            mark(tables, this);
            beforeTransaction = null;
        }
        writeLock.unlock();
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    synchronized void clear() {
        mark(tables, null);
        tables.clear();
    }

    /**
     * Every thread gets the same stored instances here, where Realm gives each thread its own
     * managed objects and throws on access from another thread.
     */
    synchronized List<RealmObject> all(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    synchronized void add(RealmObject object) {
        checkInTransaction();
        table(object.getClass()).add(object);
        object.realmStore = this;
        object.realmManaged = true;
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        List<RealmObject> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                object.realmStore = null;
                return;
            }
        }
    }

    // Stores a copy of the object and of the objects it links, each replacing the stored one with its primary key
    // (with update false, a stored primary key is an error instead).
    synchronized RealmObject copy(RealmObject source, boolean update, Map<RealmObject, RealmObject> copies) {
        if (source.realmStore == this) {
            return source;
        }
        RealmObject target = copies.get(source);
        if (target != null) {
            return target;
        }
        Class<?> clazz = source.getClass();
        try {
            Field primaryKey = primaryKey(clazz);
            if (primaryKey != null) {
                Object key = primaryKey.get(source);
                for (RealmObject stored : table(clazz)) {
                    if (RealmQuery.same(primaryKey.get(stored), key)) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + key);
                        }
                        target = stored;
                        break;
                    }
                }
            }
            boolean isNew = target == null;
            if (isNew) {
                target = (RealmObject) newObject(clazz);
            }
            copies.put(source, target);
            for (Field field : fields(clazz)) {
                Object value = field.get(source);
                if (value instanceof RealmObject) {
                    value = copy((RealmObject) value, update, copies);
                } else if (value instanceof RealmList) {
                    RealmList<RealmModel> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmObject ? copy((RealmObject) item, update, copies) : (RealmModel) item);
                    }
                    value = list;
                }
                field.set(target, value);
            }
            if (isNew) {
                add(target);
            }
            return target;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static Map<Class<?>, List<RealmObject>> copyOf(Map<Class<?>, List<RealmObject>> tables) {
        Map<Class<?>, List<RealmObject>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            copy.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        return copy;
    }

    private static void mark(Map<Class<?>, List<RealmObject>> tables, RealmStore store) {
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.realmStore = store;
            }
        }
    }

    static <E> E newObject(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }

    // The fields a Realm stores: every non-static field of the class and of its superclasses below RealmObject.
    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        // Fields marked with Realm's Ignore annotation are still taken, and so
                        // copied, here, where Realm leaves them out of what it stores.
                        if (!Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName() + ".");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }
}
