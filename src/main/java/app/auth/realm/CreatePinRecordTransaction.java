/*
 * Creates a KeyEntity with primary key 0 inside a Realm transaction and hands it back through the
 * caller's holder.
 */
package app.auth.realm;

import kotlin.jvm.internal.Ref;

import app.data.entity.extra.KeyEntity;

import io.realm.Realm;

final class CreatePinRecordTransaction implements Realm.Transaction
{
    final Ref.ObjectRef<KeyEntity> holder;

    CreatePinRecordTransaction(Ref.ObjectRef<KeyEntity> holder)
    {
        this.holder = holder;
    }

    @Override
    public final void execute(Realm realm)
    {
        // The holder's element stays unset until Realm runs this transaction.
        holder.element = realm.createObject( KeyEntity.class, 0);
    }
}
