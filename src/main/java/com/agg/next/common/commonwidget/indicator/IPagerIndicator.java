package com.agg.next.common.commonwidget.indicator;

import android.graphics.RectF;

import java.util.List;

/**
 * The mark under the selected tab in CommonNavigator. Implementations are Views laid over the
 * titles; they receive each title's bounds and the pager's scroll.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * @param titleBounds for each title, its bounds in the indicator's coordinates
     */
    void onPositionDataProvide(List<RectF> titleBounds);
}
