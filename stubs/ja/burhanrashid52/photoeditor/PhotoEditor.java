// Stand-in for ja.burhanrashid52.photoeditor.PhotoEditor (the app's fork): drives the brush board of a PhotoEditorView (brush mode, brush shape, undo, clear, save as bitmap).
package ja.burhanrashid52.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

public class PhotoEditor {

    private final PhotoEditorView parentView;
    private final BrushDrawingView drawingView;
    private OnPhotoEditorListener listener;

    @SuppressLint("ClickableViewAccessibility")
    private PhotoEditor(Builder builder) {
        parentView = builder.parentView;
        drawingView = parentView.getDrawingView();
        parentView.getSource().setOnTouchListener((v, event) -> {
            if (listener != null) {
                listener.onTouchSourceImage(event);
            }
            return false;
        });
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
        drawingView.setListener(listener);
    }

    /** With the brush on, finger strokes on the picture are drawn on the board. */
    public void setBrushDrawingMode(boolean brushDrawingMode) {
        drawingView.setDrawingEnabled(brushDrawingMode);
        drawingView.setVisibility(brushDrawingMode || drawingView.getStrokeCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** The builder is kept: changes made to it later apply to the next stroke. */
    public void setShape(ShapeBuilder shapeBuilder) {
        drawingView.setShapeBuilder(shapeBuilder);
    }

    /** Takes the last stroke away; false when there is none. */
    public boolean undo() {
        return drawingView.undo();
    }

    /** Takes every stroke away. */
    public void clearAllViews() {
        drawingView.clear();
    }

    /** Draws the picture with its strokes into a bitmap of the view's size and hands it over on the main thread. */
    public void saveAsBitmap(OnSaveBitmap onSaveBitmap) {
        int width = parentView.getWidth();
        int height = parentView.getHeight();
        if (width <= 0 || height <= 0) {
            onSaveBitmap.onFailure(new IllegalStateException("PhotoEditorView has not been laid out"));
            return;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            parentView.draw(new Canvas(bitmap));
            parentView.post(() -> onSaveBitmap.onBitmapReady(bitmap));
        } catch (RuntimeException | OutOfMemoryError e) {
            onSaveBitmap.onFailure(e instanceof Exception ? (Exception) e : new RuntimeException(e));
        }
    }

    public static class Builder {
        private final PhotoEditorView parentView;
        private boolean pinchTextScalable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.parentView = photoEditorView;
        }

        /** Whether pinching scales text items; this board adds no text items, so it only records the choice. */
        public Builder setPinchTextScalable(boolean pinchTextScalable) {
            this.pinchTextScalable = pinchTextScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
