/*
 * Gives the pager one list fragment per tab. It reads the activity's tab list on every call, so
 * the page count follows the list's current size.
 */
package solution.digital.creative.com.passwordmanager.app;

import solution.digital.creative.com.passwordmanager.app.main.base.adapter.PresenterPagerAdapter;
import solution.digital.creative.com.passwordmanager.app.list_entries.ListEntitiesFragment;

public final class MainPagerItemSource implements PresenterPagerAdapter.PageProvider<ListEntitiesFragment> {

    final MainActivity activity;

    MainPagerItemSource(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.getMTabsList().size();
    }

    @Override
    public ListEntitiesFragment getItem(int position) {
        // position must lie between 0 and getCount() - 1, otherwise List.get throws
        // IndexOutOfBoundsException.
        return ListEntitiesFragment.Companion
            .newInstance(activity.getMTabsList().get(position));
    }
}
