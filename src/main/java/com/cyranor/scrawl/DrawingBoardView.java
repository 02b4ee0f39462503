/*
 * A painting view that stamps brush textures onto a transparent layer drawn over a background
 * bitmap, keeps a stack of layer snapshots for undo, and exports composites. Touches go to a
 * GestureDetector whose inner listener draws through the shared canvas field, which always targets
 * paintLayer. When the detector does not consume a finger lift, onTouchEvent pushes a snapshot.
 * restore pops the newest snapshot and sets isRestore, so the next onDraw rebuilds paintLayer from
 * the new top. setBackgroundBitmap must run before any drawing, because it is what creates
 * paintLayer and canvas.
 */
package com.cyranor.scrawl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import c.h.point.FloatPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrawingBoardView extends View {

    /**
     * Drawn first in onDraw; its size also sets the size of paintLayer and of every exported or
     * snapshot bitmap.
     */
    public Bitmap backgroundBitmap = null;
    /**
     * Transparent layer that strokes and stamps land on; onDraw replaces it with a copy of a
     * snapshot after restore.
     */
    public Bitmap paintLayer = null;
    /**
     * Shared drawing target that the listener reaches through getCanvas; onDraw rebinds it with
     * setBitmap whenever paintLayer is replaced, so strokes always hit the current layer.
     */
    public Canvas canvas = null;

    public GestureDetector gestureDetector = null;
    public BrushGestureListener gestureListener = null;

    public Paint brushPaint = null;

    // 最终画图完成后的提交标记
    public List<Bitmap> tag = new ArrayList<Bitmap>();
    /**
     * Incremented in saveSnapshot and decremented in restore; clearTag and setTag leave it
     * unchanged.
     */
    public int tagIndex = 0; // 当前索引

    /**
     * Top-left corners of every stamp placed by onScroll, in the order drawn; nothing in this
     * class clears them, so getPaintBitmap bounds all strokes so far.
     */
    public List<Float> pointsX = new ArrayList<Float>();
    public List<Float> pointsY = new ArrayList<Float>();
    /**
     * Static, so every instance of this view appends to one list; saveSnapshot hands this same
     * reference to recordedPoints.
     */
    public static List<FloatPoint> points = new ArrayList<FloatPoint>();

    public Bitmap brushBitmap = null;

    /**
     * Read in onDown to decide whether a gesture stamps or paints, and in setBrushBitmap to pick
     * spacing and tint.
     */
    public DrawAttribute.DrawStatus drawStatus;
    public int paintColor;

    public boolean init;

    /**
     * Most recent snapshot; right after saveSnapshot it is also the last entry of tag.
     */
    public Bitmap snapshot;
    public boolean isRestore;

    /**
     * CLEAR mode zeroes every pixel of paintLayer, unlike the default mode, which would leave
     * transparent paint with no effect.
     */
    public void clearTag() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        tag.clear();
    }

    /**
     * Returns a new ARGB_8888 bitmap owned by the caller, with the layer drawn over the background
     * at the origin; layer pixels beyond the background's size are cut off.
     */
    public Bitmap getDrawBitmap(){
        Bitmap bm = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(bm);
        drawCanvas.drawBitmap(backgroundBitmap,0,0,null);
        drawCanvas.drawBitmap(paintLayer,0,0,null);
        drawCanvas.save();
        return bm;
    }
    /**
     * Same size as getDrawBitmap but holds only the paint layer; saveSnapshot uses it for undo
     * entries.
     */
    public Bitmap getDrawBitmapNew(){
        Bitmap bm = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(bm);
        drawCanvas.drawBitmap(paintLayer,0,0,null);
        drawCanvas.save();
        return bm;
    }

    /**
     * 创建与绘制区域同样大小的位图
     * @return 新建的位图
     */
    public Bitmap getPaintBitmap() {
        // 寻找最大与最小的值
        Float maxWidth = Collections.max(pointsX);
        Float maxHeight = Collections.max(pointsY);
        Float minWidth = Collections.min(pointsX);
        Float minHeight = Collections.min(pointsY);
        // Width and height span the recorded stamp corners, truncated to int; corners at x 10 and
        // x 110 give width 100. The stamps' own size is not added. Collections.max throws on empty
        // lists, and createBitmap rejects a zero size, so corners must differ on both axes.
        int width = (int)(maxWidth - minWidth);
        int height = (int)(maxHeight - minHeight);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(bitmap);
        // The negative offsets move the box's top-left to the origin; with minWidth 40, layer x 40
        // lands at bitmap x 0.
        drawCanvas.drawBitmap(paintLayer, -minWidth, -minHeight, null);
        drawCanvas.save();
        return bitmap;
    }

    public void onDestroy(){
        // recycler skips bitmaps already recycled, so snapshot, which is usually also the last tag
        // entry, is recycled only once.
        recycler(paintLayer, backgroundBitmap, snapshot);

        if(tag != null && tag.size() > 0){
            for(int i = 0; i < tag.size(); i++){
                recycler(tag.get(i));
            }
        }
    }

    /**
     * Only wires gestures; no bitmaps or canvas exist until setBackgroundBitmap.
     */
    public DrawingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureListener = new BrushGestureListener();
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);


        if(backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
            init = true;
        }

        // After restore, a copy of the newest remaining snapshot becomes the live layer, so later
        // strokes and the next restore's clear leave that list entry as it was saved.
        if(tag.size() > 0 && isRestore){
            // 恢复到最后一次提交
            paintLayer = tag.get(tag.size() - 1).copy(Bitmap.Config.ARGB_8888, true);
            // Rebinding the shared canvas makes the listener's next strokes go into the restored
            // copy rather than the old layer.
            this.canvas.setBitmap(paintLayer);
            isRestore = false;
        }else{
            // Also rebuilds a layer recycled by onDestroy; this branch reads backgroundBitmap and
            // this.canvas, so both must already be set.
            if(paintLayer == null || paintLayer.isRecycled()){
                paintLayer = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                this.canvas.setBitmap(paintLayer);
            }
        }

        if(paintLayer != null && !paintLayer.isRecycled()) {
            canvas.drawBitmap(paintLayer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // 响应手势
        boolean handled = gestureDetector.onTouchEvent(event);

        // The raw action equals ACTION_UP only when the last finger lifts; a secondary finger
        // lifting reports ACTION_POINTER_UP and saves nothing.
        boolean up = event.getAction() == MotionEvent.ACTION_UP;
        // 事件处理
        if (!handled && up) {
            saveSnapshot();
        }

        // 界面重绘
        postInvalidate();
        // Returning true keeps the rest of the gesture coming to this view; postInvalidate
        // schedules onDraw for every event.
        return true;
    }

    private void saveSnapshot() {
        snapshot = getDrawBitmapNew();
        ++tagIndex;
        // Assigns the static list itself, so strokes made after this snapshot still appear in
        // recordedPoints.
        recordedPoints = points;
        tag.add(snapshot);
    }

    /**
     * 回收bitmap
     * @param bitmaps 需要回收的bitmap
     */
    public void recycler(Bitmap ... bitmaps){
        // Null or already recycled entries are skipped, so the same bitmap may be passed more than
        // once.
        if(bitmaps != null && bitmaps.length > 0){
            for (int i = 0; i < bitmaps.length; i++){
                if(bitmaps[i] != null && !bitmaps[i].isRecycled()){
                    bitmaps[i].recycle();
                }
            }
        }
    }

    public List<FloatPoint> recordedPoints = new ArrayList<>();

    /**
     * 手势绘图
     */
    public class BrushGestureListener extends GestureDetector.SimpleOnGestureListener {

        public Bitmap brushBitmap;
        public int spacing;
        /**
         * Shared by painting and stamping; whichever of setBrush or setStampBrush ran last sets
         * it.
         */
        public int halfSize;
        public Paint brushPaint = null;

        public Bitmap stampBitmaps[] = null;

        /**
         * Set on every onDown, so a gesture keeps one mode from its start to its end.
         */
        public boolean stamping = false;

        public BrushGestureListener() {
            stamping = false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Only PEN_STAMP turns stamping on; any other status, including one not listed, paints
            // on scroll.
            switch (getDrawStatus(DrawingBoardView.this)){
                case PEN_WATER:
                case PEN_CRAYON:
                case PEN_COLOR_BIG:
                case PEN_ERASER:
                    stamping = false;
                    break;
                case PEN_STAMP:
                    stamping = true;
                    break;
                default:
                    stamping = false;
                    break;
            }
            // Stamps once per press; onScroll does nothing in stamp mode, so dragging adds no
            // stamps.
            if (stamping) {
                drawStamp(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            if (!stamping) {
                // distanceX and distanceY are the previous position minus the current one, so the
                // stamps step from the current point back toward the previous one.
                float downX = e2.getX();
                float downY = e2.getY();

                float distance = (float) Math.sqrt(distanceX * distanceX
                        + distanceY * distanceY);
                float cosa = distanceX / distance;
                float sina = distanceY / distance;

                float addedX = 0;
                float addedY = 0;

                // spacing must be above zero, since the offsets grow only by spacing each pass.
                // With distanceX 10, distanceY 0 and spacing 2, stamps land at offsets 2, 4, 6, 8,
                // 10 and 12; offset 0 is never stamped, and the last stamp overshoots by one step.
                while (Math.abs(addedX) <= Math.abs(distanceX)
                        && Math.abs(addedY) <= Math.abs(distanceY)) {
                    addedX += spacing * cosa;
                    addedY += spacing * sina;
                    getCanvas(DrawingBoardView.this).save();
                    // 旋转10000以内的角度
                    getCanvas(DrawingBoardView.this).rotate((float) (Math.random() * 10000), downX + addedX, downY + addedY);
                    pointsX.add((float) (downX + addedX - halfSize));
                    pointsY.add((float) (downY + addedY - halfSize));
                    points.add(new FloatPoint().setLeft(downX + addedX - halfSize).setTop(downY + addedY - halfSize));
                    getCanvas(DrawingBoardView.this).drawBitmap(brushBitmap, downX + addedX - halfSize, downY + addedY - halfSize, brushPaint);
                    getCanvas(DrawingBoardView.this).restore();
                }
            }

            return true;
        }

        /**
         * 设置画笔贴图
         *
         * @param brush
         *            画笔图片
         * @param spacing
         *            画笔间距
         */
        public void setBrush(Bitmap brush, int spacing, Paint brushPaint) {
            this.brushBitmap = brush;
            this.spacing = spacing;
            // Only the width is halved, and that value centres the brush on both axes.
            halfSize = brush.getWidth() / 2;
            this.brushPaint = brushPaint;
        }

        /**
         * 设置画笔贴图
         *
         * @param brushBitmaps
         *            画笔图片集合
         */
        public void setStampBrush(Bitmap[] brushBitmaps) {
            this.stampBitmaps = brushBitmaps;
            // Only the first image's width is used to centre every image in the set.
            halfSize = brushBitmaps[0].getWidth() / 2;
        }

        /**
         * 绘制画笔贴图
         */
        private void drawStamp(float xs, float ys) {
            // About nine presses in ten draw the base image, and each later image appears with a
            // chance of about seven in ten.
            if (Math.random() > 0.1) {
                getCanvas(DrawingBoardView.this).drawBitmap(stampBitmaps[0], xs - halfSize,
                        ys - halfSize, null);
            }
            for (int i = 1; i < stampBitmaps.length; i++) {
                if (Math.random() > 0.3) {
                    getCanvas(DrawingBoardView.this).drawBitmap(stampBitmaps[i], xs - halfSize,
                            ys - halfSize, null);
                }
            }
        }

    }

    /**
     * 设置画笔贴图并定色
     *
     * @param status  画笔状态
     * @param brushId 画笔图片
     * @param status2 画笔颜色
     */
    public void setBrushBitmap(DrawAttribute.DrawStatus status, Bitmap brushId, int status2) {
        // With a brush 40 px wide, PEN_CRAYON spaces stamps 20 px apart and PEN_ERASER 10 px. Any
        // other status keeps spacing at 0 and the previous brushBitmap. The tinted cases recycle
        // brushId through tintBitmap, so the caller's bitmap is no longer usable afterward.
        this.drawStatus = status;
        this.paintColor = status2;
        int spacing = 0;
        switch (drawStatus) {
            case PEN_WATER:
                spacing = 1;
                brushBitmap = tintBitmap(brushId, status2);
                brushPaint = null;
                break;
            case PEN_CRAYON:
                spacing = brushId.getWidth() / 2;
                brushBitmap = tintBitmap(brushId, status2);
                brushPaint = null;
                break;
            case PEN_COLOR_BIG:
                spacing = 2;
                brushBitmap = tintBitmap(brushId, status2);
                brushPaint = null;
                break;
            case PEN_ERASER:
                brushPaint = new Paint();
                brushPaint.setFilterBitmap(true);
                // DST_OUT lowers layer alpha wherever the brush is opaque, so the eraser removes
                // paint instead of adding colour.
                brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                brushBitmap = brushId;
                spacing = brushId.getWidth() / 4;
                break;
            default:
                break;
        }
        gestureListener.setBrush(brushBitmap, spacing, brushPaint);
    }

    /**
     * Static accessors through which the inner listener reads the view's status and canvas.
     */
    public static DrawAttribute.DrawStatus getDrawStatus(DrawingBoardView boardView){
        return boardView.drawStatus;
    }

    public static Canvas getCanvas(DrawingBoardView boardView){
        return boardView.canvas;
    }

    /**
     * 设置当前的状态
     *
     * @param status 状态
     */
    public void setDrawStatus(DrawAttribute.DrawStatus status){
        this.drawStatus = status;
    }

    /**
     * Replaces the undo list with the given one; tagIndex is left as it was.
     */
    public void setTag(List<Bitmap> tag) {
        this.tag = tag;
    }

    /**
     * 设置画笔颜色
     *
     * @param status 画笔颜色
     */
    public void setPaintColor(int status){
        this.paintColor = status;
    }

    /**
     * 设置印章贴图
     *
     * @param texids
     *            resource id
     */
    public void setStampBitmaps(DrawAttribute.DrawStatus drawStatus, int[] texids, int color) {
        // texids must hold at least four ids, and only the first four are loaded. The status is
        // set too, since onDown stamps only for PEN_STAMP.
        Bitmap texBitmap[] = new Bitmap[] {
                loadTintedBitmap(texids[0], color), loadTintedBitmap(texids[1], color),
                loadTintedBitmap(texids[2], color), loadTintedBitmap(texids[3], color),
        };
        gestureListener.setStampBrush(texBitmap);
        this.drawStatus = drawStatus;
    }

    public void restore(){
        // Does nothing with no snapshots. Otherwise it clears the layer, recycles and removes the
        // top entry, and leaves onDraw to copy the new top back in; popping the only entry leaves
        // a blank layer.
        if(tag.size() <= 0) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Bitmap bitmap = tag.get(tag.size() - 1);
        // 回收
        if(bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
        isRestore = true;
        // 移除提交集合中的最后一个
        tag.remove(tag.size() - 1);
        tagIndex--;
        // 重新绘制界面
        invalidate();
    }

    /**
     * 设置背景
     *
     * @param backgroundBitmap
     *            背景bitmap
     */
    public void setBackgroundBitmap(Bitmap backgroundBitmap) {
        // Makes a blank layer of the background's size and a canvas bound to it; existing
        // snapshots are kept.
        this.backgroundBitmap = backgroundBitmap;
        paintLayer = Bitmap.createBitmap(backgroundBitmap.getWidth(), this.backgroundBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        canvas = new Canvas(paintLayer);
    }

    /**
     * Overrides View.getTag with a covariant return, so getTag on this view yields the snapshot
     * list rather than any value set through View.setTag(Object).
     */
    @Override
    public List<Bitmap> getTag() {
        return tag;
    }

    /**
     * 染色，并回收原图
     *
     * @param bitmap 原图
     * @param color  颜色
     * @return 染色后的图片
     */
    private Bitmap tintBitmap(Bitmap bitmap, int color) {
        // The copy is filled with the colour, then drawing the original with DST_OUT removes
        // colour in proportion to the original's alpha. Fully transparent brush pixels keep the
        // full colour, and fully opaque ones end up clear.
        Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas target = new Canvas();
        target.setBitmap(newBitmap);
        Paint paintColor = new Paint();
        paintColor.setColor(color);
        target.drawPaint(paintColor);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        target.drawBitmap(bitmap, 0, 0, paint);
        bitmap.recycle();
        return newBitmap;
    }

    private Bitmap loadTintedBitmap(int resid, int color) {
        // Throws ClassCastException if the resource is not a bitmap drawable; the resource's
        // bitmap is only read, never recycled.
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(resid))
                .getBitmap();
        Bitmap bret = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas target = new Canvas();
        target.setBitmap(bret);

        Paint paintColor = new Paint();
        paintColor.setColor(color);
        target.drawPaint(paintColor);

        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        target.drawBitmap(bitmap, 0, 0, paint);
        return bret;
    }
}
