// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

/** Base class of the stored entities. */
public abstract class RealmObject implements RealmModel {

    /**
     * Removes this object from the table of the store that holds it. Needs a write transaction
     * open on that store in the current thread; throws IllegalStateException for an object that
     * is not stored.
     */
    public final void deleteFromRealm() {
        MemoryStore.deleteObject(this);
    }
}
