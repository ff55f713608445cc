/*
 * Save button handler. It reads the current preview text, passes it to the host's
 * PasswordGeneratorListener and closes the generator. The text sent is what SeekBarListener last
 * wrote into the preview, so no new password is generated on save.
 */
package solution.digital.creative.com.passwordmanager.app.main.generator;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ids.ViewIds;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView;

final class SaveClickListener implements View.OnClickListener {
   final PasswordGeneratorFragment fragment;

   /**
    * The preview text is reported only if a listener is attached. dismiss() runs in either case.
    */
   @Override
   public final void onClick(View view) {
      PasswordGeneratorFragment.PasswordGeneratorListener listener = PasswordGeneratorFragment.getListener(this.fragment);
      if (listener != null) {
         AppCompatTextView preview = (CustomFontTextView)this.fragment.findCachedView(ViewIds.password_preview);
         listener.onPasswordGenerated(preview.getText().toString());
      }

      // Runs after the callback, so the listener receives the text before the dialog closes.
      this.fragment.dismiss();
   }

   SaveClickListener(PasswordGeneratorFragment fragment) {
      this.fragment = fragment;
   }
}
