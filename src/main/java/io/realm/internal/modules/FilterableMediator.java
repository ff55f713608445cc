/*
 * Narrows one mediator to a subset of its model classes. The constructor keeps only the requested
 * classes that the wrapped mediator actually has, and each per-class call checks membership before
 * forwarding unchanged. For example, with available {A, B} and requested {B, C}, the set is {B},
 * and newInstance for A or C throws IllegalArgumentException.
 */
package io.realm.internal.modules;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterableMediator extends RealmProxyMediator {
    private final RealmProxyMediator originalMediator;
    private final Set<Class<? extends RealmModel>> classes;

    public FilterableMediator(RealmProxyMediator mediator, Collection<Class<? extends RealmModel>> collection) {
        this.originalMediator = mediator;
        Set allowedClasses = new HashSet<>();
        // With a null mediator the requested collection is never read and the set stays empty.
        // Every membership check then throws, so no call reaches the null delegate.
        if (mediator != null) {
            Set availableClasses = mediator.getModelClasses();
            for (Class<? extends RealmModel> modelClass : collection) {
                if (availableClasses.contains(modelClass)) {
                    allowedClasses.add(modelClass);
                }
            }
        }
        this.classes = Collections.unmodifiableSet(allowedClasses);
    }

    private void checkSchemaHasClass(Class<? extends RealmModel> modelClass) {
        if (!this.classes.contains(modelClass)) {
            throw new IllegalArgumentException(modelClass.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E model, boolean flag, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A proxy object is mapped back to its model class before the check, since the set holds
        // model classes.
        checkSchemaHasClass(Util.getOriginalModelClass(model.getClass()));
        return this.originalMediator.copyOrUpdate(realm, model, flag, map, set);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> modelClass, Object value, Row source, ColumnInfo classInfo, boolean flag, List<String> list) {
        checkSchemaHasClass(modelClass);
        return this.originalMediator.newInstance(modelClass, value, source, classInfo, flag, list);
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> modelClass, OsSchemaInfo info) {
        checkSchemaHasClass(modelClass);
        return this.originalMediator.createColumnInfo(modelClass, info);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map schemaInfos = new HashMap<>();
        // Filters the wrapped mediator's full schema map down to the allowed classes, so excluded
        // classes leave no schema entries here.
        for (Map.Entry entry : this.originalMediator.getExpectedObjectSchemaInfoMap().entrySet()) {
            if (this.classes.contains(entry.getKey())) {
                schemaInfos.put((Class) entry.getKey(), (OsObjectSchemaInfo) entry.getValue());
            }
        }
        return schemaInfos;
    }

    @Override
    public void insert(Realm realm, RealmModel model, Map<RealmModel, Long> map) {
        checkSchemaHasClass(Util.getOriginalModelClass(model.getClass()));
        this.originalMediator.insert(realm, model, map);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Already unmodifiable, so it is returned directly without copying.
        return this.classes;
    }

    @Override
    public boolean transformerApplied() {
        // A missing mediator counts as applied, as it has no classes that could be left
        // untransformed.
        return this.originalMediator == null ? true : this.originalMediator.transformerApplied();
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> modelClass) {
        checkSchemaHasClass(modelClass);
        return this.originalMediator.getSimpleClassName(modelClass);
    }
}
