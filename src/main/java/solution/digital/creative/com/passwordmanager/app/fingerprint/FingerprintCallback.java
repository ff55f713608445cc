package solution.digital.creative.com.passwordmanager.app.fingerprint;

import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeView;
import solution.digital.creative.com.passwordmanager.free.R;

class FingerprintCallback extends a.g.c.a.b_2.a_2 {

    private AccessPinCodeView listener;
    private a.g.f.a_2 cancellationSignal;

    public FingerprintCallback(AccessPinCodeView listener) {
        this.listener = listener;
    }

    /**
     * Makes a fresh cancellation signal on each call, so b() cancels only the latest one.
     */
    public void a(a.g.c.a.b_2 fingerprintManager, a.g.c.a.b_2.c_2 cryptoObject) {
        cancellationSignal = new a.g.f.a_2();
        fingerprintManager.a(cryptoObject, 0, cancellationSignal, this, null);
    }

    /**
     * Must come after a(manager, crypto). Before that, cancellationSignal is null.
     */
    public void b() {
        cancellationSignal.a();
    }

    /**
     * Every callback below checks listener, so events arriving with no listener are dropped.
     */
    @Override
    public void a() {
        if (listener != null) {
            listener.notifyErrorMessage(listener.context()
                    .getString(R.string.fingerprint_not_recognized));
        }
    }

    @Override
    public void a(int errorCode, CharSequence errString) {
        if (listener != null) {
            listener.notifyErrorMessage(errString.toString());
        }
    }

    @Override
    public void b(int helpCode, CharSequence helpStringString) {
        if (listener != null) {
            listener.notifyErrorMessage(helpStringString.toString());
        }
    }

    /**
     * Moves to the next screen with no further check of the result.
     */
    @Override
    public void a(a.g.c.a.b_2.b_3 result) {
        if (listener != null) {
            listener.gotoNextScreen();
        }
    }
}
