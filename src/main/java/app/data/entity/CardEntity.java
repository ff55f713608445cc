/*
 * Realm model for a payment card's five string fields. Getters read through the realmGet$
 * accessors, which a proxy subclass can override, while setters assign the fields directly. Each
 * update method just calls its matching setter. On a plain instance, a getter returns whatever its
 * setter last stored, or null if nothing was stored.
 */
package app.data.entity;

import io.realm.RealmObject;
import io.realm.app_data_entity_CardEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CardEntity extends RealmObject implements app_data_entity_CardEntityRealmProxyInterface {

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
        return realmGet$cvv();
    }

    public String getCardNumber() {
        return realmGet$cardNumber();
    }

    public String getExpiryDate() {
        return realmGet$expiryDate();
    }

    public String getPin() {
        return realmGet$pin();
    }

    public String getCardHolder() {
        return realmGet$cardHolder();
    }

    /**
     * Setters accept any value, including null or empty strings, and check no format; CardUpdate
     * filters out blank input before calling the update methods.
     */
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
     * The update methods add nothing beyond their setters; CardUpdate calls these rather than the
     * setters.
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
     * Each accessor returns the field it names.
     */
    @Override
    public String realmGet$cardNumber() {
        return cardNumber;
    }

    @Override
    public String realmGet$cardHolder() {
        return cardHolder;
    }

    @Override
    public String realmGet$pin() {
        return pin;
    }

    @Override
    public String realmGet$cvv() {
        return cvv;
    }

    @Override
    public String realmGet$expiryDate() {
        return expiryDate;
    }
}
