/*
 * Reads strength counts from the vault controller and passes them to the attached fragment's
 * `setList`. If `attachView` has not been called, `loadScores` does nothing because `fragment` is
 * still null. If `attachView` receives anything other than a `ScoreByTypeFragment`, its cast
 * throws.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type

import androidx.fragment.app.Fragment
import solution.digital.creative.com.passwordmanager.app.base.FragmentPresenter
import vault.VaultController

class ScoreByTypePresenter(
    private val mainDataRepository: VaultController,
) : FragmentPresenter() {

    private var fragment: ScoreByTypeFragment? = null

    override fun attachView(view: Fragment) {
        super.attachView(view)
        fragment = getView() as ScoreByTypeFragment
    }

    fun loadScores() {
        fragment?.setList(mainDataRepository.getStrengthCounts())
    }
}
