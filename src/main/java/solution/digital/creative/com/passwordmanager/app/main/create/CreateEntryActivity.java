/*
 * Activity presenter whose VaultController field is left unset at construction and assigned
 * afterwards by CreateEntryInjector.
 */
package solution.digital.creative.com.passwordmanager.app.main.create;

import solution.digital.creative.com.passwordmanager.app.base.ActivityPresenter;
import vault.VaultController;

public final class CreateEntryActivity extends ActivityPresenter {

    public VaultController dataRepository;
}
