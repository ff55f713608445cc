/*
 * Wires the password manager's screens to what they need. A Builder checks and holds the two
 * modules, initialize turns the module factories into providers, and each public inject call hands
 * one activity, fragment or application instance to a private inject method. Those methods build
 * fresh presenters, models and adapters through static factories, then set their fields through
 * static injector helpers. Most of them get the same vault controller, and the introduction flag
 * and presenter factory are likewise single shared instances per component because DoubleCheck
 * wraps their providers. Building a second component gives a second, separate set of these
 * instances.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import solution.digital.creative.com.passwordmanager.app.CategoryPresenter;
import solution.digital.creative.com.passwordmanager.app.MainActivity;
import solution.digital.creative.com.passwordmanager.app.MainActivityInjector;
import solution.digital.creative.com.passwordmanager.app.MainApplication;
import solution.digital.creative.com.passwordmanager.app.PresenterFactory;
import solution.digital.creative.com.passwordmanager.app.PresenterInjector;
import solution.digital.creative.com.passwordmanager.app.main.create.CreateEntryActivity;
import solution.digital.creative.com.passwordmanager.app.main.create.CreateEntryFactory;
import solution.digital.creative.com.passwordmanager.app.main.create.CreateEntryInjector;
import solution.digital.creative.com.passwordmanager.app.main.create.SetPinActivity;
import solution.digital.creative.com.passwordmanager.app.main.create.SetPinActivityInjector;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreateCreditCardFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreateCreditCardPresenter;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreateCreditCardPresenterFactory;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreateFragmentInjector;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreateNotesFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreditCardPresenterDataInjector;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreditCardPresenterInjector;
import solution.digital.creative.com.passwordmanager.app.main.create.password.NotePresenter;
import solution.digital.creative.com.passwordmanager.app.main.create.password.NotePresenterFactory;
import solution.digital.creative.com.passwordmanager.app.main.create.password.NoteRepositoryInjector;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreatePasswordFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreatePasswordPresenterInjector;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreatePasswordPresenter;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreatePasswordPresenterFactory;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreatePasswordRepositoryInjector;
import solution.digital.creative.com.passwordmanager.app.main.create.activity.CreateEntityActivity;
import solution.digital.creative.com.passwordmanager.app.main.create.activity.CreateEntityActivityInjector;
import solution.digital.creative.com.passwordmanager.app.main.create.activity.CreateEntityModule;
import solution.digital.creative.com.passwordmanager.app.main.create.activity.CreateEntityModuleFactory;
import solution.digital.creative.com.passwordmanager.app.main.create.activity.CreateEntityModuleInjector;
import solution.digital.creative.com.passwordmanager.app.main.favourites.FavouriteActivity;
import solution.digital.creative.com.passwordmanager.app.main.favourites.FavouriteActivityInjector;
import solution.digital.creative.com.passwordmanager.app.main.favourites.FavouriteModel;
import solution.digital.creative.com.passwordmanager.app.main.favourites.FavouriteModelFactory;
import solution.digital.creative.com.passwordmanager.app.main.favourites.FavouriteModelInjector;
import solution.digital.creative.com.passwordmanager.app.main.security_score.SecurityScoreActivity;
import solution.digital.creative.com.passwordmanager.app.main.security_score.SecurityScoreActivityInjector;
import solution.digital.creative.com.passwordmanager.app.main.security_score.SecurityScoreModel;
import solution.digital.creative.com.passwordmanager.app.main.security_score.SecurityScoreModelFactory;
import solution.digital.creative.com.passwordmanager.app.main.security_score.SecurityScoreModelInjector;
import solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.ScoreByTypeFragment;
import solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.ScoreByTypePresenter;
import solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.ScoreFragmentInjector;
import solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.adapter.ScoreAdapter;
import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.DetailedPasswordSecurityFragment;
import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.DetailedPasswordsSecurityPresenter;
import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.PasswordFragmentInjector;
import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.adapter.DetailedPasswordsSecurityAdapter;
import solution.digital.creative.com.passwordmanager.app.main.start.StartActivity;
import solution.digital.creative.com.passwordmanager.app.main.start.StartActivityInjector;
import solution.digital.creative.com.passwordmanager.app.main.start.StartViewModel;
import solution.digital.creative.com.passwordmanager.app.main.start.StartViewModelFactory;
import solution.digital.creative.com.passwordmanager.app.main.start.StartViewModelInjector;
import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeFragment;
import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeInjector;
import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodePresenterFactory;
import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodePresenterInjector;
import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinPresenter;
import solution.digital.creative.com.passwordmanager.app.accesspin.FingerprintHelperFactory;
import solution.digital.creative.com.passwordmanager.app.accesspin.FingerprintHelperInjector;
import solution.digital.creative.com.passwordmanager.app.accesspin.GeneratorPresenter;
import solution.digital.creative.com.passwordmanager.app.list_entries.ListEntitiesFragment;
import solution.digital.creative.com.passwordmanager.app.list_entries.EntryFragmentInjector;
import solution.digital.creative.com.passwordmanager.app.list_entries.ListEntitiesPresenter;
import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.EntitiesListItemsAdapter;
import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.PasswordEntryPresenterFactory;
import solution.digital.creative.com.passwordmanager.app.ui.list_entries.adapter.PasswordEntryPresenterInjector;
import solution.digital.creative.com.passwordmanager.app.main.generator.PasswordGeneratorFragment;
import solution.digital.creative.com.passwordmanager.app.main.generator.PasswordGeneratorInjector;
import solution.digital.creative.com.passwordmanager.app.main.introduction.IntroductionContainerFragment;
import solution.digital.creative.com.passwordmanager.app.main.introduction.IntroductionContainerPresenter;
import solution.digital.creative.com.passwordmanager.app.setpin.fragment.SetPinCodeFragment;
import solution.digital.creative.com.passwordmanager.app.setpin.fragment.SetPinCodePresenterInjector;
import solution.digital.creative.com.passwordmanager.app.setpin.fragment.SetPinFragment;
import solution.digital.creative.com.passwordmanager.app.setpin.fragment.SetPinCodePresenterFactory;
import solution.digital.creative.com.passwordmanager.app.setpin.fragment.SetPinCodePresenterDependencyInjector;
import app.keystore.StringCipher;
import vault.GuardedDatabaseManager;
import vault.VaultController;
import app.presenter.factory.ViewPresenterFactory;
import storage.prefs.BooleanPref;
import storage.prefs.PrefRealmStorage;
import storage.prefs.PrefRealmStorageProvider;
import app.auth.realm.EntryRepository;
import app.auth.realm.SessionStore;

/**
 * Obtained only through builder(), because the constructor is private. Every provider field below
 * is assigned once in initialize, and the inject and provide methods only read it afterwards.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Shared presenter factory. Each list adapter gets it, and the access-pin fragment gets it as
   * its fingerprint authenticator factory.
   */
  private Provider<ViewPresenterFactory> viewPresenterFactoryProvider;

  /**
   * Root of the key chain: the cipher, storage and introduction flag providers all take this
   * provider.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * One cipher is shared by the storage, entry repository and vault controller providers.
   */
  private Provider<StringCipher> stringCipherProvider;

  private Provider<PrefRealmStorage> storageProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private Provider<EntryRepository> entryRepositoryProvider;

  private Provider<GuardedDatabaseManager> guardedDatabaseManagerProvider;

  /**
   * Requested by most of the inject helpers and provide methods below. Its first get() creates the
   * controller, and later calls return that same object.
   */
  private Provider<VaultController> vaultControllerProvider;

  /**
   * The category presenter, introduction container presenter and start view model all receive the
   * same BooleanPref through this provider.
   */
  private Provider<BooleanPref> introductionStorageProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing appModule and filled in
   * a default preferencesModule. So initialize can read both modules without null checks.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Pattern shared by each field-filling helper here: the factory has already constructed the
   * object before its field is set. The vault controller is therefore not available inside the
   * object's constructor, only after this helper returns.
   */
  private AccessPinPresenter injectAccessPinPresenter(AccessPinPresenter instance) {
    AccessPinCodePresenterInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  /**
   * The repository is set through FingerprintHelperInjector, but it is still the same vault
   * controller the access-pin presenter receives.
   */
  private GeneratorPresenter injectGeneratorPresenter(GeneratorPresenter instance) {
    FingerprintHelperInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  /**
   * Each adapter gets the component's single ViewPresenterFactory. The entry list and the
   * favourites screen therefore share that factory even though they hold separate adapters.
   */
  private EntitiesListItemsAdapter injectEntitiesListItemsAdapter(EntitiesListItemsAdapter instance
  ) {
    PasswordEntryPresenterInjector.injectPresenter(instance, viewPresenterFactoryProvider.get());
    return instance;
  }

  /**
   * Fills the SetPinFragment that SetPinCodeFragment later receives as its presenter with the
   * shared vault controller.
   */
  private SetPinFragment injectSetPinFragment(SetPinFragment instance) {
    SetPinCodePresenterDependencyInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  /**
   * The only way to build a component: set appModule, optionally set preferencesModule, then call
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called from provideCategoryPresenter. The introduction flag has already been passed through
   * the constructor, so this step only adds the model.
   */
  private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
    PresenterInjector.injectModel(instance, vaultControllerProvider.get());
    return instance;
  }

  private CreateCreditCardPresenter injectCreateCreditCardPresenter(
      CreateCreditCardPresenter instance) {
    CreditCardPresenterDataInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  private NotePresenter injectNotePresenter(NotePresenter instance) {
    NoteRepositoryInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  private CreatePasswordPresenter injectCreatePasswordPresenter(CreatePasswordPresenter instance) {
    CreatePasswordRepositoryInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  private CreateEntryActivity injectCreateEntryActivity(CreateEntryActivity instance) {
    CreateEntryInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  private CreateEntityModule injectCreateEntityModule(CreateEntityModule instance) {
    CreateEntityModuleInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  private FavouriteModel injectFavouriteModel(FavouriteModel instance) {
    FavouriteModelInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  private SecurityScoreModel injectSecurityScoreModel(SecurityScoreModel instance) {
    SecurityScoreModelInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  /**
   * The start view model arrives here already holding the introduction flag from
   * StartViewModelFactory.create. This step only adds the vault controller.
   */
  private StartViewModel injectStartViewModel(StartViewModel instance) {
    StartViewModelInjector.injectDataRepository(instance, vaultControllerProvider.get());
    return instance;
  }

  // Scoped dependencies are wrapped in DoubleCheck so each is created only once;
  // the storage provider is left unscoped.
  private void initialize(final Builder builder) {
    // Assigned first because later lines pass this field as an argument; if it were still null at
    // that point, those factories would receive null instead of a provider.
    this.sharedPreferencesProvider = DoubleCheck.provider(ProvideSharedPreferencesFactory.create(builder.appModule));

    // Needs only the preferences provider, so it must come after the line above and before every
    // provider that takes the cipher.
    this.stringCipherProvider = DoubleCheck.provider(ProvideEncryptionFactory.create(builder.appModule, sharedPreferencesProvider));

    // Not wrapped, so each get() goes back to PrefRealmStorageProvider. It only reaches
    // sessionStoreProvider, which is scoped and so asks for it only on its own first creation.
    this.storageProvider = PrefRealmStorageProvider.create(sharedPreferencesProvider, stringCipherProvider);

    // Key chain: storage, then session store, then entry repository, then database manager. Each
    // step takes the previous provider, so this relative order has to be kept.
    this.sessionStoreProvider = DoubleCheck.provider(ProvideKeysManagerFactory.create(builder.appModule, storageProvider));

    this.entryRepositoryProvider = DoubleCheck.provider(ProvideKeysFactory.create(builder.appModule, sessionStoreProvider, stringCipherProvider));

    this.guardedDatabaseManagerProvider = DoubleCheck.provider(ProvideKeyWrapperFactory.create(builder.appModule, entryRepositoryProvider));

    // Needs the database manager, session store and cipher providers, so it must stay after all
    // three. It is the last link of the key chain.
    this.vaultControllerProvider = DoubleCheck.provider(ProvideSecureStoreFactory.create(builder.appModule, guardedDatabaseManagerProvider, sessionStoreProvider, stringCipherProvider));

    // Independent of the key chain because it takes only appModule. Its position among these
    // assignments does not matter, as long as it is set before any inject call.
    this.viewPresenterFactoryProvider = DoubleCheck.provider(ProvideKeyGeneratorFactory.create(builder.appModule));

    // Uses builder.preferencesModule, which build() has already replaced with a default when none
    // was given. It depends only on sharedPreferencesProvider, so it must follow the first
    // assignment.
    this.introductionStorageProvider = DoubleCheck.provider(IntroductionStorageFactory.create(builder.preferencesModule, sharedPreferencesProvider));
  }

  /**
   * MainActivity gets a new CategoryPresenter on each injection. For example, two
   * inject(MainActivity) calls give two presenters that share one vault controller and one
   * introduction flag.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.injectPresenter(instance, provideCategoryPresenter());
    return instance;
  }

  /**
   * Builds a new CategoryPresenter per inject call, with the introduction flag as its constructor
   * argument, then fills its model from the shared vaultControllerProvider.
   */
  private CategoryPresenter provideCategoryPresenter() {
    return injectCategoryPresenter(PresenterFactory.newInstance(introductionStorageProvider.get()));
  }

  /**
   * The authenticator factory set first is the same ViewPresenterFactory object the list adapters
   * receive. The presenter set second is newly built for this fragment.
   */
  private AccessPinCodeFragment injectAccessPinCodeFragment(AccessPinCodeFragment instance) {
    AccessPinCodeInjector.injectFingerprintAuthenticatorFactory(instance, viewPresenterFactoryProvider.get());
    AccessPinCodeInjector.injectPresenter(instance, provideAccessPinPresenter());
    return instance;
  }

  /**
   * A new AccessPinPresenter comes from the static factory on each call and is then given the
   * shared vault controller.
   */
  private AccessPinPresenter provideAccessPinPresenter() {
    return injectAccessPinPresenter(AccessPinCodePresenterFactory.createPresenter());
  }

  private PasswordGeneratorFragment injectPasswordGeneratorFragment(
      PasswordGeneratorFragment instance) {
    PasswordGeneratorInjector.injectPresenter(instance, provideGeneratorPresenter());
    return instance;
  }

  private GeneratorPresenter provideGeneratorPresenter() {
    return injectGeneratorPresenter(FingerprintHelperFactory.createGeneratorPresenter());
  }

  private IntroductionContainerFragment injectIntroductionContainerFragment(
      IntroductionContainerFragment instance) {
    // Fully qualified because the imported PresenterInjector, from the app package, is the one
    // used for CategoryPresenter. This is a different class.
    solution.digital.creative.com.passwordmanager.app.main.introduction.PresenterInjector.injectPresenter(instance, provideIntroductionContainerPresenter());
    return instance;
  }

  /**
   * The introduction flag goes in through the constructor, so this presenter holds it from
   * construction rather than after a field-filling step.
   */
  private IntroductionContainerPresenter provideIntroductionContainerPresenter() {
    return new IntroductionContainerPresenter(introductionStorageProvider.get());
  }

  /**
   * Each call creates both a new presenter and a new adapter; the presenter is set first, then the
   * adapter.
   */
  private ListEntitiesFragment injectListEntitiesFragment(ListEntitiesFragment instance) {
    EntryFragmentInjector.injectListEntitiesPresenter(instance, provideListEntitiesPresenter());
    EntryFragmentInjector.injectListItemsAdapter(instance, provideEntitiesListItemsAdapter());
    return instance;
  }

  private EntitiesListItemsAdapter provideEntitiesListItemsAdapter() {
    return injectEntitiesListItemsAdapter(PasswordEntryPresenterFactory.create());
  }

  /**
   * Takes the vault controller in its constructor, unlike the field-filled presenters, so it holds
   * the controller from construction onward.
   */
  private ListEntitiesPresenter provideListEntitiesPresenter() {
    return new ListEntitiesPresenter(vaultControllerProvider.get());
  }

  private SetPinCodeFragment injectSetPinCodeFragment(SetPinCodeFragment instance) {
    SetPinCodePresenterInjector.injectPresenter(instance, provideSetPinPresenter());
    return instance;
  }

  /**
   * Returns a SetPinFragment from SetPinCodePresenterFactory. That object, with its vault
   * controller filled, is what SetPinCodeFragment receives as its presenter.
   */
  private SetPinFragment provideSetPinPresenter() {
    return injectSetPinFragment(SetPinCodePresenterFactory.create());
  }

  private SetPinActivity injectSetPinActivity(SetPinActivity instance) {
    SetPinActivityInjector.injectCreateEntry(instance, provideCreateEntryPresenter());
    return instance;
  }

  /**
   * The CreateEntryActivity here is the object returned by CreateEntryFactory.create. Once its
   * vault controller is filled, it is set on a SetPinActivity as a collaborator.
   */
  private CreateEntryActivity provideCreateEntryPresenter() {
    return injectCreateEntryActivity(CreateEntryFactory.create());
  }

  private CreateCreditCardFragment injectCreateCreditCardFragment(
      CreateCreditCardFragment instance) {
    CreditCardPresenterInjector.injectPresenter(instance, provideCreditCardPresenter());
    return instance;
  }

  private CreateCreditCardPresenter provideCreditCardPresenter() {
    return injectCreateCreditCardPresenter(CreateCreditCardPresenterFactory.create());
  }

  private CreateNotesFragment injectCreateNotesFragment(CreateNotesFragment instance) {
    CreateFragmentInjector.injectNotePresenter(instance, provideNotePresenter());
    return instance;
  }

  private NotePresenter provideNotePresenter() {
    return injectNotePresenter(NotePresenterFactory.create());
  }

  private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
    CreatePasswordPresenterInjector.injectPresenter(instance, provideCreatePasswordPresenter());
    return instance;
  }

  private CreatePasswordPresenter provideCreatePasswordPresenter() {
    return injectCreatePasswordPresenter(CreatePasswordPresenterFactory.create());
  }

  private CreateEntityActivity injectCreateEntityActivity(CreateEntityActivity instance) {
    CreateEntityActivityInjector.injectModule(instance, provideCreateEntityModule());
    return instance;
  }

  private CreateEntityModule provideCreateEntityModule() {
    return injectCreateEntityModule(CreateEntityModuleFactory.create());
  }

  /**
   * Uses the same adapter recipe as the entry list, so the favourites adapter also gets the shared
   * ViewPresenterFactory. The adapter itself is still its own instance.
   */
  private FavouriteActivity injectFavouriteActivity(FavouriteActivity instance) {
    FavouriteActivityInjector.injectModel(instance, provideFavouriteModel());
    FavouriteActivityInjector.injectAdapter(instance, provideEntitiesListItemsAdapter());
    return instance;
  }

  private FavouriteModel provideFavouriteModel() {
    return injectFavouriteModel(FavouriteModelFactory.create());
  }

  private SecurityScoreActivity injectSecurityScoreActivity(SecurityScoreActivity instance) {
    SecurityScoreActivityInjector.injectModel(instance, provideSecurityScoreModel());
    return instance;
  }

  private SecurityScoreModel provideSecurityScoreModel() {
    return injectSecurityScoreModel(SecurityScoreModelFactory.create());
  }

  private DetailedPasswordSecurityFragment injectDetailedPasswordSecurityFragment(
      DetailedPasswordSecurityFragment instance) {
    PasswordFragmentInjector.injectPresenter(instance, provideDetailedPasswordSecurityPresenter());
    // The adapter is built with its no-argument constructor and gets no injection; only the
    // presenter gets the vault controller.
    PasswordFragmentInjector.injectAdapter(instance, new DetailedPasswordsSecurityAdapter());
    return instance;
  }

  private DetailedPasswordsSecurityPresenter provideDetailedPasswordSecurityPresenter() {
    return new DetailedPasswordsSecurityPresenter(vaultControllerProvider.get());
  }

  private ScoreByTypeFragment injectScoreByTypeFragment(ScoreByTypeFragment instance) {
    ScoreFragmentInjector.injectPresenter(instance, provideScoreByTypePresenter());
    // As with the detailed-passwords screen, only the presenter gets the vault controller; the
    // adapter is created bare.
    ScoreFragmentInjector.injectAdapter(instance, new ScoreAdapter());
    return instance;
  }

  private ScoreByTypePresenter provideScoreByTypePresenter() {
    return new ScoreByTypePresenter(vaultControllerProvider.get());
  }

  private StartActivity injectStartActivity(StartActivity instance) {
    StartActivityInjector.injectModel(instance, provideStartViewModel());
    return instance;
  }

  private StartViewModel provideStartViewModel() {
    // The flag is fetched before the factory runs. Whichever of MainActivity,
    // IntroductionContainerFragment or StartActivity is injected first triggers creation of the
    // shared BooleanPref, and later injections reuse it.
    return injectStartViewModel(StartViewModelFactory.create(introductionStorageProvider.get()));
  }

  /**
   * Each public inject method only forwards to its private counterpart. That counterpart returns
   * the instance, but the return value is dropped here.
   */
  @Override
  public void inject(MainActivity instance) {
    injectMainActivity(instance);
  }

  @Override
  public void inject(AccessPinCodeFragment instance) {
    injectAccessPinCodeFragment(instance);
  }

  @Override
  public void inject(PasswordGeneratorFragment instance) {
    injectPasswordGeneratorFragment(instance);
  }

  @Override
  public void inject(IntroductionContainerFragment instance) {
    injectIntroductionContainerFragment(instance);
  }

  @Override
  public void inject(ListEntitiesFragment instance) {
    injectListEntitiesFragment(instance);
  }

  /**
   * No members are set on MainApplication; the call returns without touching the instance.
   */
  @Override
  public void inject(MainApplication instance) {
  }

  @Override
  public void inject(SetPinCodeFragment instance) {
    injectSetPinCodeFragment(instance);
  }

  @Override
  public void inject(SetPinActivity instance) {
    injectSetPinActivity(instance);
  }

  @Override
  public void inject(CreateCreditCardFragment instance) {
    injectCreateCreditCardFragment(instance);
  }

  @Override
  public void inject(CreateNotesFragment instance) {
    injectCreateNotesFragment(instance);
  }

  @Override
  public void inject(CreatePasswordFragment instance) {
    injectCreatePasswordFragment(instance);
  }

  @Override
  public void inject(CreateEntityActivity instance) {
    injectCreateEntityActivity(instance);
  }

  @Override
  public void inject(FavouriteActivity instance) {
    injectFavouriteActivity(instance);
  }

  @Override
  public void inject(SecurityScoreActivity instance) {
    injectSecurityScoreActivity(instance);
  }

  @Override
  public void inject(DetailedPasswordSecurityFragment instance) {
    injectDetailedPasswordSecurityFragment(instance);
  }

  @Override
  public void inject(ScoreByTypeFragment instance) {
    injectScoreByTypeFragment(instance);
  }

  @Override
  public void inject(StartActivity instance) {
    injectStartActivity(instance);
  }

  /**
   * Collects the modules before the component exists. Calling build more than once gives separate
   * components, each with its own scoped instances, though they share the same appModule object.
   */
  public static final class Builder {
    private AppModule appModule;

    private PreferencesModule preferencesModule;

    private Builder() {
    }

    /**
     * appModule has no fallback, so a builder without it fails here with an IllegalStateException
     * that names the module class. preferencesModule instead falls back to a new
     * PreferencesModule, which needs no arguments.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (preferencesModule == null) {
        preferencesModule = new PreferencesModule();
      }
      return new AppComponentImpl(this);
    }

    /**
     * Null is rejected at once by Preconditions.checkNotNull, so the null check in build can only
     * fire when this setter was never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Null is rejected here too, but leaving this module unset is allowed, unlike appModule.
     */
    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }
  }
}
