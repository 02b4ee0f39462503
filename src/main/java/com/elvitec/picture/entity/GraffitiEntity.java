/*
 * Describes one graffiti brush in the picker list: its thumbnail, its paint resources, its type
 * and the list's selection flag, each set through a chained setter that returns this.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 涂鸦画笔。type 0 = 画笔, 1 = 空心笔, 2 = 图章（paintRes 为图章帧）。
 */
public class GraffitiEntity implements Serializable {

    private int thumbRes;
    /**
     * Stored and returned as the same list reference, so a caller's later changes to the list show
     * through here; type is likewise stored as given, with no check against its listed values.
     */
    private List<Integer> paintRes;
    private int type;
    private boolean selected;

    public int getThumbRes() {
        return thumbRes;
    }

    public GraffitiEntity setThumbRes(int thumbRes) {
        this.thumbRes = thumbRes;
        return this;
    }

    public List<Integer> getPaintRes() {
        return paintRes;
    }

    public GraffitiEntity setPaintRes(List<Integer> paintRes) {
        this.paintRes = paintRes;
        return this;
    }

    public int getType() {
        return type;
    }

    public GraffitiEntity setType(int type) {
        this.type = type;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public GraffitiEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
