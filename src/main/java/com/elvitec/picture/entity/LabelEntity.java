/*
 * Holds one category label read from the server, together with two selection flags that the
 * screens toggle.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 标签（模板、贴纸、滤镜等分类）。服务器字段 id, name；selected 与 imgLabelStickerSelect 是界面上的选中状态。
 */
public class LabelEntity implements Serializable {

    /**
     * id and name have no setters, so only reflective filling such as JSON parsing sets them;
     * otherwise they stay 0 and null.
     */
    private int id;
    private String name;
    private boolean selected;
    /**
     * Independent of selected: setting one flag never changes the other.
     */
    private boolean imgLabelStickerSelect;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isImgLabelStickerSelect() {
        return imgLabelStickerSelect;
    }

    public void setImgLabelStickerSelect(boolean imgLabelStickerSelect) {
        this.imgLabelStickerSelect = imgLabelStickerSelect;
    }
}
