/*
 * Turns touch gestures into icon shapes and draws them over the image. A gesture starts at
 * ACTION_DOWN, where a new IconShape gets an icon tinted with paintColor and scaled by paintSize.
 * Each move updates it, and ACTION_UP commits it to shapes. onDraw paints every committed shape
 * and then the shape in progress. Undo and redo move the last shape between shapes and
 * undoneShapes. Colour and size changes affect only gestures that start after them.
 */
package com.cyranor.graffiti;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.graffiti.shape.GraffitiShape;
import com.graffiti.shape.GraffitiStep;
import com.graffiti.shape.IconShape;

import com.agg.next.common.commonutils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * GraffitiView 涂鸦view
 */
public class GraffitiView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * 画笔
     */
    public Paint paint ;
    /**
     * Shape being drawn by the current gesture. It is null between gestures and is drawn on top of
     * the committed shapes.
     */
    public GraffitiShape currentShape;

    public GraffitiStep currentStep;

    /**
     * Committed shapes in drawing order; the last one is the first to be undone.
     */
    public List<GraffitiShape> shapes = new ArrayList<>();
    /**
     * Shapes removed by rollBack, kept for backGraffiti. A newly finished gesture or clearShape
     * empties this list, which ends redo.
     */
    public List<GraffitiShape> undoneShapes = new ArrayList<>();

    /**
     * 待处理的步骤
     */
    public List<GraffitiStep> pendingSteps = new ArrayList<>();
    /**
     * bitmap list
     */
    public List<Bitmap> bitmapCache = new ArrayList<>();
    /**
     * 待处理的记录
     */
    public List<GraffitiStep> pendingRecords = new ArrayList<>();

    /**
     * 画笔颜色
     */
    public Integer paintColor = 0xFFFF0000;


    /** 画笔大小 **/
    public float paintSize = 1 ;

    /**
     * Stored by setWidth and setHeight; getBitmap and drawing use the view's own size instead.
     */
    public int width = 0;
    public int height = 0;

    public GraffitiView(Context context) {
        super(context);
        initPaint(context);
    }

    public GraffitiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public GraffitiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);               //抗锯齿
        paint.setColor(0xFFFF0000);             //设置画笔颜色
        paint.setStrokeWidth(50f);              //设置画笔宽度

    }

    /**
     * Does nothing when there are no committed shapes, so redo history also survives a clear of an
     * empty canvas.
     */
    public void clearShape(){
        if(shapes.size()>0) {
            shapes.clear();
            undoneShapes.clear();
            invalidate();
        }
    }

    /**
     * Redo: moves the most recently undone shape back to the end of shapes.
     */
    public void backGraffiti(){
        if(undoneShapes.size()>0) {
            shapes.add(undoneShapes.remove(undoneShapes.size() - 1));
            invalidate();
        }
    }

    /**
     * Renders the whole view, including the underlying image, into a new ARGB_8888 bitmap of the
     * view's current size. The caller owns the result.
     */
    public Bitmap getBitmap() {
        Bitmap mBitmap = Bitmap.createBitmap(getWidth(),
                getHeight(), Bitmap.Config.ARGB_8888);
        mBitmap.eraseColor(Color.TRANSPARENT);
        this.draw(new Canvas(mBitmap));
        return mBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.exi(Logger.ljl,"GraffitiView-onDraw-89-" ,shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            GraffitiShape shape = shapes.get(i);
            shape.drawGraffiti(canvas,paint);
        }

        if(currentShape !=null) {
            currentShape.drawGraffiti(canvas,paint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A repeated ACTION_DOWN keeps the existing shape and only moves it.
                if (currentShape == null) {
                    currentShape = new IconShape(getContext());
                    // tintBitmap recycles the icon it is given, so the field must be replaced with
                    // the result right away.
                    currentShape.bitmap = tintBitmap(currentShape.bitmap, paintColor, paintSize);
                    // Scales the radius with the icon, for example a radius of 40 at size 1.5
                    // becomes 60.
                    currentShape.iconRadius = (int)(currentShape.iconRadius * paintSize);
                }
                currentShape.updatePosition(event);
                break;
            case MotionEvent.ACTION_MOVE:
                currentShape.updatePosition(event);
                break;
            case MotionEvent.ACTION_UP:
                currentShape.updatePosition(event);
                shapes.add(currentShape);
                currentShape = null;
                // A new shape makes the undone shapes unreachable, so redo is no longer possible.
                undoneShapes.clear();
                if(graffitiListener!= null){
                    graffitiListener.shapeUp();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is discarded without being committed.
                currentShape = null;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    public void rollBack(){



        // Undo: moves the last shape to undoneShapes so backGraffiti can restore it. The pending
        // step and record lists are also trimmed by one entry each.
        if(shapes.size()>0){
            undoneShapes.add(shapes.remove(shapes.size() - 1));
            invalidate();
        }
        if(pendingSteps.size()>0){
            pendingSteps.remove(pendingSteps.size() - 1);
        }

        if(pendingRecords.size()>0){
            pendingRecords.remove(pendingRecords.size() - 1);
        }
        if(graffitiListener!= null){
            graffitiListener.shapeUp();
        }
    }

    public void setOnGraffitiListener(OnGraffitiListener graffitiListener) {
        this.graffitiListener = graffitiListener;
    }

    public OnGraffitiListener graffitiListener;

    public void setPaintColor(int color) {
        paintColor = color ;
    }

    public void setPaintSize(float size){
        paintSize = size ;
        // Sizes of 0.3 or less, including zero and negative values, become 0.3; for example, 0.1
        // becomes 0.3.
        if(paintSize <= 0.3){
            paintSize = 0.3f ;
        }
        Logger.exi(Logger.ljl,"GraffitiView-setPaintSize-227-" ,paintSize);
    }

    public void setHeight(int height){
        this.height = height ;
    }

    public void setWidth(int width) {
        this.width = width ;
    }

    /**
     * 染色图片
     */
    private Bitmap tintBitmap(Bitmap inputBitmap, int tintColor, float scale) {

        // The target is the source size times scale, truncated; for example, a 40x40 icon at scale
        // 1.5 gives 60x60.
        Bitmap scalaBitmap = Bitmap.createBitmap((int)(inputBitmap.getWidth()*scale),(int)(inputBitmap.getHeight()*scale),inputBitmap.getConfig());
        Canvas canvas = new Canvas(scalaBitmap);
        Paint paint = new Paint();


        // SRC_IN replaces each pixel's colour with tintColor but keeps the icon's alpha, so the
        // shape keeps its outline in the new colour.
        ColorFilter filter = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);

        canvas.scale(scale, scale);
        canvas.drawBitmap(inputBitmap, 0, 0, paint);
        // The source is recycled here, so callers must use only the returned bitmap afterwards.
        inputBitmap.recycle();

        return scalaBitmap;
    }

    public interface OnGraffitiListener {
        public void shapeUp();
    }



}
