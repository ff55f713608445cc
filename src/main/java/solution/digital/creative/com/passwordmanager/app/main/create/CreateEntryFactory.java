package solution.digital.creative.com.passwordmanager.app.main.create;

import c.a.b_2;

/**
 * Factory that builds a fresh CreateEntryActivity on every create call.
 */
public final class CreateEntryFactory implements b_2<CreateEntryActivity> {
    public static CreateEntryActivity create() {
        return new CreateEntryActivity();
    }
}
