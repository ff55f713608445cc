/*
 * Receives password row clicks from DetailedPasswordsSecurityAdapter. It only checks that the
 * entry and view are non-null, throwing if either is null, and takes no further action; the
 * position argument is not checked.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.entry.model.AccountEntry;

import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.adapter.DetailedPasswordsSecurityAdapter;

public final class PasswordClickHandler implements DetailedPasswordsSecurityAdapter.PasswordClickListener {
    PasswordClickHandler() {}

    @Override
    public void onPasswordClick(AccountEntry passwordUiItem, int position, View view) {
        Intrinsics.checkParameterIsNotNull(passwordUiItem, "passwordUiItem");
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
