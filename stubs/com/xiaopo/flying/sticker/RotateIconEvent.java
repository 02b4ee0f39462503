// Stand-in for the StickerView fork's zoom/rotate icon event (the app names it RotateIconEvent in common.sticker.core.util and common.ui.sticker.util): dragging the icon scales and turns the current sticker about its centre.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class RotateIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.notifyZoomFinished();
    }
}
