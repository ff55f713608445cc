package solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import app.ui.ids.ViewIds
import solution.digital.creative.com.passwordmanager.app.main.general.GeneralFragment
import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.adapter.DetailedPasswordsSecurityAdapter
import solution.digital.creative.com.passwordmanager.app.view.recycler_view.CustomRecyclerView
import solution.digital.creative.com.passwordmanager.data.models.DetailedScoreList
import solution.digital.creative.com.passwordmanager.data.models.ui.PassScoreByType
import solution.digital.creative.com.passwordmanager.data.models.ui.UiItem
import solution.digital.creative.com.passwordmanager.data.utils.PassStrengthType
import solution.digital.creative.com.passwordmanager.free.R

class DetailedPasswordSecurityFragment : GeneralFragment<DetailedPasswordsSecurityPresenter>() {

    companion object {
        fun newInstance(strengthType: PassStrengthType): DetailedPasswordSecurityFragment {
            val args = Bundle()
            // Stored as the enum's string form; onCreate turns it back with valueOf, so both sides
            // must use the same key.
            args.putString("passStrengthTypeKey", strengthType.toString())
            val fragment = DetailedPasswordSecurityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var mdetailedPasswordsSecurityPresenter: DetailedPasswordsSecurityPresenter

    @Inject
    lateinit var mDetailedPasswordsSecurityAdapter: DetailedPasswordsSecurityAdapter
    private var mPassStrengthType: PassStrengthType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.fragment_detailed_passwords_security, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach before loading: the presenter delivers results through the fragment it stored in
        // attachView, and drops them if none is attached.
        mdetailedPasswordsSecurityPresenter.attachView(this)
        // The layout manager and adapter must be in place before setList submits rows.
        initRecyclerView()
        // Restore the saved score list, otherwise load it for the current strength type
        if (savedInstanceState != null) {
            val activityData = savedInstanceState.getParcelable<Bundle>("activityDataKey")
            val list = activityData?.getParcelable<DetailedScoreList>("detailedSecurityScoreKey")
            setList(list as ArrayList<UiItem>)
        } else {
            loadScoresList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the type is set before loadScoresList reads it.
        val passStrengthType = if (savedInstanceState == null) {
            arguments?.getString("passStrengthTypeKey") ?: ""
        } else {
            savedInstanceState.getString("passStrengthTypeKey") ?: ""
        }
        // valueOf throws IllegalArgumentException for any string that is not an exact constant
        // name.
        this.mPassStrengthType = PassStrengthType.valueOf(passStrengthType)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val activityData = Bundle()
        // The cast assumes the adapter's list is an ArrayList of PassScoreByType; otherwise it
        // throws ClassCastException.
        val list = this.mDetailedPasswordsSecurityAdapter.currentList as ArrayList<out PassScoreByType>
        activityData.putParcelableArrayList("detailedSecurityScoreKey", list)
        outState.putParcelable("activityDataKey", activityData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mDetailedPasswordsSecurityAdapter.clickHandler = PasswordClickHandler()
        view!!.findViewById<CustomRecyclerView>(ViewIds.fragment_detailed_passwords_security_recycler_view)
            .apply { this.layoutManager = layoutManager }
        view!!.findViewById<CustomRecyclerView>(ViewIds.fragment_detailed_passwords_security_recycler_view)
            .apply { setAdapter(mDetailedPasswordsSecurityAdapter) }
    }

    fun setList(list: List<UiItem?>) {
        // The animation is attached before submitList and scheduled after it, so the new rows
        // animate in.
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_animation_fall_down
        )
        // view!! throws if this is called before onViewCreated or after the view is destroyed.
        view!!.findViewById<CustomRecyclerView>(ViewIds.fragment_detailed_passwords_security_recycler_view)
            .apply { this.layoutAnimation = layoutAnimationController }
        mDetailedPasswordsSecurityAdapter.submitList(list)
        view!!.findViewById<CustomRecyclerView>(ViewIds.fragment_detailed_passwords_security_recycler_view)
            .apply { this.scheduleLayoutAnimation() }
    }

    override fun injectAtGraph() {
        // If no component is returned, nothing is injected and the lateinit fields throw on first
        // use.
        getAppComponent()?.inject(this)
    }

    override fun providePresenter(): DetailedPasswordsSecurityPresenter {
        return mdetailedPasswordsSecurityPresenter
    }

    fun loadScoresList() {
        // EMPTY is used when no type has been set.
        mdetailedPasswordsSecurityPresenter.loadScores(passStrengthType = mPassStrengthType ?: PassStrengthType.EMPTY)
    }
}
