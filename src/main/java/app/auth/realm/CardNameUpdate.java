/*
 * Realm transaction that copies a UI item's tag onto the stored parent entity with the same id.
 * The item and realm are fixed at construction. execute looks up that entity and writes nothing if
 * none matches.
 */
package app.auth.realm;

import app.data.entity.ParentEntity;
import app.entry.model.UiItem;
import io.realm.Realm;

final class CardNameUpdate implements Realm.Transaction {

    final StorageRealmDatabaseManager session;
    final Realm realm;
    final UiItem item;

    CardNameUpdate(StorageRealmDatabaseManager session, Realm realm, UiItem item) {
        this.session = session;
        this.realm = realm;
        this.item = item;
    }


    @Override
    public void execute(Realm realm) {
        // the lookup goes through the realm captured at construction, not the transaction's argument
        ParentEntity parentEntity = this.realm.where(ParentEntity.class)
                .equalTo("id", item.getId())
                .findFirst();

        // A missing id is ignored here, while the other update transactions throw in that case.
        if (parentEntity != null) {
            parentEntity.updateTag(item.getTag());
        }
    }
}
