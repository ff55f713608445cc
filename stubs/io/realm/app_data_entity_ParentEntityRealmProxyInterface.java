// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

import app.data.entity.CardEntity;
import app.data.entity.NoteEntity;
import app.data.entity.PasswordEntity;

/** Accessors of the parent entity. */
public interface app_data_entity_ParentEntityRealmProxyInterface {
    int realmGet$id();

    String realmGet$category();

    String realmGet$website();

    String realmGet$name();

    String realmGet$tag();

    PasswordEntity realmGet$passwordEntity();

    NoteEntity realmGet$noteEntity();

    CardEntity realmGet$cardEntity();
}
