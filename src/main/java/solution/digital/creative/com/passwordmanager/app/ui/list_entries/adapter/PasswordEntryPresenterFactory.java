/*
 * Creates a fresh EntitiesListItemsAdapter on each call, with nothing injected yet.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

public final class PasswordEntryPresenterFactory {
    public static EntitiesListItemsAdapter create() {
        return new EntitiesListItemsAdapter();
    }
}
