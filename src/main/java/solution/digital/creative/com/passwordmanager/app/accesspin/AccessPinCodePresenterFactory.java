package solution.digital.creative.com.passwordmanager.app.accesspin;

public final class AccessPinCodePresenterFactory implements c.a.b_2<AccessPinPresenter> {
   public static AccessPinPresenter createPresenter() {
      return new AccessPinPresenter();
   }
}
