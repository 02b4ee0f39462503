// Stand-in for com.xiaopo.flying.sticker.StickerView (the app's fork of the StickerView library): a layer of stickers that can be selected, dragged, pinched, turned, flipped and deleted, with corner icons and a border on the current one.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elvitec.picture.entity.LocationEntity;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /** Callbacks for what the user does to the stickers. */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    private static final int MODE_ICON = 3;
    private static final long DOUBLE_TAP_TIMEOUT = 300;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;

    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean showBorder;
    private boolean showIcons;
    private boolean stickersVisible = true;
    private boolean locked;
    private boolean constrained;

    private int mode = MODE_NONE;
    private float downX;
    private float downY;
    private float midX;
    private float midY;
    private float oldDistance;
    private float oldRotation;
    private boolean moved;
    private long lastClickTime;
    private Sticker lastClickedSticker;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet only goes to FrameLayout and the icon list starts empty. The public
     * StickerView differs: its constructor reads its own attributes, such as showIcons and
     * showBorder, and sets up default delete, zoom and flip icons.
     */
    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    // ---- configuration ----

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /** Icons drawn on the corners of the current sticker; null entries are left out. */
    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        if (icons != null) {
            for (BitmapStickerIcon icon : icons) {
                if (icon != null) {
                    this.icons.add(icon);
                }
            }
        }
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    /** A locked view ignores touches. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** A constrained view keeps each sticker's centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** Shows (true) or hides (false) every sticker without removing any. */
    public void hideAllSticker(boolean show) {
        stickersVisible = show;
        invalidate();
    }

    // ---- adding and removing ----

    /**
     * Adds a sticker. With a bean, the sticker's top-left goes to the bean's sticker point, given in
     * the template's crop (originCropWidth x originCropHeight): the crop is shown as a bitmapWidth x
     * bitmapHeight picture centred across the view and inside the first {@code location} pixels of
     * its height, so the point is scaled by bitmapWidth / originCropWidth. A smart bean (the cut-out
     * page) holds its own bitmap's width instead: its crop is shown as large as fits the view's width
     * and the first {@code location} pixels, centred. The sticker's drawable keeps its own size.
     * Without a bean the sticker is centred and shrunk to fit.
     */
    public void addSticker(@NonNull Sticker sticker, LocationEntity.StickerBean bean) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(() -> addSticker(sticker, bean));
            return;
        }
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        if (bean != null) {
            float cropWidth = (float) (bean.getOriginCropWidth() > 0 ? bean.getOriginCropWidth() : bean.getCropWidth());
            float cropHeight = (float) (bean.getOriginCropHeight() > 0 ? bean.getOriginCropHeight() : bean.getCropHeight());
            float location = (float) bean.getLocation();
            float bitmapWidth = (float) bean.getBitmapWidth();
            float bitmapHeight = (float) bean.getBitmapHeight();
            if (bean.isSmart() && cropWidth > 0 && cropHeight > 0) {
                float fit = Math.min(getWidth() / cropWidth, location / cropHeight);
                bitmapWidth = cropWidth * fit;
                bitmapHeight = cropHeight * fit;
            }
            float k = cropWidth > 0 && bitmapWidth > 0 ? bitmapWidth / cropWidth : 1f;
            float left = (getWidth() - bitmapWidth) / 2f;
            float top = (location - bitmapHeight) / 2f;
            float x = left + (float) bean.getStickerX() * k;
            float y = top + (float) bean.getStickerY() * k;
            matrix.postTranslate(x, y);
        } else {
            placeInCentre(sticker, true);
        }
        addPlaced(sticker);
    }

    /** Adds a sticker made from a bitmap entity (e.g. graffiti) centred at its own size. */
    public void addBitmapEntitySticker(@NonNull Sticker sticker, BitmapEntity bitmapEntity) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(() -> addBitmapEntitySticker(sticker, bitmapEntity));
            return;
        }
        sticker.setBitmapEntity(bitmapEntity);
        sticker.getMatrix().reset();
        placeInCentre(sticker, false);
        addPlaced(sticker);
    }

    private void placeInCentre(Sticker sticker, boolean fit) {
        Matrix matrix = sticker.getMatrix();
        int w = sticker.getWidth();
        int h = sticker.getHeight();
        if (fit && w > 0 && h > 0) {
            float scale = Math.min(1f, Math.min(getWidth() / (float) w, getHeight() / (float) h));
            matrix.postScale(scale, scale);
            w = (int) (w * scale);
            h = (int) (h * scale);
        }
        matrix.postTranslate((getWidth() - w) / 2f, (getHeight() - h) / 2f);
    }

    private void addPlaced(Sticker sticker) {
        stickers.add(sticker);
        currentSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Puts a new sticker in the current one's place, same centre, scale and angle. */
    public boolean replace(Sticker sticker) {
        if (currentSticker == null || sticker == null) {
            return false;
        }
        int index = stickers.indexOf(currentSticker);
        if (index < 0) {
            return false;
        }
        Matrix matrix = sticker.getMatrix();
        matrix.set(currentSticker.getMatrix());
        matrix.preTranslate((currentSticker.getWidth() - sticker.getWidth()) / 2f,
                (currentSticker.getHeight() - sticker.getHeight()) / 2f);
        stickers.set(index, sticker);
        currentSticker = sticker;
        invalidate();
        return true;
    }

    public boolean remove(Sticker sticker) {
        return remove(sticker, true);
    }

    /** Removes the sticker; with notify the listener hears onStickerDeleted. */
    public boolean remove(Sticker sticker, boolean notify) {
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        if (currentSticker == sticker) {
            currentSticker = null;
        }
        if (notify && listener != null) {
            listener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    // ---- actions run by the icons ----

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        float[] c = currentSticker.getMappedCenter();
        float distance = distance(c[0], c[1], event.getX(), event.getY());
        float rotation = rotation(c[0], c[1], event.getX(), event.getY());
        if (oldDistance > 0) {
            Matrix matrix = currentSticker.getMatrix();
            matrix.set(downMatrix);
            matrix.postScale(distance / oldDistance, distance / oldDistance, c[0], c[1]);
            matrix.postRotate(rotation - oldRotation, c[0], c[1]);
            invalidate();
        }
    }

    void notifyZoomFinished() {
        if (currentSticker != null && listener != null) {
            listener.onStickerZoomFinished(currentSticker);
        }
    }

    void flipCurrentSticker() {
        if (currentSticker == null) {
            return;
        }
        currentSticker.getMatrix().preScale(-1, 1, currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
        invalidate();
        if (listener != null) {
            listener.onStickerFlipped(currentSticker);
        }
    }

    // ---- drawing ----

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!stickersVisible) {
            return;
        }
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null || !stickers.contains(currentSticker)) {
            return;
        }
        float[] p = currentSticker.getMappedCorners();
        if (showBorder) {
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
            canvas.drawLine(p[4], p[5], p[0], p[1], borderPaint);
        }
        if (showIcons) {
            for (BitmapStickerIcon icon : icons) {
                int corner = Math.max(0, Math.min(3, icon.getGravity()));
                icon.setPosition(p[corner * 2], p[corner * 2 + 1]);
                icon.draw(canvas);
            }
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked || !stickersVisible) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || !stickersVisible) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (currentSticker != null && event.getPointerCount() == 2 && mode == MODE_DRAG) {
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(currentSticker.getMatrix());
                    mode = MODE_ZOOM_WITH_TWO_FINGER;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM_WITH_TWO_FINGER) {
                    mode = MODE_NONE;
                    notifyZoomFinished();
                }
                return true;
            case MotionEvent.ACTION_UP:
                onUp(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                currentIcon = null;
                return true;
            default:
                return true;
        }
    }

    private boolean onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            mode = MODE_ICON;
            float[] c = currentSticker.getMappedCenter();
            oldDistance = distance(c[0], c[1], downX, downY);
            oldRotation = rotation(c[0], c[1], downX, downY);
            downMatrix.set(currentSticker.getMatrix());
            if (currentIcon.getIconEvent() != null) {
                currentIcon.getIconEvent().onActionDown(this, event);
            }
            return true;
        }
        Sticker touched = findSticker(downX, downY);
        if (touched == null) {
            mode = MODE_NONE;
            return false;
        }
        currentSticker = touched;
        downMatrix.set(touched.getMatrix());
        mode = MODE_DRAG;
        invalidate();
        return true;
    }

    private void onMove(MotionEvent event) {
        if (mode == MODE_DRAG && currentSticker != null) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (!moved && Math.hypot(dx, dy) < touchSlop) {
                return;
            }
            moved = true;
            Matrix matrix = currentSticker.getMatrix();
            matrix.set(downMatrix);
            matrix.postTranslate(dx, dy);
            if (constrained) {
                float[] c = currentSticker.getMappedCenter();
                float cx = Math.max(0, Math.min(getWidth(), c[0]));
                float cy = Math.max(0, Math.min(getHeight(), c[1]));
                matrix.postTranslate(cx - c[0], cy - c[1]);
            }
            invalidate();
        } else if (mode == MODE_ZOOM_WITH_TWO_FINGER && currentSticker != null && event.getPointerCount() >= 2) {
            float distance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            float rotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            Matrix matrix = currentSticker.getMatrix();
            matrix.set(downMatrix);
            if (oldDistance > 0) {
                matrix.postScale(distance / oldDistance, distance / oldDistance, midX, midY);
            }
            matrix.postRotate(rotation - oldRotation, midX, midY);
            invalidate();
        } else if (mode == MODE_ICON && currentIcon != null && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionMove(this, event);
        }
    }

    private void onUp(MotionEvent event) {
        if (mode == MODE_ICON && currentIcon != null) {
            if (currentIcon.getIconEvent() != null) {
                currentIcon.getIconEvent().onActionUp(this, event);
            }
        } else if (mode == MODE_DRAG && currentSticker != null) {
            if (moved) {
                if (listener != null) {
                    listener.onStickerDragFinished(currentSticker);
                }
            } else {
                long now = SystemClock.uptimeMillis();
                boolean doubleTap = lastClickedSticker == currentSticker && now - lastClickTime <= DOUBLE_TAP_TIMEOUT;
                if (listener != null) {
                    listener.onStickerClicked(currentSticker);
                    if (doubleTap) {
                        listener.onStickerDoubleTapped(currentSticker);
                    }
                }
                lastClickedSticker = doubleTap ? null : currentSticker;
                lastClickTime = now;
            }
        }
        mode = MODE_NONE;
        currentIcon = null;
        invalidate();
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (!showIcons || currentSticker == null || !stickers.contains(currentSticker)) {
            return null;
        }
        float[] p = currentSticker.getMappedCorners();
        for (BitmapStickerIcon icon : icons) {
            int corner = Math.max(0, Math.min(3, icon.getGravity()));
            icon.setPosition(p[corner * 2], p[corner * 2 + 1]);
            if (icon.contains(x, y)) {
                return icon;
            }
        }
        return null;
    }

    /** Topmost sticker under the point. */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
