package solution.digital.creative.com.passwordmanager.app.main.create.password

import android.view.View
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView
import solution.digital.creative.com.passwordmanager.data.models.ui.NotesUiItem
import app.utils.TextUtils2
import solution.digital.creative.com.passwordmanager.free.R

internal class NoteSaveListener(private val fragment: CreateNotesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The casts are non-null, so a missing title or note view throws.
        val title = (fragment.findCachedView(R.id.entity_title) as CustomFontEditTextView).text.toString()
        val note = (fragment.findCachedView(R.id.note) as CustomFontEditTextView).text.toString()

        var isValidEntry = true

        // Only the note is required; the title may be empty.
        if (TextUtils2.isBlank(note)) {
            isValidEntry = false
            fragment.showSnackbar(
                fragment.findCachedView(R.id.entity_title) as CustomFontEditTextView,
                fragment.getString(R.string.missing_note)
            )
        }

        var score = 0

        CreateNotesFragment.presenterOf(fragment)?.let {
            score = it.getScore()
        }

        if (isValidEntry) {
            // The note is added first, then the in-memory entry is updated.
            fragment.getCreateNotePresenter().addNote(title, note, score)
            val entry = CreateNotesFragment.presenterOf(fragment)
            if (entry != null) {
                entry.setTitle(title)
                // The entry must be a NotesUiItem, or this cast throws.
                val noteEntry = entry as NotesUiItem
                noteEntry.setNote(note)
            }
            fragment.finishForResult(300)
        }
    }
}
