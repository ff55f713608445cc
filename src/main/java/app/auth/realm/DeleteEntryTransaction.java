/*
 * Deletes the ParentEntity with the given id inside a Realm transaction, along with whichever
 * card, note or password record it links. If no entity has that id, nothing changes.
 */
package app.auth.realm;

import app.data.entity.ParentEntity;

import io.realm.Realm;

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
        // The lookup uses the Realm passed to the constructor, not the one given to execute.
        ParentEntity entity = this.realm.where(ParentEntity.class).equalTo("id", id).findFirst();

        if(entity != null) {
            // The linked card, note or password goes too, so the score counts drop with it.
            if (entity.getCardEntity() != null) entity.getCardEntity().deleteFromRealm();
            if (entity.getNoteEntity() != null) entity.getNoteEntity().deleteFromRealm();
            if (entity.getPasswordEntity() != null) entity.getPasswordEntity().deleteFromRealm();
            // The parent is deleted last because its getters are needed to reach the linked
            // records, and Realm does not allow a deleted object to be read.
            entity.deleteFromRealm();
        }
    }
}
