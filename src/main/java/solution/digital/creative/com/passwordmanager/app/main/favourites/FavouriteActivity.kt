/*
 * Shows the favourite entries in a vertical list and sends the row actions to the public methods
 * here. adapter and model are lateinit injected fields, filled through initViews. They must be set
 * before the code after super.onCreate reads them, or those reads throw. The list is filled once
 * at creation from the repository's FAV tab query.
 */
package solution.digital.creative.com.passwordmanager.app.main.favourites

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.entry.model.TabType
import app.entry.model.UiItem
import app.utils.ClipboardHelper
import solution.digital.creative.com.passwordmanager.app.MainApplication
import solution.digital.creative.com.passwordmanager.app.base.PinProtectedActivity
import solution.digital.creative.com.passwordmanager.app.services.FloatingWidgetService
import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.EntitiesListItemsAdapter
import solution.digital.creative.com.passwordmanager.free.R
import javax.inject.Inject

/**
 * Lists the favourite entries with the same rows as the main lists. The close button finishes it.
 */
class FavouriteActivity : PinProtectedActivity<FavouriteModel>() {

    @Inject
    lateinit var adapter: EntitiesListItemsAdapter

    @Inject
    lateinit var model: FavouriteModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favourite)
        // Both listeners are handed this activity, so they can reach its public methods.
        adapter.onListItemClickListener = FavouriteItemListener(this)
        adapter.callback = FavouriteActionListener(this)
        findViewById<View>(R.id.close_button).setOnClickListener(FinishClickListener(this))
        val list = findViewById<RecyclerView>(R.id.entries_list)
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        list.adapter = adapter
        adapter.updateItems(model.repository.getEntriesByTab(TabType.FAV))
    }

    /**
     * Shows the entry in the floating widget; without the overlay grant, opens its settings page.
     */
    fun openItem(item: UiItem?) {
        // Overlay permission is a runtime grant only from API 23 (M). Below that level the service
        // starts directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
            // The item goes as a Parcelable extra, which UiItem supports through its parcel
            // methods.
            startService(Intent(this, FloatingWidgetService::class.java).putExtra("uiItem", item))
        } else {
            // The package: URI opens this app's own overlay settings page rather than the full
            // list.
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        }
    }

    fun openUri(uri: Uri) {
        val browserIntent = Intent(Intent.ACTION_VIEW, uri)
        // Checks that some app can handle the link first, because startActivity throws
        // ActivityNotFoundException when none can.
        if (browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        } else {
            Toast.makeText(this, R.string.no_browser_message, Toast.LENGTH_SHORT).show()
        }
    }

    fun copyToClipboard(fieldcopy: String, text: String) {
        ClipboardHelper.copyToClipboard(this, text)
        // fieldcopy fills the placeholder in the message, naming the field that was copied.
        Toast.makeText(this, getString(R.string.copied_to_clipboard, fieldcopy), Toast.LENGTH_SHORT).show()
    }

    override fun initViews() {
        (application as MainApplication).component?.inject(this)
    }

    /**
     * Returns the injected model, so this must run only after injection.
     */
    override fun createPresenter(): FavouriteModel {
        return model
    }
}
