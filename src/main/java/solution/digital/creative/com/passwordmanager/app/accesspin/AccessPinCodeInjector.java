/*
 * Assigns the fingerprint authenticator factory and the PIN presenter to the fragment's public
 * fields; the fragment's onCreate and onViewCreated throw when these fields are still null.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin;

import app.presenter.factory.ViewPresenterFactory;

public final class AccessPinCodeInjector {
   public static void injectFingerprintAuthenticatorFactory(AccessPinCodeFragment fragment, ViewPresenterFactory fingerprintAuthenticatorFactory) {
      fragment.fingerprintAuthenticatorFactory = fingerprintAuthenticatorFactory;
   }

   public static void injectPresenter(AccessPinCodeFragment fragment, AccessPinPresenter presenter) {
      fragment.mAccessPinCodePresenter = presenter;
   }
}
