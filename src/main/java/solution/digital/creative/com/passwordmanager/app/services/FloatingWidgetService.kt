package solution.digital.creative.com.passwordmanager.app.services

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import app.entry.model.AccountEntry
import app.entry.model.NoteEntry
import app.entry.model.PasswordEntry
import app.entry.model.UiItem
import app.utils.ClipboardHelper
import solution.digital.creative.com.passwordmanager.free.R

/**
 * Shows the entry given as the "uiItem" extra in a small window over other apps: a collapsed icon
 * that opens a panel with the entry's name and fields, each with a copy button. A new start shows
 * the new entry in the same window.
 */
class FloatingWidgetService : Service() {

    private var windowManager: WindowManager? = null
    private var floatingView: View? = null

    private val labelIds = intArrayOf(R.id.floating_widget_label_first, R.id.floating_widget_label_second,
        R.id.floating_widget_label_third, R.id.floating_widget_label_forth, R.id.floating_widget_label_fifth)
    private val copyIds = intArrayOf(R.id.copy_first_label, R.id.copy_second_label,
        R.id.copy_third_label, R.id.copy_forth_label, R.id.copy_fifth_label)

    /**
     * The copied text and its label for each row; a row without text is hidden.
     */
    private val values = arrayOfNulls<String>(5)
    private val labels = arrayOfNulls<String>(5)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (floatingView == null) {
            addFloatingView()
        }
        showItem(intent?.getParcelableExtra<UiItem>("uiItem"))
        return START_NOT_STICKY
    }

    private fun addFloatingView() {
        val view = LayoutInflater.from(this).inflate(R.layout.floating_widget_layout, null)
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        params.gravity = Gravity.TOP or Gravity.START

        val expanded = view.findViewById<View>(R.id.expanded_container)
        view.findViewById<View>(R.id.collapse_view).setOnClickListener {
            expanded.visibility = if (expanded.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        view.findViewById<View>(R.id.close_floating_view).setOnClickListener { stopSelf() }
        view.findViewById<View>(R.id.close_expanded_view).setOnClickListener { stopSelf() }
        view.findViewById<View>(R.id.open_button).setOnClickListener {
            expanded.visibility = View.GONE
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(it)
            }
        }
        for (i in copyIds.indices) {
            view.findViewById<View>(copyIds[i]).setOnClickListener {
                ClipboardHelper.copyToClipboard(this, values[i] ?: "")
                Toast.makeText(this, getString(R.string.copied_to_clipboard, labels[i]), Toast.LENGTH_SHORT).show()
            }
        }

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager?.addView(view, params)
        floatingView = view
    }

    /**
     * Fills the rows following the list's field conventions: a login keeps the user name in title
     * and the password in username; a card keeps its number in title, start date in password,
     * expiry in username and CVV in notes. The name takes the first row only when the entry has
     * one, so a card's five fields all show.
     */
    private fun showItem(item: UiItem?) {
        val fields: List<Pair<Int, String?>> = when (item) {
            is AccountEntry -> listOf(R.string.username to item.title, R.string.password to item.username,
                R.string.site_url to item.website)
            is PasswordEntry -> listOf(R.string.card_number to item.title, R.string.start_date to item.password,
                R.string.cardExpireDate to item.username, R.string.cvv to item.notes, R.string.card_issuer to item.url)
            is NoteEntry -> listOf(R.string.note to item.note)
            else -> emptyList()
        }
        val named = !item?.name.isNullOrBlank()
        val rows = fields.map { getString(it.first) to it.second }
        val shown = if (named) listOf(item?.name to item?.name) + rows else rows
        for (i in values.indices) {
            labels[i] = shown.getOrNull(i)?.first
            values[i] = shown.getOrNull(i)?.second
        }
        val view = floatingView ?: return
        for (i in labelIds.indices) {
            val label = view.findViewById<TextView>(labelIds[i])
            label.text = if (i == 0 && named) values[i] else "${labels[i]}: ${values[i]}"
            (label.parent as View).visibility = if (values[i].isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        floatingView?.let { windowManager?.removeView(it) }
        floatingView = null
    }
}
