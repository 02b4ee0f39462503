// Stand-in for com.xiaopo.flying.sticker.StickerIconEvent (StickerView fork): what a corner icon does while it is pressed, dragged and released.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {

    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
