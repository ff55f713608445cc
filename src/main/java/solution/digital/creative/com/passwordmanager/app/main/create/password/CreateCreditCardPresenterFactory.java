package solution.digital.creative.com.passwordmanager.app.main.create.password;

import c.a.b_2;

public final class CreateCreditCardPresenterFactory implements b_2<CreateCreditCardPresenter> {
    /**
     * Creates a new presenter each call. Its dataRepository is still unset here.
     */
    public static CreateCreditCardPresenter create() {
        return new CreateCreditCardPresenter();
    }
}
