/*
 * Drives the security score screen the way the main screen reaches it. Logins are written through
 * AppDriver.vault(), the main screen is opened, its score area is tapped, and the started
 * SecurityScoreActivity is read back row by row. rows and clickRow work on the band list, while
 * detailRows reads the list that replaces it once a band is tapped. setUp skips the introduction
 * and stores a PIN before each test adds any entry.
 */
package solution.digital.creative.com.passwordmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.entry.model.TabType;
import app.entry.model.UiItem;
import solution.digital.creative.com.passwordmanager.app.main.security_score.SecurityScoreActivity;
import solution.digital.creative.com.passwordmanager.app.view.CirclePercentView;
import solution.digital.creative.com.passwordmanager.free.R;

/**
 * The security score screen opened from the main screen: logins counted per strength band, the
 * logins of one band with their scores, and both screens across recreation.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityScoreTest {

    // Scores PasswordStrengthChecker gives: 40 for length over 8, 3 per character over 8, 4 per
    // upper-case letter, 15 off for letters only, capped at 100.
    private static final String SCORE_49 = "aaaaaaaaaaaaaaaa";
    /**
     * Worked through those rules: 16 lower-case letters give 40 + 8·3 − 15 = 49, while one capital
     * in 15 letters gives 40 + 7·3 + 4 − 15 = 50, the lowest Average score.
     */
    private static final String SCORE_50 = "Aaaaaaaaaaaaaaa";
    /**
     * 23 letters with one capital give 40 + 15·3 + 4 − 15 = 74, the top of the Average band.
     */
    private static final String SCORE_74 = "Aaaaaaaaaaaaaaaaaaaaaaa";
    /**
     * 22 letters with two capitals give 40 + 14·3 + 8 − 15 = 75, the first Strong score.
     */
    private static final String SCORE_75 = "AAaaaaaaaaaaaaaaaaaaaa";
    /**
     * 30 letters with two capitals give 40 + 22·3 + 8 − 15 = 99, the top of Strong.
     */
    private static final String SCORE_99 = "AAaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
    /**
     * One letter more reaches 102 and is held at 100, so the cap applies after the deduction.
     */
    private static final String SCORE_100 = "AAaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";

    @Before
    public void setUp() {
        // Both steps run before every test, ahead of any login added through the vault.
        AppDriver.skipIntroduction();
        AppDriver.setPin("1234", "hint");
    }

    @Test
    public void rowsCountTheLoginsOfEachBandAtItsBoundaries() {
        addLogin("w49", SCORE_49);
        addLogin("a50", SCORE_50);
        addLogin("a74", SCORE_74);
        addLogin("s75", SCORE_75);
        addLogin("s99", SCORE_99);
        addLogin("x100", SCORE_100);
        // A note is a different entry type, so the four counts add up to the six logins and not
        // seven.
        AppDriver.vault().addNote("note", "not a login", 0);

        SecurityScoreActivity scores = openScores(AppDriver.openMain()).get();

        // The pairs sit on both sides of each band edge: 49 and 50 split Weak from Average, 74 and
        // 75 split Average from Strong, and 99 and 100 split Strong from Secure.
        assertEquals("[Weak 1, Average 2, Strong 2, Secure 1]", rows(scores).toString());
    }

    @Test
    public void aBandWithLoginsListsThemWithScoresAndBackReturnsAnEmptyBandToasts() {
        addLogin("w49", SCORE_49);
        addLogin("a50", SCORE_50);
        addLogin("a74", SCORE_74);
        addLogin("s75", SCORE_75);
        SecurityScoreActivity scores = openScores(AppDriver.openMain()).get();

        // Position 1 is the Average row, whose two logins are then listed with the score each
        // circle draws.
        clickRow(scores, 1);
        assertEquals("[a50 50, a74 74]", detailRows(scores).toString());

        // Back leaves the detail list and brings the band list back, and its counts still match
        // the four logins.
        scores.onBackPressed();
        AppDriver.idle();
        assertNull(scores.findViewById(R.id.fragment_detailed_passwords_security_recycler_view));
        assertEquals("[Weak 1, Average 2, Strong 1, Secure 0]", rows(scores).toString());

        // Position 3 is Secure, which has no login here, so tapping it shows a toast and opens no
        // detail list.
        clickRow(scores, 3);
        assertEquals(scores.getString(R.string.there_are_no_entries_for_this_type), ShadowToast.getTextOfLatestToast());
        assertNull(scores.findViewById(R.id.fragment_detailed_passwords_security_recycler_view));
    }

    @Test
    public void countsFollowLoginsAddedEditedAndDeleted() {
        addLogin("weak", SCORE_49);
        MainActivity main = AppDriver.openMain();
        // The same main screen is tapped again for each check, so every new score screen counts
        // the vault as it is at that point.
        assertEquals("[Weak 1, Average 0, Strong 0, Secure 0]", rows(openScores(main).get()).toString());

        addLogin("average", SCORE_50);
        assertEquals("[Weak 1, Average 1, Strong 0, Secure 0]", rows(openScores(main).get()).toString());

        // Passing the existing entry's id instead of 0 edits that login in place, so its count
        // moves from Weak to Secure rather than a second login appearing.
        AppDriver.vault().addLogin("weak", "user", SCORE_100, "site", idOf("weak"));
        assertEquals("[Weak 0, Average 1, Strong 0, Secure 1]", rows(openScores(main).get()).toString());

        // Deleting the only Average login empties that band.
        AppDriver.vault().deleteEntry(idOf("average"));
        assertEquals("[Weak 0, Average 0, Strong 0, Secure 1]", rows(openScores(main).get()).toString());
    }

    @Test
    public void bothScreensKeepTheirContentsWhenRecreated() {
        addLogin("w49", SCORE_49);
        addLogin("a50", SCORE_50);
        addLogin("a74", SCORE_74);
        ActivityController<SecurityScoreActivity> controller = openScores(AppDriver.openMain());
        clickRow(controller.get(), 1);

        // Recreating the activity with the Average band open must bring back the same detail list,
        // and back from it must still return to the band list.
        controller.recreate();
        AppDriver.idle();
        SecurityScoreActivity scores = controller.get();
        assertEquals("[a50 50, a74 74]", detailRows(scores).toString());

        scores.onBackPressed();
        AppDriver.idle();
        assertNull(scores.findViewById(R.id.fragment_detailed_passwords_security_recycler_view));
        assertEquals("[Weak 1, Average 2, Strong 0, Secure 0]", rows(scores).toString());
    }

    private static void addLogin(String title, String password) {
        // An id of 0 adds a new login, unlike the ids from idOf, which edit one.
        AppDriver.vault().addLogin(title, "user", password, "site", 0);
    }

    private static int idOf(String title) {
        // Searches the password tab by title and returns the first match, so titles within one
        // test are kept distinct.
        for (UiItem item : AppDriver.vault().getEntriesByTab(TabType.PASSWORD)) {
            if (title.equals(item.getName())) {
                return item.getId();
            }
        }
        // A missing title fails the test here rather than returning 0, which would add a login
        // instead of editing one.
        throw new AssertionError("no login " + title);
    }

    /** Taps the main screen's security score area and starts the screen it asks for. */
    private static ActivityController<SecurityScoreActivity> openScores(MainActivity main) {
        main.findViewById(R.id.activity_main_passwords_security_score_layout).performClick();
        ActivityController<SecurityScoreActivity> controller = AppDriver.startNext(main, SecurityScoreActivity.class);
        // Idling lets the new activity lay out its list, so the row holders exist when they are
        // read.
        AppDriver.idle();
        return controller;
    }

    /** Each strength row as "caption count". */
    private static List<String> rows(SecurityScoreActivity scores) {
        RecyclerView list = scores.findViewById(R.id.fragment_sort_by_type_recycler_view);
        List<String> rows = new ArrayList<>();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // relies on every row being bound on screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            rows.add(text(row, R.id.score_by_type_list_item_caption) + " " + text(row, R.id.score_by_type_list_item_score));
        }
        return rows;
    }

    private static void clickRow(SecurityScoreActivity scores, int position) {
        RecyclerView list = scores.findViewById(R.id.fragment_sort_by_type_recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.idle();
    }

    /** Each login of the open band as "name score", the score as its circle draws it. */
    private static List<String> detailRows(SecurityScoreActivity scores) {
        RecyclerView list = scores.findViewById(R.id.fragment_detailed_passwords_security_recycler_view);
        // Let the circles' one-second animations run to their end, when they show the number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            CirclePercentView circle = row.itemView.findViewById(R.id.pass_security_overview_list_item_percentage_view);
            rows.add(text(row, R.id.pass_security_overview_list_item_title) + " " + drawnText(circle));
        }
        return rows;
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** The text the view draws, caught by a canvas that records it. */
    private static String drawnText(CirclePercentView circle) {
        StringBuilder drawn = new StringBuilder();
        // The Canvas subclass records each drawText call; drawArc is overridden to draw nothing,
        // so only the number reaches the builder.
        circle.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }

            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            }
        });
        return drawn.toString();
    }
}
