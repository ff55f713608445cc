/*
 * Returns a new CreateCreditCardPresenter whose repository has not been injected yet.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

public final class CreateCreditCardPresenterFactory {
    public static CreateCreditCardPresenter create() {
        return new CreateCreditCardPresenter();
    }
}
