// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm.a;

import io.realm.B;

/** Shell named only by the leaked internals in src/main/java/io/realm; it has no behaviour. */
class b_2 extends ThreadLocal<d_2.a_2<B>> {
    b_2(d_2 factory) {
    }
}
