package solution.digital.creative.com.passwordmanager.app.accesspin;

public final class FingerprintHelperFactory implements c.a.b_2<GeneratorPresenter> {
   public static GeneratorPresenter createFingerprintHelper() {
      return new GeneratorPresenter();
   }
}
