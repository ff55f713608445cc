// Stand-in for the removed Kotlin Android Extensions plugin: the view of layout fragment_list_entities
// that the app's Kotlin code reads as a property, looked up with findViewById.
package kotlinx.android.synthetic.main.fragment_list_entities

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import solution.digital.creative.com.passwordmanager.free.R

val Fragment.fragment_list_entities_recycler_view: RecyclerView
    get() = requireView().findViewById(R.id.fragment_list_entities_recycler_view)
