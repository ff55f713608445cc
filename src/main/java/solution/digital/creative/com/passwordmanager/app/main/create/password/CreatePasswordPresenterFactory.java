/*
 * Factory whose get returns a new CreatePasswordPresenter on each call. Its dataRepository stays
 * unset until a separate injector fills it.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import dagger.internal.Factory;

public final class CreatePasswordPresenterFactory implements Factory<CreatePasswordPresenter> {
  @Override
  public final CreatePasswordPresenter get() {
    return create();
  }

  public static CreatePasswordPresenter create() {
    return new CreatePasswordPresenter();
  }

  public CreatePasswordPresenterFactory() {
  }
}
