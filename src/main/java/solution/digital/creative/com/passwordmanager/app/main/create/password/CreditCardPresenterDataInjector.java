/*
 * Assigns the VaultController that CreateCreditCardPresenter.saveCard needs, and this must run
 * before the first save.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import vault.VaultController;

public final class CreditCardPresenterDataInjector {
    public static void injectDataRepository(CreateCreditCardPresenter instance, VaultController dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
