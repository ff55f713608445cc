/*
 * Lists the classes that can receive dependencies: the application object plus its activities and
 * fragments. These cover PIN entry and setup, creating password, note and credit card entries, the
 * entry list, favourites, the password generator, the introduction and the security score screens.
 * Each target has its own inject overload, so a component implementation can fill that class's
 * fields from the providers that wrap AppModule.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import solution.digital.creative.com.passwordmanager.app.MainActivity;
import solution.digital.creative.com.passwordmanager.app.MainApplication;
import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeFragment;
import solution.digital.creative.com.passwordmanager.app.main.generator.PasswordGeneratorFragment;
import solution.digital.creative.com.passwordmanager.app.main.introduction.IntroductionContainerFragment;
import solution.digital.creative.com.passwordmanager.app.list_entries.ListEntitiesFragment;
import solution.digital.creative.com.passwordmanager.app.setpin.fragment.SetPinCodeFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.SetPinActivity;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreateCreditCardFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreateNotesFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreatePasswordFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.activity.CreateEntityActivity;
import solution.digital.creative.com.passwordmanager.app.main.favourites.FavouriteActivity;
import solution.digital.creative.com.passwordmanager.app.main.security_score.SecurityScoreActivity;
import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.DetailedPasswordSecurityFragment;
import solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.ScoreByTypeFragment;
import solution.digital.creative.com.passwordmanager.app.main.start.StartActivity;

/**
 * Overloads are chosen at compile time from the argument's static type. A subclass of a listed
 * class would bind to its parent's method, and a type not listed here has no method to call, so
 * each new screen needs its own line.
 */
public interface AppComponent {

    void inject(MainActivity mainActivity);

    void inject(MainApplication mainApplication);

    void inject(AccessPinCodeFragment accessPinCodeFragment);

    void inject(PasswordGeneratorFragment passwordGeneratorFragment);

    void inject(IntroductionContainerFragment introductionContainerFragment);

    void inject(ListEntitiesFragment listEntitiesFragment);

    void inject(SetPinCodeFragment setPinCodeFragment);

    /**
     * An activity and the fragments it hosts are separate targets, as SetPinActivity and
     * SetPinCodeFragment show, and each is passed in through its own call.
     */
    void inject(SetPinActivity setPinActivity);

    void inject(CreateCreditCardFragment createCreditCardFragment);

    void inject(CreateNotesFragment createNotesFragment);

    void inject(CreatePasswordFragment createPasswordFragment);

    void inject(CreateEntityActivity createEntityActivity);

    void inject(FavouriteActivity favouriteActivity);

    void inject(SecurityScoreActivity securityScoreActivity);

    void inject(DetailedPasswordSecurityFragment detailedPasswordSecurityFragment);

    void inject(ScoreByTypeFragment scoreByTypeFragment);

    void inject(StartActivity startActivity);

}
