/*
 * Saves a credit card by forwarding its five strings and an id unchanged to
 * VaultController.addCard, and the repository must be injected before the first call.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import kotlin.jvm.internal.Intrinsics;
import solution.digital.creative.com.passwordmanager.app.base.FragmentPresenter;
import vault.VaultController;

public final class CreateCreditCardPresenter extends FragmentPresenter {

    public VaultController dataRepository;

    /**
     * Each string argument throws if null, but empty strings pass, and id is forwarded without any
     * check.
     */
    public final void saveCard(String cardIssuer, String cardNumber, String cvv, String startDate, String expireDate, int id) {
        Intrinsics.checkParameterIsNotNull(cardIssuer, "cardIssuer");
        Intrinsics.checkParameterIsNotNull(cardNumber, "cardNumber");
        Intrinsics.checkParameterIsNotNull(cvv, "cvv");
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(expireDate, "expireDate");
        VaultController vaultController = this.dataRepository;
        if (vaultController == null) {
            // Throws UninitializedPropertyAccessException when no repository was injected; the
            // throw null that follows only ends the branch for Java's flow analysis and is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("dataRepository");
            throw null;
        }
        vaultController.addCard(cardIssuer, cardNumber, cvv, startDate, expireDate, id);
    }
}
