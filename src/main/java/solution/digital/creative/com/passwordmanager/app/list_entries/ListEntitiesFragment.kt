/*
 * Shows the vault entries of one tab in a recycler view and carries out the actions picked on
 * them. The tab type comes from the arguments that newInstance writes, or from saved state after
 * recreation. onViewCreated attaches the presenter, wires the adapter and asks for entries, which
 * come back through setEntitiesList. Click and popup listeners call back into the fragment to
 * edit, delete, copy, open a browser or start the floating widget. Deletions go through the
 * presenter first, and only then is the host FilterListener told.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_list_entities.*
import solution.digital.creative.com.passwordmanager.app.FilterListener
import solution.digital.creative.com.passwordmanager.app.base.BaseDialogFragment
import solution.digital.creative.com.passwordmanager.app.main.create.activity.CreateEntityActivity
import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.EntitiesListItemsAdapter
import solution.digital.creative.com.passwordmanager.app.services.FloatingWidgetService
import solution.digital.creative.com.passwordmanager.app.view.DividerItemDecoration
import app.entry.model.TabType
import app.entry.model.UiItem
import app.utils.ClipboardHelper
import solution.digital.creative.com.passwordmanager.free.R

class ListEntitiesFragment : BaseDialogFragment<ListEntitiesPresenter>() {

    /**
     * Both lateinit fields are read from onViewCreated on without a check, so injection must have
     * filled them by then.
     */
    lateinit var mListItemsAdapter: EntitiesListItemsAdapter
    lateinit var mListEntitiesPresenter: ListEntitiesPresenter

    val mainActivity get() = mMainActivity
    /**
     * Set in onCreate to the host activity. deleteItem reports removals to it.
     */
    private var mMainActivity: FilterListener? = null
    /**
     * Chosen once in onCreate and written back in onSaveInstanceState, so a recreated fragment
     * shows the same tab.
     */
    var mEntityTabType: TabType = TabType.ALL
        private set

    /**
     * Entry waiting on the overlay permission. startFloatingWidget stores it and onActivityResult
     * hands it back.
     */
    var uiItem: UiItem? = null


    /**
     * Last toast shown, kept so the next one can cancel it.
     */
    private var mToast: Toast? = null

    companion object {
        /**
         * Stores the tab as its string under "tabTypeKey", the same key that onCreate reads and
         * onSaveInstanceState rewrites.
         */
        fun newInstance(tabType: TabType): ListEntitiesFragment {
            val fragment = ListEntitiesFragment()
            val bundle = Bundle()
            bundle.putString("tabTypeKey", tabType.toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPresenter(): ListEntitiesPresenter {
        return mListEntitiesPresenter
    }

    override fun initViews() {
        getAppComponent().inject(this)
    }

    fun openExternalBrowser(url: Uri) {
        activity?.also { hostActivity ->
            val browserIntent = Intent(Intent.ACTION_VIEW, url)
            // resolveActivity gives null when no app handles ACTION_VIEW for the URL. In that case
            // a toast is shown instead of starting an activity that would throw.
            browserIntent.resolveActivity(hostActivity.packageManager)?.also {
                hostActivity.startActivity(browserIntent)
            } ?: showToastCancelPrevious(getString(R.string.no_browser_message))
        }
    }

    /**
     * fieldcopy names the copied field inside the copied_to_clipboard message. Without a context
     * the message is null and no toast appears.
     */
    fun copyToClipAndShowMessage(fieldcopy: String, text: String) {
        ClipboardHelper.copyToClipboard(context, text)
        showToastCancelPrevious(
            context?.getString(
                R.string.copied_to_clipboard,
                fieldcopy
            )
        )
    }


    fun startFloatingWidget(uiItem: UiItem?) {

        // Before Marshmallow there is no runtime overlay grant, so the service starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!Settings.canDrawOverlays(activity)) {
                // Kept for onActivityResult, which starts the widget once the grant is given.
                this.uiItem = uiItem
                showAlertDialogForExternalPopup()
            } else {

                val intent =
                    Intent(activity, FloatingWidgetService::class.java)
                // The entry travels to the service as an intent extra, so UiItem must be
                // Parcelable or Serializable.
                intent.putExtra("uiItem", uiItem)

                //Using startService() method to initialize the service
                activity?.startService(intent)

            }


        } else { // Pre-Marshmallow devices

            val intent = Intent(activity, FloatingWidgetService::class.java)
            intent.putExtra("uiItem", uiItem)

            //Using startService() method to initialize the service
            activity?.startService(intent)

        }


    }


    /**
     * OK opens the system overlay settings for this package with request code 2084, the code
     * onActivityResult matches. Cancel only closes the dialog.
     */
    fun showAlertDialogForExternalPopup() {
        context?.apply {
            val alertDialogBuilder = AlertDialog.Builder(this)
            // Title
            alertDialogBuilder.setTitle(R.string.popup_overlay)
            // Buttons
            // Positive Button
            alertDialogBuilder.setPositiveButton(
                R.string.ok_message
            ) { _, _ ->
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity!!.packageName)
                    ), 2084
                )
            }
            // Negative Button
            alertDialogBuilder.setNegativeButton(
                "Cancel"
            ) { _, _ ->
            }

            // Initialize the AlertDialog using builder object
            val dialog = alertDialogBuilder.create()


            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


            // Finally, display the dialog
            dialog.show()
        }
    }


    /**
     * Cancelling the previous toast stops quick repeated actions from queueing messages. Nothing
     * is shown when either the context or the text is null.
     */
    private fun showToastCancelPrevious(name: String?) {
        if (context != null && name != null) {
            mToast?.cancel()
            mToast = Toast.makeText(context, name, Toast.LENGTH_SHORT)
            mToast?.show()
        }
    }


    /**
     * Both listeners receive this fragment, so clicks and popup picks call back into updateEntry,
     * deleteItem and the other helpers.
     */
    private fun initRecyclerView() {

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)


        mListItemsAdapter.onListItemClickListener = DefaultEntryListener(this)
        mListItemsAdapter.callback = EntryPopupListener(this)

        fragment_list_entities_recycler_view.addItemDecoration(
            DividerItemDecoration(
                getDrawableCompat(requireContext(), R.drawable.divider),
                context,
                RecyclerView.VERTICAL
            )
        )




        fragment_list_entities_recycler_view
            .setLayoutManager(linearLayoutManager)



        fragment_list_entities_recycler_view
            .setAdapter(mListItemsAdapter)


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_list_entities,
            container,
            false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Check if the permission is granted or not.

        when (requestCode) {
            2084 -> {
                // The settings screen sends no result code, so the grant itself is checked.
                if (Settings.canDrawOverlays(activity)) {

                    // The entry was stored before the settings screen opened, so the widget starts
                    // for that same entry.
                    startFloatingWidget(uiItem)

                } else { //Permission is not available
                    // Without the grant the host activity closes after the toast.
                    Toast.makeText(
                        activity,
                        "Draw over other app permission not available. Closing the application",
                        Toast.LENGTH_SHORT
                    ).show()

                    activity?.finish()
                }
            }
        }
    }

    /**
     * The presenter must hold this fragment before loadEntries runs. Otherwise loadEntriesByTab
     * finds no fragment and the list is dropped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mListEntitiesPresenter.attachView(this)
        initRecyclerView()
        loadEntries()
    }

    fun setEntitiesList(entitiesList: List<UiItem?>) {
        mListItemsAdapter.updateItems(entitiesList)
    }

    /**
     * The host activity starts the editor, so the result with code 200 goes to the activity, not
     * to this fragment. A context that is not a FragmentActivity makes the cast throw.
     */
    fun updateEntry(entryType: Int, model: UiItem) {
        val intent = Intent(context, CreateEntityActivity::class.java)
        intent.putExtra("entryType", entryType)
        intent.putExtra("entityModel", model)
        intent.putExtra("editMode", true)
        (context as FragmentActivity).startActivityForResult(
            intent,
            200
        )
    }

    /**
     * Only a delete that the repository confirms marks the item and notifies the host with
     * TabType.NONE. A failed delete leaves the screen unchanged.
     */
    fun deleteItem(entryType: Int, uiItem: UiItem) {
        if (mListEntitiesPresenter.removeEntry(uiItem.id)) {
            uiItem.isDeleted = true
            mMainActivity?.onFilterChanged(TabType.NONE, uiItem, false)
        }
    }

    /**
     * An item flagged as deleted is removed from the adapter by id. Any other item has its
     * favourite state updated or inserted, and a null item is ignored.
     */
    fun deleteEntry(uiItem: UiItem?) {
        uiItem?.apply {
            if (isDeleted) {
                removeItem(this.id)
            } else {
                mListItemsAdapter.updateOrInsertFavouriteStateAtItem(this)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails at once when the host cannot receive filter changes, since deleteItem relies on
        // it.
        if (activity !is FilterListener) throw UnsupportedOperationException("Parent activity must be of type: " + FilterListener::class.java)
        mMainActivity = activity as FilterListener
        // On a fresh start the tab comes from the newInstance arguments. After recreation the
        // saved value wins, with ALL as the default.
        mEntityTabType = if (savedInstanceState == null) {
            TabType.fromName(arguments?.getString(
                    "tabTypeKey", ""
                )
            )
        } else TabType.fromName(savedInstanceState.getString(
                "tabTypeKey", TabType.ALL
                    .toString()
            )
        )
    }

    fun removeItem(id: Int) {
        mListItemsAdapter.removeItem(id)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(
            "tabTypeKey",
            mEntityTabType.toString()
        )
    }

    /**
     * The entries arrive asynchronously to this call, through the presenter into setEntitiesList.
     */
    fun loadEntries() {
        mListEntitiesPresenter.loadEntriesByTab(mEntityTabType)
    }
}
