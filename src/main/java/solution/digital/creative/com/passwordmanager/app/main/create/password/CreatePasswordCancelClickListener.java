package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.view.View;

/**
 * Cancel button handler. It only passes result code 0 to finishForResult and saves nothing.
 */
final class CreatePasswordCancelClickListener implements View.OnClickListener {
  CreatePasswordCancelClickListener(CreatePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    fragment.finishForResult(0);
  }

  final CreatePasswordFragment fragment;
}
