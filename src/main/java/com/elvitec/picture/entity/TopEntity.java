/*
 * Holds one layout icon resource and its selection flag for a picker list, with chained setters
 * that return this and defaults of 0 and false.
 */
package com.elvitec.picture.entity;

/**
 * 拼图布局列表的一项：图标资源与是否选中。
 */
public class TopEntity {

    private int res;
    private boolean selected;

    public int getRes() {
        return res;
    }

    public TopEntity setRes(int res) {
        this.res = res;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public TopEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
