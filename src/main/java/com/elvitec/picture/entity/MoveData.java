/*
 * Carries the editor canvas measurements for MoveView as one object, built by chained setters that
 * return this. Values are stored as given: nothing relates height to locationTop or rejects zero
 * or negative sizes, and unset fields stay 0 or false.
 */
package com.elvitec.picture.entity;

/**
 * 编辑画布的尺寸信息（MoveView 使用）：宽、高、可用高度 locationTop、是否带边框、是否空白画布。
 */
public class MoveData {

    private int width;
    private int height;
    private int locationTop;
    private boolean border;
    private boolean empty;

    public int getWidth() {
        return width;
    }

    public MoveData setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public MoveData setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getLocationTop() {
        return locationTop;
    }

    public MoveData setLocationTop(int locationTop) {
        this.locationTop = locationTop;
        return this;
    }

    public boolean isBorder() {
        return border;
    }

    public MoveData setBorder(boolean border) {
        this.border = border;
        return this;
    }

    public boolean isEmpty() {
        return empty;
    }

    public MoveData setEmpty(boolean empty) {
        this.empty = empty;
        return this;
    }
}
