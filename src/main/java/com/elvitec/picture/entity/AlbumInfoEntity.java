/*
 * Groups a list of gallery items under an album name and a folder path, with a flag for the
 * combined entry. Setters return this for chaining.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 按文件夹归组的一批图片（全部图片 / 最近图片 / 各文件夹）。
 */
public class AlbumInfoEntity implements Serializable {

    private String albumName;
    private String dirPath;
    /**
     * Null until setGalleryInfo is called; the list is kept by reference, so later changes to it
     * show here.
     */
    private List<GalleryInfoEntity> galleryInfo;
    /**
     * Defaults to false until setAll(true) is called.
     */
    private boolean all;

    public String getAlbumName() {
        return albumName;
    }

    public AlbumInfoEntity setAlbumName(String albumName) {
        this.albumName = albumName;
        return this;
    }

    public String getDirPath() {
        return dirPath;
    }

    public AlbumInfoEntity setDirPath(String dirPath) {
        this.dirPath = dirPath;
        return this;
    }

    public List<GalleryInfoEntity> getGalleryInfo() {
        return galleryInfo;
    }

    public AlbumInfoEntity setGalleryInfo(List<GalleryInfoEntity> galleryInfo) {
        this.galleryInfo = galleryInfo;
        return this;
    }

    public boolean isAll() {
        return all;
    }

    public AlbumInfoEntity setAll(boolean all) {
        this.all = all;
        return this;
    }
}
