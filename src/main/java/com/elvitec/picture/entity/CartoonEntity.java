/*
 * Holds the image and the original address with getters only; nothing here sets them, so they
 * start null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 漫画 / 表情服务的结果：image 是 base64 编码的图片，originalUrl 是原图地址。
 */
public class CartoonEntity implements Serializable {

    private String image;
    private String originalUrl;

    public String getImage() {
        return image;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }
}
