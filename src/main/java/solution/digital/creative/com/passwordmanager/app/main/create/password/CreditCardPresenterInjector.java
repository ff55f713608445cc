package solution.digital.creative.com.passwordmanager.app.main.create.password;

import c.b_2;

public final class CreditCardPresenterInjector implements b_2<CreateCreditCardFragment> {
   /**
    * Assigns the field directly, so a null presenter is stored as is.
    */
   public static void injectPresenter(CreateCreditCardFragment instance, CreateCreditCardPresenter presenter) {
      instance.createPasswordPresenter = presenter;
   }
}
