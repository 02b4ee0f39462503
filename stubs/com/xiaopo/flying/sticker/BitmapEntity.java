// Stand-in for the StickerView fork's BitmapEntity (the app also names it app.sticker.core.common.BitmapEntity and common.sticker.core.util.StickerData): the bitmap of a text or graffiti sticker with the text settings it was made from.
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;

public class BitmapEntity {

    private Bitmap bitmap;
    private String name;
    private int color;
    private boolean bold;
    private String content;
    private int lineHeight;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }
}
