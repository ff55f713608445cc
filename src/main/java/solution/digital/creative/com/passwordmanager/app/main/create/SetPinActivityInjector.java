/*
 * Stores the given CreateEntryActivity in a SetPinActivity's createEntry field, replacing any
 * earlier value.
 */
package solution.digital.creative.com.passwordmanager.app.main.create;

public final class SetPinActivityInjector {
    public static void injectCreateEntry(SetPinActivity instance, CreateEntryActivity createEntry) {
        instance.createEntry = createEntry;
    }
}
