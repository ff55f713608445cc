// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

/** Accessors of the card entity. */
public interface app_data_entity_CardEntityRealmProxyInterface {
    String realmGet$cardNumber();

    String realmGet$cardHolder();

    String realmGet$pin();

    String realmGet$cvv();

    String realmGet$expiryDate();
}
