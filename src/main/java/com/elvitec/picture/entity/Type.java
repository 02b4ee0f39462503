/*
 * Holds one collage layout as given data: the caller supplies every cell polygon and the spacing,
 * and nothing here checks them.
 */
package com.elvitec.picture.entity;

/**
 * 拼图布局：pic 为每个格子的多边形顶点（x, y 交替，按视图宽高的 0~1 比例），
 * widthSpace 为格子间距，height 为拼图区域高度与宽度之比。
 */
public class Type {

    /**
     * For example, the cell {0,0, 0.5f,0, 0.5f,1, 0,1} covers the left half of the view.
     */
    private float[][] pic;
    private float widthSpace;
    /**
     * For example, height 1.5 on a view 1000 px wide gives a collage area 1500 px tall.
     */
    private float height;

    public float[][] getPic() {
        return pic;
    }

    public Type setPic(float[][] pic) {
        this.pic = pic;
        return this;
    }

    public float getWidthSpace() {
        return widthSpace;
    }

    public Type setWidthSpace(float widthSpace) {
        this.widthSpace = widthSpace;
        return this;
    }

    public float getHeight() {
        return height;
    }

    public Type setHeight(float height) {
        this.height = height;
        return this;
    }
}
