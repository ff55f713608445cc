// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

/** Marker for classes that can be stored. */
public interface RealmModel {
}
