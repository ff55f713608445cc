/*
 * Injects a CreatePasswordPresenter into a CreatePasswordFragment. injectMembers takes one
 * presenter from the provider on each call and hands it to the static injectPresenter, which
 * overwrites any earlier value. The presenter's own dataRepository is not set here.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets createPasswordPresenter. Until then, getPresenter and getCreatePasswordPresenter throw
 * an uninitialized-property exception.
 */
public final class CreatePasswordPresenterInjector implements MembersInjector<CreatePasswordFragment> {
  private final Provider<CreatePasswordPresenter> presenterProvider;

  public CreatePasswordPresenterInjector(Provider<CreatePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreatePasswordFragment instance,
      CreatePasswordPresenter presenter) {
    instance.createPasswordPresenter = presenter;
  }
}
