/*
 * Shows password-strength bands from `PassScore` items in a vertical list inside a dialog
 * fragment, with row animation. `onViewCreated` attaches the presenter, sets up the list, then
 * either restores the saved list or asks the presenter to load it; the presenter then calls back
 * into `setList`. `onSaveInstanceState` stores the adapter's current scores so a recreated view
 * can skip reloading. The `lateinit` presenter and adapter are filled by `initViews` and must be
 * injected before `onViewCreated` uses them.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_sort_by_type.*
import app.entry.model.PassScore
import solution.digital.creative.com.passwordmanager.app.base.BaseDialogFragment
import solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.adapter.ScoreAdapter
import solution.digital.creative.com.passwordmanager.free.R

class ScoreByTypeFragment : BaseDialogFragment<ScoreByTypePresenter>() {

    @Inject
    lateinit var scoreByTypePresenter: ScoreByTypePresenter
    @Inject
    lateinit var scoreByTypeAdapter: ScoreAdapter

    private var mToast: Toast? = null

    /**
     * Sets up the layout manager and click handler before the adapter, so the list has both once
     * rows are bound.
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        // Row taps open the band's logins, or toast when the band is empty.
        scoreByTypeAdapter.scoreItemClickListener = ScoreTypeClickHandler(this)
        fragment_sort_by_type_recycler_view.also {
            it.layoutManager = linearLayoutManager
        }
        fragment_sort_by_type_recycler_view.also {
            it.adapter = scoreByTypeAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sort_by_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scoreByTypePresenter.attachView(this)

        initRecyclerView()

        // A non-null state means the view is being recreated: the list comes back from the bundle
        // written by `onSaveInstanceState` and the presenter is not asked again.
        if (savedInstanceState != null) {
            // The list is nested: an inner bundle under `ACTIVITY_DATA_KEY`, which holds the list
            // under `SCORE_BY_TYPE_SAVED_LIST_KEY`.
            val activityData = savedInstanceState.getParcelable(ACTIVITY_DATA_KEY) as Bundle?
            val scoreByTypeList =
                activityData?.getParcelableArrayList<PassScore>(SCORE_BY_TYPE_SAVED_LIST_KEY) as ArrayList<PassScore>

            setList(scoreByTypeList)
        } else {
            loadScoresList()
        }
    }

    /**
     * Called both on restore and by the presenter; the layout animation is set before the data
     * changes so every new list animates in from the bottom.
     */
    fun setList(scoreByTypeList: List<PassScore>) {
        val controller = AnimationUtils.loadLayoutAnimation(
            context, R.anim.layout_animation_from_botom
        )
        fragment_sort_by_type_recycler_view.also {
            it.layoutAnimation = controller
        }
        scoreByTypeAdapter.updateScores(scoreByTypeList)
        fragment_sort_by_type_recycler_view.scheduleLayoutAnimation()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        // `putParcelableArrayList` needs an `ArrayList`, hence the cast of the adapter's list.
        val scoreByTypeList = scoreByTypeAdapter.getScores() as ArrayList<PassScore>
        bundle.putParcelableArrayList(
            SCORE_BY_TYPE_SAVED_LIST_KEY, scoreByTypeList
        )
        // The inner bundle is the wrapper that `onViewCreated` unpacks.
        outState.putParcelable(ACTIVITY_DATA_KEY, bundle)
    }

    override fun initViews() {
        getAppComponent()?.inject(this)
    }

    companion object {
        private const val ACTIVITY_DATA_KEY = "activityDataKey"
        private const val SCORE_BY_TYPE_SAVED_LIST_KEY = "scoreByTypeListKey"

        fun newInstance() = ScoreByTypeFragment()
    }

    override fun getPresenter(): ScoreByTypePresenter = scoreByTypePresenter

    /**
     * Cancels the previous toast so repeated calls replace the message instead of queueing it; a
     * null context or text shows nothing.
     */
    fun showToastCancelPrevious(text: String?) {
        if (context != null && text != null) {
            mToast?.cancel()
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
            mToast?.show()
        }
    }

    /**
     * Results arrive asynchronously to this call only through the presenter's call to `setList`.
     */
    fun loadScoresList() {
        scoreByTypePresenter.loadScores()
    }
}
