/*
 * Read-only record of one material the user owns; with no setters, fields stay 0 or null unless
 * filled from JSON.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * "我的"素材（滤镜或贴纸）。materialType 1 = 滤镜, 2 = 贴纸。字段名即服务器 JSON 的字段名。
 */
public class SourceEntity implements Serializable {

    private int id;
    private int originalLabelId;
    private String materialName;
    /**
     * Not checked against its two listed values; an absent key leaves 0, which is neither filter
     * nor sticker.
     */
    private int materialType;
    private String detailUrl;
    private String largerImageUrl;
    private String labelName;

    public int getId() {
        return id;
    }

    public int getOriginalLabelId() {
        return originalLabelId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public int getMaterialType() {
        return materialType;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getLargerImageUrl() {
        return largerImageUrl;
    }

    public String getLabelName() {
        return labelName;
    }
}
