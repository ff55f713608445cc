/*
 * Writes the given presenter straight into the activity's package-visible presenter field.
 */
package solution.digital.creative.com.passwordmanager.app;

public final class MainActivityInjector {

    public static void injectPresenter(MainActivity instance,
                                       CategoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
