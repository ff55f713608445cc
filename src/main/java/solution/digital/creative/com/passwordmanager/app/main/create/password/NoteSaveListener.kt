/*
 * Validates and saves the note form of a CreateNotesFragment on click. An empty note shows a
 * snackbar and stops; otherwise the note presenter saves the title, the note and the item's id (0
 * for a new note), the fragment's item takes the new values and the fragment closes with result
 * 300.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password

import android.view.View
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView
import app.entry.model.NoteEntry
import app.utils.TextUtils2
import solution.digital.creative.com.passwordmanager.free.R

internal class NoteSaveListener(private val fragment: CreateNotesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // These casts are to non-null types, so a view missing from the cache throws here.
        val title = (fragment.findCachedView(R.id.entity_title) as CustomFontEditTextView).text.toString()
        val note = (fragment.findCachedView(R.id.note) as CustomFontEditTextView).text.toString()

        var isValidEntry = true

        if (TextUtils2.isBlank(note)) {
            isValidEntry = false
            fragment.showSnackbar(
                fragment.findCachedView(R.id.entity_title) as CustomFontEditTextView,
                fragment.getString(R.string.missing_note)
            )
        }

        var id = 0

        CreateNotesFragment.uiItemOf(fragment)?.let {
            id = it.getId()
        }

        if (isValidEntry) {
            // The title may be blank, and the save is called before the in-memory item is updated.
            fragment.getCreateNotePresenter().saveNote(title, note, id)
            val entry = CreateNotesFragment.uiItemOf(fragment)
            if (entry != null) {
                entry.setName(title)
                // The entry must be a NoteEntry, or this cast throws.
                val noteEntry = entry as NoteEntry
                noteEntry.setNote(note)
            }
            fragment.finishForResult(300)
        }
    }
}
