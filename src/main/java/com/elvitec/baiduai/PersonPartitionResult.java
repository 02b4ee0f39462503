/*
 * Result holder for person segmentation. It is Serializable, so it can travel in an Intent or
 * Bundle. labelmap and personNum have no setters, so only reflection-based population fills them.
 * smallBitmapPath is set locally through a setter that returns this for chaining.
 */
package com.elvitec.baiduai;

import java.io.Serializable;

/**
 * 人像分割结果：服务返回的前景蒙版（labelmap，PNG 的 base64，与上传图片同尺寸，人像处为白色），
 * 以及本地抠好的透明底人像图（smallBitmapPath，裁到人像范围）。
 */
public class PersonPartitionResult implements Serializable {

    private String labelmap;
    private int personNum;
    private String smallBitmapPath;

    public String getLabelmap() {
        return labelmap;
    }

    public int getPersonNum() {
        return personNum;
    }

    public String getSmallBitmapPath() {
        return smallBitmapPath;
    }

    /**
     * Returns this, so the path can be set inside a chain of calls, e.g. a stream map step.
     */
    public PersonPartitionResult setSmallBitmapPath(String smallBitmapPath) {
        this.smallBitmapPath = smallBitmapPath;
        return this;
    }
}
