/*
 * Factory contract that maps an access-PIN view to a FingerprintAuthenticator created for it.
 */
package app.presenter.factory;

import solution.digital.creative.com.passwordmanager.app.fingerprint.FingerprintAuthenticator;
import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeView;

public interface ViewPresenterFactory {

    FingerprintAuthenticator createPresenter(AccessPinCodeView view);
}
