package io.realm.internal.b;

import io.realm.D;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;
import io.realm.internal.c_2;
import io.realm.internal.t;
import io.realm.internal.u;
import io.realm.l;
import io.realm.v;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exposes only the classes that both the caller allows and the wrapped mediator knows.
 */
public class b_2 extends u {
    private final u a;
    private final Set<Class<? extends D>> b;

    public b_2(u mediator, Collection<Class<? extends D>> collection) {
        this.a = mediator;
        Set allowedClasses = new HashSet<>();
        // With a null mediator the allowed set stays empty, so every class check throws. Otherwise
        // a null collection throws here.
        if (mediator != null) {
            Set availableClasses = mediator.b();
            for (Class<? extends D> modelClass : collection) {
                // Requested classes the mediator lacks are dropped silently.
                if (availableClasses.contains(modelClass)) {
                    allowedClasses.add(modelClass);
                }
            }
        }
        this.b = Collections.unmodifiableSet(allowedClasses);
    }

    private void e(Class<? extends D> modelClass) {
        if (!this.b.contains(modelClass)) {
            // Throws IllegalArgumentException, not RealmException like the merging mediator.
            throw new IllegalArgumentException(modelClass.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    @Override
    public <E extends D> E a(v realm, E model, boolean flag, Map<D, t> map, Set<l> set) {
        // The check runs before delegation, so disallowed classes never reach the wrapped
        // mediator.
        e(Util.a(model.getClass()));
        return this.a.a(realm, model, flag, map, set);
    }

    @Override
    public <E extends D> E a(Class<E> modelClass, Object value, io.realm.internal.v source, c_2 classInfo, boolean flag, List<String> list) {
        e(modelClass);
        return this.a.a(modelClass, value, source, classInfo, flag, list);
    }

    @Override
    public c_2 a(Class<? extends D> modelClass, OsSchemaInfo info) {
        e(modelClass);
        return this.a.a(modelClass, info);
    }

    @Override
    public Map<Class<? extends D>, OsObjectSchemaInfo> a() {
        Map schemaInfos = new HashMap<>();
        // Filters the wrapped schema map into a new map.
        for (Map.Entry entry : this.a.a().entrySet()) {
            if (this.b.contains(entry.getKey())) {
                schemaInfos.put((Class) entry.getKey(), (OsObjectSchemaInfo) entry.getValue());
            }
        }
        return schemaInfos;
    }

    @Override
    public void a(v realm, D model, Map<D, Long> map) {
        e(Util.a(model.getClass()));
        this.a.a(realm, model, map);
    }

    @Override
    public Set<Class<? extends D>> b() {
        return this.b;
    }

    @Override
    public boolean c() {
        // A null wrapped mediator counts as true.
        return this.a == null ? true : this.a.c();
    }

    @Override
    protected String d(Class<? extends D> modelClass) {
        e(modelClass);
        return this.a.c(modelClass);
    }
}
