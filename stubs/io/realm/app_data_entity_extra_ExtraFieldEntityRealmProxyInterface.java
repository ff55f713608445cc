// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

/** Accessors of the key/value entity. */
public interface app_data_entity_extra_ExtraFieldEntityRealmProxyInterface {
    String realmGet$value();

    String realmGet$key();
}
