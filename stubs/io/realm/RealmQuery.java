// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * Filters one table by declared field names (private fields and superclass fields included).
 * Filter methods change this query and return it. Results are the stored instances. An unknown
 * field name throws IllegalArgumentException, as do numeric conditions on non-numeric fields.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final MemoryStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, MemoryStore store, Class<E> clazz) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
    }

    /** Field equals value (numbers compared by value). */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field = numericField(fieldName);
        filters.add(row -> MemoryStore.sameValue(MemoryStore.get(field, row), value));
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        Field field = MemoryStore.field(clazz, fieldName);
        filters.add(row -> MemoryStore.get(field, row) != null);
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        Field field = numericField(fieldName);
        filters.add(row -> {
            Number n = (Number) MemoryStore.get(field, row);
            return n != null && compare(n, value) < 0;
        });
        return this;
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, int from, int to) {
        Field field = numericField(fieldName);
        filters.add(row -> {
            Number n = (Number) MemoryStore.get(field, row);
            return n != null && compare(n, from) >= 0 && compare(n, to) <= 0;
        });
        return this;
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        Field field = numericField(fieldName);
        filters.add(row -> {
            Number n = (Number) MemoryStore.get(field, row);
            return n != null && compare(n, value) >= 0;
        });
        return this;
    }

    /** Sets the order of findFirst and findAll. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmResults.comparator(clazz, fieldName, sortOrder);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /** Largest non-null value of an integer field among the matches, as a Long, or null. */
    public Number max(String fieldName) {
        Field field = numericField(fieldName);
        Number max = null;
        for (E row : matches()) {
            Number n = (Number) MemoryStore.get(field, row);
            if (n != null && (max == null || compare(n, max) > 0)) {
                max = n;
            }
        }
        if (max == null) {
            return null;
        }
        // Every numeric type comes back as a Long here, so a float or double maximum loses its
        // fraction; Realm returns a Double for float and double fields.
        return max.longValue();
    }

    public long count() {
        return matches().size();
    }

    public E findFirst() {
        List<E> rows = matches();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, matches());
    }

    private List<E> matches() {
        realm.checkOpen();
        List<E> result = new ArrayList<>();
        for (Object row : store.rows(clazz)) {
            boolean keep = true;
            for (Predicate<Object> filter : filters) {
                if (!filter.test(row)) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                result.add(clazz.cast(row));
            }
        }
        if (sortField != null) {
            Collections.sort(result, RealmResults.comparator(clazz, sortField, sortOrder));
        }
        return result;
    }

    private Field numericField(String fieldName) {
        Field field = MemoryStore.field(clazz, fieldName);
        Class<?> type = field.getType();
        boolean numeric = type.isPrimitive() ? type != boolean.class && type != char.class : Number.class.isAssignableFrom(type);
        if (!numeric) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a number: " + type.getSimpleName());
        }
        return field;
    }

    private static int compare(Number a, Number b) {
        // Both sides are cut to long, so float and double fields compare by their whole part only
        // (2.3 and 2.9 count as equal); Realm compares those fields by their full value.
        return Long.compare(a.longValue(), b.longValue());
    }
}
