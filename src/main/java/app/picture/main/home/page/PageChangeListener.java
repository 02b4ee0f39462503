package app.picture.main.home.page;

import androidx.viewpager2.widget.ViewPager2;

import com.elvitec.picture.home.page.FindFragment;

/**
 * Page changes of the discover page's banner: keeps FindFragment.manualDraging true while the user
 * drags the banner (from DRAGGING to IDLE), so a page turn can be told apart from autoplay.
 */
public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public FindFragment fragment;

    public PageChangeListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            fragment.manualDraging = true;
        } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
            fragment.manualDraging = false;
        }
    }
}
