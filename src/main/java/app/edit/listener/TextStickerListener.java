/*
 * Three one-way calls from the text sticker panel; none returns a value.
 */
package app.edit.listener;

import android.graphics.Typeface;

/**
 * Text sticker panel → editor.
 */
public interface TextStickerListener {

    void replaceTextContent(String content);

    void replaceTypeface(Typeface typeface);

    void closeTextStickerFragment();
}
