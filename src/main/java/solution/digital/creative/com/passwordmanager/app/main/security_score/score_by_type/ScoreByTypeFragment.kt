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
import solution.digital.creative.com.passwordmanager.app.main.general.GeneralFragment
import solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.adapter.ScoreByTypeAdapter
import solution.digital.creative.com.passwordmanager.data.models.DetailedScoreList
import solution.digital.creative.com.passwordmanager.data.models.ui.PassScoreByType
import solution.digital.creative.com.passwordmanager.free.R

class ScoreByTypeFragment : GeneralFragment<ScoreByTypePresenter>() {

    @Inject
    lateinit var mScoreByTypePresenter: ScoreByTypePresenter
    @Inject
    lateinit var mScoreByTypeAdapter: ScoreByTypeAdapter

    private var mToast: Toast? = null

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        // Row taps report their text through a single reusable toast.
        mScoreByTypeAdapter.setOnScoreTypeClickListener { text -> showToastCancelPrevious(text) }
        fragment_sort_by_type_recycler_view.also {
            it.layoutManager = linearLayoutManager
        }
        fragment_sort_by_type_recycler_view.also {
            it.adapter = mScoreByTypeAdapter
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
        // Attach before loading or restoring: loadScores reaches this fragment only through the
        // reference set in attachView, so earlier calls would show nothing.
        mScoreByTypePresenter.attachView(this)

        initRecyclerView()

        // A recreated view restores the saved list instead of querying the vault again.
        if (savedInstanceState != null) {
            val activityData = savedInstanceState.getParcelable(ACTIVITY_DATA_KEY) as Bundle?
            val scoreByTypeList =
                activityData?.getParcelable<DetailedScoreList>(SCORE_BY_TYPE_SAVED_LIST_KEY) as ArrayList<PassScoreByType>

            setList(scoreByTypeList)
        } else {
            loadScoresList()
        }
    }

    /**
     * The animation is set before the data change and scheduled after it, so rows animate in on
     * both first load and restore.
     */
    fun setList(scoreByTypeList: List<PassScoreByType>) {
        val controller = AnimationUtils.loadLayoutAnimation(
            context, R.anim.layout_animation_from_botom
        )
        fragment_sort_by_type_recycler_view.also {
            it.layoutAnimation = controller
        }
        mScoreByTypeAdapter.updateScores(scoreByTypeList)
        fragment_sort_by_type_recycler_view.scheduleLayoutAnimation()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        val scoreByTypeList = mScoreByTypeAdapter.getScores() as ArrayList<PassScoreByType>
        bundle.putParcelableArrayList(
            SCORE_BY_TYPE_SAVED_LIST_KEY, scoreByTypeList
        )
        // Scores sit in a nested bundle under ACTIVITY_DATA_KEY; onViewCreated reads back the same
        // two keys in the same nesting, so change both together.
        outState.putParcelable(ACTIVITY_DATA_KEY, bundle)
    }

    override fun injectAtGraph() {
        getAppComponent()?.inject(this)
    }

    companion object {
        private const val ACTIVITY_DATA_KEY = "activityDataKey"
        private const val SCORE_BY_TYPE_SAVED_LIST_KEY = "scoreByTypeListKey"

        fun newInstance() = ScoreByTypeFragment().apply {}
    }

    override fun providePresenter(): ScoreByTypePresenter = mScoreByTypePresenter

    /**
     * Cancelling the previous toast keeps rapid taps from queueing messages; nothing shows without
     * a context or text.
     */
    private fun showToastCancelPrevious(text: String?) {
        if (context != null && text != null) {
            mToast?.cancel()
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
            mToast?.show()
        }
    }

    fun loadScoresList() {
        mScoreByTypePresenter.loadScores()
    }
}
