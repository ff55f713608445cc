// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

/** Accessors of the password entity. */
public interface aa {
    String d();

    String u();

    String v();

    Integer q();
}
