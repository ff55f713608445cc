package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.view.View;

/**
 * Click handler that passes result code 0 to finishForResult on the notes fragment.
 */
final class PasswordCreateClickListener implements View.OnClickListener {
  PasswordCreateClickListener(CreateNotesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    fragment.finishForResult(0);
  }

  final CreateNotesFragment fragment;
}
