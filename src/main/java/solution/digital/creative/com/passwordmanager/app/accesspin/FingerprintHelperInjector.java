/*
 * Gives a GeneratorPresenter its VaultController by assigning the controller to the presenter's
 * dataRepository field.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin;

import vault.VaultController;

public final class FingerprintHelperInjector {
   public static void injectDataRepository(GeneratorPresenter presenter, VaultController controller) {
      presenter.dataRepository = controller;
   }
}
