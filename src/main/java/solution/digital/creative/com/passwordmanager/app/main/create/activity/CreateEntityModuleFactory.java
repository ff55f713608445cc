/*
 * Factory for CreateEntityModule whose get builds a fresh instance through create on every call,
 * so callers never share one.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.activity;

import dagger.internal.Factory;

public final class CreateEntityModuleFactory implements Factory<CreateEntityModule> {
  @Override
  public final CreateEntityModule get() {
    return create();
  }

  public static CreateEntityModule create() {
    return new CreateEntityModule();
  }

  public CreateEntityModuleFactory() {
  }
}
