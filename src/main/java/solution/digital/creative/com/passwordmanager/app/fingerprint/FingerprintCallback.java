/*
 * Receives fingerprint scan results and forwards them to the PIN screen view. A failure, error or
 * help message becomes an error message, and success moves on to the next screen. startListening
 * begins a scan bound to a crypto object, and stopListening cancels that scan through the stored
 * signal.
 */
package solution.digital.creative.com.passwordmanager.app.fingerprint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeView;
import solution.digital.creative.com.passwordmanager.free.R;

class FingerprintCallback extends FingerprintManagerCompat.AuthenticationCallback {

    /**
     * May be null, in which case every result below is ignored.
     */
    private AccessPinCodeView listener;
    /**
     * Holds the signal for the most recent scan, replaced by each startListening call.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintCallback(AccessPinCodeView listener) {
        this.listener = listener;
    }

    /**
     * Makes a fresh cancellation signal on each call, so stopListening() cancels only the latest one.
     */
    public void startListening(FingerprintManagerCompat fingerprintManager, FingerprintManagerCompat.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        // This object is passed as the callback, so the overrides below receive the outcome of
        // this scan.
        fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, this, null);
    }

    /**
     * Must come after startListening(manager, crypto). Before that, cancellationSignal is null.
     */
    public void stopListening() {
        cancellationSignal.cancel();
    }

    @Override
    public void onAuthenticationFailed() {
        if (listener != null) {
            // A rejected finger shows the fixed not-recognized string from resources instead of
            // system-supplied text.
            listener.notifyErrorMessage(listener.context()
                    .getString(R.string.fingerprint_not_recognized));
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (listener != null) {
            listener.notifyErrorMessage(errString.toString());
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        if (listener != null) {
            listener.notifyErrorMessage(helpString.toString());
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        if (listener != null) {
            // Success is the only result that leaves the PIN screen.
            listener.gotoNextScreen();
        }
    }
}
