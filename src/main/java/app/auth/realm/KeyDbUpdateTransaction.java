/*
 * Writes a value into the first ExtraFieldEntity inside a Realm transaction, creating that record
 * only when none exists. Repeated runs therefore overwrite the same row instead of adding new
 * ones.
 */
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
        ExtraFieldEntity entity = realm.where( ExtraFieldEntity.class ).findFirst();
        if (entity == null)
        {
            entity = realm.createObject( ExtraFieldEntity.class );
        }
        entity.updateValue(key);
    }
}
