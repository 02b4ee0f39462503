// Stand-in for the StickerView fork's horizontal flip icon event (the app names it FlipIconEvent in common.sticker.core.util and common.ui.sticker.util): releasing the icon mirrors the current sticker left to right.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class FlipIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
