/*
 * Fragment presenter that saves a note. saveNote throws on a null title or note, then passes both
 * with the id to the injected VaultController's addNote.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import kotlin.jvm.internal.Intrinsics;

import solution.digital.creative.com.passwordmanager.app.base.FragmentPresenter;
import vault.VaultController;

public final class NotePresenter extends FragmentPresenter {
  public final void saveNote(String title, String note, int id) {
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(note, "note");
    dataRepository.addNote(title, note, id);
  }

  public NotePresenter() {
  }

  public VaultController dataRepository;
}
