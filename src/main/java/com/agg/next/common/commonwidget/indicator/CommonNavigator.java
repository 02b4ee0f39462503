/*
 * Builds a horizontally scrolling tab strip. Titles sit in a LinearLayout, and the indicator is
 * layered over them inside the same scrolled content. init runs when the navigator is inside a
 * MagicIndicator, either from setAdapter or from onAttachToMagicIndicator. It builds the views
 * from the adapter. onLayout records each title's bounds in positions and hands that same list to
 * the indicator. The pager callbacks, which MagicIndicator forwards, update currentIndex, the
 * title states, the indicator and the scroll offset.
 */
package com.agg.next.common.commonwidget.indicator;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的标签栏：标题一字排开，指示器画在标题之上。
 * Titles and the indicator come from the CommonNavigatorAdapter once the navigator is put into a
 * MagicIndicator. The selected page's title is kept at scrollPivotX (0 = left edge, 1 = right edge)
 * of the visible strip.
 */
public class CommonNavigator extends FrameLayout {

    public HorizontalScrollView scrollView;
    public LinearLayout titleContainer;
    public FrameLayout indicatorContainer;
    public IPagerIndicator indicator;
    public CommonNavigatorAdapter adapter;

    public float scrollPivotX = 0.5f;
    public boolean smoothScroll = true;
    public boolean reselectWhenLayout = true;
    public int currentIndex;
    public int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * The indicator keeps this list object. onLayout clears and refills it in place, so the
     * indicator always reads the latest bounds.
     */
    public final List<RectF> positions = new ArrayList<>();

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        // Before the navigator has a MagicIndicator parent, building waits for
        // onAttachToMagicIndicator.
        if (getParent() instanceof MagicIndicator) {
            init();
        }
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    /**
     * Called by MagicIndicator.setNavigator: builds the strip from the adapter.
     */
    public void onAttachToMagicIndicator() {
        init();
    }

    private void init() {
        // Each call rebuilds from scratch, dropping the old titles and indicator.
        removeAllViews();
        positions.clear();
        Context context = getContext();
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new FrameLayout(context);
        content.addView(titleContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Both containers start at x 0 inside content, which is only as wide as the titles. Title
        // bounds measured in titleContainer are therefore also valid coordinates for the
        // indicator.
        content.addView(indicatorContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new HorizontalScrollView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = null;
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                IPagerTitleView titleView = adapter.getTitleView(context, i);
                // Titles that are not Views are skipped. From here on the child count, not
                // adapter.getCount(), is the number of titles.
                if (titleView instanceof View) {
                    titleContainer.addView((View) titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                }
            }
            indicator = adapter.getIndicator(context);
            if (indicator instanceof View) {
                indicatorContainer.addView((View) indicator, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        // Keeps the selection in range after a rebuild. For example, index 4 with only 3 titles
        // becomes 0, and so does any index when there are no titles.
        if (currentIndex >= getTitleCount()) {
            currentIndex = 0;
        }
        updateTitles();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            // Bounds are relative to titleContainer.
            positions.add(new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        // Only when the pager is idle, so a layout pass during a drag does not snap back.
        // Selecting and then scrolling at offset 0 puts the titles, the indicator and the scroll
        // onto currentIndex.
        if (reselectWhenLayout && scrollState == ViewPager.SCROLL_STATE_IDLE && !positions.isEmpty()) {
            onPageSelected(currentIndex);
            onPageScrolled(currentIndex, 0f, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // The indicator gets every event, even one this method then ignores for its own scrolling.
        if (scrollView == null || positions.isEmpty() || position < 0 || position >= positions.size()) {
            return;
        }
        // Follows the finger: the scroll goes from this title's place to the next one's.
        int next = Math.min(positions.size() - 1, position + 1);
        float from = scrollTargetOf(position);
        float to = scrollTargetOf(next);
        scrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
    }

    public void onPageSelected(int position) {
        // currentIndex also drives updateTitles and the reselection in onLayout.
        currentIndex = position;
        updateTitles();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (scrollView != null && position >= 0 && position < positions.size()) {
            int x = (int) scrollTargetOf(position);
            if (smoothScroll) {
                scrollView.smoothScrollTo(x, 0);
            } else {
                scrollView.scrollTo(x, 0);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        // onLayout reads this to decide whether to reselect.
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        // Returns null for an index with no title.
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private int getTitleCount() {
        return titleContainer == null ? 0 : titleContainer.getChildCount();
    }

    private void updateTitles() {
        int count = getTitleCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == currentIndex) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
    }

    /**
     * The scroll x that puts the centre of title {@code index} at scrollPivotX of the visible width.
     */
    private float scrollTargetOf(int index) {
        RectF bounds = positions.get(index);
        // Example: a centre of 150, width 200 and pivot 0.5 give 50. Pivot 0 gives 150, which puts
        // the title's centre at the left edge.
        return bounds.centerX() - scrollView.getWidth() * scrollPivotX;
    }
}
