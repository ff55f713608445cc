package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter;

import app.presenter.factory.ViewPresenterFactory;

public final class PasswordEntryPresenterInjector implements c.b_2<EntitiesListItemsAdapter> {
    /**
     * Stores the factory in the adapter's dataSource field and replaces any earlier value.
     */
    public static void injectPresenter(EntitiesListItemsAdapter entitiesListItemsAdapter, ViewPresenterFactory viewPresenterFactory) {
        entitiesListItemsAdapter.dataSource = viewPresenterFactory;
    }
}
