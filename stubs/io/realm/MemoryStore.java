// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The tables of one database, shared by every Realm opened on the same path. Each table is the
 * list of stored instances of one class, in insertion order. One write transaction at a time; the
 * write lock belongs to the thread that began it. At begin, the table lists and the field values
 * of every stored object are saved, so a cancelled transaction restores both.
 */
final class MemoryStore {
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final byte[] key;
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<Object>> savedTables;
    private Map<Object, Object[]> savedValues;

    private MemoryStore(byte[] key) {
        this.key = key;
    }

    /** The store at this path, created on first use. A different key than the first one fails. */
    static MemoryStore open(String path, byte[] key) {
        synchronized (STORES) {
            MemoryStore store = STORES.get(path);
            if (store == null) {
                store = new MemoryStore(key);
                STORES.put(path, store);
            } else if (!Arrays.equals(store.key, key)) {
                throw new RealmException("Unable to open a realm at path '" + path
                        + "': the encryption key differs from the one it was created with.");
            }
            return store;
        }
    }

    /** Removes obj from whichever store holds it. */
    static void deleteObject(Object obj) {
        List<MemoryStore> stores;
        synchronized (STORES) {
            stores = new ArrayList<>(STORES.values());
        }
        for (MemoryStore store : stores) {
            synchronized (store) {
                List<Object> table = store.tables.get(obj.getClass());
                if (table != null && indexOf(table, obj) >= 0) {
                    store.checkInTransaction();
                    table.remove(indexOf(table, obj));
                    return;
                }
            }
        }
        throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
    }

    // ---- transactions ----

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            savedTables = copyTables(tables);
            savedValues = new IdentityHashMap<>();
            for (List<Object> table : tables.values()) {
                for (Object obj : table) {
                    List<Field> fields = fields(obj.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = get(fields.get(i), obj);
                    }
                    savedValues.put(obj, values);
                }
            }
        }
    }

    void commit() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changes cannot be committed without an open write transaction.");
        }
        synchronized (this) {
            savedTables = null;
            savedValues = null;
        }
        writeLock.unlock();
    }

    void cancel() {
        if (!inTransaction()) {
            throw new IllegalStateException("No write transaction is open.");
        }
        synchronized (this) {
            tables = savedTables;
            for (Map.Entry<Object, Object[]> saved : savedValues.entrySet()) {
                List<Field> fields = fields(saved.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), saved.getKey(), saved.getValue()[i]);
                }
            }
            savedTables = null;
            savedValues = null;
        }
        writeLock.unlock();
    }

    // ---- tables ----

    /** A copy of the table of this class, in insertion order. */
    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    /** Creates and stores an instance; with a primary key field, sets it (when given) and checks it is unused. */
    synchronized <E> E create(Class<E> clazz, boolean withKey, Object primaryKey) {
        checkInTransaction();
        Field pk = primaryKeyField(clazz);
        if (withKey && pk == null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        E obj;
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            obj = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName() + ": " + e);
        }
        if (withKey) {
            set(pk, obj, convert(primaryKey, pk.getType()));
        }
        if (pk != null && findByKey(clazz, get(pk, obj)) != null) {
            throw new RealmException("Primary key value already exists: " + get(pk, obj)
                    + " in '" + clazz.getSimpleName() + "'.");
        }
        table(clazz).add(obj);
        return obj;
    }

    /**
     * Stores obj and the stored-model objects it links to. An object of a class with a primary
     * key replaces the stored one with the same key: that stored instance takes obj's field values
     * and is returned, so references to it stay valid. A new object is stored as is (not copied).
     */
    synchronized <E> E copyOrUpdate(E obj) {
        checkInTransaction();
        if (obj == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (primaryKeyField(obj.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + obj.getClass());
        }
        return storeGraph(obj, new IdentityHashMap<>());
    }

    private <E> E storeGraph(E obj, Map<Object, Object> visited) {
        if (visited.containsKey(obj)) {
            @SuppressWarnings("unchecked")
            E done = (E) visited.get(obj);
            return done;
        }
        visited.put(obj, obj);
        for (Field field : fields(obj.getClass())) {
            Object child = get(field, obj);
            if (child instanceof RealmModel) {
                storeGraph(child, visited);
            }
        }
        List<Object> table = table(obj.getClass());
        if (indexOf(table, obj) >= 0) {
            return obj;
        }
        Field pk = primaryKeyField(obj.getClass());
        Object existing = pk == null ? null : findByKey(obj.getClass(), get(pk, obj));
        if (existing == null) {
            table.add(obj);
            return obj;
        }
        for (Field field : fields(obj.getClass())) {
            set(field, existing, get(field, obj));
        }
        visited.put(obj, existing);
        @SuppressWarnings("unchecked")
        E stored = (E) existing;
        return stored;
    }

    synchronized void clear() {
        checkInTransaction();
        tables.clear();
    }

    private Object findByKey(Class<?> clazz, Object key) {
        Field pk = primaryKeyField(clazz);
        for (Object row : table(clazz)) {
            if (sameValue(get(pk, row), key)) {
                return row;
            }
        }
        return null;
    }

    private List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private static Map<Class<?>, List<Object>> copyTables(Map<Class<?>, List<Object>> source) {
        Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : source.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    private static int indexOf(List<Object> table, Object obj) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == obj) {
                return i;
            }
        }
        return -1;
    }

    // ---- reflection ----

    /** Instance fields of a model class and its superclasses below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        result.add(field);
                    }
                }
            }
            return result;
        });
    }

    /** The named field; IllegalArgumentException when the class has none. */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    /** The field marked @PrimaryKey, else a field named "id", else null. */
    static Field primaryKeyField(Class<?> clazz) {
        Field byName = null;
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
            if (byName == null && field.getName().equals("id")) {
                byName = field;
            }
        }
        return byName;
    }

    static Object get(Field field, Object obj) {
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static void set(Field field, Object obj, Object value) {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    /** Equality of two integral numbers by value, whatever their boxed types. */
    static boolean sameValue(Object a, Object b) {
        return ((Number) a).longValue() == ((Number) b).longValue();
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) {
                return n.intValue();
            }
        }
        if (value == null && type.isPrimitive()) {
            throw new IllegalArgumentException("A null primary key is not allowed for a " + type + " field.");
        }
        return value;
    }
}
