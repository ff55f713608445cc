package solution.digital.creative.com.passwordmanager.app.main.create

import android.app.Activity
import android.os.Bundle
import javax.inject.Inject
import solution.digital.creative.com.passwordmanager.app.MainApplication
import solution.digital.creative.com.passwordmanager.app.base.BaseActivity
import solution.digital.creative.com.passwordmanager.app.main.setpin.activity.SetPinView
import solution.digital.creative.com.passwordmanager.app.setpin.fragment.SetPinCodeFragment
import solution.digital.creative.com.passwordmanager.free.R

class SetPinActivity : BaseActivity<CreateEntryActivity>(), SetPinView {


    @Inject
    lateinit var createEntry: CreateEntryActivity


    /**
     * RESULT_OK tells the caller the PIN was stored before this screen closes. The component is
     * rebuilt first, so the repository is opened with the new key.
     */
    override fun showMainActivityScreen() {
        (application as MainApplication).reinitDagger()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_entity)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // The intent extras, possibly null, become the fragment's arguments.
            val setPinCodeFragment = SetPinCodeFragment.companion.newInstance(intent.extras)
            replaceFragment(setPinCodeFragment, "SetPinFragment")
        }
    }

    /**
     * If the application component is null, nothing is injected and createPresenter throws on the
     * unset presenter.
     */
    override fun initViews() {
        (application as MainApplication).component?.inject(this)
    }

    override fun createPresenter(): CreateEntryActivity {
        return createEntry
    }
}
