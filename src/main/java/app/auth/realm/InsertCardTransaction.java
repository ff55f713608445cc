/*
 * Creates a card entry inside a Realm transaction. The owner supplies a new ParentEntity, a fresh
 * CardEntity is filled from the five constructor strings, and copyToRealmOrUpdate writes the
 * parent and the card together.
 */
package app.auth.realm;

import app.data.entity.CardEntity;
import app.data.entity.ParentEntity;

import io.realm.Realm;

final class InsertCardTransaction implements Realm.Transaction
{
    final StorageRealmDatabaseManager owner;
    final String cardIssuer;
    final String cardNumber;
    final String cvv;
    final String startDate;
    final String expireDate;

    InsertCardTransaction(StorageRealmDatabaseManager owner, String cardIssuer, String cardNumber, String cvv, String startDate, String expireDate)
    {
        this.owner = owner;
        this.cardIssuer = cardIssuer;
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.startDate = startDate;
        this.expireDate = expireDate;
    }

    @Override
    public final void execute(Realm realm)
    {
        ParentEntity entity = owner.createParentEntity(realm);
        // The card has to be attached before the setters below, because each of them reaches it
        // through getCardEntity.
        entity.updateCardEntity(new CardEntity());

        entity.getCardEntity().updateExpiryDate(cardIssuer);
        entity.getCardEntity().updatePin(cardNumber);
        entity.getCardEntity().updateCvv(cvv);
        entity.getCardEntity().updateCardHolder(startDate);
        entity.getCardEntity().updateCardNumber(expireDate);

        // copyToRealmOrUpdate inserts the object graph, or overwrites a row that has the same
        // primary key, so the card is stored together with its parent.
        realm.copyToRealmOrUpdate(entity);
    }
}
