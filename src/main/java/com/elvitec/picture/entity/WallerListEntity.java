/*
 * Read-only record of one wallpaper list cell with its thumbnail size; the fields have no setters,
 * so they come only from JSON and otherwise stay 0 or null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 壁纸列表的一项。type 1 = 图片, 2 = 视频。
 */
public class WallerListEntity implements Serializable {

    private int id;
    private int labelId;
    private String thumbnailUrl;
    private int width;
    private int height;
    private int type;

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getType() {
        return type;
    }
}
