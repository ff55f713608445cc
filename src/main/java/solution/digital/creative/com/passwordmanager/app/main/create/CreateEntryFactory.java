/*
 * Builds a new CreateEntryActivity on every call, with its repository still null.
 */
package solution.digital.creative.com.passwordmanager.app.main.create;

public final class CreateEntryFactory {
    public static CreateEntryActivity create() {
        return new CreateEntryActivity();
    }
}
