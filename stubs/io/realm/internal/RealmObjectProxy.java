// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm.internal;

/** Implemented by generated proxy subclasses in the real library; none exist in memory. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
