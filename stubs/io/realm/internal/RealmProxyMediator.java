// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Shell named only by the leaked internals in src/main/java/io/realm; it has no behaviour. */
public abstract class RealmProxyMediator {

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E model, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);

    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract void insert(Realm realm, RealmModel model, Map<RealmModel, Long> cache);

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public boolean transformerApplied() {
        return false;
    }

    /** Internal name of a model class. */
    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        return getSimpleClassNameImpl(Util.getOriginalModelClass(clazz));
    }

    protected abstract String getSimpleClassNameImpl(Class<? extends RealmModel> clazz);
}
