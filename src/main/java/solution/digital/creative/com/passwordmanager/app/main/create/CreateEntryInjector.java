package solution.digital.creative.com.passwordmanager.app.main.create;

import c.b_2;
import vault.VaultController;

public final class CreateEntryInjector implements b_2<CreateEntryActivity> {
    /**
     * Assigns the field directly, so a null argument is stored as is.
     */
    public static void injectDataRepository(CreateEntryActivity instance, VaultController dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
