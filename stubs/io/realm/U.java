// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

/** Accessors of the card entity. */
public interface U {
    String f();

    String l();

    String s();

    String y();

    String z();
}
