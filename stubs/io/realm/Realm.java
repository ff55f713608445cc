// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * One handle on an in-memory database. Every handle opened with the same configuration path
 * (directory given to init plus name) shares one store for the life of the class loader.
 * Writes need a write transaction; a transaction belongs to the thread that began it, and other
 * threads wait for it to end. Rollback restores the table lists and the field values the stored
 * objects had at begin (objects reachable only through links and never stored are not restored).
 */
public class Realm {
    private static volatile boolean initialized;
    private static volatile File defaultDirectory;

    private final MemoryStore store;
    private boolean closed;

    private Realm(MemoryStore store) {
        this.store = store;
    }

    /** Records the app's files directory, where configurations place their databases. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        defaultDirectory = context.getFilesDir();
        initialized = true;
    }

    static boolean initialized() {
        return initialized;
    }

    static File defaultDirectory() {
        return defaultDirectory;
    }

    /**
     * A handle on the configuration's store, created empty on first use. Throws
     * IllegalArgumentException for a null configuration, and RealmException when the store was
     * first opened with another encryption key.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(MemoryStore.open(configuration.getPath(), configuration.getEncryptionKey()));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, store, clazz);
    }

    /**
     * Runs the block in a write transaction and commits it. If the block throws, the transaction
     * is rolled back and the exception rethrown. Called while this thread already has a write
     * transaction open on the store, it throws IllegalStateException, as beginTransaction does.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (store.inTransaction()) {
                cancelTransaction();
            }
            throw e;
        } catch (Throwable e) {
            if (store.inTransaction()) {
                cancelTransaction();
            }
            throw new RuntimeException(e);
        }
        commitTransaction();
    }

    /** Throws IllegalStateException when this thread already has a write transaction open. */
    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    /** Rolls back the open write transaction. */
    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.inTransaction();
    }

    /** Creates, stores and returns an object; its primary key (if any) keeps the field's default value. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        return store.create(clazz, false, null);
    }

    /** Creates, stores and returns an object with this primary key; RealmException if the key is taken. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        return store.create(clazz, true, primaryKeyValue);
    }

    /**
     * Stores the object and the linked objects it holds. For a stored object with the same
     * primary key, that stored instance takes the new field values and is returned; otherwise
     * the given instance itself becomes the stored one.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.copyOrUpdate(object);
    }

    /** Empties every table of the store. */
    public void deleteAll() {
        checkOpen();
        store.clear();
    }

    /**
     * Closes this handle; other handles and the stored data stay. An open write transaction is
     * rolled back, so a later commit throws IllegalStateException.
     */
    public void close() {
        if (!closed && store.inTransaction()) {
            store.cancel();
        }
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** A block of writes run by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }
}
