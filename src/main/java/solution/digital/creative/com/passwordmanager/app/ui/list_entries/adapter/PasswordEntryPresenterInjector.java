package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import app.presenter.factory.ViewPresenterFactory;

public final class PasswordEntryPresenterInjector {
    /**
     * Stores the factory in the adapter's viewPresenterFactory field and replaces any earlier value.
     */
    public static void injectPresenter(EntitiesListItemsAdapter entitiesListItemsAdapter, ViewPresenterFactory viewPresenterFactory) {
        entitiesListItemsAdapter.viewPresenterFactory = viewPresenterFactory;
    }
}
