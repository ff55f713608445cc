/*
 * Boots the app the way a home screen would and checks the first screen it shows. startLauncher
 * asks the package manager to resolve a MAIN/LAUNCHER intent limited to the app's own package. It
 * loads the resolved activity class by name and takes it through Robolectric's setup. The test
 * then inspects the introduction pager of the resumed activity.
 */
package solution.digital.creative.com.passwordmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solution.digital.creative.com.passwordmanager.free.R;

/**
 * Starts the app as its host does: the manifest's MAIN/LAUNCHER activity, resolved by the package
 * manager.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Returns the resumed launcher activity. It is built with the same launch intent, so it sees
     * the action and category a real launch carries.
     */
    static Activity startLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Because setPackage is set, only this app's activities are candidates. A null result
        // means the manifest declares none, and the assert names that instead of a
        // NullPointerException on the next line.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, launch).setup().get();
    }

    /**
     * The pager must open on page 0. The check relies on the first view with id text under the
     * pager belonging to that page.
     */
    @Test
    public void launcherShowsTheFirstIntroductionPage() throws Exception {
        Activity activity = startLauncher();

        ViewPager pager = activity.findViewById(R.id.introduction_view_pager);
        assertEquals(0, pager.getCurrentItem());
        TextView description = pager.findViewById(R.id.text);
        assertEquals(activity.getString(R.string.introduction_screen_1_description), description.getText().toString());
    }
}
