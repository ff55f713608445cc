package app.auth.realm;

import app.data.entity.ParentEntity;

import io.realm.Realm;
import io.realm.RealmQuery;

final class DeleteEntryTransaction implements Realm.Transaction
{
    final StorageRealmDatabaseManager owner;
    final Realm realm;
    final int id;

    DeleteEntryTransaction(StorageRealmDatabaseManager owner, Realm realm, int id)
    {
        this.owner = owner;
        this.realm = realm;
        this.id = id;
    }

    @Override
    public final void execute(Realm realm)
    {
        RealmQuery<ParentEntity> query = this.realm.where(ParentEntity.class);
        query.a("id", Integer.valueOf(this.id));
        ParentEntity entity = query.findFirst();

        if(entity != null) {
            entity.B();
        }
    }
}
