/*
 * Callback that reports a filter change as a tab type, an item and a flag named add.
 */
package solution.digital.creative.com.passwordmanager.app;

import app.entry.model.TabType;
import app.entry.model.UiItem;

public interface FilterListener {
    void onFilterChanged(TabType type, UiItem item, boolean add);
}
