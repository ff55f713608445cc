package solution.digital.creative.com.passwordmanager.app.main.create.password

import android.view.View
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView
import solution.digital.creative.com.passwordmanager.data.models.ui.PasswordUiItem
import app.utils.TextUtils2
import solution.digital.creative.com.passwordmanager.free.R

internal class PasswordSaveListener(private val fragment: CreatePasswordFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        val title = (fragment.findCachedView(R.id.entity_title) as CustomFontEditTextView).text.toString()
        val username = (fragment.findCachedView(R.id.user_name) as CustomFontEditTextView).text.toString()
        val password = (fragment.findCachedView(R.id.password) as CustomFontEditTextView).text.toString()
        val url = (fragment.findCachedView(R.id.site_url) as CustomFontEditTextView).text.toString()
        var isValidEntry = true


        // Username and password are checked separately, so each missing field shows its own
        // snackbar, all anchored to the username view.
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

        // The score stays 0 when the fragment has no presenter.
        var score = 0

        CreatePasswordFragment.getPresenter(fragment)?.let {
            score = it.getScore()
        }

        if (isValidEntry) {
            // The title is not validated, so an empty title is saved as is.
            val account = CreatePasswordFragment.getPresenter(fragment)
            if (account != null) {
                account.setTitle(title)
                // The presenter must be a PasswordUiItem, or this cast throws.
                val accountEntry = account as PasswordUiItem
                accountEntry.setUsername(username)
                accountEntry.setPassword(password)
                accountEntry.setWebsite(url)
            }
            fragment.getCreatePasswordPresenter().addLogin(title, username, password, url, score)
            fragment.finishForResult(300)
        }
    }
}
