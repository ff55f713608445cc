// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

/** Sort order for queries and results. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
