// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

import app.data.entity.CardEntity;
import app.data.entity.NoteEntity;
import app.data.entity.PasswordEntity;

/** Accessors of the parent entity. */
public interface Y {
    int c();

    String e();

    String i();

    String p();

    String w();

    PasswordEntity j();

    NoteEntity n();

    CardEntity t();
}
