// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

/** Accessors of the key/value entity. */
public interface ea {
    String A();

    String m();
}
