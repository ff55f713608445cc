/*
 * Fills a CreatePasswordPresenter's dataRepository from a VaultController provider, queried once
 * per injectMembers call. Until this runs, saveEntry has no repository to call addLogin on.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import dagger.MembersInjector;
import javax.inject.Provider;
import vault.VaultController;

public final class CreatePasswordRepositoryInjector implements
    MembersInjector<CreatePasswordPresenter> {
  private final Provider<VaultController> dataRepositoryProvider;

  public CreatePasswordRepositoryInjector(Provider<VaultController> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public void injectMembers(CreatePasswordPresenter instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(CreatePasswordPresenter instance,
      VaultController dataRepository) {
    // Overwrites any earlier repository, and a null value is stored as given.
    instance.dataRepository = dataRepository;
  }
}
