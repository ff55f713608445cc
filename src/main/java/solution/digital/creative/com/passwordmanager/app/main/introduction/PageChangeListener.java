/*
 * Keeps the dot row in step with the pager. Scroll events are ignored, and on each page selection
 * all five dots are set to empty_dot before the dot for the new page is filled through
 * setDotForPage. The dot click listeners and the back handler change the pager's current item, so
 * those moves also pass through this listener and redraw the dots. A missing dot is skipped.
 */
package solution.digital.creative.com.passwordmanager.app.main.introduction;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import solution.digital.creative.com.passwordmanager.free.R;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final IntroductionContainerFragment fragment;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ImageView dot = fragment.getCustomPagerButton1();
        if(dot != null) {
            dot.setImageResource(R.mipmap.empty_dot);
        }

        dot = fragment.getCustomPagerButton2();
        if(dot != null) {
            dot.setImageResource(R.mipmap.empty_dot);
        }

        dot = fragment.getCustomPagerButton3();
        if(dot != null) {
            dot.setImageResource(R.mipmap.empty_dot);
        }

        dot = fragment.getCustomPagerButton4();
        if(dot != null) {
            dot.setImageResource(R.mipmap.empty_dot);
        }

        dot = fragment.getCustomPagerButton5();
        if(dot != null) {
            dot.setImageResource(R.mipmap.empty_dot);
        }

        // Clearing first is required because updateDot only ever fills. For example, moving from
        // index 1 to index 3 empties all five dots, then fills button4, so button2 does not stay
        // filled.
        IntroductionContainerFragment.setDotForPage(fragment, position);
    }

    PageChangeListener(final IntroductionContainerFragment fragment) {
        this.fragment = fragment;
    }
}
