/*
 * Validates and saves the account form of a CreatePasswordFragment on click. onClick reads the
 * title, username, password and URL, then runs three independent checks that each show their own
 * snackbar. Only when all pass does it write the values into the fragment's current item, save
 * them through the password presenter with that item's id and close with result 300. The title is
 * never checked.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password

import android.view.View
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView
import app.entry.model.AccountEntry
import app.utils.TextUtils2
import solution.digital.creative.com.passwordmanager.free.R

internal class PasswordSaveListener(private val fragment: CreatePasswordFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        val title = (fragment.findCachedView(R.id.entity_title) as CustomFontEditTextView).text.toString()
        val username = (fragment.findCachedView(R.id.user_name) as CustomFontEditTextView).text.toString()
        val password = (fragment.findCachedView(R.id.password) as CustomFontEditTextView).text.toString()
        val url = (fragment.findCachedView(R.id.site_url) as CustomFontEditTextView).text.toString()
        // The checks do not return early: a click with both username and password empty shows two
        // snackbars, all anchored on the username field.
        var isValidEntry = true


        if (TextUtils2.isBlank(username)) {
            isValidEntry = false
            fragment.showSnackbar(
                fragment.findCachedView(R.id.user_name) as CustomFontEditTextView,
                fragment.getString(R.string.missing_username)
            )
        }

        if (TextUtils2.isBlank(password)) {
            isValidEntry = false
            fragment.showSnackbar(
                fragment.findCachedView(R.id.user_name) as CustomFontEditTextView,
                fragment.getString(R.string.missing_password)
            )
        }

        // An optional URL must at least mention "http" or "www"
        if (!TextUtils2.isBlank(url) && !url.contains("http", true) && !url.contains("www", true)) {
            isValidEntry = false
            fragment.showSnackbar(
                fragment.findCachedView(R.id.user_name) as CustomFontEditTextView,
                fragment.getString(R.string.enter_valid_url)
            )
        }

        // The id stays 0 (a new entry) when the fragment has no item.
        var id = 0

        CreatePasswordFragment.uiItemOf(fragment)?.let {
            id = it.getId()
        }

        if (isValidEntry) {
            val account = CreatePasswordFragment.uiItemOf(fragment)
            if (account != null) {
                account.setName(title)
                // The item must be an AccountEntry, or this cast throws. Its fields follow the
                // converter: title holds the username, username holds the password.
                val accountEntry = account as AccountEntry
                accountEntry.setTitle(username)
                accountEntry.setUsername(password)
                accountEntry.setWebsite(url)
            }
            fragment.getCreatePasswordPresenter().saveEntry(title, username, password, url, id)
            // The close follows saveEntry and uses the same result code 300 as the card and note
            // listeners.
            fragment.finishForResult(300)
        }
    }
}
