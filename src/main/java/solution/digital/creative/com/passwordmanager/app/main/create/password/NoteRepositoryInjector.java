/*
 * Gives a NotePresenter its VaultController. injectMembers pulls one from the provider per call
 * and the static injectDataRepository assigns it, replacing any earlier value, so saveNote has a
 * repository to write to.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import dagger.MembersInjector;
import javax.inject.Provider;
import vault.VaultController;

public final class NoteRepositoryInjector implements MembersInjector<NotePresenter> {
  private final Provider<VaultController> dataRepositoryProvider;

  public NoteRepositoryInjector(Provider<VaultController> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public void injectMembers(NotePresenter instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(NotePresenter instance, VaultController dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
