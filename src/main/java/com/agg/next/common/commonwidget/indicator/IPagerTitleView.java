package com.agg.next.common.commonwidget.indicator;

/**
 * A tab title in CommonNavigator; the navigator tells it when its page becomes (de)selected.
 * Implementations are Views.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
