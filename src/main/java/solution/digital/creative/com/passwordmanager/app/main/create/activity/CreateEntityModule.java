/*
 * Activity presenter holding a VaultController, which stays null until an injector assigns
 * dataRepository.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.activity;

import solution.digital.creative.com.passwordmanager.app.base.ActivityPresenter;
import vault.VaultController;

public final class CreateEntityModule extends ActivityPresenter {
  public CreateEntityModule() {
  }

  public VaultController dataRepository;
}
