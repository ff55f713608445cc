/*
 * Injects a NotePresenter into a CreateNotesFragment by writing it to the fragment's
 * createNotePresenter field. The provider is queried once per injectMembers call, and
 * injectNotePresenter can also set the field directly, replacing any earlier value.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateFragmentInjector implements MembersInjector<CreateNotesFragment> {
  private final Provider<NotePresenter> notePresenterProvider;

  public CreateFragmentInjector(Provider<NotePresenter> notePresenterProvider) {
    this.notePresenterProvider = notePresenterProvider;
  }

  @Override
  public void injectMembers(CreateNotesFragment instance) {
    injectNotePresenter(instance, notePresenterProvider.get());
  }

  public static void injectNotePresenter(CreateNotesFragment instance, NotePresenter notePresenter) {
    instance.createNotePresenter = notePresenter;
  }
}
