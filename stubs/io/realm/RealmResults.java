// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Read-only list of the stored objects a query found. Unlike the real, live results, it is a
 * snapshot: objects stored or deleted later do not show up in it; the objects themselves are the
 * stored instances.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Class<E> clazz, List<E> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** A new result sorted ascending by the field. */
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** A new result sorted by the field; nulls sort lowest (first when ascending). */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, comparator(clazz, fieldName, sortOrder));
        return new RealmResults<>(clazz, sorted);
    }

    /** Orders by a Comparable field (or primitive); IllegalArgumentException for other fields. */
    static <E> Comparator<E> comparator(Class<E> clazz, String fieldName, Sort sortOrder) {
        java.lang.reflect.Field field = MemoryStore.field(clazz, fieldName);
        if (!field.getType().isPrimitive() && !Comparable.class.isAssignableFrom(field.getType())) {
            throw new IllegalArgumentException("Cannot sort on field '" + fieldName + "' of type " + field.getType().getSimpleName());
        }
        Comparator<E> ascending = (a, b) -> {
            @SuppressWarnings("unchecked")
            Comparable<Object> x = (Comparable<Object>) MemoryStore.get(field, a);
            Object y = MemoryStore.get(field, b);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            return x.compareTo(y);
        };
        return sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
    }
}
