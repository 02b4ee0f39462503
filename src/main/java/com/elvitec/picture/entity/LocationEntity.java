/*
 * Holds a template's layout description as parsed from its location.json, and lets the editor
 * overwrite or add sizes after parsing. The parsed layer parts (sticker list, lut, texture) are
 * read-only here, while the crop box, parentPath, originCrop*, bitmap* and border have plain
 * setters with no checks. StickerBean keeps its own copies of the crop and bitmap sizes, set
 * separately from the ones on this class; nothing here copies values between them. LutBean and
 * TextureBean each hold only a base file name.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 模板包里 location.json 的内容（Gson 读入），parentPath 为模板解压目录。
 * cropWidth/cropHeight/cropOffsetX/cropOffsetY give the template's crop box in px; sticker, lut and texture
 * are its layers. originCrop*, bitmap* and border are filled in by the editor.
 */
public class LocationEntity implements Serializable {

    private int cropWidth;
    private int cropHeight;
    private int cropOffsetX;
    private int cropOffsetY;
    /**
     * Null when location.json has no sticker key, because Gson leaves absent fields at their
     * defaults; lut and texture behave the same way, so a template without a filter gives a null
     * getLut().
     */
    private List<StickerBean> sticker;
    private LutBean lut;
    private TextureBean texture;
    /**
     * Stays null until setParentPath is called; every layer file path is built from it.
     */
    private String parentPath;
    /**
     * originCrop*, bitmap* and cropWidth/cropHeight are independent pairs: setting one pair never
     * changes another, so the parsed crop size can be kept in originCrop* while the crop fields
     * are overwritten.
     */
    private int originCropWidth;
    private int originCropHeight;
    private int bitmapWidth;
    private int bitmapHeight;
    private boolean border;

    public int getCropWidth() {
        return cropWidth;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public int getCropOffsetX() {
        return cropOffsetX;
    }

    public void setCropOffsetX(int cropOffsetX) {
        this.cropOffsetX = cropOffsetX;
    }

    public int getCropOffsetY() {
        return cropOffsetY;
    }

    public void setCropOffsetY(int cropOffsetY) {
        this.cropOffsetY = cropOffsetY;
    }

    public List<StickerBean> getSticker() {
        return sticker;
    }

    public LutBean getLut() {
        return lut;
    }

    public TextureBean getTexture() {
        return texture;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public int getOriginCropWidth() {
        return originCropWidth;
    }

    public void setOriginCropWidth(int originCropWidth) {
        this.originCropWidth = originCropWidth;
    }

    public int getOriginCropHeight() {
        return originCropHeight;
    }

    public void setOriginCropHeight(int originCropHeight) {
        this.originCropHeight = originCropHeight;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public boolean isBorder() {
        return border;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    /**
     * 模板中的一张贴图。stickerName/stickerX/stickerY/stickerWidth/stickerHeight/scale 来自 location.json：
     * the png is <parentPath>/<stickerName>.png, placed at (stickerX, stickerY) with size stickerWidth x stickerHeight
     * in the template's crop box (cropWidth x cropHeight px); scale is the smart-cutout canvas height factor.
     * The other fields are filled in by the screens before the sticker is laid out on the canvas.
     */
    public static class StickerBean implements Serializable {

        private String stickerName;
        /**
         * stickerX and stickerY have setters but the size fields do not, so a sticker can be moved
         * while keeping its parsed stickerWidth x stickerHeight. For example, a 200 x 100 sticker
         * at (50, 80) in a 1000 x 1000 crop box spans 5% to 25% across and 8% to 18% down.
         */
        private int stickerX;
        private int stickerY;
        private int stickerWidth;
        private int stickerHeight;
        /**
         * Starts at 1, so a sticker whose JSON has no scale key keeps a factor of 1: Gson builds
         * StickerBean through its implicit no-arg constructor, which runs this initializer before
         * the fields are read. With scale 1.5, a 1000 px canvas height becomes 1500 px.
         */
        private float scale = 1f;
        private int originCropWidth;
        private int originCropHeight;
        private int cropWidth;
        private int cropHeight;
        private int bitmapWidth;
        private int bitmapHeight;
        private int location;
        private int offsetX;
        private int offsetY;
        private boolean smart;

        public String getStickerName() {
            return stickerName;
        }

        public int getStickerX() {
            return stickerX;
        }

        public void setStickerX(int stickerX) {
            this.stickerX = stickerX;
        }

        public int getStickerY() {
            return stickerY;
        }

        public void setStickerY(int stickerY) {
            this.stickerY = stickerY;
        }

        public int getStickerWidth() {
            return stickerWidth;
        }

        public int getStickerHeight() {
            return stickerHeight;
        }

        public float getScale() {
            return scale;
        }

        public int getOriginCropWidth() {
            return originCropWidth;
        }

        public void setOriginCropWidth(int originCropWidth) {
            this.originCropWidth = originCropWidth;
        }

        public int getOriginCropHeight() {
            return originCropHeight;
        }

        public void setOriginCropHeight(int originCropHeight) {
            this.originCropHeight = originCropHeight;
        }

        public int getCropWidth() {
            return cropWidth;
        }

        public void setCropWidth(int cropWidth) {
            this.cropWidth = cropWidth;
        }

        public int getCropHeight() {
            return cropHeight;
        }

        public void setCropHeight(int cropHeight) {
            this.cropHeight = cropHeight;
        }

        public int getBitmapWidth() {
            return bitmapWidth;
        }

        public void setBitmapWidth(int bitmapWidth) {
            this.bitmapWidth = bitmapWidth;
        }

        public int getBitmapHeight() {
            return bitmapHeight;
        }

        public void setBitmapHeight(int bitmapHeight) {
            this.bitmapHeight = bitmapHeight;
        }

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public int getOffsetX() {
            return offsetX;
        }

        public void setOffsetX(int offsetX) {
            this.offsetX = offsetX;
        }

        public int getOffsetY() {
            return offsetY;
        }

        public void setOffsetY(int offsetY) {
            this.offsetY = offsetY;
        }

        public boolean isSmart() {
            return smart;
        }

        public void setSmart(boolean smart) {
            this.smart = smart;
        }
    }

    /**
     * 模板的滤镜：<parentPath>/<lutName>.png 是 LUT 图。
     */
    public static class LutBean implements Serializable {

        /**
         * No setter exists, so the name comes only from location.json and is null when the key is
         * absent; TextureBean's shaderName follows the same rule.
         */
        private String lutName;

        public String getLutName() {
            return lutName;
        }
    }

    /**
     * 模板的纹理：<parentPath>/<shaderName>.png。
     */
    public static class TextureBean implements Serializable {

        private String shaderName;

        public String getShaderName() {
            return shaderName;
        }
    }
}
