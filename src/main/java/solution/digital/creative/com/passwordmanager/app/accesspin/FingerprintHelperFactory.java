package solution.digital.creative.com.passwordmanager.app.accesspin;

public final class FingerprintHelperFactory {
   public static GeneratorPresenter createFingerprintHelper() {
      return new GeneratorPresenter();
   }
}
