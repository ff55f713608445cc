// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm.internal;

import io.realm.RealmModel;

/** Shell named only by the leaked internals in src/main/java/io/realm; it has no behaviour. */
public final class Util {
    private Util() {
    }

    /** Returns the model class behind a proxy class; with no proxies in memory, the class itself. */
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        return clazz;
    }
}
