/*
 * Static setters that put the list adapter and the presenter straight into the fragment's fields;
 * they must run before the fragment uses either field, and nothing here checks for null.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries;

import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.EntitiesListItemsAdapter;

public final class EntryFragmentInjector {
    public static void injectListItemsAdapter(ListEntitiesFragment listEntitiesFragment, EntitiesListItemsAdapter entitiesListItemsAdapter) {
        listEntitiesFragment.mListItemsAdapter = entitiesListItemsAdapter;
    }

    public static void injectListEntitiesPresenter(ListEntitiesFragment listEntitiesFragment, ListEntitiesPresenter listEntitiesPresenter) {
        listEntitiesFragment.mListEntitiesPresenter = listEntitiesPresenter;
    }
}
