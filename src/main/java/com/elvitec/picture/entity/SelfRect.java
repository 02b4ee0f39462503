/*
 * Holds a width and height pair, set through chained setters that return this; values are not
 * checked and default to 0.
 */
package com.elvitec.picture.entity;

/**
 * 一个宽高尺寸。
 */
public class SelfRect {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public SelfRect setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public SelfRect setHeight(int height) {
        this.height = height;
        return this;
    }
}
