/*
 * Carries one gallery image's file data and the layout ratios the editor needs, all set through
 * setters that return this, so a caller can fill an instance in one chained expression. Nothing is
 * computed here: every getter returns what the caller last set, and unset fields keep the Java
 * defaults of null, false or 0.0.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 相册中的一张图片：路径、名称、宽高比，以及当前模板的比例和边框信息。
 */
public class GalleryInfoEntity implements Serializable {

    private String imgName;
    private String imgPath;
    private boolean border;
    /**
     * whRatio and hwRatio are stored separately, and nothing checks that one is the reciprocal of
     * the other, so setting one leaves the other unchanged; for a 3:4 template a caller would set
     * 0.75 and 1.333.
     */
    private double whRatio;
    private double hwRatio;
    /**
     * The bitmap ratio pair follows the same rule: a 4000 x 3000 photo yields bitMapWhRatio 1.333
     * and bitMapHwRatio 0.75 only if the caller sets both values.
     */
    private double bitMapHwRatio;
    private double bitMapWhRatio;
    private boolean empty;
    private String displayName;
    private String displayId;

    public String getImgName() {
        return imgName;
    }

    public GalleryInfoEntity setImgName(String imgName) {
        this.imgName = imgName;
        return this;
    }

    public String getImgPath() {
        return imgPath;
    }

    public GalleryInfoEntity setImgPath(String imgPath) {
        this.imgPath = imgPath;
        return this;
    }

    public boolean isBorder() {
        return border;
    }

    public GalleryInfoEntity setBorder(boolean border) {
        this.border = border;
        return this;
    }

    public double getWhRatio() {
        return whRatio;
    }

    public GalleryInfoEntity setWhRatio(double whRatio) {
        this.whRatio = whRatio;
        return this;
    }

    public double getHwRatio() {
        return hwRatio;
    }

    public GalleryInfoEntity setHwRatio(double hwRatio) {
        this.hwRatio = hwRatio;
        return this;
    }

    public double getBitMapHwRatio() {
        return bitMapHwRatio;
    }

    public GalleryInfoEntity setBitMapHwRatio(double bitMapHwRatio) {
        this.bitMapHwRatio = bitMapHwRatio;
        return this;
    }

    public double getBitMapWhRatio() {
        return bitMapWhRatio;
    }

    public GalleryInfoEntity setBitMapWhRatio(double bitMapWhRatio) {
        this.bitMapWhRatio = bitMapWhRatio;
        return this;
    }

    public boolean isEmpty() {
        return empty;
    }

    public GalleryInfoEntity setEmpty(boolean empty) {
        this.empty = empty;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public GalleryInfoEntity setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getDisplayId() {
        return displayId;
    }

    public GalleryInfoEntity setDisplayId(String displayId) {
        this.displayId = displayId;
        return this;
    }
}
