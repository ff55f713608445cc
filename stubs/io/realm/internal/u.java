// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm.internal;

import io.realm.D;
import io.realm.l;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Shell named only by the leaked internals in src/main/java/io/realm; it has no behaviour. */
public abstract class u {

    public abstract <E extends D> E a(io.realm.v realm, E model, boolean update, Map<D, t> cache, Set<l> flags);

    public abstract <E extends D> E a(Class<E> clazz, Object baseRealm, v row, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

    public abstract c_2 a(Class<? extends D> clazz, OsSchemaInfo schemaInfo);

    public abstract Map<Class<? extends D>, OsObjectSchemaInfo> a();

    public abstract void a(io.realm.v realm, D model, Map<D, Long> cache);

    public abstract Set<Class<? extends D>> b();

    public boolean c() {
        return false;
    }

    /** Internal name of a model class. */
    public String c(Class<? extends D> clazz) {
        return d(Util.a(clazz));
    }

    protected abstract String d(Class<? extends D> clazz);
}
