package solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords;

import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.adapter.DetailedPasswordsSecurityAdapter;

public final class PasswordFragmentInjector {
    /**
     * Field-injection helpers for the detailed password fragment. The adapter and presenter must
     * be set before the fragment uses them.
     */
    public static void injectAdapter(DetailedPasswordSecurityFragment fragment, DetailedPasswordsSecurityAdapter passwordsSecurityAdapter) {
        fragment.adapter = passwordsSecurityAdapter;
    }
    /**
     * Despite its name, injectModel sets the fragment's presenter field.
     */
    public static void injectModel(DetailedPasswordSecurityFragment fragment, DetailedPasswordsSecurityPresenter security) {
        fragment.presenter = security;
    }
}
