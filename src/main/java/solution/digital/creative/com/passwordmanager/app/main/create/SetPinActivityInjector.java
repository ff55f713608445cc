package solution.digital.creative.com.passwordmanager.app.main.create;

import c.b_2;

public final class SetPinActivityInjector implements b_2<SetPinActivity> {
    /**
     * Assigns the field directly, so a null argument is stored as is.
     */
    public static void injectCreateEntry(SetPinActivity instance, CreateEntryActivity createEntry) {
        instance.createEntry = createEntry;
    }
}
