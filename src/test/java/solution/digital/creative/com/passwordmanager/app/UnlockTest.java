/*
 * Each test starts from a stored PIN, opens the main screen the way the launcher does, and drives
 * the PIN dialog through its views: it types into the input, clicks OK and reads the error text.
 * The dialog is looked up by its fragment tag after idle() has run pending work, and a null result
 * means it is gone. Time and lock state the tests cannot reach through the UI are set through
 * reflection. This covers the recorded pause time for the fifteen-minute rule and the stored lock
 * record for lockouts and wipes.
 */
package solution.digital.creative.com.passwordmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solution.digital.creative.com.passwordmanager.app.AppDriver.app;
import static solution.digital.creative.com.passwordmanager.app.AppDriver.idle;
import static solution.digital.creative.com.passwordmanager.app.AppDriver.vault;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.auth.realm.RealmAuthStore;
import app.data.entity.extra.KeyEntity;
import app.entry.model.TabType;
import app.utils.DateUtils;
import io.realm.Realm;
import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeFragment;
import solution.digital.creative.com.passwordmanager.app.base.PinProtectedActivity;
import solution.digital.creative.com.passwordmanager.app.main.start.StartActivity;
import solution.digital.creative.com.passwordmanager.free.R;

/**
 * Unlocking the vault: the PIN dialog the protected screens show, its attempts, lockout and wipe,
 * the fingerprint and the PIN hint.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    /**
     * The PIN stored before every test; WRONG differs from it, so each attempt with WRONG fails.
     */
    private static final String PIN = "1234";
    private static final String WRONG = "9999";

    /**
     * Runs before each test so the launcher finds a PIN and opens the main screen instead of the
     * first-run flow; the hint "my hint" is what forgotPasswordShowsTheStoredHint reads back.
     */
    @Before
    public void pinIsSet() {
        AppDriver.skipIntroduction();
        AppDriver.setPin(PIN, "my hint");
    }

    @Test
    public void launcherOpensMainBehindThePinDialog_wrongPinCountsDown_clearEmpties_rightPinDismisses() {
        MainActivity main = launchMain().get();
        AccessPinCodeFragment dialog = pinDialog(main);
        assertNotNull("the PIN dialog is not shown", dialog);

        enter(dialog, WRONG);
        // One wrong PIN leaves 5, so a fresh cycle allows six wrong PINs before the lock, as the
        // lockout test counts.
        assertEquals(main.getString(R.string.attemps_left_to_try, 5), error(dialog));

        // Two digits only, to check that clear empties a partly typed PIN.
        input(dialog).setText("12");
        dialog.getView().findViewById(R.id.clear_pin).performClick();
        assertEquals("", input(dialog).getText().toString());

        enter(dialog, PIN);
        assertNull("the right PIN did not dismiss the dialog", pinDialog(main));
    }

    @Test
    public void backInThePinDialogClosesTheApp() {
        MainActivity main = launchMain().get();
        // The back key goes straight to the dialog's window as an ACTION_UP event; the whole
        // activity must finish, not just the dialog close.
        pinDialog(main).getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void pinIsAskedAgainOnlyAfterMoreThanFifteenMinutesInTheBackground() {
        ActivityController<MainActivity> controller = launchMain();
        MainActivity main = controller.get();
        enter(pinDialog(main), PIN);

        // One minute is under the fifteen-minute bound, so the dialog must stay away.
        inBackground(controller, 1);
        assertNull("the PIN was asked after a short pause", pinDialog(main));

        // Sixteen minutes is past the bound, so the dialog must come back.
        inBackground(controller, 16);
        assertNotNull("the PIN was not asked after 16 minutes", pinDialog(main));
    }

    @Test
    public void wrongPinsLockTheVault_rightPinRefusedUntilTheLockRunsOut() {
        MainActivity main = launchMain().get();
        AccessPinCodeFragment dialog = pinDialog(main);
        // The first cycle takes six wrong PINs (the sixth reports 0 left and starts the lock).
        for (int i = 0; i < 6; i++) {
            enter(dialog, WRONG);
        }

        // While locked the right PIN is refused too: the dialog stays and shows the lock message.
        enter(dialog, PIN);
        assertNotNull("the right PIN was accepted while locked", pinDialog(main));
        assertEquals(main.getString(R.string.too_many_attempts_time_locked, 1), error(dialog));

        // The extra second is needed because the lock date is stored to whole seconds only (the ss
        // pattern), so the moved date must clear LOCK_DURATION_MS even after its milliseconds are
        // dropped.
        moveLockDateBack(KeyEntity.LOCK_DURATION_MS + 1000);
        enter(dialog, PIN);
        assertNull("the right PIN was refused after the lock ran out", pinDialog(main));
    }

    @Test
    public void fifthLockWipesTheVaultAndReturnsToSetPin() {
        // One entry before the wipe gives the emptiness check at the end something to lose.
        vault().addNote("note", "text", 0);
        assertEquals(1, vault().getEntriesByTab(TabType.ALL).size());
        // Four locks already, and the attempts of this cycle used up: the next wrong PIN is the fifth lock.
        setRecord(4, 5);

        MainActivity main = launchMain().get();
        // With the record set above, one wrong PIN is enough to reach the fifth lock.
        enter(pinDialog(main), WRONG);

        // The intent is only peeked, not consumed. The mask keeps just the two flags that matter,
        // so other flags on the restart do not fail the test.
        Intent restart = shadowOf(main).peekNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        StartActivity start = AppDriver.startNext(main, StartActivity.class).get();
        assertTrue(main.isFinishing());
        assertEquals(start.getString(R.string.database_cleared),
                ((TextView) start.findViewById(R.id.error_message_text)).getText().toString());
        // The wipe also removes the stored key, so the app is back to having no PIN.
        assertFalse("the PIN survived the wipe", vault().hasKey());

        // A new PIN is set before the vault is read again; an empty list then shows the note added
        // above was erased.
        AppDriver.setPin(PIN, "");
        assertTrue("the entries survived the wipe", vault().getEntriesByTab(TabType.ALL).isEmpty());
    }

    @Test
    public void fingerprint_failedScanReported_successAfterWrongPinUnlocks() {
        // Enrolled before launch, so the dialog already finds fingerprint hardware and a finger
        // when it opens, and shows the icon.
        ShadowFingerprintManager fingerprint = enrolFinger();
        MainActivity main = launchMain().get();
        AccessPinCodeFragment dialog = pinDialog(main);
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.access_fingerprint_icon).getVisibility());

        fingerprint.authenticationFails();
        idle();
        // A failed scan only reports an error; the dialog stays open.
        assertEquals(main.getString(R.string.fingerprint_not_recognized), error(dialog));

        // A wrong PIN comes first to show that a later scan still unlocks after a failed PIN
        // attempt.
        enter(dialog, WRONG);
        // What the dialog tells its screen when it closes: success, or the last error.
        boolean[] outcome = new boolean[2];
        // The listener is attached after the wrong PIN, so that attempt cannot set outcome[1];
        // only what happens on dismissal is recorded.
        dialog.setOnDismissSuccessListener(new AccessPinCodeFragment.OnDismissSuccessListener() {
            @Override
            public void onDismissError(String result) {
                outcome[1] = true;
            }

            @Override
            public void onDismissSuccess() {
                outcome[0] = true;
            }
        });
        fingerprint.authenticationSucceeds();
        idle();
        assertNull("the scan did not unlock", pinDialog(main));
        assertTrue("success not reported", outcome[0]);
        assertFalse("an error was reported", outcome[1]);
    }

    @Test
    public void fingerprintScanRestartsAfterTheDialogIsPausedAndResumed() {
        ShadowFingerprintManager fingerprint = enrolFinger();
        ActivityController<MainActivity> controller = launchMain();
        MainActivity main = controller.get();

        // Pausing and resuming the screen stops and restarts the scan, so the success below must
        // reach the restarted one.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, pinDialog(main).getView().findViewById(R.id.access_fingerprint_icon).getVisibility());
        fingerprint.authenticationSucceeds();
        idle();
        assertNull("the restarted scan did not unlock", pinDialog(main));
    }

    @Test
    public void forgotPasswordShowsTheStoredHint() {
        MainActivity main = launchMain().get();
        AccessPinCodeFragment dialog = pinDialog(main);
        // The click reveals the hint stored in pinIsSet, formatted into the hint string.
        dialog.getView().findViewById(R.id.forgot_password).performClick();
        assertEquals(main.getString(R.string.password_hint_with_text, "my hint"),
                ((TextView) dialog.getView().findViewById(R.id.forgot_password_text)).getText().toString());
    }

    // ---- helpers ----

    /** The launcher, which opens the main screen when a PIN exists, without isFirstLoginAttempt. */
    private static ActivityController<MainActivity> launchMain() {
        // An explicit launcher intent, as a home-screen tap sends; setup() takes StartActivity
        // through create, start and resume.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), StartActivity.class);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // The main screen is built from what StartActivity started; idle() lets the PIN dialog's
        // fragment transaction run.
        ActivityController<MainActivity> main = AppDriver.startNext(start, MainActivity.class);
        idle();
        return main;
    }

    private static AccessPinCodeFragment pinDialog(MainActivity main) {
        // Pending fragment transactions must finish first, or a just-shown or just-dismissed
        // dialog would be reported wrongly.
        idle();
        AccessPinCodeFragment dialog = (AccessPinCodeFragment) main.getSupportFragmentManager().findFragmentByTag("AccessPinFragment");
        // A fragment still found by tag but no longer added counts as dismissed.
        return dialog != null && dialog.isAdded() ? dialog : null;
    }

    private static EditText input(AccessPinCodeFragment dialog) {
        return dialog.getView().findViewById(R.id.input_pin);
    }

    private static void enter(AccessPinCodeFragment dialog, String pin) {
        input(dialog).setText(pin);
        // Entering is setting the text and clicking OK; idle() then lets the result reach the
        // dialog's views.
        dialog.getView().findViewById(R.id.ok_pin).performClick();
        idle();
    }

    private static String error(AccessPinCodeFragment dialog) {
        return ((TextView) dialog.getView().findViewById(R.id.error_message_text)).getText().toString();
    }

    /**
     * Sends the screen to the background for some minutes. The screen times its pauses with
     * System.currentTimeMillis(), which Robolectric's clock does not move, so the recorded pause
     * time is moved back instead.
     */
    private static void inBackground(ActivityController<? extends PinProtectedActivity<?>> controller, int minutes) {
        // Pause then stop, as when the app goes to the background, before the recorded time is
        // moved.
        controller.pause().stop();
        try {
            Field pausedAt = PinProtectedActivity.class.getDeclaredField("pausedAt");
            pausedAt.setAccessible(true);
            // For example, with pausedAt at T and 16 minutes, the field becomes T minus 960000 ms,
            // as if the pause had started 16 minutes earlier.
            pausedAt.setLong(controller.get(), pausedAt.getLong(controller.get()) - TimeUnit.MINUTES.toMillis(minutes));
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test instead of being ignored.
            throw new AssertionError(e);
        }
        // Back to the foreground, where the screen compares the pause time with now and decides
        // whether to ask for the PIN.
        controller.restart().resume();
    }

    private static ShadowFingerprintManager enrolFinger() {
        // The screen checks each of these conditions: feature present, hardware detected, a finger
        // enrolled and a secure keyguard.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprint = Shadow.extract(app().getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        shadowOf(app().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // A normal permission: a device grants it at install, Robolectric only when asked.
        shadowOf(app()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        return fingerprint;
    }

    /** The vault's lock record, in the session store the component hands out. */
    private static void changeRecord(Consumer<KeyEntity> change) {
        try {
            // The vault keeps its auth store in a private field, reached by reflection because no
            // getter exists.
            Field field = vault().getClass().getDeclaredField("keyManager");
            field.setAccessible(true);
            RealmAuthStore store = (RealmAuthStore) field.get(vault());
            Realm realm = store.openRealm();
            // Realm only lets managed objects change inside a write transaction, so the change
            // runs in one.
            realm.executeTransaction(r -> change.accept(store.getRecord(r)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void moveLockDateBack(long millis) {
        changeRecord(record -> {
            // The lock date is kept as text, so it is parsed and formatted again with the same
            // pattern.
            Date lockedAt = DateUtils.parse(record.getLockDate(), "yyyy-MM-dd'T'HH:mm:ssZ");
            record.setLockDate(DateUtils.format(new Date(lockedAt.getTime() - millis), "yyyy-MM-dd'T'HH:mm:ssZ"));
        });
    }

    private static void setRecord(int lockCount, int attempts) {
        changeRecord(record -> {
            // Sets how many locks have happened and the attempts used in the current cycle.
            record.setLockCount(lockCount);
            record.setAttempts(attempts);
        });
    }
}
