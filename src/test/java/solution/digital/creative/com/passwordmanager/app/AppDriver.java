package solution.digital.creative.com.passwordmanager.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import vault.VaultController;

/**
 * Drives the app the way a user and its host do, for the tests: the component the application
 * builds, the PIN set through the vault, and the activities started one from another.
 */
final class AppDriver {

    private AppDriver() {
    }

    static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    /** The vault the application's component hands to every screen. */
    static VaultController vault() {
        MainActivity target = new MainActivity();
        app().getComponent().inject(target);
        return target.presenter.dataRepository;
    }

    static void skipIntroduction() {
        app().getSharedPreferences("prefs", 0).edit().putBoolean("prefIntroductionRead", true).commit();
    }

    /** What the Set PIN screen does: store the PIN, then rebuild the component on the new key. */
    static void setPin(String pin, String hint) {
        vault().setPin(pin, hint);
        app().reinitDagger();
    }

    /** The main screen as it opens right after the PIN was set, without asking for it. */
    static MainActivity openMain() {
        Intent intent = new Intent(app(), MainActivity.class).putExtra("isFirstLoginAttempt", true);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Starts the activity that {@code from} asked for last, as the system would. */
    static <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
