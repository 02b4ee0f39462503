// Stand-in for com.xiaopo.flying.sticker.BitmapStickerIcon (StickerView fork): a drawable handle drawn on one corner of the current sticker, with the event it runs.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {

    /** Corner the icon sits on. */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private static final int DEFAULT_SIZE = 60;

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * In this stub the radius is half the drawable's larger side, or 30 when it has no size; the
     * StickerView library uses a fixed icon radius of 30.
     */
    float getRadius() {
        int w = drawable == null ? -1 : drawable.getIntrinsicWidth();
        int h = drawable == null ? -1 : drawable.getIntrinsicHeight();
        return (w > 0 && h > 0 ? Math.max(w, h) : DEFAULT_SIZE) / 2f;
    }

    void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    boolean contains(float px, float py) {
        float r = getRadius();
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= r * r;
    }

    void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        int r = (int) getRadius();
        drawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
        drawable.draw(canvas);
    }
}
