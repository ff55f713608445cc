// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

/** Accessor of the note entity. */
public interface app_data_entity_NoteEntityRealmProxyInterface {
    String realmGet$title();
}
