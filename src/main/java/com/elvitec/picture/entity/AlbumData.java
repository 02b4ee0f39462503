/*
 * Holds one album row as a chained builder: every setter stores its value and returns this, and
 * the getters hand the values back.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 相册（图片分组）一行：相册列表显示名称与张数，点击后按 displayName / id 查询该相册的图片。
 * displayName "0" means the album is queried by its bucket id (see GalleryViewModel.loadData).
 * Albums are listed in ascending sort order.
 */
public class AlbumData implements Serializable {

    private String id;
    private String albumName;
    private String displayName;
    private long count;
    private int sort;
    /**
     * Defaults to false; nothing in this class changes it except setSelected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    /**
     * Returning this lets a whole row be built in one expression.
     */
    public AlbumData setId(String id) {
        this.id = id;
        return this;
    }

    public String getAlbumName() {
        return albumName;
    }

    public AlbumData setAlbumName(String albumName) {
        this.albumName = albumName;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public AlbumData setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public long getCount() {
        return count;
    }

    public AlbumData setCount(long count) {
        this.count = count;
        return this;
    }

    public AlbumData setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public AlbumData setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    /**
     * Boxes the int field into an Integer, so the result is never null; an unset sort reads as 0.
     */
    public Integer getSort() {
        return sort;
    }
}
