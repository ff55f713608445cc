// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

/** Accessors of the password entity. */
public interface app_data_entity_PasswordEntityRealmProxyInterface {
    String realmGet$website();

    String realmGet$password();

    String realmGet$username();

    Integer realmGet$strength();
}
