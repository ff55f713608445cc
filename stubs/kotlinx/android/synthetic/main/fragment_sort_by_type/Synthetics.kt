// Stand-in for the removed Kotlin Android Extensions plugin: the view of layout fragment_sort_by_type
// that the app's Kotlin code reads as a property, looked up with findViewById.
package kotlinx.android.synthetic.main.fragment_sort_by_type

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import solution.digital.creative.com.passwordmanager.free.R

val Fragment.fragment_sort_by_type_recycler_view: RecyclerView
    get() = requireView().findViewById(R.id.fragment_sort_by_type_recycler_view)
