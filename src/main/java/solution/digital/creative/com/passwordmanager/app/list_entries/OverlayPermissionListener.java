/*
 * Positive button handler for a dialog: it sends the user to the system overlay-permission screen
 * for this app's package and then closes the dialog.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OverlayPermissionListener implements DialogInterface.OnClickListener {
    final ListEntitiesFragment fragment;

    OverlayPermissionListener(ListEntitiesFragment listEntitiesFragment) {
        this.fragment = listEntitiesFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.fragment.getActivity();
        // Opens the system screen that lets the app draw over other apps
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder().append("package:").append(activity != null ? activity.getPackageName() : null).toString()));
        this.fragment.setUiItem(this.fragment.getUiItem());
        // The result comes back to the fragment under request code 2084, which its result handling
        // must match.
        this.fragment.startActivityForResult(intent, 2084);
        dialogInterface.dismiss();
    }
}
