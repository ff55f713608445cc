// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm.rx;

/** Shell named only by the leaked internals in src/main/java/io/realm; it has no behaviour. */
public interface RxObservableFactory {
}
