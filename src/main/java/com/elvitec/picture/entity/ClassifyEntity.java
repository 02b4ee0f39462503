/*
 * Describes one bottom-bar category by name, selection flag, text size and label type. Every
 * setter returns this, so one entry can be built in a single chain.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 编辑页底部分类（模板 / 滤镜 / 编辑）。
 */
public class ClassifyEntity implements Serializable {

    private String classifyName;
    private boolean selected;
    /**
     * Stored as given; no unit or range is applied here.
     */
    private int textSize;
    /**
     * Any int is accepted; what the value means is left to readers.
     */
    private int labelType;

    public String getClassifyName() {
        return classifyName;
    }

    public ClassifyEntity setClassifyName(String classifyName) {
        this.classifyName = classifyName;
        return this;
    }

    public boolean getSelected() {
        return selected;
    }

    public ClassifyEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public int getTextSize() {
        return textSize;
    }

    public ClassifyEntity setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getLabelType() {
        return labelType;
    }

    public ClassifyEntity setLabelType(int labelType) {
        this.labelType = labelType;
        return this;
    }
}
