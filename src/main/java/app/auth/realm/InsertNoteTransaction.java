/*
 * Creates a note inside a Realm transaction. The owner supplies a ParentEntity that takes the
 * title as its name, a fresh NoteEntity holds the content, and copyToRealmOrUpdate stores both.
 */
package app.auth.realm;

import app.data.entity.NoteEntity;
import app.data.entity.ParentEntity;

import io.realm.Realm;

final class InsertNoteTransaction implements Realm.Transaction
{
    final StorageRealmDatabaseManager owner;
    final String title;
    final String content;

    InsertNoteTransaction(StorageRealmDatabaseManager owner, String title, String content)
    {
        this.owner = owner;
        this.title = title;
        this.content = content;
    }

    @Override
    public final void execute(Realm realm)
    {
        ParentEntity entity = owner.createParentEntity(realm);
        entity.updateName(title);
        entity.updateNoteEntity(new NoteEntity());
        // The content goes onto the note attached just above, which is why updateNoteEntity must
        // run first.
        entity.getNoteEntity().setContent(content);
        realm.copyToRealmOrUpdate(entity);
    }
}
