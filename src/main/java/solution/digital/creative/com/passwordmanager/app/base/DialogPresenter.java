/*
 * Presenter base whose view is always a BaseFragment.
 */
package solution.digital.creative.com.passwordmanager.app.base;

public abstract class DialogPresenter extends Presenter<BaseFragment> {
}
