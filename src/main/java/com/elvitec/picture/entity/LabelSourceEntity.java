/*
 * Models one downloadable material item parsed from the server, and adds two on-disk checks that
 * tell whether a download is still needed. Most fields are read-only; only the two list flags and
 * id, originalLabelId, detailType and materialName have setters. Both download checks go to the
 * file system on every call and cache nothing, so each answer follows the disk state at the moment
 * of the call.
 */
package com.elvitec.picture.entity;

import app.support.PrefKeys;
import java.io.File;
import java.io.Serializable;

/**
 * 标签下的一项素材：模板、贴纸、滤镜或纹理。字段名即服务器 JSON 的字段名。
 * templateSelected and templateDownloading are the editor list's own state. getDownload and
 * getTemplateDownload tell whether the sticker png or the unzipped template is already on disk.
 */
public class LabelSourceEntity implements Serializable {

    private int id;
    private int labelId;
    private int originalLabelId;
    private String templateName;
    private int templateType;
    private int detailType;
    private String materialName;
    private String downloadUrl;
    private String packageMd5;
    private String homeThumbUrl;
    private String thumbnailUrl;
    private String detailUrl;
    private String detailPageThumbnail;
    private String templateComposition;
    private String newHomeThumbUrl;
    private int newHomeThumbWidth;
    private int newHomeThumbHeight;
    private String editThumbUrl;
    private int editWidth;
    private int editHeight;
    private String labelIcon;
    private int initDownload;
    private int realDownload;
    /**
     * This type is the nested LocationEntity declared below, not the top-level class of the same
     * name in this package, because a member type shadows it inside this class; it carries only
     * the crop size and the border flag.
     */
    private LocationEntity templateJsonBean;
    private boolean templateSelected;
    private boolean templateDownloading;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getOriginalLabelId() {
        return originalLabelId;
    }

    public void setOriginalLabelId(int originalLabelId) {
        this.originalLabelId = originalLabelId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPackageMd5() {
        return packageMd5;
    }

    public String getHomeThumbUrl() {
        return homeThumbUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getDetailPageThumbnail() {
        return detailPageThumbnail;
    }

    public String getTemplateComposition() {
        return templateComposition;
    }

    public String getNewHomeThumbUrl() {
        return newHomeThumbUrl;
    }

    public int getNewHomeThumbWidth() {
        return newHomeThumbWidth;
    }

    public int getNewHomeThumbHeight() {
        return newHomeThumbHeight;
    }

    public String getEditThumbUrl() {
        return editThumbUrl;
    }

    public int getEditWidth() {
        return editWidth;
    }

    public int getEditHeight() {
        return editHeight;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public int getRealDownload() {
        return realDownload;
    }

    public LocationEntity getTemplateJsonBean() {
        return templateJsonBean;
    }

    public boolean getTemplateSelected() {
        return templateSelected;
    }

    public void setTemplateSelected(boolean templateSelected) {
        this.templateSelected = templateSelected;
    }

    public boolean getTemplateDownloading() {
        return templateDownloading;
    }

    public void setTemplateDownloading(boolean templateDownloading) {
        this.templateDownloading = templateDownloading;
    }

    /** 贴纸图片是否已下载到 IMG_STICKER_DIR/<id>.png */
    public boolean getDownload() {
        // The file name is the numeric id plus ".png", so id 305 checks IMG_STICKER_DIR/305.png,
        // and an unset id of 0 checks 0.png. exists() only tests for presence, not for size or
        // content.
        return new File(PrefKeys.IMG_STICKER_DIR, id + ".png").exists();
    }

    /** 模板是否已下载并解压（TEMPLATE_DIR/<templateName>/location.json 存在） */
    public boolean getTemplateDownload() {
        // A null templateName returns false without touching the disk. The directory is built by
        // string concatenation, so TEMPLATE_DIR must end with a separator for the name "abc" to
        // resolve to TEMPLATE_DIR/abc/location.json; only that one file is checked, not the rest
        // of the unzipped package.
        return templateName != null && new File(PrefKeys.TEMPLATE_DIR + templateName, "location.json").exists();
    }

    /**
     * 模板的裁剪框与是否带边框（服务器字段 templateJsonBean）。
     */
    public static class LocationEntity implements Serializable {

        /**
         * These three fields have no setters and come only from JSON; absent keys leave 0, 0 and
         * false.
         */
        private int cropWidth;
        private int cropHeight;
        private boolean border;

        public int getCropWidth() {
            return cropWidth;
        }

        public int getCropHeight() {
            return cropHeight;
        }

        public boolean isBorder() {
            return border;
        }
    }
}
