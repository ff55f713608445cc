/*
 * Base for fragments paired with a FragmentPresenter: the presenter is attached once the view
 * exists and detached when the view is destroyed, so its view reference follows the view
 * lifecycle. Subclasses supply the presenter and initViews.
 */
package solution.digital.creative.com.passwordmanager.app.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import solution.digital.creative.com.passwordmanager.app.MainApplication
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent

abstract class BaseDialogFragment<P : FragmentPresenter> : Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the view from the presenter.
        getPresenter().detachView()
    }

    fun getDrawableCompat(context: Context, @DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter().attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView, so initViews cannot reach the inflated view
        // hierarchy yet.
        initViews()
    }

    abstract fun getPresenter(): P

    abstract fun initViews()

    protected fun getAppComponent(): AppComponent {
        // Requires an attached activity whose application is MainApplication.
        return (getActivity()?.getApplication() as MainApplication).getComponent()
    }
}
