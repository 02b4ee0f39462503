/*
 * Tests the home page's label tab strip under Robolectric. It sets up a CommonNavigator inside a
 * MagicIndicator bound to a ViewPager of four text pages, with SimpleTextView titles and a
 * LinePagerIndicator. Tapping the third title must move the pager to page 2 and move the selection
 * and colors to that title. The line must end up centered under that title at its fixed 14 width.
 * ViewPager's slide only advances while it is drawn, so drawFrames draws the layout frame by frame
 * before the assertions run.
 */
package com.agg.next.common.commonwidget.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.widget.SimpleTextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonNavigatorTest {

    /**
     * Two distinct colors let getCurrentTextColor show whether a title is drawn as selected or as
     * normal.
     */
    private static final int SELECTED = Color.RED;
    private static final int NORMAL = Color.GRAY;

    /**
     * The home page's label tabs: tapping a title shows that page, and the strip follows the pager
     * (the tapped title is selected and the line sits under it).
     */
    @Test
    public void tappingATabSelectsItsPageAndTheStripFollows() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        String[] labels = {"推荐", "人像", "风景", "美食"};
        ViewPager viewPager = new ViewPager(activity);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new LabelPagerAdapter(labels));
        MagicIndicator magicIndicator = new MagicIndicator(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Fixed pixel heights give both views a nonzero size once laid out, which drawFrames needs
        // for its bitmap.
        root.addView(magicIndicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        activity.setContentView(root);

        // Built as HomeFragmentViewModel.initNavigator and HomeFragment build it.
        CommonNavigator navigator = new CommonNavigator(activity.getApplication());
        navigator.setScrollPivotX(0.5f);
        navigator.setSmoothScroll(true);
        navigator.setReselectWhenLayout(true);
        navigator.onPageSelected(0);
        // A one-element array lets the anonymous adapter hand the indicator it creates back to the
        // final assertions.
        LinePagerIndicator[] line = new LinePagerIndicator[1];
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return labels.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                line[0] = new LinePagerIndicator(context);
                // The final assertions expect this line to stay 14 wide and centered on the
                // selected title.
                line[0].setMode(2);
                line[0].setLineWidth(14);
                line[0].setLineHeight(3);
                line[0].setColors(SELECTED);
                return line[0];
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimpleTextView title = new SimpleTextView(context);
                title.setText(labels[index]);
                title.setNormalColor(NORMAL);
                title.setSelectedColor(SELECTED);
                title.setTextSize(19);
                title.setSelectedTextSize(25);
                // Once the pager has had its first layout, setCurrentItem scrolls smoothly, which
                // is why the click must be followed by drawn frames.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding makes the pager's scroll and selection changes reach the navigator, and the
        // assertions on the title states and the line depend on that.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(0);
        // After the adapter exists, page 0 is selected again so the first title starts out
        // selected. Idling the looper runs the layout passes that were posted.
        navigator.onPageSelected(0);
        shadowOf(Looper.getMainLooper()).idle();

        SimpleTextView first = (SimpleTextView) navigator.getPagerTitleView(0);
        SimpleTextView third = (SimpleTextView) navigator.getPagerTitleView(2);
        assertTrue(first.isSelected());
        assertFalse(third.isSelected());

        // The click calls setCurrentItem(2) through the listener set in getTitleView.
        third.performClick();
        // The pager slides to the page; the line follows the slide.
        drawFrames(root, 60);

        assertEquals(2, viewPager.getCurrentItem());
        assertTrue(third.isSelected());
        assertEquals(SELECTED, third.getCurrentTextColor());
        assertFalse(first.isSelected());
        assertEquals(NORMAL, first.getCurrentTextColor());
        // The title's center is taken in its parent's coordinates and allowed 1 px of difference
        // from the line's center.
        float titleCenter = (third.getLeft() + third.getRight()) / 2f;
        assertEquals(titleCenter, line[0].lineRect.centerX(), 1f);
        assertEquals(14f, line[0].lineRect.width(), 0.01f);
    }

    /**
     * Robolectric lays views out but does not draw them; ViewPager slides only while it is drawn, so
     * frames are drawn here, 16 ms apart.
     */
    private static void drawFrames(View root, int count) {
        // One bitmap is reused for every frame. The root must already be laid out, because
        // creating a bitmap with zero width or height throws.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < count; i++) {
            // Each step advances the clock 16 ms, so 60 frames cover about 960 ms of scrolling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
        }
        // A final idle runs anything the last frame posted, such as the page change callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class LabelPagerAdapter extends PagerAdapter {
        private final String[] labels;

        LabelPagerAdapter(String[] labels) {
            this.labels = labels;
        }

        @Override
        public int getCount() {
            return labels.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page view is its own key, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            page.setText(labels[position]);
            // The page is added to the container here and removed in destroyItem.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
