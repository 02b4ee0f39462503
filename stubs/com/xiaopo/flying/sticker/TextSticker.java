// Stand-in for the StickerView fork's TextSticker (the app names it common.sticker.core.util.TextSticker): a sticker showing text, laid out with a StaticLayout inside a padded box.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {

    private final Context context;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int padding;
    private String text;
    private StaticLayout layout;
    private Drawable textDrawable;

    public TextSticker(Context context, String text) {
        this.context = context;
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                context.getResources().getDisplayMetrics()));
        padding = (int) (paint.getTextSize() / 2);
        setText(text);
    }

    public String getText() {
        return text;
    }

    /** Shows new text; the box is laid out again around it. */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        float widest = 1;
        for (String line : this.text.split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        layout = StaticLayout.Builder.obtain(this.text, 0, this.text.length(), paint, (int) Math.ceil(widest))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        textDrawable = null;
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    /** Draws the text in another font; the box is laid out again. */
    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        setText(text);
    }

    /** Width of the text itself (its widest line). */
    public int getTextWidth() {
        int w = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            w = Math.max(w, (int) Math.ceil(layout.getLineWidth(i)));
        }
        return w;
    }

    public int getTextHeight() {
        return layout.getHeight();
    }

    /** Size of the box the text is laid out in. */
    public int getStaticWidth() {
        return layout.getWidth();
    }

    public int getStaticHeight() {
        return layout.getHeight();
    }

    /** The text alone (static box size, no padding), as a drawable. */
    public Drawable getTextDrawable() {
        if (textDrawable == null) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getStaticWidth(), 1), Math.max(getStaticHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            layout.draw(new Canvas(bitmap));
            textDrawable = new BitmapDrawable(context.getResources(), bitmap);
        }
        return textDrawable;
    }

    @Override
    public Drawable getDrawable() {
        return getTextDrawable();
    }

    @Override
    public int getWidth() {
        return getStaticWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return getStaticHeight() + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }
}
