/*
 * Field-injection helpers for DetailedPasswordSecurityFragment: one sets its adapter and the other
 * its presenter. Each writes the field directly and overwrites any earlier value.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords;

import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.adapter.DetailedPasswordsSecurityAdapter;

public final class PasswordFragmentInjector {
    public static void injectAdapter(DetailedPasswordSecurityFragment fragment, DetailedPasswordsSecurityAdapter adapter) {
        fragment.adapter = adapter;
    }
    public static void injectPresenter(DetailedPasswordSecurityFragment fragment, DetailedPasswordsSecurityPresenter presenter) {
        fragment.presenter = presenter;
    }
}
