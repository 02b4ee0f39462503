/*
 * Holds the album list from one gallery scan plus a flag; the list reference is stored as passed,
 * and the fields stay null and false until set.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一次相册扫描得到的相册分组。
 */
public class TempGalleryData implements Serializable {

    private List<AlbumInfoEntity> list;
    private boolean all;

    public List<AlbumInfoEntity> getList() {
        return list;
    }

    public void setList(List<AlbumInfoEntity> list) {
        this.list = list;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}
