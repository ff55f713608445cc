package solution.digital.creative.com.passwordmanager.app.main.create.password;

import c.b_2;
import vault.VaultController;

public final class CreditCardPresenterDataInjector implements b_2<CreateCreditCardPresenter> {
    /**
     * Must run before saveCard, which throws while dataRepository is unset.
     */
    public static void injectDataRepository(CreateCreditCardPresenter instance, VaultController dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
