/*
 * Holds a banner's title and parameter with getters only; nothing here sets them, so they start
 * null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 网页横幅：点击打开 functionParam 指向的网页，标题为 title。
 */
public class BannerEntity implements Serializable {

    private String title;
    private String functionParam;

    public String getTitle() {
        return title;
    }

    public String getFunctionParam() {
        return functionParam;
    }
}
