package app.auth.realm;

import app.data.entity.extra.ExtraFieldEntity;
import app.data.entity.extra.KeyEntity;

import io.realm.Realm;

final class KeyDbInitTransaction implements Realm.Transaction
{
    final String key;

    KeyDbInitTransaction(String key)
    {
        this.key = key;
    }

    @Override
    public final void execute(Realm realm)
    {
        ExtraFieldEntity keyDb = realm.where(ExtraFieldEntity.class).findFirst();

        if (keyDb == null)
        {
            keyDb = realm.createObject(ExtraFieldEntity.class);
        }

        keyDb.updateKey(key);

        // In order to have only 1 KeyEntity, we first look if one exists.
        // If not, we create a new one with the primary key 0.
        KeyEntity entity = realm.where(KeyEntity.class).findFirst();

        if(entity == null) {
            realm.createObject(KeyEntity.class, 0);
        }
    }


}
