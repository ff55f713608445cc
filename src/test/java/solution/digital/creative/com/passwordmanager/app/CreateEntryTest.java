/*
 * Robolectric tests that open the entry form from the main screen's add buttons and row menus,
 * fill its fields, and then save or leave. Each test checks both what the vault stored and what
 * the list tabs show. Before each test the introduction is marked read and a PIN is set, so
 * openMain reaches the main screen without the PIN prompt. returnResult hands the form's result
 * back to the main activity, as the system would on finish. The private helpers find views, type
 * text, pick dates, tap and collect Snackbar messages.
 */
package solution.digital.creative.com.passwordmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.entry.model.AccountEntry;
import app.entry.model.NoteEntry;
import app.entry.model.PasswordEntry;
import app.entry.model.TabType;
import app.entry.model.UiItem;
import solution.digital.creative.com.passwordmanager.app.list_entries.ListEntitiesFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.activity.CreateEntityActivity;
import solution.digital.creative.com.passwordmanager.app.utils.RandomTextGenerator;
import solution.digital.creative.com.passwordmanager.free.R;

/** Creating and editing logins, cards and notes from the main screen, and the generator. */
@RunWith(RobolectricTestRunner.class)
public class CreateEntryTest {

    /**
     * The form reports a successful save with this code and not RESULT_OK.
     */
    private static final int SAVED = 300;

    @Before
    public void setUp() {
        AppDriver.skipIntroduction();
        // setPin also rebuilds the component, so the vault every screen gets is the one opened
        // with this PIN.
        AppDriver.setPin("1234", "hint");
    }

    /**
     * Adds one login through the form and checks the stored fields, their column mapping, the
     * strength score and the login tab's row.
     */
    @Test
    public void addLoginStoresItWithItsStrengthAndShowsItInTheLoginTab() {
        MainActivity main = AppDriver.openMain();
        CreateEntityActivity form = openForm(main, R.id.password_site);
        type(form, R.id.entity_title, "Mail");
        type(form, R.id.user_name, "alice");
        type(form, R.id.password, "Secret#24");
        type(form, R.id.site_url, "www.mail.example");
        form.findViewById(R.id.save_entry).performClick();

        assertTrue(form.isFinishing());
        assertEquals(SAVED, shadowOf(form).getResultCode());
        List<UiItem> logins = AppDriver.vault().getEntriesByTab(TabType.PASSWORD);
        assertEquals(1, logins.size());
        AccountEntry login = (AccountEntry) logins.get(0);
        assertEquals("Mail", login.getName());
        // The form stores the user name in title and the password in username, so these getters
        // read crosswise.
        assertEquals("alice", login.getTitle());
        assertEquals("Secret#24", login.getUsername());
        assertEquals("www.mail.example", login.getWebsite());
        // 40 for more than 8 characters, 3 for the one over 8, 4 per capital, 5 per digit or
        // symbol, 25 for capitals, digits and symbols together.
        assertEquals(87, login.getScore());

        // Moving to the note tab first lets the check below show that the returned result switches
        // the pager back to the login tab, index 0.
        pager(main).setCurrentItem(2);
        returnResult(main, form);
        assertEquals(0, pager(main).getCurrentItem());
        List<View> rows = rows(main, TabType.PASSWORD);
        assertEquals(1, rows.size());
        assertEquals("Mail", text(rows.get(0), R.id.password_entry_list_item_title));
        assertEquals("alice", text(rows.get(0), R.id.password_entry_list_item_user_name));
    }

    /**
     * Saves with one field wrong at a time; each attempt must show exactly one Snackbar naming
     * that field.
     */
    @Test
    public void loginFormNamesEachMissingOrInvalidFieldAndSavesNothing() {
        MainActivity main = AppDriver.openMain();
        CreateEntityActivity form = openForm(main, R.id.password_site);
        // The user name is still empty, so it is the only complaint.
        type(form, R.id.password, "pw123456");
        type(form, R.id.site_url, "http://site.example");
        assertEquals(List.of(form.getString(R.string.missing_username)), snackbarsAfterSave(form));

        type(form, R.id.user_name, "bob");
        // A password of one space counts as missing.
        type(form, R.id.password, " ");
        assertEquals(List.of(form.getString(R.string.missing_password)), snackbarsAfterSave(form));

        type(form, R.id.password, "pw123456");
        type(form, R.id.site_url, "site.example");
        assertEquals(List.of(form.getString(R.string.enter_valid_url)), snackbarsAfterSave(form));

        // None of the three saves closed the form or stored a login.
        assertFalse(form.isFinishing());
        assertTrue(AppDriver.vault().getEntriesByTab(TabType.PASSWORD).isEmpty());
    }

    /**
     * Adds a card, with the brand icon, both date pickers, the stored columns and the card tab's
     * row.
     */
    @Test
    public void addCardFillsDatesShowsTheBrandAndShowsItInTheCardTab() {
        MainActivity main = AppDriver.openMain();
        CreateEntityActivity form = openForm(main, R.id.credit_card);
        type(form, R.id.card_issuer, "Bank");
        type(form, R.id.card_number, "4111111111111111");
        form.findViewById(R.id.card_number).requestFocus();
        // Focus leaves the number field before the icon is read; a leading 4 is the Visa prefix.
        form.findViewById(R.id.security_code).requestFocus();
        ImageView icon = form.findViewById(R.id.card_icon);
        assertEquals(R.drawable.ic_card_visa, shadowOf(icon.getDrawable()).getCreatedFromResId());
        type(form, R.id.security_code, "123");
        // DatePicker months count from 0, so month 2 is March and 11 is December; the fields then
        // read day.month.year with two-digit parts, "04.03.2021" and "31.12.2027".
        pickDate(form, R.id.start_date, 2021, 2, 4);
        pickDate(form, R.id.expiration_date, 2027, 11, 31);
        assertEquals("04.03.2021", text(form.getWindow().getDecorView(), R.id.start_date));
        assertEquals("31.12.2027", text(form.getWindow().getDecorView(), R.id.expiration_date));
        form.findViewById(R.id.save_entry).performClick();

        assertEquals(SAVED, shadowOf(form).getResultCode());
        List<UiItem> cards = AppDriver.vault().getEntriesByTab(TabType.CARD);
        assertEquals(1, cards.size());
        PasswordEntry card = (PasswordEntry) cards.get(0);
        // Cards reuse the login columns: issuer in url, number in title, CVV in notes, start date
        // in password and expiry in username.
        assertEquals("Bank", card.getUrl());
        assertEquals("4111111111111111", card.getTitle());
        assertEquals("123", card.getNotes());
        assertEquals("04.03.2021", card.getPassword());
        assertEquals("31.12.2027", card.getUsername());

        returnResult(main, form);
        // A saved card switches the pager to tab 1.
        assertEquals(1, pager(main).getCurrentItem());
        List<View> rows = rows(main, TabType.CARD);
        assertEquals(1, rows.size());
        assertEquals("Bank", text(rows.get(0), R.id.card_entry_list_item_issuer));
    }

    @Test
    public void cardFormNamesAMissingOrShortNumberAndSavesNothing() {
        MainActivity main = AppDriver.openMain();
        CreateEntityActivity form = openForm(main, R.id.credit_card);
        type(form, R.id.card_issuer, "Bank");
        assertEquals(List.of(form.getString(R.string.missing_card_number)), snackbarsAfterSave(form));

        // An 11-digit number is refused as invalid, while the 16-digit one in the test above was
        // saved.
        type(form, R.id.card_number, "41111111111");
        assertEquals(List.of(form.getString(R.string.invalid_card_number)), snackbarsAfterSave(form));

        assertFalse(form.isFinishing());
        assertTrue(AppDriver.vault().getEntriesByTab(TabType.CARD).isEmpty());
    }

    @Test
    public void addNoteNeedsTheNoteThenStoresItAndShowsItInTheNoteTab() {
        MainActivity main = AppDriver.openMain();
        CreateEntityActivity form = openForm(main, R.id.note);
        type(form, R.id.entity_title, "Door");
        // A title alone is not enough: Save reports only the missing note and stores nothing.
        assertEquals(List.of(form.getString(R.string.missing_note)), snackbarsAfterSave(form));
        assertTrue(AppDriver.vault().getEntriesByTab(TabType.NOTE).isEmpty());

        type(form, R.id.note, "code 4711");
        form.findViewById(R.id.save_entry).performClick();

        assertEquals(SAVED, shadowOf(form).getResultCode());
        List<UiItem> notes = AppDriver.vault().getEntriesByTab(TabType.NOTE);
        assertEquals(1, notes.size());
        assertEquals("Door", notes.get(0).getName());
        assertEquals("code 4711", ((NoteEntry) notes.get(0)).getNote());

        returnResult(main, form);
        // A saved note switches the pager to tab 2.
        assertEquals(2, pager(main).getCurrentItem());
        List<View> rows = rows(main, TabType.NOTE);
        assertEquals(1, rows.size());
        assertEquals("code 4711", text(rows.get(0), R.id.note_entry_list_item_note));
    }

    @Test
    public void editLoginShowsItsOwnValuesAndSavesOverItWithTheNewStrength() {
        // Two logins are stored first, so editing row 1 proves the form loads and overwrites the
        // second entry and not the first.
        AppDriver.vault().addLogin("First", "ann", "aaaaaaaa", "http://one.example", 0);
        AppDriver.vault().addLogin("Second", "ben", "bbbbbbbb", "http://two.example", 0);
        MainActivity main = AppDriver.openMain();
        CreateEntityActivity form = editRow(main, TabType.PASSWORD, 1, R.id.parent_container_password);
        View screen = form.getWindow().getDecorView();
        assertEquals("Second", text(screen, R.id.entity_title));
        assertEquals("ben", text(screen, R.id.user_name));
        assertEquals("bbbbbbbb", text(screen, R.id.password));
        assertEquals("http://two.example", text(screen, R.id.site_url));

        type(form, R.id.password, "Stronger#24");
        form.findViewById(R.id.save_entry).performClick();

        assertEquals(SAVED, shadowOf(form).getResultCode());
        List<UiItem> logins = AppDriver.vault().getEntriesByTab(TabType.PASSWORD);
        // Still two logins: the edit replaced the second entry and did not add a third.
        assertEquals(2, logins.size());
        AccountEntry first = (AccountEntry) logins.get(0);
        AccountEntry second = (AccountEntry) logins.get(1);
        assertEquals("aaaaaaaa", first.getUsername());
        assertEquals("Second", second.getName());
        assertEquals("Stronger#24", second.getUsername());
        // "Stronger#24" has 11 characters: 40, plus 3 for each of the 3 over 8 (9), plus 4 for its
        // one capital, plus 5 each for #, 2 and 4 (15), plus 25 for capitals, digits and symbols
        // together, gives 93.
        assertEquals(93, second.getScore());
    }

    @Test
    public void editCardShowsItsOwnValuesAndSavesOverIt() {
        // The first card's CVV, "111", is checked after the save to show that editing the second
        // card left it unchanged.
        AppDriver.vault().addCard("Bank A", "5500000000000004", "111", "01.01.2020", "01.01.2025", 0);
        AppDriver.vault().addCard("Bank B", "340000000000009", "222", "02.02.2021", "02.02.2026", 0);
        MainActivity main = AppDriver.openMain();
        CreateEntityActivity form = editRow(main, TabType.CARD, 1, R.id.parent_container_card);
        View screen = form.getWindow().getDecorView();
        assertEquals("Bank B", text(screen, R.id.card_issuer));
        assertEquals("340000000000009", text(screen, R.id.card_number));
        assertEquals("222", text(screen, R.id.security_code));
        assertEquals("02.02.2021", text(screen, R.id.start_date));
        assertEquals("02.02.2026", text(screen, R.id.expiration_date));

        type(form, R.id.security_code, "999");
        form.findViewById(R.id.save_entry).performClick();

        assertEquals(SAVED, shadowOf(form).getResultCode());
        List<UiItem> cards = AppDriver.vault().getEntriesByTab(TabType.CARD);
        // Still two cards, and the first keeps CVV "111".
        assertEquals(2, cards.size());
        assertEquals("111", ((PasswordEntry) cards.get(0)).getNotes());
        PasswordEntry edited = (PasswordEntry) cards.get(1);
        assertEquals("Bank B", edited.getUrl());
        assertEquals("999", edited.getNotes());
    }

    @Test
    public void editNoteShowsItsOwnValuesAndSavesOverIt() {
        // Two notes again, so only the second, "Door", may change.
        AppDriver.vault().addNote("Shop", "milk", 0);
        AppDriver.vault().addNote("Door", "code 4711", 0);
        MainActivity main = AppDriver.openMain();
        CreateEntityActivity form = editRow(main, TabType.NOTE, 1, R.id.parent_container_notes);
        View screen = form.getWindow().getDecorView();
        assertEquals("Door", text(screen, R.id.entity_title));
        assertEquals("code 4711", text(screen, R.id.note));

        type(form, R.id.note, "code 1174");
        form.findViewById(R.id.save_entry).performClick();

        assertEquals(SAVED, shadowOf(form).getResultCode());
        List<UiItem> notes = AppDriver.vault().getEntriesByTab(TabType.NOTE);
        assertEquals(2, notes.size());
        assertEquals("milk", ((NoteEntry) notes.get(0)).getNote());
        assertEquals("Door", notes.get(1).getName());
        assertEquals("code 1174", ((NoteEntry) notes.get(1)).getNote());
    }

    @Test
    public void generatorPreviewFollowsTheLengthAndSaveFillsThePassword() {
        MainActivity main = AppDriver.openMain();
        CreateEntityActivity form = openForm(main, R.id.password_site);
        Fragment generator = openGenerator(form);
        View dialog = generator.requireView();
        SeekBar seekBar = dialog.findViewById(R.id.seekBar);
        // The preview opens at 8 characters; setProgress(20) must update both the length caption
        // and a fresh preview of 20 characters.
        assertPreview(dialog, 8);
        seekBar.setProgress(20);
        assertPreview(dialog, 20);

        // The dialog is wide enough for Save, and a tap at Save's place saves.
        View save = dialog.findViewById(R.id.save_generated);
        // A zero width would mean Save was clipped; the tap below goes through real touch dispatch
        // and needs Save's laid-out position.
        assertTrue(save.getWidth() > 0);
        String preview = text(dialog, R.id.password_preview);
        // Saving copies the exact preview into the form's password field and removes the generator
        // fragment, found by its tag.
        tap(save);
        assertEquals(preview, text(form.getWindow().getDecorView(), R.id.password));
        assertNull(form.getSupportFragmentManager().findFragmentByTag("PasswordGeneratorFragment"));

        // Cancel on a second generator closes it and leaves the password from the first save as it
        // was.
        openGenerator(form).requireView().findViewById(R.id.cancel).performClick();
        // The fragment's removal waits on the main looper; idling runs it before the tag lookup.
        AppDriver.idle();
        assertNull(form.getSupportFragmentManager().findFragmentByTag("PasswordGeneratorFragment"));
        assertEquals(preview, text(form.getWindow().getDecorView(), R.id.password));
    }

    @Test
    public void closeAndEachCancelButtonLeaveWithoutSaving() {
        MainActivity main = AppDriver.openMain();
        // Each pair is the add button that opens a form and the button that leaves it; every form
        // gets some input first, so leaving really discards data.
        int[][] cases = {
                {R.id.password_site, R.id.close_button},
                {R.id.password_site, R.id.cancel_entry},
                {R.id.credit_card, R.id.cancel_entry},
                {R.id.note, R.id.cancel_entry},
        };
        for (int[] c : cases) {
            CreateEntityActivity form = openForm(main, c[0]);
            if (c[0] == R.id.credit_card) {
                type(form, R.id.card_number, "4111111111111111");
            } else if (c[0] == R.id.note) {
                type(form, R.id.note, "a note");
            } else {
                type(form, R.id.user_name, "alice");
                type(form, R.id.password, "pw123456");
            }
            form.findViewById(c[1]).performClick();
            assertTrue(form.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
        }
        // TabType.ALL covers every kind, so one empty check shows that none of the four forms
        // saved.
        assertTrue(AppDriver.vault().getEntriesByTab(TabType.ALL).isEmpty());
    }

    // ---- helpers ----

    private static CreateEntityActivity openForm(MainActivity main, int fabId) {
        // The add button asks MainActivity to start the form; startNext fails unless that was the
        // last start, then creates the form and sets it up.
        main.findViewById(fabId).performClick();
        return AppDriver.startNext(main, CreateEntityActivity.class).get();
    }

    /** Long-presses row {@code index} of the tab and picks "Edit" in its popup menu. */
    private static CreateEntityActivity editRow(MainActivity main, TabType tab, int index, int rowId) {
        rows(main, tab).get(index).findViewById(rowId).performLongClick();
        // Robolectric records the newest PopupWindow on the application's shadow, which is how the
        // row's menu is found.
        PopupWindow popup = shadowOf(AppDriver.app()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView();
        menu.performItemClick(null, 0, 0);
        return AppDriver.startNext(main, CreateEntityActivity.class).get();
    }

    private static void returnResult(MainActivity main, Activity form) {
        // Robolectric pairs the form's start intent with its request code and delivers the result
        // code and data to the main activity; idling lets the lists and pager react.
        shadowOf(main).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppDriver.idle();
    }

    private static ViewPager pager(MainActivity main) {
        return main.findViewById(R.id.activity_main_entities_type_view_pager);
    }

    /** The item views the tab's list shows, laid out. */
    private static List<View> rows(MainActivity main, TabType tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Each tab is its own ListEntitiesFragment; the one whose tab type matches is used.
            if (f instanceof ListEntitiesFragment && ((ListEntitiesFragment) f).getMEntityTabType() == tab) {
                RecyclerView list = f.requireView().findViewById(R.id.fragment_list_entities_recycler_view);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
                // Measuring and laying out at 1080 by 5000 pixels gives every position a view
                // holder, since findViewHolderForAdapterPosition returns null for rows not laid
                // out.
                list.layout(0, 0, 1080, 5000);
                List<View> rows = new ArrayList<>();
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    rows.add(list.findViewHolderForAdapterPosition(i).itemView);
                }
                return rows;
            }
        }
        // Reached when no fragment for that tab has been created.
        throw new AssertionError("no list for tab " + tab);
    }

    private static void type(Activity form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    private static String text(View root, int id) {
        // String.valueOf turns whatever CharSequence the view holds, such as a Spannable, into a
        // plain String.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Clicks Save and returns the text of every Snackbar that appears, in order. */
    private static List<String> snackbarsAfterSave(Activity form) {
        ViewGroup content = form.findViewById(android.R.id.content);
        List<String> shown = new ArrayList<>();
        // A Snackbar's view is added as a child, so this listener catches each message as it
        // appears; it is removed below so later calls start clean.
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                TextView message = child.findViewById(com.google.android.material.R.id.snackbar_text);
                if (message != null) {
                    shown.add(message.getText().toString());
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        form.findViewById(R.id.save_entry).performClick();
        // Ten seconds of looper time covers showing and dismissing the Snackbars, so each message
        // in a sequence is caught.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        content.setOnHierarchyChangeListener(null);
        return shown;
    }

    private static void pickDate(Activity form, int fieldId, int year, int month, int day) {
        form.findViewById(fieldId).performClick();
        // Clicking the date field opens a DatePickerDialog, the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    private static Fragment openGenerator(CreateEntityActivity form) {
        form.findViewById(R.id.generate_password).performClick();
        AppDriver.idle();
        // The generator is a fragment added under this tag; null means it is not showing.
        return form.getSupportFragmentManager().findFragmentByTag("PasswordGeneratorFragment");
    }

    /** A finger's tap at the middle of the view, delivered to its window as the system does. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // The centre is the window position plus half the size; a 200-pixel-wide view at x 100 is
        // tapped at x 200.
        float y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP 10 ms apart go through the root view's dispatch, so a view covering Save or
        // a clipped Save would take or miss the tap, unlike performClick.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    private static void assertPreview(View dialog, int length) {
        // The caption must be the password_length string formatted with this length.
        assertEquals(dialog.getContext().getString(R.string.password_length, length), text(dialog, R.id.password_length));
        String preview = text(dialog, R.id.password_preview);
        assertEquals(length, preview.length());
        for (char ch : preview.toCharArray()) {
            // Every preview character must come from the generator's charset.
            assertTrue("unexpected character " + ch, RandomTextGenerator.getCharset().indexOf(ch) >= 0);
        }
    }
}
