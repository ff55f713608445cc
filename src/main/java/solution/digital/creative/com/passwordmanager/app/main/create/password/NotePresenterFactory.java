/*
 * Factory that returns a new NotePresenter on every get, leaving its dataRepository for
 * NoteRepositoryInjector to set.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import dagger.internal.Factory;

public final class NotePresenterFactory implements Factory<NotePresenter> {
  @Override
  public final NotePresenter get() {
    return create();
  }

  public static NotePresenter create() {
    return new NotePresenter();
  }

  public NotePresenterFactory() {
  }
}
