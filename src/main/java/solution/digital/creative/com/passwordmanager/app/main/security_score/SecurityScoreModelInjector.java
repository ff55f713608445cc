/*
 * Stores the given VaultController in the model's repository field, overwriting any value set
 * before.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score;

import vault.VaultController;

public final class SecurityScoreModelInjector {
    public static void injectDataRepository(SecurityScoreModel model, VaultController repository) {
        model.repository = repository;
    }
}
