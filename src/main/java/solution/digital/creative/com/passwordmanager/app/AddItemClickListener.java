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
        // An unknown view id falls through and keeps CREDIT_CARD as the entry type.
        EntryType type = EntryType.CREDIT_CARD;
        int typeInt = type.getEntryId();
        switch (it.getId()) {
            case R.id.credit_card:
                type = EntryType.CREDIT_CARD;
                typeInt = type.getEntryId();
                break;
            case R.id.password_site:
                type = EntryType.PASSWORD_ENTRY;
                typeInt = type.getEntryId();
                break;
            case R.id.note:
                type = EntryType.NOTES;
                typeInt = type.getEntryId();
        }

        // Without stored data, the user is sent to set a PIN instead of creating an entry.
        if (activity.getMainActivityPresenter().hasData()) {
            activity.startCreateEntryActivity(typeInt);
        } else {
            activity.startSetPinActivity();
        }

    }
}
