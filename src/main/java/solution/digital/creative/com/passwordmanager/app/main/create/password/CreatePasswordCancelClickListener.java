package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.app.Activity;
import android.view.View;

/**
 * Cancel button handler. It only passes RESULT_CANCELED to finishForResult and saves nothing.
 */
final class CreatePasswordCancelClickListener implements View.OnClickListener {
  CreatePasswordCancelClickListener(CreatePasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    fragment.finishForResult(Activity.RESULT_CANCELED);
  }

  final CreatePasswordFragment fragment;
}
