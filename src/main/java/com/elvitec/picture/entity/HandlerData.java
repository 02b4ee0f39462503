/*
 * Pairs the read-back Bitmap with a File, so both travel as one object; either may be left null,
 * and the setters return this for chaining.
 */
package com.elvitec.picture.entity;

import android.graphics.Bitmap;
import java.io.File;

/**
 * 渲染线程发回主线程的结果：读回的位图与纹理文件。
 */
public class HandlerData {

    private Bitmap bitmap;
    private File file;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public HandlerData setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public File getFile() {
        return file;
    }

    public HandlerData setFile(File file) {
        this.file = file;
        return this;
    }
}
