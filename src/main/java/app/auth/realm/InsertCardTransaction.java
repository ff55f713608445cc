package app.auth.realm;

import app.data.entity.CardEntity;
import app.data.entity.ParentEntity;

import io.realm.Realm;

final class InsertCardTransaction implements Realm.Transaction
{
    final StorageRealmDatabaseManager owner;
    final String holder;
    final String number;
    final String expiry;
    final String code;
    final String notes;

    InsertCardTransaction(StorageRealmDatabaseManager owner, String holder, String number, String expiry, String code, String notes)
    {
        this.owner = owner;
        this.holder = holder;
        this.number = number;
        this.expiry = expiry;
        this.code = code;
        this.notes = notes;
    }

    @Override
    public final void execute(Realm realm)
    {
        ParentEntity entity = owner.createParentEntity(realm);
        entity.updateCardEntity(new CardEntity());

        entity.getCardEntity().updateExpiryDate(holder);
        entity.getCardEntity().updatePin(number);
        entity.getCardEntity().updateCvv(expiry);
        entity.getCardEntity().updateCardHolder(code);
        entity.getCardEntity().updateCardNumber(notes);

        realm.copyToRealmOrUpdate(entity);
    }
}
