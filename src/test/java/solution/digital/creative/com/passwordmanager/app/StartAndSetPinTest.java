/*
 * Runs StartActivity and SetPinActivity under Robolectric and checks the introduction pager, the
 * PIN form and what is stored after it. launch builds the launcher intent with optional extras,
 * and enterPin fills the three PIN fields and taps OK. idle is called after each action so that
 * queued fragment transactions and messages have run before anything is asserted. State lives in
 * the app's shared preferences and vault, which are read back through prefs(), vault() and the
 * AppModule providers. Tests that skip the introduction or store a PIN do so before the first
 * launch.
 */
package solution.digital.creative.com.passwordmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solution.digital.creative.com.passwordmanager.app.AppDriver.app;
import static solution.digital.creative.com.passwordmanager.app.AppDriver.idle;
import static solution.digital.creative.com.passwordmanager.app.AppDriver.vault;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.auth.realm.SessionStore;
import app.entry.model.TabType;
import app.keystore.StringCipher;
import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeFragment;
import solution.digital.creative.com.passwordmanager.app.injection.AppModule;
import solution.digital.creative.com.passwordmanager.app.list_entries.ListEntitiesFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.SetPinActivity;
import solution.digital.creative.com.passwordmanager.app.main.start.StartActivity;
import solution.digital.creative.com.passwordmanager.app.setpin.fragment.SetPinCodeFragment;
import solution.digital.creative.com.passwordmanager.free.R;
import storage.prefs.PrefRealmStorage;

/**
 * The launcher's introduction, the Set PIN screen (in StartActivity and in SetPinActivity)
 * and what follows once a PIN is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndSetPinTest {

    /**
     * One dot per introduction page, in page order, so assertPage can pick a page's dot by its
     * index.
     */
    private static final int[] DOTS = {R.id.introduction_custom_pager_btn1, R.id.introduction_custom_pager_btn2,
            R.id.introduction_custom_pager_btn3, R.id.introduction_custom_pager_btn4, R.id.introduction_custom_pager_btn5};

    @Test
    public void introductionPagesFollowDotsSwipesAndBack() {
        StartActivity start = launch(null);
        ViewPager pager = start.findViewById(R.id.introduction_view_pager);
        // Five pages, matching the five dots.
        assertEquals(5, pager.getAdapter().getCount());
        assertPage(start, pager, 0, R.string.introduction_screen_1_description, R.mipmap.intro_one);

        // A swipe to the left moves one page on, and the dots follow.
        pager.beginFakeDrag();
        // Dragging left by more than half the pager's width settles on the next page once the drag
        // ends.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        idle();
        assertPage(start, pager, 1, R.string.introduction_screen_2_description, R.mipmap.intro_two);

        // A dot jumps straight to its page, here from page 1 to page 3.
        start.findViewById(R.id.introduction_custom_pager_btn4).performClick();
        idle();
        assertPage(start, pager, 3, R.string.introduction_screen_4_description, R.mipmap.intro_four);

        // Back, forwarded by the host, goes one page back; on the first page it leaves.
        pressBack(start);
        assertPage(start, pager, 2, R.string.introduction_screen_3_description, R.mipmap.intro_three);
        assertFalse(start.isFinishing());
        // Back on the first page should finish the activity, so the pager is first put on page 0
        // through its dot.
        start.findViewById(R.id.introduction_custom_pager_btn1).performClick();
        idle();
        pressBack(start);
        assertTrue(start.isFinishing());
    }

    @Test
    public void nextMarksIntroductionReadAndALaterStartSkipsIt() {
        StartActivity start = launch(null);
        // Next stores the introduction as read and swaps the pager for the Set PIN fragment.
        start.findViewById(R.id.introduction_button_next).performClick();
        idle();
        assertTrue(prefs().getBoolean("prefIntroductionRead", false));
        assertTrue(start.currentFragment() instanceof SetPinCodeFragment);

        // A second launch reads the same preference, so it builds no pager and shows Set PIN at
        // once.
        StartActivity again = launch(null);
        assertNull(again.findViewById(R.id.introduction_view_pager));
        assertTrue(again.currentFragment() instanceof SetPinCodeFragment);
    }

    @Test
    public void setPinRejectsBlankAndDifferingPinsAndClearEmptiesThePin() {
        AppDriver.skipIntroduction();
        // After a wipe the launcher is started with "dbCleared" and the PIN screen says so.
        StartActivity start = launch(new Intent().putExtra("dbCleared", true));
        // The same error view shows the wipe notice and later the validation messages.
        TextView error = start.findViewById(R.id.error_message_text);
        assertEquals(start.getString(R.string.database_cleared), error.getText().toString());

        // Spaces alone fail as not being digits, before the two fields are compared.
        enterPin(start, "   ", "   ", "");
        assertEquals(start.getString(R.string.err_pin_must_be_only_digits), error.getText().toString());

        // Digits that differ fail the match, store no key and leave the screen open.
        enterPin(start, "1234", "4321", "");
        assertEquals(start.getString(R.string.err_pin_mismatch), error.getText().toString());
        assertFalse(vault().hasKey());
        assertFalse(start.isFinishing());

        // Clear empties only the first field; the confirmation keeps its text.
        start.findViewById(R.id.clear_pin).performClick();
        assertEquals("", text(start, R.id.input_pin));
        assertEquals("4321", text(start, R.id.confirm_input_pin));
    }

    @Test
    public void pinIsStoredEncryptedAndTheMainScreenOpensWithoutAskingAndKeepsEntries() {
        AppDriver.skipIntroduction();
        StartActivity start = launch(null);
        // A matching PIN with a hint stores both and finishes the launcher.
        enterPin(start, "1234", "1234", "my birthday");
        assertTrue(start.isFinishing());

        // Builds the same providers the app uses, so the stored key can be read directly rather
        // than through the vault.
        AppModule module = new AppModule(app());
        SharedPreferences prefs = module.provideSharedPreferences();
        StringCipher cipher = module.provideEncryption(prefs);
        SessionStore store = module.provideKeysManager(new PrefRealmStorage(prefs, cipher));
        // The stored value is not the PIN itself, but decrypting it with "key" as the first
        // argument gives the PIN back.
        assertNotEquals("1234", store.getKey());
        assertEquals("1234", cipher.decrypt("key", store.getKey()));
        assertFalse("the PIN unlocks", vault().unlock("1234").isEnabled());
        assertEquals("my birthday", vault().getHint());

        // The main screen started right after the PIN is set shows no PIN prompt, unlike the one
        // on a later restart.
        MainActivity main = AppDriver.startNext(start, MainActivity.class).get();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AccessPinFragment"));

        // The screen's vault already writes to the store opened with the new key.
        main.presenter.dataRepository.addNote("Shopping", "milk and eggs", 0);
        // A note written through the screen's own repository shows in the note tab of a newly
        // opened main screen.
        assertTrue(textsInTab(AppDriver.openMain(), TabType.NOTE).contains("milk and eggs"));
    }

    @Test
    public void mainWithoutPinSetsItThroughSetPinActivityAndUsesTheNewKey() {
        // With isFirstLoginAttempt set and no PIN stored, the main screen asks SetPinActivity for
        // a result under request code 301.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("isFirstLoginAttempt", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(301, request.requestCode);
        assertEquals(SetPinActivity.class.getName(), request.intent.getComponent().getClassName());

        // SetPinActivity is started with the exact intent that main sent.
        SetPinActivity setPin = Robolectric.buildActivity(SetPinActivity.class, request.intent).setup().get();
        enterPin(setPin, "2468", "2468", "");
        assertTrue(setPin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setPin).getResultCode());
        assertTrue(vault().hasKey());

        // Feeding RESULT_OK back to main lets its repository write the note into the same store
        // the test reads through vault().
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
        controller.get().presenter.dataRepository.addNote("Bank", "call on monday", 0);
        assertEquals(1, vault().getEntriesByTab(TabType.NOTE).size());
    }

    @Test
    public void restartWithPinSetGoesToMainWhichAsksForThePin() {
        AppDriver.skipIntroduction();
        // An empty hint is enough; the stored PIN alone sends the launcher straight to main.
        AppDriver.setPin("1234", "");
        StartActivity start = launch(null);
        assertTrue(start.isFinishing());
        MainActivity main = AppDriver.startNext(start, MainActivity.class).get();
        idle();
        // On a restart main asks for the PIN by adding AccessPinCodeFragment under this tag.
        Fragment prompt = main.getSupportFragmentManager().findFragmentByTag("AccessPinFragment");
        assertTrue(prompt instanceof AccessPinCodeFragment);
        assertTrue(prompt.isAdded());
    }

    // ---- helpers ----

    /** Starts the launcher activity as the host does, with the given extras. */
    private static StartActivity launch(Intent extras) {
        // ACTION_MAIN with the launcher category matches the way the home screen starts the app.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), StartActivity.class);
        if (extras != null) {
            // putExtras with an Intent copies that intent's extras, so callers pass a bare Intent
            // holding only the extras.
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; "prefs" is the file that holds the introduction flag.
        return app().getSharedPreferences("prefs", 0);
    }

    private static void pressBack(Activity activity) {
        // Sending both the down and the up event routes back through the activity's key handling,
        // as the host would, rather than calling onBackPressed directly.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Types into the Set PIN screen's fields and taps OK. */
    private static void enterPin(Activity activity, String pin, String confirmation, String hint) {
        ((EditText) activity.findViewById(R.id.input_pin)).setText(pin);
        ((EditText) activity.findViewById(R.id.confirm_input_pin)).setText(confirmation);
        ((EditText) activity.findViewById(R.id.password_hint)).setText(hint);
        // OK validates and stores the PIN, and idle runs what that queues.
        activity.findViewById(R.id.ok_pin).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The pager shows this page, with its text and image, and only its dot is filled. */
    private static void assertPage(Activity activity, ViewPager pager, int page, int textRes, int imageRes) {
        assertEquals(page, pager.getCurrentItem());
        // The page fragments belong to the current fragment's child manager, not to the
        // activity's.
        Fragment container = ((StartActivity) activity).currentFragment();
        // The tag follows the android:switcher:<pager id>:<position> form a fragment pager adapter
        // gives its pages, and requireView fails if that page has no view yet.
        View pageView = container.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + page).requireView();
        assertEquals(activity.getString(textRes), ((TextView) pageView.findViewById(R.id.text)).getText().toString());
        assertShows(activity, pageView.findViewById(R.id.introduction_fragment_image), imageRes);
        // Every dot is checked, so a filled dot left on another page fails the assertion.
        for (int i = 0; i < DOTS.length; i++) {
            assertShows(activity, activity.findViewById(DOTS[i]), i == page ? R.mipmap.filled_dot : R.mipmap.empty_dot);
        }
    }

    private static void assertShows(Activity activity, View image, int drawableRes) {
        // Drawables loaded from one resource share a ConstantState, so the identity of that state
        // shows which resource the view holds.
        assertSame(activity.getDrawable(drawableRes).getConstantState(), ((ImageView) image).getDrawable().getConstantState());
    }

    /** The texts the main screen shows in the page of this tab. */
    private static List<String> textsInTab(MainActivity main, TabType tab) {
        // Idling first lets the tabs' fragments create their views and load their entries.
        idle();
        List<String> texts = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only list fragments for this tab are read; the pages of other tabs are skipped.
            if (fragment instanceof ListEntitiesFragment && ((ListEntitiesFragment) fragment).getMEntityTabType() == tab) {
                collectTexts(fragment.requireView(), texts);
            }
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Depth-first walk that takes the text of every TextView, EditText included, and ignores
        // other leaf views.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
