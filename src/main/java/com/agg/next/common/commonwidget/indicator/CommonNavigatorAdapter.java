package com.agg.next.common.commonwidget.indicator;

import android.content.Context;

/**
 * Supplies CommonNavigator with its tab titles and its indicator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
