package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The surface a wallpaper video is shown on in the wallpaper detail pages (a TextureView, so it can
 * be paged and faded like any other view).
 */
public class TextureVideoView extends TextureView {

    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
