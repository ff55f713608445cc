/*
 * Connects the list fragment to the VaultController. After attachView stores the fragment,
 * loadEntriesByTab fetches a tab's entries and pushes them into it, and removeEntry reports
 * whether the repository deleted an entry.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries

import androidx.fragment.app.Fragment
import solution.digital.creative.com.passwordmanager.app.base.FragmentPresenter
import app.entry.model.TabType
import app.entry.model.UiItem
import vault.VaultController

class ListEntitiesPresenter(private val mainDataRepository: VaultController) :
    FragmentPresenter() {
    private var fragment: ListEntitiesFragment? = null

    override fun attachView(view: Fragment) {
        super.attachView(view)
        // Attaching any other fragment type makes this cast throw.
        fragment = this.view as ListEntitiesFragment
    }

    fun loadEntriesByTab(entityTabType: TabType) {
        // Before any attach, fragment is null and the loaded list is discarded.
        fragment?.setEntitiesList(mainDataRepository.getEntriesByTab(entityTabType))
    }

    fun saveItem(item: UiItem) {
        mainDataRepository.updateTag(item)
    }

    fun removeEntry(id: Int): Boolean {
        return mainDataRepository.deleteEntry(id)
    }
}
