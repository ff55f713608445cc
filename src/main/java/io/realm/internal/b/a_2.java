package io.realm.internal.b;

import io.realm.D;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;
import io.realm.internal.c_2;
import io.realm.internal.t;
import io.realm.internal.u;
import io.realm.l;
import io.realm.v;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Merges several mediators and routes each call to the mediator that lists the model class.
 */
public class a_2 extends u {
    private final Map<Class<? extends D>, u> a;
    private final Map<String, Class<? extends D>> b = new HashMap<>();

    public a_2(u... mediators) {
        HashMap mediatorByClass = new HashMap<>();
        // Null varargs leave both maps empty, so every lookup throws.
        if (mediators != null) {
            for (u mediator : mediators) {
                for (Class modelClass : mediator.b()) {
                    String internalName = mediator.c(modelClass);
                    Class existingClass = b.get(internalName);
                    // The same class offered by two mediators is allowed. Only distinct classes
                    // sharing an internal name are rejected.
                    if (existingClass != null && !existingClass.equals(modelClass)) {
                        throw new IllegalStateException(String.format("It is not allowed for two different model classes to share the same internal name in Realm. The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.",
                                existingClass, modelClass, mediatorByClass.get(existingClass), mediator, internalName));
                    }
                    // When a class repeats, the later mediator replaces the earlier one.
                    mediatorByClass.put(modelClass, mediator);
                    b.put(internalName, modelClass);
                }
            }
        }
        // Read-only from here on, and b() exposes its key set.
        a = Collections.unmodifiableMap(mediatorByClass);
    }

    private u e(Class<? extends D> modelClass) {
        u mediator = a.get(modelClass);
        if (mediator == null) {
            // Every delegated call goes through here, so unknown classes fail before reaching any
            // mediator.
            throw new RealmException(modelClass.getSimpleName() + " is not part of the schema for this Realm");
        }
        return mediator;
    }

    @Override
    public <E extends D> E a(v realm, E model, boolean flag, Map<D, t> map, Set<l> set) {
        return e(Util.a(model.getClass())).a(realm, model, flag, map, set);
    }

    @Override
    public <E extends D> E a(Class<E> modelClass, Object value, io.realm.internal.v source, c_2 classInfo, boolean flag, List<String> list) {
        return e(modelClass).a(modelClass, value, source, classInfo, flag, list);
    }

    @Override
    public c_2 a(Class<? extends D> modelClass, OsSchemaInfo info) {
        return e(modelClass).a(modelClass, info);
    }

    @Override
    public Map<Class<? extends D>, OsObjectSchemaInfo> a() {
        // Builds a fresh mutable map. On a duplicate class, the later mediator's entry overwrites
        // the earlier one.
        Map schemaInfos = new HashMap<>();
        for (u mediator : a.values()) {
            schemaInfos.putAll(mediator.a());
        }
        return schemaInfos;
    }

    @Override
    public void a(v realm, D model, Map<D, Long> map) {
        e(Util.a(model.getClass())).a(realm, model, map);
    }

    @Override
    public Set<Class<? extends D>> b() {
        return a.keySet();
    }

    @Override
    public boolean c() {
        // True only if every mediator agrees. With no mediators it is true.
        for (Map.Entry entry : a.entrySet()) {
            if (!((u) entry.getValue()).c()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected String d(Class<? extends D> modelClass) {
        return e(modelClass).c(modelClass);
    }
}
