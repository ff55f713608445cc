/*
 * Drives the main screen, the favourites screen and the floating widget service under Robolectric
 * at a fixed phone-sized configuration. Each test starts from one login, one card and one note
 * stored under a PIN, opens MainActivity, and acts on rows found by tab. The helpers find a tab's
 * fragment and force its RecyclerView to lay out so rows exist. They also read titles, copy
 * intents through a Parcel, check clipboard copies, and find popup menus and overlay windows among
 * the views held by the shadow window manager. Robolectric only records started activities, so the
 * tests build them by hand and pass their results back with receiveResult.
 */
package solution.digital.creative.com.passwordmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.skydoves.powermenu.MenuBaseAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.entry.model.TabType;
import app.entry.model.UiItem;
import app.entry.type.EntryType;
import app.utils.DateUtils;
import solution.digital.creative.com.passwordmanager.app.list_entries.ListEntitiesFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.activity.CreateEntityActivity;
import solution.digital.creative.com.passwordmanager.app.main.favourites.FavouriteActivity;
import solution.digital.creative.com.passwordmanager.app.services.FloatingWidgetService;
import solution.digital.creative.com.passwordmanager.free.R;

/**
 * The main screen's tabs and what each entry row offers: copy, open website, favourite, edit and
 * delete, the floating widget, the favourites screen and the toolbar popup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainScreenTest {

    /**
     * The full number. Rows show it masked, while clipboard copies and the floating widget show it
     * whole.
     */
    private static final String CARD_NUMBER = "4111111111111111";

    /**
     * Each test relies on exactly one entry per type at row 0 of its tab. Entries a test adds come
     * after these, at row 1.
     */
    @Before
    public void storeOneEntryOfEachType() {
        AppDriver.setPin("1234", "hint");
        AppDriver.vault().addLogin("Mail", "alice", "s3cret!", "https://mail.example.com", 0);
        AppDriver.vault().addCard("Bank", CARD_NUMBER, "123", "01/20", "12/25", 0);
        AppDriver.vault().addNote("Diary", "dear diary", 0);
    }

    @Test
    public void tabsShowEachTypeInItsRowLayoutAndSurviveRecreate() {
        // Built here rather than through AppDriver.openMain so the same controller can recreate
        // the activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(AppDriver.app(), MainActivity.class).putExtra("isFirstLoginAttempt", true)).setup();
        MainActivity main = controller.get();
        // Expected tab order; assertTabs checks titles, icons and each page's tab type in this
        // order.
        TabType[] expected = {TabType.PASSWORD, TabType.CARD, TabType.NOTE, TabType.FAV};
        assertTabs(main, expected);
        assertEquals("Mail", text(row(main, TabType.PASSWORD, 0), R.id.password_entry_list_item_title));
        assertEquals("alice", text(row(main, TabType.PASSWORD, 0), R.id.password_entry_list_item_user_name));
        assertEquals("s3cret!", text(row(main, TabType.PASSWORD, 0), R.id.password_entry_list_item_password));
        assertEquals("https://mail.example.com", text(row(main, TabType.PASSWORD, 0), R.id.password_entry_list_item_url_link));
        View card = row(main, TabType.CARD, 0);
        // The row masks the number through card_numbers_replacement. For 4111111111111111 the
        // format arguments are the first four digits, 4111, and the last four, 1111.
        assertEquals(main.getString(R.string.card_numbers_replacement, "4111", "1111"), text(card, R.id.card_entry_list_item_card_number));
        assertEquals("Bank", text(card, R.id.card_entry_list_item_issuer));
        assertEquals("12/25", text(card, R.id.card_entry_list_item_expire_date));
        assertEquals("01/20", text(card, R.id.card_entry_list_item_start_date));
        assertEquals("123", text(card, R.id.card_entry_list_item_cvv));
        assertEquals("Diary", text(row(main, TabType.NOTE, 0), R.id.note_entry_list_item_title));
        assertEquals("dear diary", text(row(main, TabType.NOTE, 0), R.id.note_entry_list_item_note));
        // FAV is empty because nothing has been marked yet.
        assertEquals(0, rows(page(main, TabType.FAV)).size());

        // recreate destroys and rebuilds the activity as a configuration change does.
        // controller.get() afterwards returns the new instance; the old reference points at the
        // destroyed one.
        controller.recreate();
        main = controller.get();
        assertTabs(main, expected);
        assertEquals("Mail", text(row(main, TabType.PASSWORD, 0), R.id.password_entry_list_item_title));
        assertEquals(1, rows(page(main, TabType.NOTE)).size());
    }

    @Test
    public void loginAndNoteFieldsCopyToTheClipboard() {
        // For each field, a tap on the copy icon and a long press on the field's container must
        // both copy the value. The toast must name the field by its label string.
        MainActivity main = AppDriver.openMain();
        View login = row(main, TabType.PASSWORD, 0);
        assertCopied(login.findViewById(R.id.password_entry_list_item_user_name_copy_icon), false, main.getString(R.string.username), "alice");
        assertCopied(login.findViewById(R.id.password_entry_list_item_password_copy_icon), false, main.getString(R.string.password), "s3cret!");
        assertCopied(login.findViewById(R.id.password_entry_list_item_link_copy_icon), false, main.getString(R.string.site_url), "https://mail.example.com");
        assertCopied(login.findViewById(R.id.password_entry_list_item_user_name_container), true, main.getString(R.string.username), "alice");
        assertCopied(login.findViewById(R.id.password_entry_list_item_password_container), true, main.getString(R.string.password), "s3cret!");
        assertCopied(row(main, TabType.NOTE, 0).findViewById(R.id.note_entry_list_item_copy_icon), false, main.getString(R.string.note), "dear diary");
    }

    /**
     * Each card field is checked through its copy icon and its container. The copied number is the
     * full one, although the row shows it masked.
     */
    @Test
    public void cardFieldsCopyToTheClipboardWithTheFullNumber() {
        MainActivity main = AppDriver.openMain();
        View card = row(main, TabType.CARD, 0);
        String[][] fields = {
                {"card_number", CARD_NUMBER}, {"card_issuer", "Bank"}, {"cvv", "123"},
                {"start_date", "01/20"}, {"cardExpireDate", "12/25"}};
        int[][] views = {
                {R.id.card_entry_list_item_card_number_copy_icon, R.id.card_entry_list_item_card_number_container},
                {R.id.card_entry_list_item_issuer_copy_icon, R.id.card_entry_list_item_issuer_container},
                {R.id.card_entry_list_item_cvv_copy_icon, R.id.card_entry_list_item_cvv_container},
                {R.id.card_entry_list_item_start_date_copy_icon, R.id.card_entry_list_item_start_date_container},
                {R.id.card_entry_list_item_expire_date_copy_icon, R.id.card_entry_list_item_expire_date_container}};
        for (int i = 0; i < fields.length; i++) {
            // getIdentifier maps a name such as cvv to its string resource at run time. An unknown
            // name yields 0, and getString then throws Resources.NotFoundException.
            String label = main.getString(main.getResources().getIdentifier(fields[i][0], "string", main.getPackageName()));
            assertCopied(card.findViewById(views[i][0]), false, label, fields[i][1]);
            assertCopied(card.findViewById(views[i][1]), true, label, fields[i][1]);
        }
        // A tap names the card; it does not show the number the row masks.
        card.findViewById(R.id.card_entry_list_item_card_number_container).performClick();
        assertFalse(ShadowToast.getTextOfLatestToast().contains(CARD_NUMBER));
    }

    /**
     * With no activity that handles VIEW, a tap must show no_browser_message and start nothing.
     * Once a browser is registered, the tap starts ACTION_VIEW with the stored address.
     */
    @Test
    public void websiteLinkOpensTheBrowserOrSaysThereIsNone() {
        // Added after the @Before login, so this entry is row 1 of the password tab, and its
        // address has no scheme.
        AppDriver.vault().addLogin("Bank", "bob", "pw", "www.bank.example", 0);
        MainActivity main = AppDriver.openMain();
        View link = row(main, TabType.PASSWORD, 0).findViewById(R.id.password_entry_list_item_url_link);
        link.performClick();
        assertEquals(main.getString(R.string.no_browser_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The shadow package manager resolves intents only against what is registered. The
        // activity plus this filter make a handler; the http scheme is needed for the schemeless
        // address checked below.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        filter.addDataScheme("http");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, filter);
        link.performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // next start.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://mail.example.com"), opened.getData());
        // An address without a scheme opens as http.
        row(main, TabType.PASSWORD, 1).findViewById(R.id.password_entry_list_item_url_link).performClick();
        assertEquals(Uri.parse("http://www.bank.example"), shadowOf(main).getNextStartedActivity().getData());
    }

    /**
     * The FAV tab lists entries in the order they were marked. Marking stores an ISO 8601 time in
     * the entry's tag, and unmarking clears the tag to null.
     */
    @Test
    public void favouriteBoxMarksAndUnmarksAndTheFavTabFollowsTheOrderOfMarking() {
        MainActivity main = AppDriver.openMain();
        ((CheckBox) row(main, TabType.NOTE, 0).findViewById(R.id.note_entry_list_item_favourite_checkbox)).performClick();
        assertEquals(List.of("Diary"), titles(page(main, TabType.FAV)));
        // The note was marked a day ago: moved back in the store, as waiting a day is no option.
        UiItem note = AppDriver.vault().getEntriesByTab(TabType.FAV).get(0);
        // The note's tag is moved back one day: 24L * 3600 * 1000 = 86,400,000 ms before now. This
        // makes the note clearly older than the login marked next.
        note.setTag(DateUtils.formatIso8601(new Date(System.currentTimeMillis() - 24L * 3600 * 1000)));
        AppDriver.vault().updateTag(note);

        CheckBox loginBox = row(main, TabType.PASSWORD, 0).findViewById(R.id.password_entry_list_item_favourite_checkbox);
        // Marked after the note, so Mail must come after Diary.
        loginBox.performClick();
        assertEquals(List.of("Diary", "Mail"), titles(page(main, TabType.FAV)));
        // A second MainActivity shows the same order and a ticked box, so marking reaches the
        // store, not only the open list.
        MainActivity reopened = AppDriver.openMain();
        assertEquals(List.of("Diary", "Mail"), titles(page(reopened, TabType.FAV)));
        assertTrue(((CheckBox) row(reopened, TabType.PASSWORD, 0).findViewById(R.id.password_entry_list_item_favourite_checkbox)).isChecked());

        // Unmarked from the FAV tab: gone there and in the store, and unticked on its own tab.
        ((CheckBox) row(reopened, TabType.FAV, 1).findViewById(R.id.password_entry_list_item_favourite_checkbox)).performClick();
        assertEquals(List.of("Diary"), titles(page(reopened, TabType.FAV)));
        assertFalse(((CheckBox) row(reopened, TabType.PASSWORD, 0).findViewById(R.id.password_entry_list_item_favourite_checkbox)).isChecked());
        // Only the note stays marked in the store.
        assertEquals(1, AppDriver.vault().getEntriesByTab(TabType.FAV).size());
        // The unmarked login's tag is cleared to null.
        assertNull(AppDriver.vault().getEntriesByTab(TabType.PASSWORD).get(0).getTag());
    }

    /**
     * A long press on a row opens a two-item popup, Edit then Delete. Edit starts the form in edit
     * mode. After the form saves, its result goes back to the main screen, and the new title must
     * show in both the PASSWORD and FAV tabs.
     */
    @Test
    public void longPressMenuEditOpensTheFormAndTheEditedFavouriteKeepsItsPlace() {
        MainActivity main = AppDriver.openMain();
        ((CheckBox) row(main, TabType.PASSWORD, 0).findViewById(R.id.password_entry_list_item_favourite_checkbox)).performClick();
        row(main, TabType.PASSWORD, 0).findViewById(R.id.parent_container_password).performLongClick();
        // popupMenu finds the menu among the window manager's views. PowerMenu does not use a
        // dialog.
        ListView menu = popupMenu();
        assertEquals(2, menu.getAdapter().getCount());
        assertEquals("Edit", ((TextView) menu.getAdapter().getView(0, null, menu).findViewById(R.id.item_title)).getText().toString());
        assertEquals("Delete", ((TextView) menu.getAdapter().getView(1, null, menu).findViewById(R.id.item_title)).getText().toString());
        // Position 0 is Edit; the view argument is not needed.
        menu.performItemClick(null, 0, 0);
        // Intents cross processes as parcels on a device, so the form edits a copy of the entry.
        Intent edit = shadowOf(main).getNextStartedActivity();
        // The default of -1 makes a missing extra fail instead of matching by chance.
        assertEquals(EntryType.PASSWORD_ENTRY.getEntryId(), edit.getIntExtra("entryType", -1));
        assertTrue(edit.getBooleanExtra("editMode", false));
        // The form gets a parcelled copy of the intent, as it would on a device.
        CreateEntityActivity form = Robolectric.buildActivity(CreateEntityActivity.class, viaParcel(edit)).setup().get();
        assertEquals("Mail", text(form.getWindow().getDecorView(), R.id.entity_title));
        ((TextView) form.findViewById(R.id.entity_title)).setText("Webmail");
        form.findViewById(R.id.save_entry).performClick();
        // Saving finishes the form. Its result code and a parcelled copy of its result intent are
        // then delivered to the main screen as the answer to the edit intent.
        assertTrue(form.isFinishing());
        shadowOf(main).receiveResult(edit, shadowOf(form).getResultCode(), viaParcel(shadowOf(form).getResultIntent()));

        assertEquals(List.of("Webmail"), titles(page(main, TabType.PASSWORD)));
        assertEquals(List.of("Webmail"), titles(page(main, TabType.FAV)));
    }

    /**
     * Delete is popup position 1. It must remove the card from the store and from the CARD and FAV
     * tabs, leaving the password tab as it was.
     */
    @Test
    public void longPressMenuDeleteRemovesTheEntryFromTheStoreAndEveryTab() {
        MainActivity main = AppDriver.openMain();
        ((CheckBox) row(main, TabType.CARD, 0).findViewById(R.id.card_entry_list_item_favourite_checkbox)).performClick();
        assertEquals(1, rows(page(main, TabType.FAV)).size());
        // The row view is kept before deletion so that taps on it can be tried after it has left
        // the adapter.
        View deleted = row(main, TabType.CARD, 0);
        deleted.findViewById(R.id.parent_container_card).performLongClick();
        popupMenu().performItemClick(null, 1, 1);
        // A tap on the row on its way out of the list does nothing.
        deleted.performClick();
        deleted.findViewById(R.id.card_entry_list_item_issuer_container).performClick();
        // A tap on a live row opens the overlay request dialog; none may appear here.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, rows(page(main, TabType.CARD)).size());
        assertEquals(0, rows(page(main, TabType.FAV)).size());
        assertEquals(0, AppDriver.vault().getEntriesByTab(TabType.CARD).size());
        assertEquals(0, AppDriver.vault().getEntriesByTab(TabType.FAV).size());
        assertEquals(1, rows(page(main, TabType.PASSWORD)).size());
    }

    /**
     * A blank address hides the URL container and its copy icon. A blank issuer, CVV, start date
     * and expiry hide their containers. A number of five digits shows as stored, not through the
     * masking format.
     */
    @Test
    public void blankFieldsHideTheirRowsAndShortCardNumbersShowAsTheyAre() {
        AppDriver.vault().addLogin("Shop", "bob", "pw", "", 0);
        AppDriver.vault().addCard("", "12345", "", "", "", 0);
        MainActivity main = AppDriver.openMain();
        View login = row(main, TabType.PASSWORD, 1);
        assertEquals(View.GONE, login.findViewById(R.id.password_entry_list_item_url_container).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.password_entry_list_item_link_copy_icon).getVisibility());
        View card = row(main, TabType.CARD, 1);
        assertEquals("12345", text(card, R.id.card_entry_list_item_card_number));
        for (int id : new int[] {R.id.card_entry_list_item_issuer_container, R.id.card_entry_list_item_cvv_container,
                R.id.card_entry_list_item_start_date_container, R.id.card_entry_list_item_expire_date_container}) {
            assertEquals(View.GONE, card.findViewById(id).getVisibility());
        }
        // The card at row 0 still shows its issuer, so hiding follows each row's own data.
        assertEquals(View.VISIBLE, row(main, TabType.CARD, 0).findViewById(R.id.card_entry_list_item_issuer_container).getVisibility());
    }

    /**
     * Without the overlay permission, a tap on a row asks first and starts no service. The
     * positive button opens the overlay settings for a result. When the result comes back, the
     * service starts though the result code is RESULT_CANCELED, because the permission was granted
     * meanwhile. So the screen checks the permission itself, not the code.
     */
    @Test
    public void tappingARowAsksForTheOverlayThenShowsTheEntryInTheFloatingWidget() {
        MainActivity main = AppDriver.openMain();
        row(main, TabType.PASSWORD, 0).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.popup_overlay), ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertNull(shadowOf(main).getNextStartedService());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets queued main-looper work run before the started activity is read.
        AppDriver.idle();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        Intent start = shadowOf(main).getNextStartedService();
        assertEquals(FloatingWidgetService.class.getName(), start.getComponent().getClassName());

        // Creates the service and runs its start command with start id 1. The widget's window is
        // then found by the id of its expanded container.
        ServiceController<FloatingWidgetService> service = Robolectric.buildService(FloatingWidgetService.class, start).create().startCommand(0, 1);
        View widget = overlayWith(R.id.expanded_container);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) widget.getLayoutParams()).type);
        // Tapping the collapsed view expands the widget. It shows the title first, then label:
        // value pairs.
        widget.findViewById(R.id.collapse_view).performClick();
        assertEquals(View.VISIBLE, widget.findViewById(R.id.expanded_container).getVisibility());
        assertEquals("Mail", text(widget, R.id.floating_widget_label_first));
        assertEquals(main.getString(R.string.username) + ": alice", text(widget, R.id.floating_widget_label_second));
        assertEquals(main.getString(R.string.password) + ": s3cret!", text(widget, R.id.floating_widget_label_third));
        widget.findViewById(R.id.copy_third_label).performClick();
        assertEquals("s3cret!", clipboardText());
        assertEquals(main.getString(R.string.copied_to_clipboard, main.getString(R.string.password)), ShadowToast.getTextOfLatestToast());

        // The pin icon of another row shows that entry in the same window, at once now.
        row(main, TabType.NOTE, 0).findViewById(R.id.note_entry_list_item_card_pin_icon).performClick();
        // Same service controller with the new intent and start id 2. The service is not
        // recreated, so the same widget window updates.
        service.withIntent(shadowOf(main).getNextStartedService()).startCommand(0, 2);
        assertEquals("Diary", text(widget, R.id.floating_widget_label_first));
        // A note fills only two rows, so the third label's row is hidden.
        assertEquals(View.GONE, ((View) widget.findViewById(R.id.floating_widget_label_third).getParent()).getVisibility());
        // A card has no name, so its five fields take the five rows.
        row(main, TabType.CARD, 0).findViewById(R.id.card_entry_list_item_card_pin_icon).performClick();
        service.withIntent(shadowOf(main).getNextStartedService()).startCommand(0, 3);
        assertEquals(main.getString(R.string.card_number) + ": " + CARD_NUMBER, text(widget, R.id.floating_widget_label_first));
        assertEquals(main.getString(R.string.start_date) + ": 01/20", text(widget, R.id.floating_widget_label_second));
        assertEquals(main.getString(R.string.card_issuer) + ": Bank", text(widget, R.id.floating_widget_label_fifth));

        // Close must make the service stop itself. After destroy, its overlay window must be gone
        // from the window manager.
        widget.findViewById(R.id.close_expanded_view).performClick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertNull(overlayWithOrNull(R.id.expanded_container));
    }

    /**
     * The negative button starts nothing. The positive button followed by RESULT_CANCELED, with
     * canDrawOverlays left unset, starts no service and finishes the main screen.
     */
    @Test
    public void refusingTheOverlayStartsNoWidgetAndAGrantNotGivenClosesTheScreen() {
        MainActivity main = AppDriver.openMain();
        row(main, TabType.NOTE, 0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        row(main, TabType.NOTE, 0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedService());
        assertTrue(main.isFinishing());
    }

    /**
     * The favourites screen lists the marked note with the same row actions. After it closes, its
     * result updates the main screen's FAV tab and the note's box.
     */
    @Test
    public void favouritesScreenListsFavouritesWithTheRowActionsAndCloses() {
        MainActivity main = AppDriver.openMain();
        ((CheckBox) row(main, TabType.NOTE, 0).findViewById(R.id.note_entry_list_item_favourite_checkbox)).performClick();
        shadowOf(main).clickMenuItem(R.id.action_favourites);
        // peek, not get: the intent stays queued for AppDriver.startNext on the next line, while a
        // reference is kept for receiveResult below.
        Intent open = shadowOf(main).peekNextStartedActivity();
        FavouriteActivity favourites = AppDriver.startNext(main, FavouriteActivity.class).get();
        RecyclerView list = favourites.findViewById(R.id.entries_list);
        View note = rowOf(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Diary", text(note, R.id.note_entry_list_item_title));
        assertCopied(note.findViewById(R.id.note_entry_list_item_copy_icon), false, main.getString(R.string.note), "dear diary");

        // With the permission already granted, a row tap starts the widget service at once, with
        // no dialog.
        ShadowSettings.setCanDrawOverlays(true);
        note.performClick();
        assertEquals(FloatingWidgetService.class.getName(), shadowOf(favourites).getNextStartedService().getComponent().getClassName());

        ((CheckBox) note.findViewById(R.id.note_entry_list_item_favourite_checkbox)).performClick();
        // Unticking on the favourites screen unmarks the note in the store at once.
        assertEquals(0, AppDriver.vault().getEntriesByTab(TabType.FAV).size());
        favourites.findViewById(R.id.close_button).performClick();
        assertTrue(favourites.isFinishing());
        // Back on the main screen, the FAV tab and the note's box follow the change made there.
        shadowOf(main).receiveResult(open, shadowOf(favourites).getResultCode(), shadowOf(favourites).getResultIntent());
        assertEquals(0, rows(page(main, TabType.FAV)).size());
        assertFalse(((CheckBox) row(main, TabType.NOTE, 0).findViewById(R.id.note_entry_list_item_favourite_checkbox)).isChecked());
    }

    /**
     * The toolbar icon opens a two-item popup. Choosing position 1 shows a toast with that item's
     * name.
     */
    @Test
    public void toolbarPopupOpensItsMenuAndReportsTheChosenItem() {
        MainActivity main = AppDriver.openMain();
        main.findViewById(R.id.main_icon).performClick();
        ListView menu = popupMenu();
        assertEquals(2, menu.getAdapter().getCount());
        menu.performItemClick(null, 1, 1);
        assertEquals("Travel", ShadowToast.getTextOfLatestToast());
    }

    // --- helpers ---

    private static void assertTabs(MainActivity main, TabType[] expected) {
        // Compares the pager and the tab layout with the expected order: counts, each tab's text
        // and icon resource, and the TabType held by each pager fragment.
        ViewPager pager = main.findViewById(R.id.activity_main_entities_type_view_pager);
        TabLayout tabs = main.findViewById(R.id.activity_main_tab_layout);
        assertEquals(expected.length, pager.getAdapter().getCount());
        assertEquals(expected.length, tabs.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(main.getString(expected[i].getText()), tabs.getTabAt(i).getText().toString());
            assertEquals(expected[i].getIcon(), shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
            assertEquals(expected[i], ((PasswordPagerAdapter) pager.getAdapter()).getFragmentAt(i).getMEntityTabType());
        }
    }

    /**
     * Scans the pager adapter's fragments for the one showing the given tab type, skipping null
     * slots. If none matches, an AssertionError names the type.
     */
    private static ListEntitiesFragment page(MainActivity main, TabType type) {
        ViewPager pager = main.findViewById(R.id.activity_main_entities_type_view_pager);
        PasswordPagerAdapter adapter = (PasswordPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            ListEntitiesFragment fragment = adapter.getFragmentAt(i);
            if (fragment != null && fragment.getMEntityTabType() == type) {
                return fragment;
            }
        }
        throw new AssertionError("no page for " + type);
    }

    /**
     * Lays the list out again for each position, so every row view is bound when it is read.
     */
    private static List<View> rows(ListEntitiesFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.fragment_list_entities_recycler_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(rowOf(list, i));
        }
        return rows;
    }

    /**
     * RecyclerView binds holders only during layout, so measure and layout are run by hand. At
     * 4000 px tall every row in these tests fits. A position outside the laid-out area would give
     * a null holder and a NullPointerException on itemView.
     */
    private static View rowOf(RecyclerView list, int position) {
        AppDriver.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Position is the adapter position; all rows of the tab are rebuilt on each call.
     */
    private static View row(MainActivity main, TabType type, int position) {
        return rows(page(main, type)).get(position);
    }

    /**
     * Each row type uses a different title id, so the password, note and card ids are tried in
     * turn. This lets mixed lists such as FAV be read.
     */
    private static List<String> titles(ListEntitiesFragment page) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(page)) {
            View title = row.findViewById(R.id.password_entry_list_item_title);
            title = title != null ? title : row.findViewById(R.id.note_entry_list_item_title);
            title = title != null ? title : row.findViewById(R.id.card_entry_list_item_title);
            titles.add(((TextView) title).getText().toString());
        }
        return titles;
    }

    /**
     * Writing the intent to a Parcel and reading it back creates its extras anew, as a process
     * crossing does. setDataPosition(0) rewinds before reading. The class loader lets app
     * Parcelable extras unmarshal, and recycle in finally returns the parcel even if reading
     * fails.
     */
    private static Intent viaParcel(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(MainScreenTest.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String clipboardText() {
        ClipboardManager clipboard = AppDriver.app().getSystemService(ClipboardManager.class);
        // Reads the first item of the primary clip; an empty clipboard gives a
        // NullPointerException.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Clears the clipboard first so that an earlier copy cannot pass the check. The performed
     * click must return true, meaning a listener handled it. The clipboard must then hold the
     * text, and the latest toast must name the label.
     */
    private static void assertCopied(View view, boolean longPress, String label, String text) {
        AppDriver.app().getSystemService(ClipboardManager.class).clearPrimaryClip();
        if (longPress) {
            assertTrue(view.performLongClick());
        } else {
            assertTrue(view.performClick());
        }
        assertEquals(text, clipboardText());
        assertEquals(AppDriver.app().getString(R.string.copied_to_clipboard, label), ShadowToast.getTextOfLatestToast());
    }

    private static List<View> windows() {
        WindowManager windowManager = AppDriver.app().getSystemService(WindowManager.class);
        // Every view added through the window manager, including popup menus and the overlay
        // widget.
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    /**
     * Scans the windows from the newest backward, so the latest popup wins. A ListView counts only
     * if its adapter is a MenuBaseAdapter, which skips other lists.
     */
    private static ListView popupMenuOrNull() {
        AppDriver.idle();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            ListView list = listIn(windows.get(i));
            if (list != null && list.getAdapter() instanceof MenuBaseAdapter) {
                return list;
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static ListView popupMenu() {
        // Fails with a message instead of returning null.
        ListView menu = popupMenuOrNull();
        assertNotNull("no popup menu shown", menu);
        return menu;
    }

    /**
     * Returns the root window view that contains the id, or null once the window is removed.
     */
    private static View overlayWithOrNull(int id) {
        for (View root : windows()) {
            if (root.findViewById(id) != null) {
                return root;
            }
        }
        return null;
    }

    private static View overlayWith(int id) {
        // Fails with a message if no window contains the id.
        View view = overlayWithOrNull(id);
        assertNotNull("no overlay window", view);
        return view;
    }
}
