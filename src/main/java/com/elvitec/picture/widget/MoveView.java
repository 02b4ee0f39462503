/*
 * Lets the user drag, pinch-scale and twist a bitmap inside a fixed-size box centred in this
 * layout, and reports matrix changes to a MoveListener. One Matrix is shared by the photo view and
 * a white outline view drawn over it, so both move together. The outline's alpha also serves as
 * the "selected" flag that gestures check. setPictureData sets the box size and resets the matrix,
 * setImageBitmap supplies the picture, and the first layout after both centres the bitmap in the
 * box. Touch handling works only while hasCanvas, derived from the data, is true.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.common.util.screen.ScreenUtil;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.Logger;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.MoveData;

public class MoveView  extends RelativeLayout {

    /**
     * The single transform applied to both photoView and shape; tempMatrix keeps a copy after each
     * touch event so reset(false) can restore it.
     */
    public Matrix matrix = new Matrix();
    public PointF startPoint = new PointF();

    /**
     * 0 when no gesture is active, otherwise equal to single (one finger drags) or multi (two
     * fingers scale and rotate).
     */
    public int mode = 0;

    public int single = 1;
    public int multi = 2;

    /**
     * Finger spacing and angle captured when the second finger goes down; later moves are measured
     * against these.
     */
    public float startDistance;
    public float startRotation;
    public PointF midPoint;
    /**
     * Snapshot of the photo's image matrix taken when a gesture starts; each move rebuilds matrix
     * from it, so deltas count from the gesture start instead of compounding event by event.
     */
    public Matrix currentMatrix = new Matrix();
    public long downTime;
    /**
     * Stays identity: the only operations applied to it translate by zero, scale by one and rotate
     * by zero.
     */
    public Matrix emptyMatrix = new Matrix();
    public Matrix tempMatrix = new Matrix();
    public float[] values = new float[9];
    public MoveListener moveListener;

    /**
     * Size of the picture box in pixels, taken from MoveData and clamped in setPictureData;
     * onLayout centres a box of this size.
     */
    public int width;
    public int height;


    public LinearLayout frameLayout;
    public AliasImageView shape;
    public AliasImageView photoView;
    public MoveData data;
    public int color;
    /**
     * True only when the data is empty and bordered; without it touches are swallowed and the
     * outline cannot be shown.
     */
    public boolean hasCanvas;
    public Bitmap bitmap;
    public boolean visible;

    public MoveView(Context context) {
        super(context);
    }

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView( context, attrs);
    }

    public MoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView( context, attrs);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs){
        // Index 1 gives this view's background (opaque black by default) and index 0 the frame
        // colour later applied by setImageBitmap (opaque white by default).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoveData_Attr);

        this.setBackgroundColor(typedArray.getColor(1, 0xFF000000));
        color = typedArray.getColor(0, 0xFFFFFFFF);
        // Lets the photo and its outline draw past this layout's bounds when dragged or scaled
        // outside it.
        this.setClipChildren(false);

        frameLayout = new LinearLayout(context);
        frameLayout.setOrientation(LinearLayout.VERTICAL);
        frameLayout.setFocusable(false);

        // The outline overlay starts at alpha 0, meaning unselected, and shares matrix with the
        // photo so it tracks every transform.
        shape = new AliasImageView(context);
        shape.setScaleType(ImageView.ScaleType.MATRIX);
        shape.setMatrix(matrix);
        shape.setDuplicateParentStateEnabled(true);
        shape.setMAlpha(0);

        photoView = new AliasImageView(context);
        photoView.setDuplicateParentStateEnabled(true);

        // The views are only created here; onLayout attaches them on its first pass.
        matrix.set(emptyMatrix);
        photoView.setMatrix(matrix);

        typedArray.recycle();
    }
    /**
     * Video mode clears the frame colour and returns to identity; otherwise the frame colour
     * follows the border flag and the last transform saved in tempMatrix is restored.
     */
    public void reset(Boolean isVideo) {
        if (isVideo) {
            frameLayout.setBackgroundColor(0);
            emptyMatrix.postTranslate(0, 0);
            emptyMatrix.postScale(1, 1);
            emptyMatrix.postRotate(0);
            matrix.set(emptyMatrix);
        }else {
            frameLayout.setBackgroundColor(data != null && data.isBorder() ? 0xFFFFFFFF : 0xFF000000);
            matrix.set(tempMatrix);
        }
        photoView.setMatrix(matrix);
    }
    public void setListener(MoveListener moveListener){
        this.moveListener = moveListener;
    }

    /**
     * Returns null unless hasCanvas; otherwise a new width-by-height ARGB_8888 bitmap filled with
     * the given colour.
     */
    public Bitmap getBaseBitmap(int color) {
        Bitmap baseBitmap = null;
        if (hasCanvas) {
            baseBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            baseBitmap.eraseColor(color);
        }
        return baseBitmap;
    }

    public float getCurrentHeight() {
        return photoView != null ? photoView.getHeight() : 0;
    }

    public Matrix getCurrentMatrix() {
        return photoView != null ? photoView.getMatrix() : null;
    }

    /**
     * Reads the raw MSCALE_X entry, which equals the axis scale only while unrotated; a 90-degree
     * turn makes it 0.
     */
    public float getCurrentScaleX() {
        if (matrix != null) {
            matrix.getValues(values);
            return values[0];
        }
        return 1;
    }

    public float getCurrentScaleY() {
        if (matrix != null) {
            matrix.getValues(values);
            return values[4];
        }
        return 1;
    }

    public float getCurrentWidth() {
        return photoView != null ? photoView.getWidth() : 0;
    }

    public int getParentHeight() {
        return height;
    }

    public int getParentWith() {
        return width;
    }

    public AliasImageView getPhotoView() {
        return photoView;
    }

    /**
     * isFirst becomes true once onLayout has centred the bitmap; setPictureData clears it so the
     * next layout centres again.
     */
    public boolean isFirst;
    public boolean requestLayout;
    public boolean isCanSelected() {
        return canSelected;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centres the box: in a 1080x1920 view with a 1000x800 box, left is 40 and top is 560.
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;

        frameLayout.layout(left, top, left+width , top+height );
        // photoView sits at the frame's origin, so its coordinates are relative to the box.
        photoView.layout(0,0,width, height);

        shape.layout(left, top, left+width , top+height );

        // Added once: adding again on every pass asked for a new layout each time, so layout never ended.
        if (photoView.getParent() == null) {
            frameLayout.addView(photoView);
        }

        // Runs once per setPictureData: translates the bitmap so its centre lands on the box
        // centre, e.g. a 2000x1000 bitmap in a 1000x800 box gets (-500, -100), and stores the same
        // value in tempMatrix.
        if (bitmap != null && !isFirst) {
            isFirst = true;
            Matrix matrix = new Matrix();
            matrix.postTranslate(-(bitmap.getWidth() - width) / 2f,-(bitmap.getHeight() - height) / 2f);
            this.matrix.set(matrix);
            tempMatrix.set(matrix);
            photoView.setImageMatrix(this.matrix);

            if (bitmap != null && !bitmap.isRecycled() && moveListener != null && bitmap != null) {
                moveListener.moveMatrixChange(this.matrix, bitmap, bitmap.getWidth() , bitmap.getHeight() , width, height);
            }
        }
        // Added once; shape is added after frameLayout so the outline draws above the photo.
        if (frameLayout.getParent() == null) {
            this.addView(frameLayout);
            this.addView(shape);
        }



    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the sizes carried by the specs as they are, whatever their mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public float[] matrixValues = new float[9];

    public long firstUpTime;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Swallows each touch so nothing beneath reacts, but changes nothing while no canvas is
        // allowed.
        if (!hasCanvas) {
            return true;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // downTime is later compared with the up time to tell a tap (300 ms or less) from
                // a drag.
                downTime = System.currentTimeMillis();
                mode = single;
                currentMatrix.set(photoView.getNImageMatrix());
                startPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger is ignored unless the outline is showing, so an unselected
                // picture cannot be scaled or rotated.
                if (shape.getAlpha() <= 0)
                    return true;
                mode = multi;
                startDistance = getDistance(event);
                startRotation = getRotation(event);
                getMidPoint(event);
                currentMatrix.set(photoView.getNImageMatrix());
                midPoint = getMidPoint(event);
                break;
            case MotionEvent.ACTION_MOVE:
                //当前未选中不可以进行移动
                if (shape.getAlpha() <= 0)
                    return true;

                // Translates by the total finger travel since ACTION_DOWN, applied to the start
                // snapshot.
                if (mode == single) {
                    float dx = event.getX() - startPoint.x; //得到x轴的移动距离
                    float dy = event.getY() - startPoint.y; //得到y轴的移动距离
                    matrix.set(currentMatrix);
                    matrix.getValues(matrixValues);
                    matrix.postTranslate(dx, dy);
                } else if (mode == multi) {
                    //双指缩放旋转
                    float distance = getDistance(event);//两个手指的距离
                    float rotation = getRotation(event);  //旋转的角度
                    // Below 10 px spacing the move is ignored; above it, spacing growing from 200
                    // to 300 px gives scale 1.5 about the finger midpoint.
                    if (distance > 10f) {
                        float scale = distance / startDistance;//得到缩放倍数
                        // getRotation returns angles in (-180, 180], so crossing the boundary
                        // gives e.g. -170 - 170 = -340, which rotates the same as +20.
                        float rotationd = rotation - startRotation; //得到旋转的角度

                        matrix.set(currentMatrix);
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        matrix.postRotate(rotationd, midPoint.x, midPoint.y);

                        matrix.getValues(matrixValues);
                        // The scale is the length of each axis, which rotation leaves unchanged.
                        float scalex = (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
                        float scaley = (float) Math.hypot(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_Y]);

                        // The decision uses only the x-axis length, but each axis is divided by
                        // its own length, so both end at exactly the bound: scalex 0.2 gives an
                        // extra x factor of 1.5, reaching 0.3.
                        if (scalex <= MIN_SCALE) {
                            matrix.postScale(MIN_SCALE / scalex, MIN_SCALE / scaley, midPoint.x, midPoint.y);
                        } else if (scalex >= MAX_SCALE) {
                            matrix.postScale(MAX_SCALE / scalex, MAX_SCALE / scaley, midPoint.x, midPoint.y);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Both the last finger up and any extra finger up end the gesture.
                mode = 0;
                // towTime is the time since the previous up of any finger; firstUpTime is
                // refreshed on every up.
                long towTime = System.currentTimeMillis() - firstUpTime;
                firstUpTime = System.currentTimeMillis();
                // A touch lasting at most 300 ms fires doubleTap when the previous up was within
                // 200 ms, else toggles the outline; e.g. previous up at 1000 ms, down at 1100, up
                // at 1150 gives towTime 150 and a double tap.
                if (System.currentTimeMillis() - downTime<=300){
                    Logger.exi(Logger.ljl, "MoveView-onTouchEvent-421-", "the towTime is", towTime);
                    if (towTime<=200){
                        if (moveListener != null){
                            moveListener.doubleTap();
                        }
                    }else {
                        setShapeVisible(shape.getAlpha() <= 0);
                    }
                }
                break;
        }

        float scaleX = getCurrentWidth();
        float scaleY = getCurrentHeight();
        // Each event reaching this point saves matrix to tempMatrix, pushes it to both views and
        // notifies the listener, even on down and up where matrix is unchanged.
        tempMatrix.set(matrix);

        photoView.setMatrix(matrix);
        shape.setMatrix(matrix);

        if (moveListener!=null && bitmap != null) {
            moveListener.moveMatrixChange(matrix,bitmap,bitmap.getWidth(),bitmap.getHeight(),width,height);
        }

        return true;
    }

    /**
     * Bounds on an axis length during a pinch, enforced by the clamp in ACTION_MOVE.
     */
    public static final float MAX_SCALE = 2.5f;
    public static final float MIN_SCALE = 0.3f;

    /**
     * Needs at least two pointers; Euclidean distance between pointer 0 and pointer 1.
     */
    private float getDistance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    private PointF getLeftPointF(){
        float[] values = new float[9];
        matrix.getValues(values);
        float x = values[2];
        float y = values[5];
        Logger.exi(Logger.ljl, "MoveView-getRightPointF-406-", "左下角坐标：x "+x+"   y "+y);
        return new PointF(x, y);
    }

    private PointF getRightPointF(){
        float[] values = new float[9];
        matrix.getValues(values);
        float x = values[2] + (photoView.getWidth())*values[0];
        float y = values[5] + (photoView.getHeight())*values[4];
        Logger.exi(Logger.ljl, "MoveView-getRightPointF-406-", "右下角坐标：x "+x+"   y "+y);
        return new PointF(x, y);
    }

    /**
     * Needs two pointers; the result is the pivot for scaling and rotation.
     */
    private PointF getMidPoint(MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        return new PointF(x / 2, y / 2);
    }

    /**
     * Angle of the vector from pointer 1 to pointer 0, in degrees within (-180, 180].
     */
    private float getRotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Defaults to true; when false setShapeVisible does nothing, so the picture can never be
     * selected.
     */
    public boolean canSelected = true;

    public void setCanSelected(boolean canSelected) {
        this.canSelected = canSelected;
    }

    /**
     * A null argument only requests a layout and keeps the previous state.
     */
    public void  setPictureData(MoveData data) {
        if (data == null) {
            requestLayout();
            return;
        }

        // Clearing isFirst lets the next onLayout centre the bitmap for the new data.
        isFirst = false;
        this.data = data;
        frameLayout.setBackgroundColor(0);
        emptyMatrix.postTranslate(0, 0);
        emptyMatrix.postScale(1, 1);
        emptyMatrix.postRotate(0);

        tempMatrix.set(emptyMatrix);

        matrix.set(emptyMatrix);
        photoView.setMatrix(matrix);
        shape.setMatrix(matrix);

        setShapeVisible(false);
        // Bordered data is positioned by the matrix; other data is fitted by FIT_CENTER.
        if (this.data.isBorder()) {
            photoView.setScaleType(ImageView.ScaleType.MATRIX);
        }else {
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        hasCanvas = data.isEmpty() && this.data.isBorder();
        width = this.data.getWidth();
        height = this.data.getHeight();

        int screenWidth = ScreenUtil.getScreenWidth(getContext());

        // Clamps the box: data 1200 wide on a 1080 px screen gives width 1080, and height never
        // exceeds data.getLocationTop().
        if (width > screenWidth)
        width = screenWidth;

        if (height > data.getLocationTop())
        height = data.getLocationTop();



        // Re-applies an already set bitmap with the reset matrix so it shows for the new data.
        if (bitmap != null && !bitmap.isRecycled()) {
            if (photoView != null)
            photoView.setMBitmap(bitmap, matrix,this.data != null  && this.data.isBorder());

            if (moveListener != null && bitmap != null) {
                moveListener.moveMatrixChange(matrix,bitmap,bitmap.getWidth(),bitmap.getHeight(),width,height);
            }
        }

        requestLayout();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;


        // A null or recycled bitmap is stored but not displayed.
        if (bitmap != null && !bitmap.isRecycled()) {
            if (photoView != null)
            photoView.setMBitmap(bitmap, matrix,this.data != null && this.data.isBorder());


            if (bitmap != null) {
                // Zero corner radii give square corners; drawn as a 4 dp white stroke at the
                // bitmap's size, this becomes the selection outline that shares the photo's
                // matrix.
                float[] rectFs = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
                Shape shape = new RoundRectShape(rectFs, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
                shapeDrawable.getPaint().setColor(Color.WHITE);
                shapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
                shapeDrawable.getPaint().setStrokeWidth(DisplayUtil.dp2px(getContext(), 4));
                shapeDrawable.setIntrinsicHeight(bitmap.getHeight());
                shapeDrawable.setIntrinsicWidth(bitmap.getWidth());
                this.shape.setMBitmap(BitmapHelper.getBitmapFormDrawable(getContext(), shapeDrawable), matrix,true);
            }
            // Applied after 100 ms: the styled colour wins unless it is opaque white, in which
            // case white for bordered data and black otherwise.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (color!=0xFFFFFFFF)
                    frameLayout.setBackgroundColor(color);
                    else
                    frameLayout.setBackgroundColor(data != null  && data.isBorder() ? 0xFFFFFFFF : 0xFF000000);
                }
            },100);

            if (moveListener != null && bitmap != null) {
                moveListener.moveMatrixChange(matrix,bitmap,bitmap.getWidth(),bitmap.getHeight(),width,height);
            }
            requestLayout =true;
        }

    }

    /**
     * Does nothing without a canvas or when selection is disabled; otherwise alpha 1 marks the
     * picture selected and 0 unselected, which ACTION_MOVE and ACTION_POINTER_DOWN check.
     */
    public void setShapeVisible(boolean isVisible) {

        if (!hasCanvas) {
            return;
        }
        if (!canSelected) {
            return;
        }
        if (shape != null) {
            shape.setMAlpha(isVisible ? 1 : 0);

            // Showing the outline logs an analytics event and calls hideBord; hiding it calls
            // hideAutoBorder.
            if (isVisible && moveListener != null){
                UMengAgent.onEvent("all_editpage_picchoice");
                moveListener.hideBord();
            }
            if (!isVisible && moveListener != null){
                moveListener.hideAutoBorder();
            }
        }
    }


    /**
     * moveMatrixChange is called with the bitmap's pixel width and height in the scaleX and scaleY
     * slots and the box size as the frame size.
     */
    public interface  MoveListener{
        public void moveMatrixChange(Matrix matrix,Bitmap bitmap,float scaleX,float scaleY,int frameWidth,int frameHeight);
        public void hideBord();
        public void hideAutoBorder();
        public void doubleTap();
    }
}
