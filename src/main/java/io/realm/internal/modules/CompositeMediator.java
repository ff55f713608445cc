/*
 * Presents several proxy mediators as one. The constructor maps each model class to the mediator
 * that declared it, and each per-class call then finds that mediator through getMediator and
 * forwards the call unchanged. Per-object calls first turn the object's runtime class into its
 * model class, because the map is keyed by model classes. Schema and class queries combine all the
 * mediators, and the map does not change after construction.
 */
package io.realm.internal.modules;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompositeMediator extends RealmProxyMediator {
    private final Map<Class<? extends RealmModel>, RealmProxyMediator> mediators;
    /**
     * Internal name to model class, filled only while constructing, so that two classes claiming
     * one name can be detected.
     */
    private final Map<String, Class<? extends RealmModel>> internalClassNames = new HashMap<>();

    public CompositeMediator(RealmProxyMediator... mediators) {
        HashMap mediatorByClass = new HashMap<>();
        if (mediators != null) {
            for (RealmProxyMediator mediator : mediators) {
                for (Class modelClass : mediator.getModelClasses()) {
                    String internalName = mediator.getSimpleClassName(modelClass);
                    Class existingClass = internalClassNames.get(internalName);
                    // The same class met again under the same name is not an error: the later
                    // mediator replaces the earlier one. For class A in modules m1 then m2, A is
                    // served by m2.
                    if (existingClass != null && !existingClass.equals(modelClass)) {
                        throw new IllegalStateException(String.format("It is not allowed for two different model classes to share the same internal name in Realm. The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.",
                                existingClass, modelClass, mediatorByClass.get(existingClass), mediator, internalName));
                    }
                    mediatorByClass.put(modelClass, mediator);
                    internalClassNames.put(internalName, modelClass);
                }
            }
        }
        // Read-only from here on, and getModelClasses() exposes its key set.
        this.mediators = Collections.unmodifiableMap(mediatorByClass);
    }

    /**
     * Throws RealmException for any class no mediator declared, so every forwarding method fails
     * the same way before reaching a mediator.
     */
    private RealmProxyMediator getMediator(Class<? extends RealmModel> modelClass) {
        RealmProxyMediator mediator = mediators.get(modelClass);
        if (mediator == null) {
            throw new RealmException(modelClass.getSimpleName() + " is not part of the schema for this Realm");
        }
        return mediator;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E model, boolean flag, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // The object may be a proxy whose runtime class differs from its model class, so it is
        // mapped back before the lookup.
        return getMediator(Util.getOriginalModelClass(model.getClass())).copyOrUpdate(realm, model, flag, map, set);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> modelClass, Object value, Row source, ColumnInfo classInfo, boolean flag, List<String> list) {
        return getMediator(modelClass).newInstance(modelClass, value, source, classInfo, flag, list);
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> modelClass, OsSchemaInfo info) {
        return getMediator(modelClass).createColumnInfo(modelClass, info);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map schemaInfos = new HashMap<>();
        // values() lists a mediator once per class it owns, so its map may be merged several times
        // with the same result. Where two mediators describe one class, whichever is merged last
        // wins.
        for (RealmProxyMediator mediator : mediators.values()) {
            schemaInfos.putAll(mediator.getExpectedObjectSchemaInfoMap());
        }
        return schemaInfos;
    }

    @Override
    public void insert(Realm realm, RealmModel model, Map<RealmModel, Long> map) {
        getMediator(Util.getOriginalModelClass(model.getClass())).insert(realm, model, map);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return mediators.keySet();
    }

    @Override
    public boolean transformerApplied() {
        // True only if every mediator reports true; with no mediators the loop is skipped and the
        // result is true.
        for (Map.Entry entry : mediators.entrySet()) {
            if (!((RealmProxyMediator) entry.getValue()).transformerApplied()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> modelClass) {
        return getMediator(modelClass).getSimpleClassName(modelClass);
    }
}
