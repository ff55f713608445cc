/*
 * Sets the module field of a CreateEntityActivity. On each call, injectMembers pulls one
 * CreateEntityModule from the provider and hands it to the static injectModule, which can also be
 * called directly.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateEntityActivityInjector implements MembersInjector<CreateEntityActivity> {
  private final Provider<CreateEntityModule> moduleProvider;

  public CreateEntityActivityInjector(Provider<CreateEntityModule> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public void injectMembers(CreateEntityActivity instance) {
    injectModule(instance, moduleProvider.get());
  }

  public static void injectModule(CreateEntityActivity instance, CreateEntityModule module) {
    instance.module = module;
  }
}
