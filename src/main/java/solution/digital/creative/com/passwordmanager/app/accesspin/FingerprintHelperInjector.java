package solution.digital.creative.com.passwordmanager.app.accesspin;

import vault.VaultController;

public final class FingerprintHelperInjector implements c.b_2<GeneratorPresenter> {
   public static void injectFingerprintManager(GeneratorPresenter presenter, VaultController controller) {
      presenter.dataRepository = controller;
   }
}
