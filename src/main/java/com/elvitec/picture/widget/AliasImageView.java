package com.elvitec.picture.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView used by MoveView for the photo and for its selection frame: the picture is placed by a
 * matrix that MoveView shares between the two.
 */
public class AliasImageView extends AppCompatImageView {

    public AliasImageView(Context context) {
        super(context);
    }

    public AliasImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Places the picture with {@code matrix} (used when the scale type is MATRIX).
     */
    public void setMatrix(Matrix matrix) {
        setImageMatrix(matrix);
        invalidate();
    }

    /**
     * A copy of the matrix the picture is drawn with.
     */
    public Matrix getNImageMatrix() {
        return new Matrix(getImageMatrix());
    }

    /**
     * 0 hides the view (fully transparent), 1 shows it.
     */
    public void setMAlpha(int alpha) {
        setAlpha((float) alpha);
    }

    /**
     * Shows {@code bitmap} placed by {@code matrix}. With {@code useMatrix} false the scale type set
     * on the view (e.g. FIT_CENTER) places it instead.
     */
    public void setMBitmap(Bitmap bitmap, Matrix matrix, boolean useMatrix) {
        if (useMatrix) {
            setScaleType(ScaleType.MATRIX);
        }
        setImageBitmap(bitmap);
        setImageMatrix(matrix);
    }
}
