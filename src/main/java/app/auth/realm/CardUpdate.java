/*
 * Realm transaction that writes card details onto the card linked to one parent entity. The
 * constructor captures a parent id and five strings. execute finds the parent by id, writes each
 * non-blank string into the card entity through its update methods, and then passes the parent to
 * copyToRealmOrUpdate.
 */
package app.auth.realm;

import app.data.entity.ParentEntity;
import app.utils.TextUtils2;
import io.realm.Realm;

final class CardUpdate implements Realm.Transaction {

    final int parentId;
    final String cardIssuer, cardNumber, cvv, startDate, expireDate;

    CardUpdate(int parentId, String cardIssuer, String cardNumber, String cvv, String startDate, String expireDate) {
        this.parentId = parentId;
        this.cardIssuer = cardIssuer;
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.startDate = startDate;
        this.expireDate = expireDate;
    }

    @Override
    public void execute(Realm realm) {
        ParentEntity parent = realm.where(ParentEntity.class).equalTo("id", parentId).findFirst();
        // If no parent has this id, execute ends with an exception before any card field is
        // touched.
        if (parent == null) {
            throw new NullPointerException();
        }

        //update card details
        if (!TextUtils2.isBlank(cardIssuer)) {
            // Each argument that TextUtils2.isBlank reports as blank is skipped, so its stored
            // card value stays as it was.
            parent.getCardEntity().updateExpiryDate(cardIssuer);
        }
        if (!TextUtils2.isBlank(cardNumber)) {
            parent.getCardEntity().updatePin(cardNumber);
        }
        if (!TextUtils2.isBlank(cvv)) {
            parent.getCardEntity().updateCvv(cvv);
        }
        if (!TextUtils2.isBlank(startDate)) {
            parent.getCardEntity().updateCardHolder(startDate);
        }
        if (!TextUtils2.isBlank(expireDate)) {
            parent.getCardEntity().updateCardNumber(expireDate);
        }

        realm.copyToRealmOrUpdate(parent);
    }
}
