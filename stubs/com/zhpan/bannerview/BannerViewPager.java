// Stand-in for com.zhpan.bannerview.BannerViewPager 3.0.x: a ViewPager2 banner that pages through holders, loops and auto-plays, and drives an IndicatorView.
package com.zhpan.bannerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores settings from chained setters and applies them in create, which copies the items,
 * rebuilds the page transformer and indicator, resets the adapter and jumps to the start page.
 * With looping on and two or more items, the adapter reports 500 pages per item and maps a page to
 * its item by modulo: 3 items give 1500 pages, starting at page 750, which is item 0. Auto-play
 * reposts one main-thread runnable every interval while the looping flag holds; a touch pauses it
 * until release, and detaching stops it. When the pager has a width, automatic turns use a fake
 * drag animated over scrollDuration.
 */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {

    /** One page filling the view. */
    public static final int PAGE_STYLE_NORMAL = 0;
    /** Neighbour pages show at the sides (reveal width), scaled down. */
    public static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;

    private static final float SIDE_PAGE_SCALE = 0.85f;
    /** Pages per item in loop mode, so the user can swipe a long way either side. */
    private static final int LOOP_ROUNDS = 500;

    /** Tap on a page; position is the item's index in the list. */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> list = new ArrayList<>();
    private final BannerAdapter adapter = new BannerAdapter();

    private HolderCreator<VH> holderCreator;
    private OnPageClickListener pageClickListener;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private IndicatorView indicatorView;
    private boolean showIndicator = true;
    private int indicatorStyle;
    private int indicatorSlideMode;
    private int indicatorHeight = -1;
    private int indicatorNormalColor;
    private int indicatorCheckedColor;
    private boolean indicatorColorSet;
    private int indicatorNormalWidth = -1;
    private int indicatorCheckedWidth = -1;

    private int interval = 3000;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean looping;
    private boolean autoPlayPausedByTouch;
    private int roundCorner;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle = PAGE_STYLE_NORMAL;
    private int scrollDuration = 500;
    private ValueAnimator scrollAnimator;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (!looping) {
                return;
            }
            showNextPage();
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeCallback != null && !list.isEmpty()) {
                    pageChangeCallback.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (list.isEmpty()) {
                    return;
                }
                int real = realPosition(position);
                if (indicatorView != null) {
                    indicatorView.onPageSelected(real);
                }
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    // ---- settings (applied by create) ----

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    /** Milliseconds between automatic page turns. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Endless paging: after the last item comes the first. */
    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T, VH> setRoundCorner(int radius) {
        this.roundCorner = radius;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** How much of each neighbour page shows at the sides in the multi-page style. */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    /** Milliseconds an automatic page turn takes. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T, VH> showIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        this.indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.indicatorNormalColor = normalColor;
        this.indicatorCheckedColor = checkedColor;
        this.indicatorColorSet = true;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.indicatorNormalWidth = normalWidth;
        this.indicatorCheckedWidth = checkedWidth;
        return this;
    }

    /** Told the item position (index in the list) of the shown page. */
    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager2.OnPageChangeCallback callback) {
        this.pageChangeCallback = callback;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    // ---- data and paging ----

    /** Shows the items with the settings made so far; may be called again with new items. */
    public void create(List<T> data) {
        stopLoop();
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        setupPageStyle();
        setupIndicator();
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(startPosition(), false);
        if (indicatorView != null) {
            indicatorView.onPageSelected(0);
        }
        if (autoPlay) {
            startLoop();
        }
    }

    public List<T> getList() {
        return list;
    }

    public void startLoop() {
        if (looping || !autoPlay || list.size() <= 1) {
            return;
        }
        looping = true;
        handler.postDelayed(loopRunnable, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The user's finger pauses auto-play until it lifts.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (looping) {
                stopLoop();
                autoPlayPausedByTouch = true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (autoPlayPausedByTouch) {
                autoPlayPausedByTouch = false;
                startLoop();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay && !list.isEmpty()) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private boolean isLooping() {
        return canLoop && list.size() > 1;
    }

    private int startPosition() {
        if (!isLooping()) {
            return 0;
        }
        int half = adapter.getItemCount() / 2;
        return half - half % list.size();
    }

    private int realPosition(int adapterPosition) {
        return list.isEmpty() ? 0 : adapterPosition % list.size();
    }

    private void showNextPage() {
        int current = viewPager.getCurrentItem();
        if (!isLooping() && current + 1 >= adapter.getItemCount()) {
            viewPager.setCurrentItem(0, true);
            return;
        }
        if (isLooping() && current + 1 >= adapter.getItemCount()) {
            viewPager.setCurrentItem(startPosition(), false);
            current = viewPager.getCurrentItem();
        }
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int pageWidth = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        if (pageWidth <= 0 || scrollDuration <= 0 || viewPager.isFakeDragging() || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(current + 1, true);
            return;
        }
        // A fake drag of one page width over scrollDuration turns the page at that speed.
        scrollAnimator = ValueAnimator.ofInt(0, pageWidth);
        scrollAnimator.setDuration(scrollDuration);
        final int[] done = {0};
        scrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(-(value - done[0]));
            }
            done[0] = value;
        });
        scrollAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        scrollAnimator.start();
    }

    private void setupPageStyle() {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(pageMargin));
        }
        if (pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            int side = revealWidth + pageMargin;
            recyclerView.setPadding(side, 0, side, 0);
            recyclerView.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
            transformer.addTransformer((page, position) -> {
                float distance = Math.min(1f, Math.abs(position));
                float scale = 1f - (1f - SIDE_PAGE_SCALE) * distance;
                page.setScaleY(scale);
            });
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
        }
        viewPager.setPageTransformer(transformer);
    }

    private void setupIndicator() {
        if (indicatorView == null) {
            return;
        }
        indicatorView.setIndicatorStyle(indicatorStyle);
        indicatorView.setSlideMode(indicatorSlideMode);
        if (indicatorHeight >= 0) {
            indicatorView.setSliderHeight(indicatorHeight);
        }
        if (indicatorColorSet) {
            indicatorView.setSliderColor(indicatorNormalColor, indicatorCheckedColor);
        }
        if (indicatorNormalWidth >= 0) {
            indicatorView.setSliderWidth(indicatorNormalWidth, indicatorCheckedWidth);
        }
        indicatorView.setPageSize(list.size());
        indicatorView.setVisibility(showIndicator && list.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private static class PageHolder<T> extends RecyclerView.ViewHolder {
        final ViewHolder<T> holder;

        PageHolder(View itemView, ViewHolder<T> holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    private class BannerAdapter extends RecyclerView.Adapter<PageHolder<T>> {

        @NonNull
        @Override
        public PageHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = holderCreator.createViewHolder();
            View view = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutId(), parent, false);
            // ViewPager2 pages must fill the pager.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (roundCorner > 0) {
                final int radius = roundCorner;
                view.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View v, Outline outline) {
                        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                    }
                });
                view.setClipToOutline(true);
            }
            return new PageHolder<>(view, holder);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder<T> pageHolder, int position) {
            final int real = realPosition(position);
            pageHolder.holder.onBind(pageHolder.itemView, list.get(real), real, list.size());
            pageHolder.itemView.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(real);
                }
            });
        }

        @Override
        public int getItemCount() {
            if (list.isEmpty()) {
                return 0;
            }
            return isLooping() ? list.size() * LOOP_ROUNDS : list.size();
        }
    }
}
