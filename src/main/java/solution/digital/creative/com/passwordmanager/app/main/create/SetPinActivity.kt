package solution.digital.creative.com.passwordmanager.app.main.create

import android.app.Activity
import android.os.Bundle
import javax.inject.Inject
import solution.digital.creative.com.passwordmanager.app.MainApplication
import solution.digital.creative.com.passwordmanager.app.main.general.GeneralActivity
import solution.digital.creative.com.passwordmanager.app.main.setpin.activity.ISetPinActivity
import solution.digital.creative.com.passwordmanager.app.main.setpin.fragment.SetPinCodeFragment
import solution.digital.creative.com.passwordmanager.free.R

class SetPinActivity : GeneralActivity<SetPinActivityPresenter>(), ISetPinActivity.View {


    @Inject
    lateinit var mSetPinPresenter: SetPinActivityPresenter


    /**
     * RESULT_OK tells the caller the PIN was stored before this screen closes.
     */
    override fun pinSuccessFullySet() {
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
            val setPinCodeFragment = SetPinCodeFragment.newInstance(intent.extras)
            replaceFragment(setPinCodeFragment, "SetPinFragment")
        }
    }

    /**
     * If the application component is null, nothing is injected and providePresenter throws on the
     * unset presenter.
     */
    override fun injectAtGraph() {
        (application as MainApplication).component?.inject(this)
    }

    override fun providePresenter(): SetPinActivityPresenter {
        return mSetPinPresenter
    }
}
