/*
 * Turns a tap on one of the add buttons into an entry type id, then opens the create-entry screen
 * for that type. If the presenter reports no data, it opens the set-PIN screen instead and the
 * type is not used.
 */
package solution.digital.creative.com.passwordmanager.app;

import android.view.View;

import app.entry.type.EntryType;

import solution.digital.creative.com.passwordmanager.free.R;

final class AddItemClickListener implements View.OnClickListener {

    final MainActivity activity;

    AddItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Starts as the credit card id, so a view id that matches no case still leads to a card
        // entry.
        int typeInt = EntryType.CREDIT_CARD.getEntryId();
        switch (it.getId()) {
            case R.id.credit_card:
                typeInt = EntryType.CREDIT_CARD.getEntryId();
                break;
            case R.id.password_site:
                typeInt = EntryType.PASSWORD_ENTRY.getEntryId();
                break;
            case R.id.note:
                typeInt = EntryType.NOTES.getEntryId();
        }

        if (activity.getMainActivityPresenter().hasData()) {
            activity.startCreateEntryActivity(typeInt);
        } else {
            activity.startSetPinActivity();
        }

    }
}
