// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm.exceptions;

/** Generic database error. */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
