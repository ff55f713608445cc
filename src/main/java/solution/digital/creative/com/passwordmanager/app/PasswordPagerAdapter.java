/*
 * Pager adapter for list fragments that adds nothing of its own. It passes the fragment manager
 * and the page provider to PresenterPagerAdapter, and the provider decides the page count and each
 * fragment.
 */
package solution.digital.creative.com.passwordmanager.app;

import androidx.fragment.app.FragmentManager;

import solution.digital.creative.com.passwordmanager.app.main.base.adapter.PresenterPagerAdapter;
import solution.digital.creative.com.passwordmanager.app.list_entries.ListEntitiesFragment;

public class PasswordPagerAdapter extends PresenterPagerAdapter<ListEntitiesFragment> {

    public PasswordPagerAdapter(FragmentManager fragmentManager,
                                PageProvider<ListEntitiesFragment> pageProvider) {
        super(fragmentManager, pageProvider);
    }
}
