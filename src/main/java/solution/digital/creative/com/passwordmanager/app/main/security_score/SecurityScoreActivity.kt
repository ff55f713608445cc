package solution.digital.creative.com.passwordmanager.app.main.security_score

import android.os.Bundle
import javax.inject.Inject
import solution.digital.creative.com.passwordmanager.app.MainApplication
import solution.digital.creative.com.passwordmanager.app.base.PinProtectedActivity
import solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.ScoreByTypeFragment
import solution.digital.creative.com.passwordmanager.free.R

/**
 * Shows the logins counted by strength; a band's list is added on top of it and Back removes it.
 */
class SecurityScoreActivity : PinProtectedActivity<SecurityScoreModel>() {

    @Inject
    lateinit var model: SecurityScoreModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        // After recreation the fragment manager restores the fragments, so adding it again would
        // stack a second copy. The overview is not on the back stack: Back from it closes the screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment, ScoreByTypeFragment.newInstance())
                .commit()
        }
    }

    override fun initViews() {
        (application as MainApplication).component?.inject(this)
    }

    override fun createPresenter(): SecurityScoreModel {
        return model
    }
}
