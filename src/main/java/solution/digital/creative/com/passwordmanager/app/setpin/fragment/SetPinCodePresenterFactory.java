package solution.digital.creative.com.passwordmanager.app.setpin.fragment;

/**
 * Builds a new, unconfigured SetPinFragment presenter on every call.
 */
public final class SetPinCodePresenterFactory {
    public static SetPinFragment create() {
        return new SetPinFragment();
    }
}
