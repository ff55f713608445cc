package app.auth.realm;

import app.data.entity.extra.KeyDbEntity;

import io.realm.Realm;

final class KeyDbUpdateTransaction implements Realm.Transaction
{
    final String key;

    KeyDbUpdateTransaction(String key)
    {
        this.key = key;
    }

    @Override
    public final void execute(Realm realm)
    {
        Object obj = realm.where( KeyDbEntity.class ).findFirst();
        KeyDbEntity entity = (KeyDbEntity)obj;
        if (entity == null)
        {
            entity = realm.createObject( KeyDbEntity.class );
        }
        entity.updateValue(key);
    }
}
