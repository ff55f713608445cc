/*
 * Gives the PIN presenter its VaultController by assigning the controller to the presenter's
 * dataRepository field.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin;

import vault.VaultController;

public final class AccessPinCodePresenterInjector {
   public static void injectDataRepository(AccessPinPresenter presenter, VaultController controller) {
      presenter.dataRepository = controller;
   }
}
