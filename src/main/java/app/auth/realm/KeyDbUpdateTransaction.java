package app.auth.realm;

import app.data.entity.extra.ExtraFieldEntity;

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
        Object obj = realm.where( ExtraFieldEntity.class ).findFirst();
        ExtraFieldEntity entity = (ExtraFieldEntity)obj;
        if (entity == null)
        {
            entity = realm.createObject( ExtraFieldEntity.class );
        }
        entity.updateValue(key);
    }
}
