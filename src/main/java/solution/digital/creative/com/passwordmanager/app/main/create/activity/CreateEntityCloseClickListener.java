/*
 * Click handler that finishes the CreateEntityActivity it was built with and ignores the clicked
 * view.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.activity;

import android.view.View;

final class CreateEntityCloseClickListener implements View.OnClickListener {
  CreateEntityCloseClickListener(CreateEntityActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    activity.finish();
  }

  final CreateEntityActivity activity;
}
