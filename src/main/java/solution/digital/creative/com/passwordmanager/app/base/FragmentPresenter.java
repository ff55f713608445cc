/*
 * Presenter base whose view is any androidx Fragment.
 */
package solution.digital.creative.com.passwordmanager.app.base;

import androidx.fragment.app.Fragment;

public abstract class FragmentPresenter extends Presenter<Fragment> {
}
