/*
 * Assigns the presenter field that getPresenter and getCreateCreditCardPresenter read, which throw
 * until it is set.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

public final class CreditCardPresenterInjector {
   public static void injectPresenter(CreateCreditCardFragment instance, CreateCreditCardPresenter presenter) {
      instance.createCreditCardPresenter = presenter;
   }
}
