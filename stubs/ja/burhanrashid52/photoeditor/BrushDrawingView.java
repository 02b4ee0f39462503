// Part of the stand-in for PhotoEditor (ja.burhanrashid52.photoeditor): the transparent board on a PhotoEditorView that records and draws the brush strokes.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

class BrushDrawingView extends View {

    /** One finger stroke with the brush settings it was drawn with. */
    private static class Stroke {
        ShapeType type;
        int color;
        float size;
        float space;
        Bitmap[] bitmaps;
        final Path path = new Path();
        final List<float[]> stamps = new ArrayList<>();
        float lastX;
        float lastY;
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Stroke current;
    private boolean drawingEnabled;
    private ShapeBuilder shapeBuilder = new ShapeBuilder();
    private OnPhotoEditorListener listener;

    BrushDrawingView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    void setDrawingEnabled(boolean enabled) {
        drawingEnabled = enabled;
    }

    void setShapeBuilder(ShapeBuilder shapeBuilder) {
        this.shapeBuilder = shapeBuilder;
    }

    void setListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    int getStrokeCount() {
        return strokes.size();
    }

    /** Takes the last stroke away; false when there is none. */
    boolean undo() {
        if (strokes.isEmpty()) {
            return false;
        }
        // The stroke is simply dropped here, whereas PhotoEditor keeps undone strokes so that redo
        // can bring them back.
        strokes.remove(strokes.size() - 1);
        invalidate();
        if (listener != null) {
            listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, strokes.size());
        }
        return true;
    }

    void clear() {
        boolean had = !strokes.isEmpty();
        strokes.clear();
        current = null;
        invalidate();
        if (had && listener != null) {
            listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                if (listener != null) {
                    listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        extendStroke(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    extendStroke(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    extendStroke(x, y);
                    strokes.add(current);
                    current = null;
                    if (listener != null) {
                        listener.onAddViewListener(ViewType.BRUSH_DRAWING, strokes.size());
                        listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void startStroke(float x, float y) {
        Stroke s = new Stroke();
        s.type = shapeBuilder.getShapeType() == null ? ShapeType.BRUSH : shapeBuilder.getShapeType();
        s.color = shapeBuilder.getShapeColor();
        s.size = shapeBuilder.getShapeSize();
        s.space = Math.max(1f, shapeBuilder.getSpace());
        s.bitmaps = shapeBuilder.getShapeBitmaps();
        if (s.type == ShapeType.BITMAP && (s.bitmaps == null || s.bitmaps.length == 0)) {
            s.type = ShapeType.BRUSH;
        }
        s.path.moveTo(x, y);
        s.stamps.add(new float[]{x, y});
        s.lastX = x;
        s.lastY = y;
        current = s;
    }

    private void extendStroke(float x, float y) {
        Stroke s = current;
        if (s.type == ShapeType.BITMAP) {
            // Stamps go every `space` pixels along the finger's path.
            float[] last = s.stamps.get(s.stamps.size() - 1);
            float dx = x - last[0];
            float dy = y - last[1];
            float dist = (float) Math.hypot(dx, dy);
            float px = last[0];
            float py = last[1];
            while (dist >= s.space) {
                px += dx / dist * s.space;
                py += dy / dist * s.space;
                s.stamps.add(new float[]{px, py});
                dx = x - px;
                dy = y - py;
                dist = (float) Math.hypot(dx, dy);
            }
        } else {
            s.path.quadTo(s.lastX, s.lastY, (x + s.lastX) / 2f, (y + s.lastY) / 2f);
        }
        s.lastX = x;
        s.lastY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke s : strokes) {
            drawStroke(canvas, s);
        }
        if (current != null) {
            drawStroke(canvas, current);
        }
    }

    private void drawStroke(Canvas canvas, Stroke s) {
        switch (s.type) {
            case BITMAP:
                for (int i = 0; i < s.stamps.size(); i++) {
                    Bitmap b = s.bitmaps[i % s.bitmaps.length];
                    if (b == null || b.isRecycled()) {
                        continue;
                    }
                    float[] p = s.stamps.get(i);
                    canvas.drawBitmap(b, p[0] - b.getWidth() / 2f, p[1] - b.getHeight() / 2f, null);
                }
                break;
            case STROKE_BRUSH:
                paint.setColor(s.color);
                paint.setStrokeWidth(s.size);
                canvas.drawPath(s.path, paint);
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(s.size / 2f);
                canvas.drawPath(s.path, paint);
                break;
            default:
                paint.setColor(s.color);
                paint.setStrokeWidth(s.size);
                canvas.drawPath(s.path, paint);
                break;
        }
    }
}
