/*
 * Handles a tap on the third page dot by filling that dot and moving the fragment's ViewPager to
 * index 2. Either step is skipped when the view is missing. When the page actually changes, the
 * page change listener then empties all dots and fills the dot for the new page.
 */
package solution.digital.creative.com.passwordmanager.app.main.introduction;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import solution.digital.creative.com.passwordmanager.free.R;

final class ThirdDotClickListener implements android.view.View.OnClickListener {
    final IntroductionContainerFragment fragment;

    ThirdDotClickListener(final IntroductionContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ImageView dot = fragment.getCustomPagerButton3();
        if(dot != null) {
            dot.setImageResource(R.mipmap.filled_dot);
        }

        ViewPager viewPager = fragment.getViewPager();
        if(viewPager != null) {
            viewPager.setCurrentItem(2);
        }

    }
}
