package solution.digital.creative.com.passwordmanager.app.setpin.fragment;

/**
 * Stores the presenter in the fragment's setPinCodePresenter field, which getPresenter and the OK
 * button later read.
 */
public final class SetPinCodePresenterInjector {
    public static void injectPresenter(SetPinCodeFragment setPinCodeFragment, SetPinFragment setPinFragment) {
        setPinCodeFragment.setPinCodePresenter = setPinFragment;
    }
}
