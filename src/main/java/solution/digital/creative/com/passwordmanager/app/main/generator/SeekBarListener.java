/*
 * Updates the length label and replaces the preview with new text from the presenter each time the
 * seek bar changes, including the single call made from onViewCreated. Both views change in the
 * same call, so the preview and the label are updated together. Touch start and stop need no
 * handling.
 */
package solution.digital.creative.com.passwordmanager.app.main.generator;

import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontTextView;
import solution.digital.creative.com.passwordmanager.free.R;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final PasswordGeneratorFragment fragment;

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      TextView lengthView = (CustomFontTextView)this.fragment.findCachedView(ViewIds.password_length);
      lengthView.setText(this.fragment.getString(R.string.password_length, progress));
      TextView previewView = (CustomFontTextView)this.fragment.findCachedView(ViewIds.password_preview);
      // Example: moving the bar to 16 formats the label with 16 and calls generateSecureText(16),
      // replacing the previous preview.
      previewView.setText(this.fragment.getPresenter().generateSecureText(progress));
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }

   SeekBarListener(PasswordGeneratorFragment fragment) {
      this.fragment = fragment;
   }
}
