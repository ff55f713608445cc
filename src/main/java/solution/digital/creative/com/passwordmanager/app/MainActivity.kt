/*
 * Runs the main screen: a tabbed ViewPager of entry lists, one page per category taken from the
 * presenter, plus a floating action menu that opens the create screen for a chosen entry type. The
 * create, favourites and security-score screens all return with request code 200. After that
 * return, either one changed item is pushed into the other pages through onFilterChanged or every
 * page reloads, and the overall score ring is refreshed. On a fresh start with no stored data, the
 * PIN setup screen opens with request code 301, and a successful result recreates the activity.
 * The presenter is lateinit, so it must be injected in initViews before onCreate reads its
 * categories and score.
 */
package solution.digital.creative.com.passwordmanager.app

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.tabs.TabLayout
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.ids.ViewIds
import solution.digital.creative.com.passwordmanager.app.main.create.SetPinActivity
import solution.digital.creative.com.passwordmanager.app.main.create.activity.CreateEntityActivity
import solution.digital.creative.com.passwordmanager.app.main.favourites.FavouriteActivity
import solution.digital.creative.com.passwordmanager.app.main.security_score.SecurityScoreActivity
import solution.digital.creative.com.passwordmanager.app.base.PinProtectedActivity
import solution.digital.creative.com.passwordmanager.app.base.PresenterView
import solution.digital.creative.com.passwordmanager.app.list_entries.ListEntitiesFragment
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent
import solution.digital.creative.com.passwordmanager.app.view.CirclePercentView
import solution.digital.creative.com.passwordmanager.app.view.marker.ViewMarker
import app.entry.type.EntryType
import app.entry.model.AccountEntry
import app.entry.model.NoteEntry
import app.entry.model.PasswordEntry
import app.entry.model.TabType
import app.entry.model.UiItem
import solution.digital.creative.com.passwordmanager.free.R

/**
 * Acts as the pages' FilterListener, so a change made in one list can be mirrored into the other
 * pages.
 */
class MainActivity : PinProtectedActivity<CategoryPresenter>(), FilterListener, PresenterView<AppComponent>, ViewMarker {

  /**
   * Set in initViews from the application component; createPresenter and mainActivityPresenter
   * both hand out this same instance.
   */
  @Inject
  lateinit var presenter: CategoryPresenter

  /**
   * Stays null until initEntitiesViewPager runs; the ?. calls make filter updates and page reloads
   * do nothing before then.
   */
  private var entitiesPagerAdapter: PasswordPagerAdapter? = null

  /**
   * data list of tabs
   */
  private val tabsList: MutableList<TabType> = mutableListOf()

  /**
   * Parent of every coroutine in uiScope; onDestroy cancels it, so work launched there stops with
   * the activity.
   */
  private val delayAnimationJob = Job()

  private val uiScope = CoroutineScope(Dispatchers.Main + delayAnimationJob)

  /**
   * Gives other classes read access to the injected presenter.
   */
  val mainActivityPresenter: CategoryPresenter
    get() = presenter

  /**
   * Mirrors an item changed on one tab into every other page, and into the FAV page even when FAV
   * is the current tab. It then switches to the tab for the item's type. Example: an AccountEntry
   * toggled on the PASSWORD tab skips the PASSWORD page, goes through applyItemUpdate on FAV, and
   * goes to deleteEntry on ALL and NONE.
   */
  override fun onFilterChanged(currentFragmentEntityTabType: TabType, updatedItem: UiItem, checked: Boolean) {
    // If the adapter or its views are null, nothing happens, including the tab switch.
    entitiesPagerAdapter?.views?.let { views ->

      val viewsSize = views.size()

      for (i in 0 until viewsSize) {
        // A null slot is skipped through continue.
        val entitiesFragment = entitiesPagerAdapter?.getFragmentAt(i) as ListEntitiesFragment? ?: continue

        // The page that raised the change already shows it, except FAV, which is always updated.
        if ((currentFragmentEntityTabType != entitiesFragment.mEntityTabType) || entitiesFragment.mEntityTabType == TabType.FAV) {
          when (updatedItem) {
            is AccountEntry -> {
              when {
                entitiesFragment.mEntityTabType == TabType.FAV ->
                  applyItemUpdate(entitiesFragment, updatedItem, checked)
                entitiesFragment.mEntityTabType == TabType.PASSWORD
                    || entitiesFragment.mEntityTabType == TabType.ALL
                    || entitiesFragment.mEntityTabType == TabType.NONE ->
                  entitiesFragment.deleteEntry(updatedItem)
                else -> {
                }
              }
            }
            is PasswordEntry -> {
              when {
                entitiesFragment.mEntityTabType == TabType.FAV ->
                  applyItemUpdate(entitiesFragment, updatedItem, checked)
                entitiesFragment.mEntityTabType == TabType.CARD
                    || entitiesFragment.mEntityTabType == TabType.ALL
                    || entitiesFragment.mEntityTabType == TabType.NONE ->
                  entitiesFragment.deleteEntry(updatedItem)
                else -> {
                }
              }
            }
            is NoteEntry -> {
              when {
                entitiesFragment.mEntityTabType == TabType.FAV ->
                  applyItemUpdate(entitiesFragment, updatedItem, checked)
                entitiesFragment.mEntityTabType == TabType.NOTE
                    || entitiesFragment.mEntityTabType == TabType.ALL
                    || entitiesFragment.mEntityTabType == TabType.NONE ->
                  entitiesFragment.deleteEntry(updatedItem)
                else -> {
                }
              }
            }
          }
        }
      }

      // The mapping matches the when above: AccountEntry goes to the PASSWORD tab, PasswordEntry
      // to CARD, and NoteEntry to NOTE.
      when (updatedItem) {
        is AccountEntry -> findViewById<ViewPager>(ViewIds.activity_main_entities_type_view_pager).setCurrentItem(tabsList.indexOf(TabType.PASSWORD))
        is PasswordEntry -> findViewById<ViewPager>(ViewIds.activity_main_entities_type_view_pager).setCurrentItem(tabsList.indexOf(TabType.CARD))
        is NoteEntry -> findViewById<ViewPager>(ViewIds.activity_main_entities_type_view_pager).setCurrentItem(tabsList.indexOf(TabType.NOTE))
      }
    }
  }

  /**
   * When checked is true, the whole item goes to deleteEntry; when false, only its id goes to
   * removeItem.
   */
  private fun applyItemUpdate(entitiesFragment: ListEntitiesFragment, updatedItem: UiItem, checked: Boolean) {
    if(checked){
      entitiesFragment.deleteEntry(updatedItem)
    }else{
      entitiesFragment.removeItem(updatedItem.id)
    }
  }

  /**
   * Request code 200 sends the result to the reload branch of onActivityResult; the extra key
   * "entryType" carries the EntryType id.
   */
  fun startCreateEntryActivity(entryType: Int) {
    val intent = Intent(this, CreateEntityActivity::class.java)
    intent.putExtra("entryType", entryType)
    super.startActivityForResult(intent, 200)

    // Closes the floating action menu so it isn't left open on return.
    findViewById<FloatingActionMenu>(ViewIds.menu).close(false)
  }

  /**
   * Turns a click on one of the three floating buttons into an EntryType id and opens the create
   * screen for it.
   */
  private class AddItemClickListener constructor(private val mainActivity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {

      val entryType: Int

      // Any other view id returns without starting anything.
      when (view.id) {
        ViewIds.password_site -> entryType = EntryType.PASSWORD_ENTRY.entryId
        ViewIds.credit_card -> entryType = EntryType.CREDIT_CARD.entryId
        ViewIds.note -> entryType = EntryType.NOTES.entryId
        else -> return
      }

      mainActivity.startCreateEntryActivity(entryType)
    }
  }

  private class MenuItemClickListener constructor(private val activity: MainActivity) : OnMenuItemClickListener<PowerMenuItem> {

    override fun onItemClick(position: Int, item: PowerMenuItem) {

    }
  }

  private fun initEntitiesViewPager() {
    // The adapter exists from here on, so onFilterChanged and the reload loop start to reach
    // pages.
    entitiesPagerAdapter = PasswordPagerAdapter(supportFragmentManager, MainPagerItemSource(this))
    this.findViewById<ViewPager>(ViewIds.activity_main_entities_type_view_pager).adapter = entitiesPagerAdapter
    // Keeps up to one fewer page than there are TabType values on each side of the current page.
    // Every page of a pager with no more tabs than TabType values therefore stays created while
    // offscreen, where the loops over the adapter's views reach it.
    this.findViewById<ViewPager>(ViewIds.activity_main_entities_type_view_pager).offscreenPageLimit = TabType.values().size -1
    this.findViewById<TabLayout>(ViewIds.activity_main_tab_layout).tabGravity = TabLayout.GRAVITY_FILL
    this.findViewById<TabLayout>(ViewIds.activity_main_tab_layout).tabMode = TabLayout.MODE_FIXED
    // This call rebuilds the tabs from the adapter, so setTitlesAtTabs must run after it or its
    // icons and texts would be lost.
    this.findViewById<TabLayout>(ViewIds.activity_main_tab_layout).setupWithViewPager(this.findViewById<ViewPager>(ViewIds.activity_main_entities_type_view_pager))
    setTitlesAtTabs()
  }

  /**
   * sets icons and titles for tabs
   */
  private fun setTitlesAtTabs() {
    // Tab i takes the icon and text of tabsList[i], so the adapter's page order must match
    // tabsList and have no more pages than it.
    for (i in 0 until findViewById<TabLayout>(ViewIds.activity_main_tab_layout).tabCount) {
      val tab = findViewById<TabLayout>(ViewIds.activity_main_tab_layout).getTabAt(i)
      if (tab != null) {
        tab.icon = getDrawable(tabsList[i].icon)
        tab.text = getString(tabsList[i].text)
      }
    }
  }

  override fun onDismissError(reason: String) {
    super.onDismissError(reason)
  }

  override fun onDismissSuccess() {
    super.onDismissSuccess()
    // The coroutine only waits; because it runs in uiScope, onDestroy cancels it.
    uiScope.launch {
      delay(500)
    }
  }


  /**
   * Handles two request codes. Code 200 covers returns from the create, favourites and score
   * screens. Code 301 covers the PIN setup screen.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 200) {
      if (resultCode == 300) {
        // A missing bundle or a missing item both give null here.
        val changedUIItem: UiItem? = data?.getBundleExtra("changedUIItemKey")?.getParcelable<UiItem>("uiItemKey")
        // With no changed item, the presenter shows the last item instead.
        if (changedUIItem == null) {
          presenter.showLastItem()
        } else {
          // An edited favourite keeps its tag, so the FAV tab updates it rather than removing it.
          onFilterChanged(currentFragmentEntityTabType = TabType.NONE,
              updatedItem = changedUIItem, checked = changedUIItem.tag != null)
        }
      } else {
        // Other returns (the favourites screen) may have changed favourites: every page reloads.
        for (i in 0 until (entitiesPagerAdapter?.views?.size() ?: 0)) entitiesPagerAdapter?.getFragmentAt(i)?.loadEntries()
      }
      // Runs after either branch, so the ring reflects any edit, deletion or favourite change.
      showOverallScore()
    }
    // The first PIN is stored and SetPinActivity rebuilt the component on the new key: the
    // recreated screen and its pages are injected from it.
    if (requestCode == 301 && resultCode == RESULT_OK) {
      recreate()
    }
  }

  private fun showOverallScore() {
    // Passes the presenter's overall score straight to the ring view.
    findViewById<CirclePercentView>(ViewIds.circle_percent_representation).setPercent(presenter.overallScore())
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.main_menu, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_favourites) {
      // Request code 200 keeps the PIN from being asked again on return.
      startActivityForResult(Intent(this, FavouriteActivity::class.java), 200)
      return true
    }
    // Unhandled items go to the default handling.
    return super.onOptionsItemSelected(item)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main_new)
    setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
    supportActionBar?.setDisplayShowTitleEnabled(false)

    val itemClickListener = solution.digital.creative.com.passwordmanager.app.AddItemClickListener(this)
    findViewById<FloatingActionButton>(ViewIds.credit_card).setOnClickListener(itemClickListener)
    findViewById<FloatingActionButton>(ViewIds.note).setOnClickListener(itemClickListener)
    findViewById<FloatingActionButton>(ViewIds.password_site).setOnClickListener(itemClickListener)

    // A null savedInstanceState means a fresh start. A recreate() after the PIN is set passes
    // saved state, so it doesn't open the PIN setup again.
    if (savedInstanceState == null) {
      if (!presenter.hasData()) {
        startSetPinActivity()
      }
    }
    // Categories must be loaded before initEntitiesViewPager, because setTitlesAtTabs indexes
    // tabsList. They are loaded on every start, so a recreated pager keeps its tabs.
    tabsList.addAll(presenter.categories)

    initEntitiesViewPager()
    // Request code 200, as from the FAB, so returning asks for no PIN.
    findViewById<View>(ViewIds.activity_main_passwords_security_score_layout).setOnClickListener {
      startActivityForResult(Intent(this, SecurityScoreActivity::class.java), 200)
    }
    // Fills the ring once at start; later refreshes come from onActivityResult.
    showOverallScore()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancels the job after super.onDestroy, ending any pending delay from onDismissSuccess.
    delayAnimationJob.cancel()
  }


  /**
   * If the component is null, the presenter stays unset and its first read throws
   * UninitializedPropertyAccessException.
   */
  override fun initViews() {
    (application as MainApplication).component?.inject(this)
  }

  /**
   * Exposes the same list object as a read-only List, not a copy, so later additions show through
   * it.
   */
  val mTabsList: List<TabType> get() = this.tabsList

  /**
   * Builds a drop-down anchored to v with two fixed items. The menu is created anew on each call,
   * and menu?.showAsDropDown shows nothing if build returns null.
   */
  fun showPopup(v: View) {
    val listener = solution.digital.creative.com.passwordmanager.app.MenuItemClickListener<PowerMenuItem>(this)
    val builder = PowerMenu.Builder(this)
    builder.addItem(PowerMenuItem("Journals", false))
    builder.addItem(PowerMenuItem("Travel", false))
    builder.setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
    builder.setMenuRadius(10f)
    builder.setMenuShadow(10f)
    builder.setTextColor(ContextCompat.getColor(this, R.color.gray_800))
    builder.setTextGravity(Gravity.CENTER)
    builder.setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
    builder.setSelectedTextColor(Color.WHITE)
    builder.setMenuColor(Color.WHITE)
    builder.setSelectedMenuColor(ContextCompat.getColor(this, R.color.colorPrimary))
    builder.setOnMenuItemClickListener(listener)
    val menu = builder.build()
    menu?.showAsDropDown(v)
  }

  /**
   * Returns the injected instance, so injection must have happened before this is called.
   */
  override fun createPresenter(): CategoryPresenter {
    return presenter
  }

  /**
   * Request code 301 is the one onActivityResult answers with recreate() on RESULT_OK.
   */
  fun startSetPinActivity() {
    val intent = Intent(this, SetPinActivity::class.java)
    startActivityForResult(intent, 301)
  }
}
