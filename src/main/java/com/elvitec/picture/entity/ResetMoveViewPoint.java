/*
 * Carries a width and height as one object for resetting MoveView, with chained setters that
 * return this and no check on zero or negative values.
 */
package com.elvitec.picture.entity;

/**
 * 重置 MoveView 位置时的画布尺寸。
 */
public class ResetMoveViewPoint {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public ResetMoveViewPoint setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public ResetMoveViewPoint setHeight(int height) {
        this.height = height;
        return this;
    }
}
