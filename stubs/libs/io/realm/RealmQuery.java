// Stands in for Realm 1.x (in-memory): conditions on the fields of one class, evaluated over its store.
package io.realm;

import java.lang.reflect.Field;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object object);
    }

    // Conditions are ANDed; or() starts a new alternative, so AND binds tighter than OR.
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<Condition>());
        }

        public boolean matches(Object object) {
            for (List<Condition> conditions : alternatives) {
                boolean all = true;
                for (Condition condition : conditions) {
                    all = all && condition.matches(object);
                }
                if (all) {
                    return !negated;
                }
            }
            return negated;
        }
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Group> groups = new ArrayList<>();
    private boolean not;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.add(new Group(false));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return equal(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return equal(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return equal(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return equal(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return equal(fieldName, value, false);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        final Field field = RealmStore.field(clazz, fieldName);
        return add(new Condition() {
            public boolean matches(Object object) {
                Object text = read(field, object);
                // A field that is not a String never matches here, where Realm throws for a field
                // of the wrong type.
                if (!(text instanceof String) || value == null) {
                    return false;
                }
                if (casing == Case.INSENSITIVE) {
                    return ((String) text).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
                }
                return ((String) text).contains(value);
            }
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, final long value) {
        final Field field = RealmStore.field(clazz, fieldName);
        return add(new Condition() {
            public boolean matches(Object object) {
                Object number = read(field, object);
                // A field that is not numeric never matches here, where Realm throws for a field
                // of the wrong type.
                return number instanceof Number && compare((Number) number, value) > 0;
            }
        });
    }

    public RealmQuery<E> or() {
        groups.get(groups.size() - 1).alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.add(new Group(not));
        not = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        }
        Group group = groups.remove(groups.size() - 1);
        List<List<Condition>> alternatives = groups.get(groups.size() - 1).alternatives;
        alternatives.get(alternatives.size() - 1).add(group);
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(find());
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, final Sort sortOrder) {
        final Field field = RealmStore.field(clazz, fieldName);
        final Collator collator = Collator.getInstance(Locale.ROOT);
        List<E> found = find();
        Collections.sort(found, new Comparator<E>() {
            @SuppressWarnings("unchecked")
            public int compare(E first, E second) {
                Object a = read(field, first);
                Object b = read(field, second);
                int order;
                if (a == null || b == null) {
                    order = a == null ? (b == null ? 0 : -1) : 1;
                } else if (a instanceof String) {
                    order = collator.compare(a, b);
                } else if (a instanceof Number) {
                    order = RealmQuery.compare((Number) a, (Number) b);
                } else {
                    order = ((Comparable<Object>) a).compareTo(b);
                }
                return sortOrder == Sort.DESCENDING ? -order : order;
            }
        });
        return new RealmResults<>(found);
    }

    public long count() {
        return find().size();
    }

    // The largest value of the field: a Long for whole numbers, a Double otherwise, null when there is none.
    public Number max(String fieldName) {
        Field field = RealmStore.field(clazz, fieldName);
        Number max = null;
        for (E object : find()) {
            Object value = read(field, object);
            // Values that are not numbers are skipped, so a String field gives null here, where
            // Realm throws for a field that is not numeric.
            if (value instanceof Number && (max == null || compare((Number) value, max) > 0)) {
                max = (Number) value;
            }
        }
        if (max == null || max instanceof Double || max instanceof Float) {
            return max == null ? null : max.doubleValue();
        }
        return max.longValue();
    }

    private RealmQuery<E> equal(String fieldName, final Object value, final boolean equal) {
        // Only a plain field of this class is found, so a dotted path across a link, which Realm
        // queries accept, throws here as an unknown field.
        final Field field = RealmStore.field(clazz, fieldName);
        return add(new Condition() {
            public boolean matches(Object object) {
                return same(read(field, object), value) == equal;
            }
        });
    }

    private RealmQuery<E> add(Condition condition) {
        if (not) {
            Group negation = new Group(true);
            negation.alternatives.get(0).add(condition);
            condition = negation;
            not = false;
        }
        List<List<Condition>> alternatives = groups.get(groups.size() - 1).alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<E> find() {
        if (groups.size() > 1) {
            throw new UnsupportedOperationException("Missing endGroup().");
        }
        List<E> found = new ArrayList<>();
        for (RealmObject object : store.all(clazz)) {
            if (groups.get(0).matches(object)) {
                found.add((E) object);
            }
        }
        return found;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Whole numbers compare by value whatever their boxed type (an Integer field equals a Long argument).
    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare((Number) a, (Number) b) == 0;
        }
        return a.equals(b);
    }

    private static int compare(Number a, Number b) {
        if (isWhole(a) && isWhole(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }

    private static boolean isWhole(Number number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }
}
