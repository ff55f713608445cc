/*
 * Copies the given VaultController into a CreateEntryActivity's public field, and a repeat call
 * overwrites the earlier value.
 */
package solution.digital.creative.com.passwordmanager.app.main.create;

import vault.VaultController;

public final class CreateEntryInjector {
    public static void injectDataRepository(CreateEntryActivity instance, VaultController dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
