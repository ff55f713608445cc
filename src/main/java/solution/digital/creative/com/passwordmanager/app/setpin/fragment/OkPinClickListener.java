package solution.digital.creative.com.passwordmanager.app.setpin.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ids.ViewIds;
import solution.digital.creative.com.passwordmanager.app.utils.KeyboardUtils;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView;

/**
 * Collects the PIN, its confirmation and the hint as strings and passes them to the presenter's
 * savePin.
 */
final class OkPinClickListener implements View.OnClickListener {
    final SetPinCodeFragment fragment;

    OkPinClickListener(SetPinCodeFragment setPinCodeFragment) {
        this.fragment = setPinCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        SetPinFragment presenter = this.fragment.getSetPinCodePresenter();
        if (presenter != null) {
            CustomFontEditTextView customFontEditTextView = (CustomFontEditTextView) this.fragment.findCachedView(ViewIds.input_pin);
            Intrinsics.checkExpressionValueIsNotNull((Object) customFontEditTextView, "input_pin");
            String valueOf = String.valueOf(customFontEditTextView.getText());
            CustomFontEditTextView customFontEditTextView2 = (CustomFontEditTextView) this.fragment.findCachedView(ViewIds.confirm_input_pin);
            Intrinsics.checkExpressionValueIsNotNull((Object) customFontEditTextView2, "confirm_input_pin");
            String valueOf2 = String.valueOf(customFontEditTextView2.getText());
            CustomFontEditTextView customFontEditTextView3 = (CustomFontEditTextView) this.fragment.findCachedView(ViewIds.password_hint);
            Intrinsics.checkExpressionValueIsNotNull((Object) customFontEditTextView3, "password_hint");
            // Order matters: PIN first, then confirmation, then hint.
            presenter.savePin(valueOf, valueOf2, String.valueOf(customFontEditTextView3.getText()));
        }
        // The keyboard is hidden on every tap, after savePin has returned.
        KeyboardUtils.hideKeyboard(this.fragment.getContext(), view);
    }
}
