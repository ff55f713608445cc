/*
 * Backs a RecyclerView list of account, password and note entries kept in one mutable list of
 * nullable UiItem. getItemViewType turns each item's runtime class into a numeric type,
 * onCreateViewHolder passes that type to one of three abstract factories and attaches the click
 * and favourite listeners once per holder, and onBindViewHolder sets the favourite box before
 * handing the row to the matching abstract bind method. Subclasses supply the layouts and the
 * per-field binding, while the list-changing methods here send the RecyclerView notifications for
 * the rows they touch.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import solution.digital.creative.com.passwordmanager.free.R
import app.entry.model.PasswordEntry
import app.entry.model.NoteEntry
import app.entry.model.AccountEntry
import app.entry.model.UiItem
import android.widget.RelativeLayout
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView

/**
 * Subclasses must implement three create hooks and three bind hooks, one of each per row kind; the
 * type switching, the list and the listener wiring live here.
 */
abstract class GeneralEntitiesAdapter : RecyclerView.Adapter<GeneralEntitiesAdapter.GeneralEntityViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder, so the three values must stay distinct; getItemViewType gives AccountEntry
     * rows type 1 and PasswordEntry rows type 3.
     */
    protected val PASSWORD_ENTITY_ITEM_TYPE = 1
    protected val CARD_ENTITY_ITEM_TYPE = 3
    protected val NOTE_ENTITY_ITEM_TYPE = 2
    protected val ADDITIONAL_VIEWS_COUNT = 1
    /**
     * Backing list read and changed by every method below; a null element is accepted by
     * insertItem and updateItems but falls into the throwing else branch of getItemViewType once
     * its row is laid out.
     */
    protected val mItems = ArrayList<UiItem?>()
    /**
     * Callbacks assigned by the adapter's owner; stays null until set.
     */
    var onListItemClickListener: OnListItemClickListener? = null

    /**
     * Fields shared by the three row kinds so onCreateViewHolder and onBindViewHolder can attach
     * listeners and set the favourite box without knowing the concrete holder; each subclass fills
     * them in its init block.
     */
    open class GeneralEntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var parentView: View? = null
        var titleView: CustomFontTextView? = null
        var favouriteCheckBox: AppCompatCheckBox? = null
        var pinIcon: AppCompatImageView? = null
    }

    class PasswordEntityViewHolder(itemView: View) : GeneralEntityViewHolder(itemView) {
        var passwordView: CustomFontTextView? = null
            private set
        var userNameView: CustomFontTextView? = null
            private set
        var urlView: CustomFontTextView? = null
            private set
        var passwordCopyIcon: AppCompatImageView? = null
            private set
        var userNameCopyIcon: AppCompatImageView? = null
            private set
        var linkCopyIcon: AppCompatImageView? = null
            private set
        var userNameContainer: ViewGroup? = null
            private set
        var passwordContainer: ViewGroup? = null
            private set
        var urlContainer: ViewGroup? = null
            private set

        /**
         * Looks up every child once when the holder is built so binding can reuse the references;
         * findViewById returns null for an id absent from the inflated layout, which is why every
         * field is nullable.
         */
        init {
            titleView = itemView.findViewById(R.id.password_entry_list_item_title)
            favouriteCheckBox = itemView.findViewById(R.id.password_entry_list_item_favourite_checkbox)
            userNameView = itemView.findViewById(R.id.password_entry_list_item_user_name)
            passwordView = itemView.findViewById(R.id.password_entry_list_item_password)
            urlView = itemView.findViewById(R.id.password_entry_list_item_url_link)
            userNameCopyIcon = itemView.findViewById(R.id.password_entry_list_item_user_name_copy_icon)
            passwordCopyIcon = itemView.findViewById(R.id.password_entry_list_item_password_copy_icon)
            linkCopyIcon = itemView.findViewById(R.id.password_entry_list_item_link_copy_icon)
            userNameContainer = itemView.findViewById<ConstraintLayout>(R.id.password_entry_list_item_user_name_container)
            passwordContainer = itemView.findViewById<ConstraintLayout>(R.id.password_entry_list_item_password_container)
            urlContainer = itemView.findViewById<ConstraintLayout>(R.id.password_entry_list_item_url_container)
            pinIcon = itemView.findViewById(R.id.password_entry_list_item_pin_icon)
            parentView = itemView.findViewById<ConstraintLayout>(R.id.parent_container_password)
        }
    }

    class NotesEntityViewHolder(itemView: View) : GeneralEntityViewHolder(itemView) {
        var noteView: CustomFontTextView? = null
            private set
        var copyIcon: AppCompatImageView? = null
            private set

        /**
         * Same lookup pattern as the password holder, filling the shared fields with the note
         * layout's ids.
         */
        init {
            titleView = itemView.findViewById(R.id.note_entry_list_item_title)
            favouriteCheckBox = itemView.findViewById(R.id.note_entry_list_item_favourite_checkbox)
            noteView = itemView.findViewById(R.id.note_entry_list_item_note)
            copyIcon = itemView.findViewById(R.id.note_entry_list_item_copy_icon)
            parentView = itemView.findViewById<ConstraintLayout>(R.id.parent_container_notes)
            pinIcon = itemView.findViewById(R.id.note_entry_list_item_card_pin_icon)
        }
    }

    class CardEntityViewHolder(itemView: View) : GeneralEntityViewHolder(itemView) {
        var cardNumberView: CustomFontTextView? = null
            private set
        var expireDateView: CustomFontTextView? = null
            private set
        var startDateView: CustomFontTextView? = null
            private set
        var issuerView: CustomFontTextView? = null
            private set
        var cvvView: CustomFontTextView? = null
            private set
        var cardNumberCopyIcon: AppCompatImageView? = null
            private set
        var expireDateCopyIcon: AppCompatImageView? = null
            private set
        var startDateCopyIcon: AppCompatImageView? = null
            private set
        var issuerCopyIcon: AppCompatImageView? = null
            private set
        var cvvCopyIcon: AppCompatImageView? = null
            private set
        var cardChipIcon: AppCompatImageView? = null
            private set
        var cardNumberContainer: ViewGroup? = null
            private set
        var expireDateContainer: ViewGroup? = null
            private set
        var startDateContainer: ViewGroup? = null
            private set
        var issuerContainer: ViewGroup? = null
            private set
        var cvvContainer: ViewGroup? = null
            private set

        /**
         * Each field group has its own container as well as its value view and copy icon, so a
         * bind method can hide a whole field group through its container.
         */
        init {
            titleView = itemView.findViewById(R.id.card_entry_list_item_title)
            favouriteCheckBox = itemView.findViewById(R.id.card_entry_list_item_favourite_checkbox)
            cardNumberView = itemView.findViewById(R.id.card_entry_list_item_card_number)
            expireDateView = itemView.findViewById(R.id.card_entry_list_item_expire_date)
            startDateView = itemView.findViewById(R.id.card_entry_list_item_start_date)
            issuerView = itemView.findViewById(R.id.card_entry_list_item_issuer)
            cvvView = itemView.findViewById(R.id.card_entry_list_item_cvv)
            cardNumberCopyIcon = itemView.findViewById(R.id.card_entry_list_item_card_number_copy_icon)
            expireDateCopyIcon = itemView.findViewById(R.id.card_entry_list_item_expire_date_copy_icon)
            startDateCopyIcon = itemView.findViewById(R.id.card_entry_list_item_start_date_copy_icon)
            issuerCopyIcon = itemView.findViewById(R.id.card_entry_list_item_issuer_copy_icon)
            cvvCopyIcon = itemView.findViewById(R.id.card_entry_list_item_cvv_copy_icon)
            cardChipIcon = itemView.findViewById(R.id.card_entry_list_item_card_chip)
            cardNumberContainer = itemView.findViewById<RelativeLayout>(R.id.card_entry_list_item_card_number_container)
            expireDateContainer = itemView.findViewById<RelativeLayout>(R.id.card_entry_list_item_expire_date_container)
            startDateContainer = itemView.findViewById<RelativeLayout>(R.id.card_entry_list_item_start_date_container)
            issuerContainer = itemView.findViewById<ConstraintLayout>(R.id.card_entry_list_item_issuer_container)
            cvvContainer = itemView.findViewById<RelativeLayout>(R.id.card_entry_list_item_cvv_container)
            pinIcon = itemView.findViewById(R.id.card_entry_list_item_card_pin_icon)
            parentView = itemView.findViewById<ConstraintLayout>(R.id.parent_container_card)
        }
    }

    abstract fun onCardEntityCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardEntityViewHolder

    abstract fun onCardEntityBindViewHolder(
        holder: CardEntityViewHolder,
        position: Int
    )

    abstract fun onNoteEntityCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotesEntityViewHolder

    abstract fun onNoteEntityBindViewHolder(
        holder: NotesEntityViewHolder,
        position: Int
    )

    abstract fun onPasswordEntityCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PasswordEntityViewHolder

    /**
     * Returns the backing list itself, typed read-only, so later changes made through the adapter
     * show through the returned reference.
     */
    fun getItems(): List<UiItem?> {
        return mItems
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Appends at the end and notifies that one slot; with two items already present, the new item
     * lands at index 2 and notifyItemInserted(2) is sent.
     */
    fun insertItem(updatedItem: UiItem?) {
        mItems.add(updatedItem)
        notifyItemInserted(mItems.size - 1)
    }

    fun updateUIAdapter(
        itemToBeUpdated: UiItem,
        updatedItem: UiItem?
    ) {
        // Copies fields in place by the runtime type of itemToBeUpdated; updatedItem must be the
        // same subtype, because a null or different type makes the cast throw. No notification is
        // sent here, so the caller must redraw the row.
        when (itemToBeUpdated) {
            is PasswordEntry -> {
                val newCard = updatedItem as PasswordEntry
                itemToBeUpdated.url = newCard.url
                itemToBeUpdated.title = newCard.title
                itemToBeUpdated.notes = newCard.notes
                itemToBeUpdated.password = newCard.password
                itemToBeUpdated.username = newCard.username
            }

            is AccountEntry -> {
                val newAccount = updatedItem as AccountEntry
                itemToBeUpdated.title = newAccount.title
                itemToBeUpdated.username = newAccount.username
                itemToBeUpdated.website = newAccount.website
                itemToBeUpdated.id = newAccount.id
            }

            is NoteEntry -> {
                val newNote = updatedItem as NoteEntry
                itemToBeUpdated.note = newNote.note
                itemToBeUpdated.id = newNote.id
            }

            else -> {

            }
        }
    }

    /**
     * Clearing first makes this a full replace; a null or empty list leaves the adapter empty, and
     * notifyDataSetChanged redraws every row.
     */
    fun updateItems(items: List<UiItem?>) {
        mItems.clear()
        if (!items.isNullOrEmpty()) {
            mItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun removeItem(id: Int) {
        // Negative ids are ignored, and an id matching no non-null item changes nothing and sends
        // no notification.
        if (id >= 0) {
            // remove the item with the given id (if any)
            val itemWithId: UiItem? =
                mItems.find { it != null && it.id == id }
            // indexOf would give -1 when nothing matched, which is why the removal below is
            // guarded by the null check.
            val index = mItems.indexOf(
                itemWithId
            )
            if (itemWithId != null) {
                mItems.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    private fun setOnclickListenerToViewHolder(
        holder: GeneralEntityViewHolder
    ) {
        // The whole row and the pin icon each get their own EntryItemClickListener built from this
        // adapter and the holder.
        holder.itemView.setOnClickListener(EntryItemClickListener(this, holder))
        holder.pinIcon?.setOnClickListener(EntryItemClickListener(this, holder))
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty list the code falls back to the base class default type instead of
        // indexing; for a non-empty list a null item or any other class throws.
        if (mItems.isNotEmpty()) {
            val uiEntity = mItems[position]
            val itemViewType = when (uiEntity) {
                is AccountEntry -> {
                    PASSWORD_ENTITY_ITEM_TYPE
                }

                is PasswordEntry -> {
                    CARD_ENTITY_ITEM_TYPE
                }

                is NoteEntry -> {
                    NOTE_ENTITY_ITEM_TYPE
                }

                else -> throw UnsupportedOperationException("Unsupported item view type at" + GeneralEntitiesAdapter::class.simpleName)
            }
            return itemViewType
        }
        return super.getItemViewType(position)
    }

    /**
     * Listeners are attached here, once per created holder, rather than on each bind; because
     * holders are recycled, the same listener objects serve whatever row the holder shows later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralEntityViewHolder {
        val holder: GeneralEntityViewHolder
        when (viewType) {
            PASSWORD_ENTITY_ITEM_TYPE -> {
                holder = onPasswordEntityCreateViewHolder(parent, viewType)
            }

            CARD_ENTITY_ITEM_TYPE -> {
                holder = onCardEntityCreateViewHolder(parent, viewType)
            }

            NOTE_ENTITY_ITEM_TYPE -> {
                holder = onNoteEntityCreateViewHolder(parent, viewType)
            }

            else -> throw UnsupportedOperationException("Unsupported item view type at" + GeneralEntitiesAdapter::class.simpleName)
        }
        setOnclickListenerToViewHolder(holder)
        holder.favouriteCheckBox?.setOnClickListener(
            EntryCheckListener(
                this,
                holder
            )
        )
        return holder
    }

    /**
     * Updates the row whose id matches updatedItem or appends it. With items of ids 5 and 7, an
     * update for id 7 finds index 1, copies tag, name and type fields, then notifies index 1; an
     * update for id 9 matches nothing and is appended at index 2.
     */
    fun updateOrInsertFavouriteStateAtItem(updatedItem: UiItem?) {
        // Matches on id only, so the first item with the same id is treated as the one to refresh.
        val containsItem = mItems.find { it?.id == updatedItem?.id }
        if (containsItem != null) {
            val indexOfContainingItem = mItems.indexOf(containsItem)
            if (indexOfContainingItem >= 0) {
                // The favourite flag and the name are copied first, then the type-specific fields,
                // and only then is the row redrawn.
                containsItem.tag = updatedItem?.tag
                containsItem.name = updatedItem?.name
                updateUIAdapter(containsItem, updatedItem)
                notifyItemChanged(indexOfContainingItem)
            }
        } else {
            insertItem(updatedItem)
        }
    }

    override fun onBindViewHolder(holder: GeneralEntityViewHolder, position: Int) {
        // Reads the item by holder.adapterPosition, while the subclass bind methods receive the
        // position argument.
        val uiEntity: UiItem? = mItems[holder.adapterPosition]
        // A non-null tag means favourite; the box is set for every row before the type-specific
        // bind so a recycled holder does not keep the previous row's state.
        holder.favouriteCheckBox?.isChecked = (uiEntity?.tag != null)
        val viewType = holder.itemViewType
        // A view type outside the three codes gets no type-specific bind.
        when (viewType) {
            PASSWORD_ENTITY_ITEM_TYPE -> {
                onPasswordEntityBindViewHolder(
                    holder as PasswordEntityViewHolder,
                    position
                )
            }

            CARD_ENTITY_ITEM_TYPE -> {
                onCardEntityBindViewHolder(
                    holder as CardEntityViewHolder,
                    position
                )
            }

            NOTE_ENTITY_ITEM_TYPE -> {
                onNoteEntityBindViewHolder(
                    holder as NotesEntityViewHolder,
                    position
                )
            }
        }
    }

    abstract fun onPasswordEntityBindViewHolder(
        holder: PasswordEntityViewHolder,
        position: Int
    )

    /**
     * Implemented by the owner and stored in onListItemClickListener; offers a single-item
     * callback plus two list-and-position callbacks, one of them carrying a pinned flag.
     */
    interface OnListItemClickListener {
        fun onItemClick(entityUi: UiItem?)
        fun onItemsClick(items: List<UiItem?>, position: Int)
        fun onItemsClickWithFlag(entityUis: List<UiItem?>, position: Int, pinnedItem: Boolean)
    }
}
