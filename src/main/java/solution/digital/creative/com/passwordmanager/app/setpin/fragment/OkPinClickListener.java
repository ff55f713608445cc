/*
 * Click handler for the OK button. It reads the PIN, its confirmation and the hint from the
 * fragment's cached views, passes all three to the presenter's savePin, and then hides the soft
 * keyboard.
 */
package solution.digital.creative.com.passwordmanager.app.setpin.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ids.ViewIds;
import solution.digital.creative.com.passwordmanager.app.utils.KeyboardUtils;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView;

final class OkPinClickListener implements View.OnClickListener {
    final SetPinCodeFragment fragment;

    OkPinClickListener(SetPinCodeFragment setPinCodeFragment) {
        this.fragment = setPinCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        // getSetPinCodePresenter throws when no presenter was injected, so the click fails before
        // any field is read.
        SetPinFragment presenter = this.fragment.getSetPinCodePresenter();
        if (presenter != null) {
            CustomFontEditTextView pinInput = (CustomFontEditTextView) this.fragment.findCachedView(ViewIds.input_pin);
            // The check throws when findCachedView returned null, for example when the fragment
            // has no root view at that moment.
            Intrinsics.checkExpressionValueIsNotNull(pinInput, "input_pin");
            String pin = String.valueOf(pinInput.getText());
            CustomFontEditTextView confirmPinInput = (CustomFontEditTextView) this.fragment.findCachedView(ViewIds.confirm_input_pin);
            Intrinsics.checkExpressionValueIsNotNull(confirmPinInput, "confirm_input_pin");
            String confirmPin = String.valueOf(confirmPinInput.getText());
            CustomFontEditTextView hintInput = (CustomFontEditTextView) this.fragment.findCachedView(ViewIds.password_hint);
            Intrinsics.checkExpressionValueIsNotNull(hintInput, "password_hint");
            presenter.savePin(pin, confirmPin, String.valueOf(hintInput.getText()));
        }
        // Runs only after savePin has returned, with the clicked button as the view passed to the
        // keyboard helper.
        KeyboardUtils.hideKeyboard(this.fragment.getContext(), view);
    }
}
