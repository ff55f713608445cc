package solution.digital.creative.com.passwordmanager.app.accesspin;

import app.presenter.factory.ViewPresenterFactory;

public final class AccessPinCodeInjector {
   public static void injectFunctionalityIdentification(AccessPinCodeFragment fragment, ViewPresenterFactory functionalityIdentification) {
      fragment.functionalityIdentification = functionalityIdentification;
   }

   public static void injectPresenter(AccessPinCodeFragment fragment, AccessPinPresenter presenter) {
      fragment.mAccessPinCodePresenter = presenter;
   }
}
