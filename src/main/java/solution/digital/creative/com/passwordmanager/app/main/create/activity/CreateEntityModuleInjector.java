/*
 * Fills the dataRepository field of a CreateEntityModule. injectMembers draws one VaultController
 * from the provider on each call and passes it to the static injectDataRepository, which
 * overwrites any earlier value.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import vault.VaultController;

public final class CreateEntityModuleInjector implements MembersInjector<CreateEntityModule> {
  private final Provider<VaultController> dataRepositoryProvider;

  public CreateEntityModuleInjector(Provider<VaultController> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public void injectMembers(CreateEntityModule instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(CreateEntityModule instance,
      VaultController dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
