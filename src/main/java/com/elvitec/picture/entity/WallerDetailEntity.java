/*
 * Read-only record of one wallpaper detail page; its fields come only from JSON, and nothing here
 * checks that the URL matching the type is present.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 壁纸详情页的一页：图片或视频壁纸。type 1 = 图片 (imageUrl), 2 = 视频 (videoUrl)。
 */
public class WallerDetailEntity implements Serializable {

    private int id;
    private int labelId;
    private String name;
    /**
     * An absent key leaves type 0, which matches neither listed kind.
     */
    private int type;
    private String thumbnailUrl;
    private String imageUrl;
    private String videoUrl;

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
