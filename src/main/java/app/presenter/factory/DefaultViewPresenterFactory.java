/*
 * Default ViewPresenterFactory that builds a new FingerprintHelper for the given access-PIN view
 * on every call and returns it as a FingerprintAuthenticator.
 */
package app.presenter.factory;

import solution.digital.creative.com.passwordmanager.app.fingerprint.FingerprintAuthenticator;
import solution.digital.creative.com.passwordmanager.app.fingerprint.FingerprintHelper;
import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeView;

public class DefaultViewPresenterFactory implements ViewPresenterFactory {

    @Override
    public FingerprintAuthenticator createPresenter(AccessPinCodeView view) {
        return new FingerprintHelper(view);
    }
}
