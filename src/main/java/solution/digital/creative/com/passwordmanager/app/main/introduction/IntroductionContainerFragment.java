/*
 * Hosts a five-page introduction. The fragment inflates its layout, finds a ViewPager and five dot
 * images, and gives the pager an adapter of screen fragments. It then wires listeners so that
 * swipes, dot taps and the next button all drive the pager. A page change goes through
 * PageChangeListener, which empties every dot and then calls setDotForPage to fill the dot for the
 * current page. The host context is taken as a StartView in onAttach, initViews asks the app
 * component to inject this fragment, and the presenter field is assigned from outside, as
 * PresenterInjector does. Back steps to the previous page, or finishes the activity when the first
 * page is showing.
 */
package solution.digital.creative.com.passwordmanager.app.main.introduction;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

import solution.digital.creative.com.passwordmanager.app.base.BaseDialogFragment;
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent;
import solution.digital.creative.com.passwordmanager.app.main.start.StartView;
import app.ui.ids.ViewIds;
import solution.digital.creative.com.passwordmanager.free.R;

public final class IntroductionContainerFragment extends BaseDialogFragment<IntroductionContainerPresenter>
        implements BackPressHandler, IntroductionContainerView {

    /**
     * A single shared factory; each call to create returns a new fragment with no arguments.
     */
    public static final IntroductionContainerFragment.Companion Companion = new IntroductionContainerFragment.Companion();

    /**
     * Rebuilt by every setUpPager call, so each new view hierarchy gets a fresh adapter.
     */
    public IntroductionPagerAdapter mIntroductionViewPagerAdapter;

    /**
     * Null until onViewCreated runs, and null if the layout lacks the id, which is why every use
     * checks it.
     */
    private ViewPager mViewPager;

    /**
     * The five dots map in order to pages 0 to 4; filled_dot marks the current page and empty_dot
     * marks the others.
     */
    private ImageView mCustomPagerButton1;

    private ImageView mCustomPagerButton2;

    private ImageView mCustomPagerButton3;

    private ImageView mCustomPagerButton4;

    private ImageView mCustomPagerButton5;

    /**
     * Set from outside through PresenterInjector; getPresenter returns it, and the next button
     * calls markIntroductionRead on it.
     */
    public IntroductionContainerPresenter mIntroductionContainerPresenter;

    /**
     * Holds the host context only when it implements StartView; otherwise it keeps its previous
     * value.
     */
    public StartView mStartView;

    /* views looked up by id, cached until the view is destroyed */
    private HashMap viewCache;

    /**
     * Each dot gets its own listener object, which fills that dot and jumps to that dot's page
     * index (button1 to 0, up to button5 to 4).
     */
    private void setDotClickListeners() {
        ImageView dot;
        dot = mCustomPagerButton1;
        if(dot != null) {
            dot.setOnClickListener(new FirstDotClickListener(this));
        }

        dot = mCustomPagerButton2;
        if(dot != null) {
            dot.setOnClickListener(new SecondDotClickListener(this));
        }

        dot = mCustomPagerButton3;
        if(dot != null) {
            dot.setOnClickListener(new ThirdDotClickListener(this));
        }

        dot = mCustomPagerButton4;
        if(dot != null) {
            dot.setOnClickListener(new FourthDotClickListener(this));
        }

        dot = mCustomPagerButton5;
        if(dot != null) {
            dot.setOnClickListener(new FifthDotClickListener(this));
        }
    }

    /**
     * addOnPageChangeListener adds to the pager's list rather than replacing it, so every call
     * registers one more listener.
     */
    private void setPageChangeListener() {
        ViewPager viewPager = mViewPager;
        if(viewPager != null) {
            viewPager.addOnPageChangeListener(new PageChangeListener(this));
        }
    }

    /**
     * The child fragment manager makes the page fragments belong to this fragment, not to the
     * activity.
     */
    private void setUpPager() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Resources resources = getResources();

        mIntroductionViewPagerAdapter = new IntroductionPagerAdapter(childFragmentManager, resources);
        ViewPager viewPager = mViewPager;

        /* each of the five screens is represented as a different page of ViewPager */
        if(viewPager != null) {
            viewPager.setAdapter(mIntroductionViewPagerAdapter);
        }
        /* initial screen for this fragment (the first one) */
        if(viewPager != null) {
            viewPager.setCurrentItem(0);
        }
        /* initial dot representation */
        ImageView dot = mCustomPagerButton1;
        // The page change listener is only added after this method returns, so nothing else fills
        // the first dot for the starting page.
        if(dot != null) {
            dot.setImageResource(R.mipmap.filled_dot);
        }
    }

    /**
     * Static bridge that lets PageChangeListener reach the private updateDot.
     */
    public static final void setDotForPage(IntroductionContainerFragment fragment, int position) {
        fragment.updateDot(position);
    }

    /**
     * Only fills the dot for the given page and never empties others, so callers clear them first.
     * Values outside 0 to 4, or a missing dot, change nothing.
     */
    private void updateDot(int position) {
        ImageView dot;
        /* changes the dot representation */
        switch (position) {
            case 0:
                dot = mCustomPagerButton1;
                if(dot == null) {
                    return;
                }
                break;
            case 1:
                dot = mCustomPagerButton2;
                if(dot == null) {
                    return;
                }
                break;
            case 2:
                dot = mCustomPagerButton3;
                if(dot == null) {
                    return;
                }
                break;
            case 3:
                dot = mCustomPagerButton4;
                if(dot == null) {
                    return;
                }
                break;
            case 4:
                dot = mCustomPagerButton5;
                if(dot == null) {
                    return;
                }
                break;
            default:
                return;
        }

        dot.setImageResource(R.mipmap.filled_dot);
    }

    /**
     * The cache is cleared here so that findCachedView cannot hand out views from the destroyed
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearDialogCache();
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
                                          android.view.ViewGroup container,
                                          android.os.Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_introduction_container, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that is not a StartView throws ClassCastException, which is swallowed, so
        // mStartView keeps its previous value.
        try {
            mStartView = (StartView)context;
        } catch (ClassCastException ignored) {}
    }

    @Override
    public void onViewCreated(android.view.View view,
                              android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViewById returns null for an id that is absent from the layout, and every later use
        // of these fields guards against that.
        mViewPager = (ViewPager)view.findViewById(R.id.introduction_view_pager);

        mCustomPagerButton1 = (ImageView)view.findViewById(R.id.introduction_custom_pager_btn1);

        mCustomPagerButton2 = (ImageView)view.findViewById(R.id.introduction_custom_pager_btn2);

        mCustomPagerButton3 = (ImageView)view.findViewById(R.id.introduction_custom_pager_btn3);

        mCustomPagerButton4 = (ImageView)view.findViewById(R.id.introduction_custom_pager_btn4);

        mCustomPagerButton5 = (ImageView)view.findViewById(R.id.introduction_custom_pager_btn5);

        // The order matters: the view fields must be assigned first, and setUpPager sets page 0
        // before the change listener exists, so that first selection fires no listener.
        setUpPager();
        setPageChangeListener();
        setDotClickListeners();
        /* when 'next' button is clicked */
        ((Button)this.findCachedView(ViewIds.introduction_button_next)).setOnClickListener(new NextButtonClickListener(this));
    }

    /**
     * Lazily creates the map and looks a view up in the live hierarchy only on a cache miss. It
     * returns null without caching when getView() is null. An id that is not found is stored as
     * null, so each later call searches for it again.
     */
    public View findCachedView(int id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }

        View view;
        if((view = (View) viewCache.get(id)) == null) {
            View root;
            if((root = getView()) == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache.put(id, view);
        }

       return view;
    }

    /**
     * Empties the map but keeps it, so the next findCachedView reuses it.
     */
    public void clearDialogCache() {
        HashMap viewCache;
        if((viewCache = this.viewCache) != null) {
            viewCache.clear();
        }

    }

    /**
     * Does nothing when getAppComponent returns null, leaving any injected fields unset.
     */
    @Override
    public void initViews() {
        AppComponent appComponent;
        if((appComponent = getAppComponent()) != null) {
            appComponent.inject(this);
        }

    }

    @Override
    public IntroductionContainerPresenter getPresenter() {
        return mIntroductionContainerPresenter;
    }

    public final ImageView getCustomPagerButton1() {
        return mCustomPagerButton1;
    }

    public final ImageView getCustomPagerButton2() {
        return mCustomPagerButton2;
    }

    public final ImageView getCustomPagerButton3() {
        return mCustomPagerButton3;
    }

    public final ImageView getCustomPagerButton4() {
        return mCustomPagerButton4;
    }

    public final ImageView getCustomPagerButton5() {
        return mCustomPagerButton5;
    }

    public final StartView getStartView() {
        return mStartView;
    }

    public final ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * On page 2 this moves to page 1; on page 0 it finishes the host activity if there is one.
     * With no pager, currentItem stays null and a NullPointerException is thrown.
     */
    public void onBackPressed() {
        ViewPager viewPager = mViewPager;
        Integer currentItem;
        if(viewPager != null) {
            currentItem = viewPager.getCurrentItem();
        } else {
            currentItem = null;
        }

        if(currentItem == null) {
            throw new NullPointerException();
        }

        /* if not on the first screen */
        if(currentItem > 0) {
            /* scrolling to the previous screen */
            if(viewPager != null) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        } else {
            Activity activity;
           if((activity = getActivity()) != null) {
               activity.finish();
            }
        }

    }

    /**
     * Its private constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {

        public final IntroductionContainerFragment create() {
            return new IntroductionContainerFragment();
        }

        private Companion() {
        }
    }
}
