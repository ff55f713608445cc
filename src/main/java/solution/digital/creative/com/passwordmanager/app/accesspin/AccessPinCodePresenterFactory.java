/*
 * Builds a new AccessPinPresenter on each call, with no dependencies assigned here.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin;

public final class AccessPinCodePresenterFactory {
   public static AccessPinPresenter createPresenter() {
      return new AccessPinPresenter();
   }
}
