/*
 * Supplies the five introduction pages to the ViewPager. Each position maps to a screen fragment
 * built from a description string and an image resource. FragmentPagerAdapter calls getItem only
 * when the fragment manager has no fragment for that position yet, so the fragments are not
 * rebuilt on every swipe. getCount fixes the pager at five pages, which matches the five dots in
 * the container fragment.
 */
package solution.digital.creative.com.passwordmanager.app.main.introduction;

import android.content.res.Resources;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import solution.digital.creative.com.passwordmanager.free.R;

public final class IntroductionPagerAdapter extends FragmentPagerAdapter {

    private final Resources resources;

    private final int pageCount;

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Case labels match regardless of their order in the source, so the leading default branch
        // is reached only by positions other than 1 to 4. For example, position 0 gets screen 1
        // with intro_one, and so would position 7.
        switch(position) {
            default:
                String description = this.resources.getString(R.string.introduction_screen_1_description);
                fragment = IntroductionScreenFragment.FACTORY.create(description, R.mipmap.intro_one);
                break;
            case 1:
                description = this.resources.getString(R.string.introduction_screen_2_description);
                fragment = IntroductionScreenFragment.FACTORY.create(description, R.mipmap.intro_two);
                break;
            case 2:
                description = this.resources.getString(R.string.introduction_screen_3_description);
                fragment = IntroductionScreenFragment.FACTORY.create(description, R.mipmap.intro_three);
                break;
            case 3:
                description = this.resources.getString(R.string.introduction_screen_4_description);
                fragment = IntroductionScreenFragment.FACTORY.create(description, R.mipmap.intro_four);
                break;
            case 4:
                description = this.resources.getString(R.string.introduction_screen_5_description);
                fragment = IntroductionScreenFragment.FACTORY.create(description, R.mipmap.intro_five);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    public IntroductionPagerAdapter(FragmentManager fm, Resources resources) {
        super(fm);
        this.resources = resources;
        // Five matches the screens handled in getItem and the five dots in the container.
        this.pageCount = 5;
    }
}
