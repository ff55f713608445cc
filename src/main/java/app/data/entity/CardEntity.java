package app.data.entity;

import io.realm.RealmObject;
import io.realm.U;
import io.realm.internal.RealmObjectProxy;

/**
 * Card details stored as fields of a Realm object. Getters read through the accessor methods
 * below, while setters assign the fields directly.
 */
public class CardEntity extends RealmObject implements U{

    private String cardNumber;

    private String expiryDate;

    private String pin;

    private String cvv;

    private String cardHolder;

    public CardEntity() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCvv() {
        return y();
    }

    public String getCardNumber() {
        return f();
    }

    public String getExpiryDate() {
        return z();
    }

    public String getPin() {
        return s();
    }

    public String getCardHolder() {
        return l();
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    /**
     * The update methods only delegate to the matching setter and add no checks.
     */
    public void updateCvv(String cvv) {
        setCvv(cvv);
    }

    public void updateCardNumber(String cardNumber) {
        setCardNumber(cardNumber);
    }

    public void updateExpiryDate(String expiryDate) {
        setExpiryDate(expiryDate);
    }

    public void updatePin(String pin) {
        setPin(pin);
    }

    public void updateCardHolder(String cardHolder) {
        setCardHolder(cardHolder);
    }

    /**
     * Each accessor returns one field: f the card number, l the holder, s the pin, y the cvv, z
     * the expiry date.
     */
    @Override
    public String f() {
        return cardNumber;
    }

    @Override
    public String l() {
        return cardHolder;
    }

    @Override
    public String s() {
        return pin;
    }

    @Override
    public String y() {
        return cvv;
    }

    @Override
    public String z() {
        return expiryDate;
    }
}
