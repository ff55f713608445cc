/*
 * Supplies the main screen with its category tabs, the latest stored entry and an average login
 * score, all read from the injected VaultController, which must be injected before any method that
 * uses it runs.
 */
package solution.digital.creative.com.passwordmanager.app

import javax.inject.Inject
import app.entry.model.UiItem
import app.entry.model.TabType
import solution.digital.creative.com.passwordmanager.app.base.ActivityPresenter
import storage.prefs.BooleanPref
import vault.VaultController

class CategoryPresenter(private val isIntroductionRead: BooleanPref) : ActivityPresenter() {
    @Inject
    lateinit var dataRepository: VaultController

    val categories: List<TabType>
        get() {
            // Built anew on each read in a fixed order, leaving out NONE.
            val categories: MutableList<TabType> = ArrayList<TabType>()
            categories.add(TabType.PASSWORD)
            categories.add(TabType.CARD)
            categories.add(TabType.NOTE)
            categories.add(TabType.FAV)
            return categories
        }

    fun showLastItem() {
        // Acts only when the view is a MainActivity and a latest entry exists.
        if (getView() is MainActivity) {
            val activity = getView() as MainActivity
            val entry: UiItem? = dataRepository.getLatestEntry()
            if (entry != null) {
                activity.onFilterChanged(TabType.NONE, entry, false)
            }
        }
    }

    fun hasData(): Boolean {
        return dataRepository.hasKey()
    }

    /**
     * The overall security score: the average strength score of the stored logins, 0 without any.
     */
    fun overallScore(): Int {
        val logins = dataRepository.getEntriesByTab(TabType.PASSWORD)
        // Integer division truncates: scores 70 and 85 give 155 / 2 = 77.
        return if (logins.isEmpty()) 0 else logins.sumOf { it.score } / logins.size
    }
}
