/*
 * Returns a new GeneratorPresenter on each call, with no dependencies assigned here.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin;

public final class FingerprintHelperFactory {
   public static GeneratorPresenter createGeneratorPresenter() {
      return new GeneratorPresenter();
   }
}
