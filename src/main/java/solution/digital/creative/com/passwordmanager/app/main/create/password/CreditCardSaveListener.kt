/*
 * Validates the card form of a CreateCreditCardFragment on click and saves it. onClick reads the
 * issuer, number, security code and both dates from the fragment's cached views, and checks only
 * the card number. If that check passes, it copies the values into the fragment's current item,
 * passes them with that item's id to the card presenter and closes the fragment with result 300.
 * Editing reuses the item's id, while a new card goes out with id 0.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password

import android.view.View
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView
import app.entry.model.PasswordEntry
import app.utils.TextUtils2
import solution.digital.creative.com.passwordmanager.free.R

internal class CreditCardSaveListener(private val fragment: CreateCreditCardFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        val cardIssuer = (fragment.findCachedView(R.id.card_issuer) as CustomFontEditTextView?)?.text.toString()
        val cardNumber = (fragment.findCachedView(R.id.card_number) as CustomFontEditTextView?)?.text.toString()
        val securityCode = (fragment.findCachedView(R.id.security_code) as CustomFontEditTextView?)?.text.toString()
        val startDate = (fragment.findCachedView(R.id.start_date) as CustomFontTextView?)?.text.toString()
        val expirationDate = (fragment.findCachedView(R.id.expiration_date) as CustomFontTextView?)?.text.toString()

        var isValidEntry = true

        // Issuer, security code and dates are never checked, so only the card number can stop a
        // save. Both number messages anchor their snackbar on the issuer field.
        if (TextUtils2.isBlank(cardNumber)) {
            isValidEntry = false
            fragment.showSnackbar(
                fragment.findCachedView(R.id.card_issuer) as CustomFontEditTextView,
                fragment.getString(R.string.missing_card_number)
            )
        }

        // A blank number has had its own message. Length counts every character: "1234 5678 90"
        // is 12 and passes.
        if (!TextUtils2.isBlank(cardNumber) && cardNumber.length < 12) {
            isValidEntry = false
            fragment.showSnackbar(
                fragment.findCachedView(R.id.card_issuer) as CustomFontEditTextView,
                fragment.getString(R.string.invalid_card_number)
            )
        }

        // The id stays 0 (a new entry) when the fragment has no item.
        var id = 0

        CreateCreditCardFragment.uiItemOf(fragment)?.let {
            id = it.getId()
        }

        // A failed check only clears the flag after showing its snackbar, so nothing is saved and
        // the form stays open.
        if (isValidEntry) {
            val entry = CreateCreditCardFragment.uiItemOf(fragment)
            if (entry != null) {
                // The item must be a PasswordEntry (a card), or this cast throws. The in-memory item
                // is updated before the card is added.
                val cardItem = entry as PasswordEntry
                // The card reuses PasswordEntry's general fields: issuer goes to url, number to
                // title, security code to notes, start date to password and expiration date to
                // username.
                cardItem.url = cardIssuer
                cardItem.title = cardNumber
                cardItem.notes = securityCode
                cardItem.password = startDate
                cardItem.username = expirationDate
            }
            fragment.getCreateCreditCardPresenter()
                .saveCard(cardIssuer, cardNumber, securityCode, startDate, expirationDate, id)
            fragment.finishForResult(300)
        }
    }
}
