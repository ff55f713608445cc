/*
 * Writes the given GeneratorPresenter straight into the fragment's public presenter field,
 * replacing any earlier value.
 */
package solution.digital.creative.com.passwordmanager.app.main.generator;

import solution.digital.creative.com.passwordmanager.app.accesspin.GeneratorPresenter;

public final class PasswordGeneratorInjector {
   public static void injectPresenter(PasswordGeneratorFragment instance, GeneratorPresenter presenter) {
      instance.presenter = presenter;
   }
}
