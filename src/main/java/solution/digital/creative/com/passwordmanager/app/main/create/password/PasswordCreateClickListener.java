package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.app.Activity;
import android.view.View;

/**
 * Click handler that passes RESULT_CANCELED to finishForResult on the notes fragment.
 */
final class PasswordCreateClickListener implements View.OnClickListener {
  PasswordCreateClickListener(CreateNotesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    fragment.finishForResult(Activity.RESULT_CANCELED);
  }

  final CreateNotesFragment fragment;
}
