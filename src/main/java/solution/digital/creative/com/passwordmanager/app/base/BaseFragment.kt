/*
 * Base for dialog fragments bound to a DialogPresenter; the presenter is attached in onViewCreated
 * but detached only in onDestroy, so it stays attached after onDestroyView until the fragment
 * itself is destroyed.
 */
package solution.digital.creative.com.passwordmanager.app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import solution.digital.creative.com.passwordmanager.app.MainApplication
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent

abstract class BaseFragment<T : DialogPresenter> : DialogFragment() {

    abstract fun getPresenter(): T

    override fun onDestroy() {
        super.onDestroy()
        getPresenter().detachView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter().attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before onCreateView, so initViews runs without an inflated view.
        initViews()
    }

    abstract fun initViews()


    protected fun getAppComponent(): AppComponent {
        // Requires an attached activity whose application is MainApplication.
        return (getActivity()?.getApplication() as MainApplication).getComponent()
    }
}
