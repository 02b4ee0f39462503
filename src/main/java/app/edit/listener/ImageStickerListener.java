package app.edit.listener;

import java.io.File;

/**
 * Image sticker panel → editor.
 */
public interface ImageStickerListener {

    /**
     * Adds the sticker png on disk to the picture.
     */
    void replaceImageStick(File file);

    void closeImageStickerFragment();
}
