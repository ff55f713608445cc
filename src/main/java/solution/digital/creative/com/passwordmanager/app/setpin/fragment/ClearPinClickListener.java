/*
 * Click handler that empties the fragment's first PIN field through clearPin, leaving the
 * confirmation and hint fields as they are.
 */
package solution.digital.creative.com.passwordmanager.app.setpin.fragment;

import android.view.View;

final class ClearPinClickListener implements View.OnClickListener {
    final SetPinCodeFragment fragment;

    ClearPinClickListener(SetPinCodeFragment setPinCodeFragment) {
        this.fragment = setPinCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.clearPin();
    }
}
