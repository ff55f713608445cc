/*
 * Backs a RecyclerView with one row per login of a strength band, each showing the item's name and
 * its score in a CirclePercentView. submitList copies the given items into mItems and redraws
 * every row. onBindViewHolder reads mItems by position and sets a PasswordViewHolderClickListener
 * built from this adapter and the holder. currentList exposes the same backing list, so it changes
 * with each submit.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.entry.model.AccountEntry
import app.entry.model.UiItem
import solution.digital.creative.com.passwordmanager.app.view.CirclePercentView
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView
import solution.digital.creative.com.passwordmanager.free.R

/**
 * The logins of one strength band: each row shows the entry's name and its score in a circle.
 * submitList replaces the rows; currentList is the list the rows show.
 */
class DetailedPasswordsSecurityAdapter : RecyclerView.Adapter<DetailedPasswordsSecurityAdapter.PasswordViewHolder>() {

    /**
     * Elements may be null; a null row binds no name and a 0 percent circle.
     */
    val mItems = ArrayList<UiItem?>()

    var clickHandler: PasswordClickListener? = null

    val currentList: List<UiItem?>
        get() = mItems

    interface PasswordClickListener {
        fun onPasswordClick(item: AccountEntry, position: Int, view: View)
    }

    class PasswordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: CustomFontTextView? = itemView.findViewById(R.id.pass_security_overview_list_item_title)
        val percentView: CirclePercentView? = itemView.findViewById(R.id.pass_security_overview_list_item_percentage_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasswordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pass_security_overview_list_item, parent, false)
        return PasswordViewHolder(view)
    }

    override fun onBindViewHolder(holder: PasswordViewHolder, position: Int) {
        val item = mItems[position]
        holder.textView?.text = item?.name
        holder.percentView?.setPercent(item?.score ?: 0)
        // Each bind replaces the listener the recycled view had before.
        holder.itemView.setOnClickListener(PasswordViewHolderClickListener(this, holder))
    }

    override fun getItemCount(): Int = mItems.size

    /**
     * A null list empties the adapter. The items are copied in, so later changes to the caller's
     * list reach the rows only when submitted again.
     */
    fun submitList(list: List<UiItem?>?) {
        mItems.clear()
        list?.let { mItems.addAll(it) }
        // Rebinds every row; no per-item change is reported.
        notifyDataSetChanged()
    }
}
