/*
 * Shows three kinds of stored entries (accounts, notes and cards) as list rows, each with its own
 * layout and view holder, through the hooks of the base GeneralEntitiesAdapter. Each bind step
 * reads the entry at the position from getItems() and writes its fields into the holder's views.
 * It hides optional rows whose value is null or blank and attaches new click, long-click and copy
 * listeners, each given this adapter and the holder. Each create method inflates one layout. A
 * holder is created once and bound again each time it is reused for another position, so every
 * bind must reset what an earlier bind changed.
 */
package solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.entry.model.AccountEntry
import app.entry.model.NoteEntry
import app.entry.model.PasswordEntry
import app.presenter.factory.ViewPresenterFactory
import solution.digital.creative.com.passwordmanager.app.list_entries.GeneralEntitiesAdapter
import solution.digital.creative.com.passwordmanager.app.utils.CardTypeResolver
import solution.digital.creative.com.passwordmanager.app.utils.SpanTouchListener
import solution.digital.creative.com.passwordmanager.free.R

class EntitiesListItemsAdapter : GeneralEntitiesAdapter() {
    /**
     * Must be assigned before it is read, since reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPresenterFactory: ViewPresenterFactory

    /**
     * Null unless the owner sets it.
     */
    var callback: EntryActionListener? = null

    override fun onPasswordEntityBindViewHolder(
        holder: PasswordEntityViewHolder,
        position: Int,
    ) {
        // The nullable cast lets a null item through and leaves every field below null, but an
        // item of another entry type throws ClassCastException.
        val entry = getItems()[position] as AccountEntry?
        holder.titleView?.text = entry?.name
        // The views take the entry's fields in this order: name goes to the title view, title to
        // the user name view and username to the password view.
        holder.userNameView?.text = entry?.title
        holder.passwordView?.text = entry?.username
        val linkValue = entry?.website

        // isNullOrBlank treats null, empty and whitespace-only websites alike, so a website of " "
        // hides the URL row and its copy icon.
        if (linkValue.isNullOrBlank()) {
            holder.urlContainer?.visibility = View.GONE
            holder.linkCopyIcon?.visibility = View.GONE
        } else {
            // A recycled holder may have had the row hidden.
            holder.urlContainer?.visibility = View.VISIBLE
            holder.linkCopyIcon?.visibility = View.VISIBLE
            // The touch listener is built from the same SpannableString that becomes the view's
            // text.
            val text = SpannableString(linkValue)
            holder.urlView?.setOnTouchListener(SpanTouchListener(text))
            holder.urlView?.text = text
        }

        // One listener instance is shared by the three copy icons. New listener objects are made
        // on every bind and replace those set when the holder showed another position.
        val clickListener = PasswordEntryCopyClickListener(this, holder)
        holder.userNameCopyIcon?.setOnClickListener(clickListener)
        holder.passwordCopyIcon?.setOnClickListener(clickListener)
        holder.linkCopyIcon?.setOnClickListener(clickListener)

        val longClickListener = PasswordFieldLongClickListener(this, holder)
        holder.userNameContainer?.setOnLongClickListener(longClickListener)
        holder.passwordContainer?.setOnLongClickListener(longClickListener)

        // The containers already hold a long-click listener, and setting a click listener does not
        // replace it, since a view keeps one of each.
        val fieldClickListener = PasswordFieldClickListener(this, holder)
        holder.userNameContainer?.setOnClickListener(fieldClickListener)
        holder.passwordContainer?.setOnClickListener(fieldClickListener)

        holder.urlView?.setOnClickListener(WebsiteClickListener(this, holder))
        holder.parentView?.setOnLongClickListener(PasswordEntryLongClickListener(this, holder))
        showPinIcon(holder)
    }

    override fun onNoteEntityBindViewHolder(
        holder: NotesEntityViewHolder,
        position: Int,
    ) {
        // This is the same nullable cast as for accounts: a null item leaves the title and note
        // empty, and an item of another type throws.
        val entry = getItems()[position] as NoteEntry?
        holder.titleView?.text = entry?.name
        holder.noteView?.text = entry?.note
        // The note row has a single copy icon, so this listener is set on that one view.
        val clickListener = NotesCopyClickListener(this, holder)
        holder.copyIcon?.setOnClickListener(clickListener)
        holder.parentView?.setOnLongClickListener(NotesLongClickListener(this, holder))
        showPinIcon(holder)
    }

    // Makes the pin icon of the item visible.
    fun showPinIcon(holder: GeneralEntityViewHolder) {
        // Visibility is never set back to hidden in this adapter, so every bound row of all three
        // types shows the icon.
        holder.pinIcon?.visibility = View.VISIBLE
    }

    override fun onCardEntityBindViewHolder(
        holder: CardEntityViewHolder,
        position: Int,
    ) {
        // Card fields are read from a PasswordEntry: url fills the issuer row, username the expire
        // date, password the start date, notes the CVV and title the card number.
        val entry = getItems()[position] as PasswordEntry?
        holder.titleView?.text = entry?.name
        // Each optional card field hides its row and copy icon when the value is null or blank, and
        // shows them again otherwise, as a recycled holder may have hidden them.
        if (entry?.url.isNullOrBlank()) {
            holder.issuerContainer?.visibility = View.GONE
            holder.issuerCopyIcon?.visibility = View.GONE
        } else {
            holder.issuerContainer?.visibility = View.VISIBLE
            holder.issuerCopyIcon?.visibility = View.VISIBLE
            holder.issuerView?.text = entry?.url
        }

        if (entry?.username.isNullOrBlank()) {
            holder.expireDateContainer?.visibility = View.GONE
            holder.expireDateCopyIcon?.visibility = View.GONE
        } else {
            holder.expireDateContainer?.visibility = View.VISIBLE
            holder.expireDateCopyIcon?.visibility = View.VISIBLE
            holder.expireDateView?.text = entry?.username
        }

        if (entry?.password.isNullOrBlank()) {
            holder.startDateContainer?.visibility = View.GONE
            holder.startDateCopyIcon?.visibility = View.GONE
        } else {
            holder.startDateContainer?.visibility = View.VISIBLE
            holder.startDateCopyIcon?.visibility = View.VISIBLE
            holder.startDateView?.text = entry?.password
        }

        if (entry?.notes.isNullOrBlank()) {
            holder.cvvContainer?.visibility = View.GONE
            holder.cvvCopyIcon?.visibility = View.GONE
        } else {
            holder.cvvContainer?.visibility = View.VISIBLE
            holder.cvvCopyIcon?.visibility = View.VISIBLE
            holder.cvvView?.text = entry?.notes
        }

        val cardNumber = entry?.title
        // Twelve characters is the minimum that keeps the first four and the last four apart; for
        // "1234567890123456" the view shows "1234" and "3456" through the string resource. Shorter
        // or null numbers are shown as they are, so a recycled holder keeps no earlier number.
        if ((cardNumber?.length ?: 0) >= 12) {
            // The card number is shown by its first and last four digits only.
            val formattedCardNumber =
                holder.issuerView?.context?.let { context ->
                    val prefix = cardNumber?.substring(startIndex = 0, endIndex = 4)
                    // For the 12-character number "123456789012", substring(0, 4) gives "1234" and
                    // substring(8) gives "9012".
                    val suffix = cardNumber?.substring(startIndex = cardNumber.length - 4)
                    context.getString(R.string.card_numbers_replacement, prefix, suffix)
                }

            // If the issuer view or its context is null, the let block yields null and the number
            // view is cleared.
            holder.cardNumberView?.text = formattedCardNumber
            // The raw number, not the masked text, is passed to the icon resolver in both
            // branches.
            holder.cardChipIcon?.setImageResource(CardTypeResolver.getCardIcon(cardNumber))
        } else {
            holder.cardNumberView?.text = cardNumber
            holder.cardChipIcon?.setImageResource(CardTypeResolver.getCardIcon(cardNumber))
        }

        // Unlike the other listeners, this one also receives the entry itself, as it stood when
        // the row was bound.
        val cardClickListener = CardCopyClickListener(this, holder, entry)
        holder.issuerCopyIcon?.setOnClickListener(cardClickListener)
        holder.cardNumberCopyIcon?.setOnClickListener(cardClickListener)
        holder.expireDateCopyIcon?.setOnClickListener(cardClickListener)
        holder.cvvCopyIcon?.setOnClickListener(cardClickListener)
        holder.startDateCopyIcon?.setOnClickListener(cardClickListener)

        // All five card containers share one click listener here and one long-click listener
        // below.
        val cardFieldClickListener = CardItemClickListener(this, holder)
        holder.issuerContainer?.setOnClickListener(cardFieldClickListener)
        holder.cardNumberContainer?.setOnClickListener(cardFieldClickListener)
        holder.expireDateContainer?.setOnClickListener(cardFieldClickListener)
        holder.cvvContainer?.setOnClickListener(cardFieldClickListener)
        holder.startDateContainer?.setOnClickListener(cardFieldClickListener)


        val cardFieldLongListener = CardFieldLongClickListener(this, holder)
        holder.issuerContainer?.setOnLongClickListener(cardFieldLongListener)
        holder.cardNumberContainer?.setOnLongClickListener(cardFieldLongListener)
        holder.expireDateContainer?.setOnLongClickListener(cardFieldLongListener)
        holder.cvvContainer?.setOnLongClickListener(cardFieldLongListener)
        holder.startDateContainer?.setOnLongClickListener(cardFieldLongListener)

        // The whole row's long click is separate from the per-field long clicks set above.
        holder.parentView?.setOnLongClickListener(CreditCardLongClickListener(this, holder))
        showPinIcon(holder)
    }


    override fun onPasswordEntityCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PasswordEntityViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself;
        // parent is still passed so the layout's params are resolved against it.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.password_entity_list_item_layout, parent, false)

        // viewType is not read, since each create method builds exactly one layout.
        return PasswordEntityViewHolder(view)
    }

    override fun onNoteEntityCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NotesEntityViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.notes_entity_list_item_layout, parent, false)

        return NotesEntityViewHolder(view)
    }

    override fun onCardEntityCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CardEntityViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_entity_list_item_layout, parent, false)

        return CardEntityViewHolder(view)
    }

}
