/*
 * Dialog button handler that only dismisses the dialog it was clicked in; it holds no state, so
 * the single shared INSTANCE serves every dialog.
 */
package solution.digital.creative.com.passwordmanager.app.list_entries;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    DismissDialogListener() {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
