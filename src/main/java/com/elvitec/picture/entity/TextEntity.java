/*
 * Read-only font record from the server, plus a selection flag and a disk check that tells whether
 * the font still has to be downloaded.
 */
package com.elvitec.picture.entity;

import app.support.PrefKeys;
import java.io.File;
import java.io.Serializable;

/**
 * 文字贴纸字体。字段名即服务器 JSON 的字段名；selected 是界面选中状态，getDownload 表示字体文件是否已在 FONT_DIR。
 */
public class TextEntity implements Serializable {

    private int id;
    private String name;
    private String downloadUrl;
    private String thumbnailUrl;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** 字体是否已下载到 FONT_DIR/<name>.ttf */
    public boolean getDownload() {
        // A null name returns false without touching the disk; otherwise the name "Sans" checks
        // FONT_DIR/Sans.ttf, and the check runs against the file system on every call.
        return name != null && new File(PrefKeys.FONT_DIR, name + ".ttf").exists();
    }
}
