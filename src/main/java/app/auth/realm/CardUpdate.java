package app.auth.realm;

import app.data.entity.ParentEntity;
import app.utils.TextUtils2;
import io.realm.Realm;

/**
 * Transaction that writes only the card fields passed as non-blank. A blank argument leaves the
 * stored value as it was.
 */
final class CardUpdate implements Realm.Transaction {

    final int parentId;
    final String expiryDate, pin, cvv, cardHolder, cardNumber;

    CardUpdate(int parentId, String expiryDate, String pin, String cvv, String cardHolder, String cardNumber) {
        this.parentId = parentId;
        this.expiryDate = expiryDate;
        this.pin = pin;
        this.cvv = cvv;
        this.cardHolder = cardHolder;
        this.cardNumber = cardNumber;
    }

    @Override
    public void execute(Realm realm) {
        // If no parent has this id, this throws, so the transaction fails instead of silently
        // doing nothing.
        ParentEntity findFirst = realm.where(ParentEntity.class).equalTo("id", parentId).findFirst();
        if (findFirst == null) {
            throw new NullPointerException();
        }

        //update card details
        if (!TextUtils2.isBlank(expiryDate)) {
            // Any non-blank card field requires the parent to have a linked card entity.
            findFirst.getCardEntity().updateExpiryDate(expiryDate);
        }
        if (!TextUtils2.isBlank(pin)) {
            findFirst.getCardEntity().updatePin(pin);
        }
        if (!TextUtils2.isBlank(cvv)) {
            findFirst.getCardEntity().updateCvv(cvv);
        }
        if (!TextUtils2.isBlank(cardHolder)) {
            findFirst.getCardEntity().updateCardHolder(cardHolder);
        }
        if (!TextUtils2.isBlank(cardNumber)) {
            findFirst.getCardEntity().updateCardNumber(cardNumber);
        }

        realm.copyToRealmOrUpdate(findFirst);
    }
}
