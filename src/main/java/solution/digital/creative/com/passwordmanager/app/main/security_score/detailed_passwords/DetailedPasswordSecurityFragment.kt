/*
 * Shows, in a dialog, the vault entries that match one password strength level, and keeps that
 * list across recreation. The strength travels as its enum name in the arguments: onCreate parses
 * it, onViewCreated attaches the presenter and sets up the list, and then either restores the
 * saved items or asks the presenter to load them. The presenter calls back into setList, which
 * submits the items to the adapter with a fall-down animation. The injected presenter and adapter
 * must be present before onViewCreated runs, since both are lateinit.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import app.ui.ids.ViewIds
import app.entry.model.UiItem
import app.utils.PasswordStrength
import solution.digital.creative.com.passwordmanager.app.base.BaseDialogFragment
import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.adapter.DetailedPasswordsSecurityAdapter
import solution.digital.creative.com.passwordmanager.app.view.recycler_view.CustomRecyclerView
import solution.digital.creative.com.passwordmanager.free.R

class DetailedPasswordSecurityFragment : BaseDialogFragment<DetailedPasswordsSecurityPresenter>() {

    companion object {
        /**
         * Stores the strength as its enum name under the same key that onCreate and
         * onSaveInstanceState use, so PasswordStrength.valueOf can parse it back later.
         */
        fun newInstance(strengthType: PasswordStrength): DetailedPasswordSecurityFragment {
            val args = Bundle()
            args.putString("passStrengthTypeKey", strengthType.toString())
            val fragment = DetailedPasswordSecurityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // The getter is renamed so that it does not clash with getPresenter().
    @Inject
    @get:JvmName("getInjectedPresenter")
    lateinit var presenter: DetailedPasswordsSecurityPresenter

    @Inject
    lateinit var adapter: DetailedPasswordsSecurityAdapter
    /**
     * Set in onCreate; when it is null, loadScoresList falls back to PasswordStrength.EMPTY.
     */
    private var mPassStrengthType: PasswordStrength? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_detailed_passwords_security, container, false)
    }

    /**
     * initRecyclerView must run before setList, because setList expects the recycler view to
     * already have its layout manager and adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        initRecyclerView()
        // Restore the saved score list, otherwise load it for the current strength type
        if (savedInstanceState != null) {
            val activityData = savedInstanceState.getParcelable<Bundle>("activityDataKey")
            val list = activityData?.getParcelableArrayList<UiItem>("detailedSecurityScoreKey")
            setList(list as ArrayList<UiItem>)
        } else {
            loadScoresList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start reads the strength from the arguments, and a recreation reads it from the
        // saved state. A missing key becomes an empty string, and valueOf throws
        // IllegalArgumentException for any name that is not an enum constant.
        val passStrengthType = if (savedInstanceState == null) {
            arguments?.getString("passStrengthTypeKey") ?: ""
        } else {
            savedInstanceState.getString("passStrengthTypeKey") ?: ""
        }
        this.mPassStrengthType = PasswordStrength.valueOf(passStrengthType)
    }

    /**
     * The items are wrapped in a nested Bundle under activityDataKey, which is the layout
     * onViewCreated unpacks; the strength name goes directly into outState for onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val activityData = Bundle()
        // The cast assumes the adapter's list is an ArrayList of UiItem; otherwise it throws
        // ClassCastException.
        val list = this.adapter.currentList as ArrayList<out UiItem>
        activityData.putParcelableArrayList("detailedSecurityScoreKey", list)
        outState.putParcelable("activityDataKey", activityData)
        outState.putString("passStrengthTypeKey", mPassStrengthType?.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Each call creates a new PasswordClickHandler and assigns it to the injected adapter
        // before the adapter is attached to the view.
        adapter.clickHandler = PasswordClickHandler()
        view!!.findViewById<CustomRecyclerView>(ViewIds.fragment_detailed_passwords_security_recycler_view)
            .apply { this.layoutManager = layoutManager }
        view!!.findViewById<CustomRecyclerView>(ViewIds.fragment_detailed_passwords_security_recycler_view)
            .apply { setAdapter(this@DetailedPasswordSecurityFragment.adapter) }
    }

    fun setList(list: List<UiItem?>) {
        // The animation controller is assigned before the list is submitted and scheduled after
        // it, so the rows from the new list play the fall-down animation.
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_animation_fall_down
        )
        view!!.findViewById<CustomRecyclerView>(ViewIds.fragment_detailed_passwords_security_recycler_view)
            .apply { this.layoutAnimation = layoutAnimationController }
        adapter.submitList(list)
        view!!.findViewById<CustomRecyclerView>(ViewIds.fragment_detailed_passwords_security_recycler_view)
            .apply { this.scheduleLayoutAnimation() }
    }

    override fun initViews() {
        // Fills both @Inject fields from the app component, and does nothing if getAppComponent
        // returns null.
        getAppComponent()?.inject(this)
    }

    override fun getPresenter(): DetailedPasswordsSecurityPresenter {
        return presenter
    }

    fun loadScoresList() {
        // The presenter answers synchronously by calling setList on this fragment.
        presenter.loadScores(passStrengthType = mPassStrengthType ?: PasswordStrength.EMPTY)
    }
}
