/*
 * Realm transaction that renames a parent entity and rewrites the text of its linked note. execute
 * finds the parent by id and throws if it is absent. It then applies only the non-blank strings
 * and hands the parent to copyToRealmOrUpdate.
 */
package app.auth.realm;

import app.data.entity.ParentEntity;
import app.utils.TextUtils2;
import io.realm.Realm;

final class NoteUpdate implements Realm.Transaction {

    final int parentId;
    final String name, noteContent;

    NoteUpdate(int parentId, String name, String noteContent) {
        this.parentId = parentId;
        this.name = name;
        this.noteContent = noteContent;
    }

    @Override
    public void execute(Realm realm) {
        ParentEntity parent = realm.where(ParentEntity.class).equalTo("id", parentId).findFirst();
        if (parent == null) {
            throw new NullPointerException();
        }

        //update parent details
        if (!TextUtils2.isBlank(name)) {
            parent.updateName(name);
        }

        //update note details
        if (!TextUtils2.isBlank(noteContent)) {
            // setContent stores the text in the note entity's title field, which is the only
            // string that entity keeps.
            parent.getNoteEntity().setContent(noteContent);
        }

        realm.copyToRealmOrUpdate(parent);
    }
}
