/*
 * Dagger Factory that returns the ViewPresenterFactory from AppModule.provideKeyGenerator, which
 * needs no inputs, after a not-null check.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.presenter.factory.ViewPresenterFactory;

public final class ProvideKeyGeneratorFactory implements Factory<ViewPresenterFactory> {
  private final AppModule module;

  public ProvideKeyGeneratorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ViewPresenterFactory get() {
    // provideKeyGenerator constructs a new DefaultViewPresenterFactory on each call, so each get
    // returns a separate instance.
    ViewPresenterFactory keyGenerator = module.provideKeyGenerator();
    Preconditions.checkNotNull(keyGenerator, "Cannot return null from a non-@Nullable @Provides method");
    return keyGenerator;
  }

  public static Factory<ViewPresenterFactory> create(AppModule module) {
    return new ProvideKeyGeneratorFactory(module);
  }
}
