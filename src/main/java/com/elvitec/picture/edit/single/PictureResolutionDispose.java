/*
 * Computes target sizes for pictures and rescales bitmaps to them with one uniform Matrix scale.
 * getOriginRect and getRatioRect read only the file's bounds, without decoding pixels, and swap
 * width and height when the picture degree is 90 or 270, so sizes are in displayed orientation.
 * getRatioRect then shrinks that size to the screen width or to a bottom height limit. The two
 * scaling methods turn a Size into one scale factor that keeps the aspect ratio. The startDispose
 * overloads pair a size source with the matching scaler, and a null size or bitmap gives a null
 * result.
 */
package com.elvitec.picture.edit.single;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import app.common.util.screen.ScreenUtil;
import app.common.util.screen.Size;

import com.agg.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.egl.helper.BitmapHelper;

public class PictureResolutionDispose {



    /**
     * Returns the oriented size of the image file; for example, a 4000x3000 file whose degree is
     * 90 gives width 3000 and height 4000.
     */
    public static Size getOriginRect(String picPath){
        if(TextUtils.isEmpty(picPath)){
            return null ;
        }
        int degree = BitmapHelper.readPictureDegree(picPath);
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picPath, option);

        int originWidth;
        int originHeight;
        if (degree == 90 || degree == 270) {
            originWidth = option.outHeight;
            originHeight = option.outWidth;
        } else {
            originWidth = option.outWidth;
            originHeight = option.outHeight;
        }
        return new Size().setWidth(originWidth).setHeight(originHeight) ;
    }


    /**
     * If the width reaches the screen width, the size is scaled to exactly the screen width.
     * Otherwise, when bottomHeight is positive and the height exceeds it, the size is scaled to
     * bottomHeight; if neither holds, it is returned unchanged. On a 1080-wide screen, 2000x1500
     * gives scale 0.54 and 1080x810. A 800x900 picture with bottomHeight 600 gives about 0.667 and
     * 533x600, with fractions truncated by the int cast.
     */
    public static Size getRatioRect(String picPath,int bottomHeight){
        if(TextUtils.isEmpty(picPath)){
            return null ;
        }
        int degree = BitmapHelper.readPictureDegree(picPath);
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picPath, option);

        int originWidth;
        int originHeight;
        if (degree == 90 || degree == 270) {
            originWidth = option.outHeight;
            originHeight = option.outWidth;
        } else {
            originWidth = option.outWidth;
            originHeight = option.outHeight;
        }

        int screenWidthRect = ScreenUtil.getScreenWidth(BaseApplication.getInstance());

        float scale = 1 ;
        // 宽度接近 1080 时按 1080 处理
        if(originWidth == 1079 || originWidth == 1081 || originWidth == 1078 || originWidth == 1082){
            originWidth = 1080 ;
        }
        // Width takes precedence, so a picture at least as wide as the screen is never checked
        // against bottomHeight. After the snap above, a 1081-wide picture on a 1080-wide screen
        // gets scale 1.
        if(originWidth >= screenWidthRect){
            scale = (float) screenWidthRect /(float) originWidth ;
        }else if(bottomHeight > 0 && originHeight>bottomHeight){
            scale = (float) bottomHeight / (float) originHeight ;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return new Size().setWidth((int) (originWidth*scale)).setHeight((int) (originHeight*scale)) ;
    }

    /**
     * Scales the bitmap so its width becomes the width of rect, and the height follows the aspect
     * ratio, so the height of rect is only logged. For example, a 2000x1500 bitmap with a
     * 1000-wide rect gives scale 0.5 and a 1000x750 result. createBitmap is called with filtering
     * on, and originBitmap is not recycled here.
     */
    public static Bitmap setPictureResolution(Bitmap originBitmap,Size rect){
        if(rect == null || originBitmap == null){
            return null ;
        }
            int needHeight = rect.getHeight();
            int needWidth = rect.getWidth() ;

        Logger.exi(Logger.ljl,"PictureResolutionDispose-setPictureResolution-57-","needHeight"+needHeight,"needWidth"+needWidth);


        Matrix matrix = new Matrix();

        float scale =  (float)needWidth / originBitmap.getWidth() ;
        matrix.postScale(scale , scale );
        Bitmap bitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight(), matrix, true);


        Logger.exi(Logger.ljl,"PictureResolutionDispose-setPictureResolution-57-","bitmap width"+bitmap.getWidth(),"bitmap height"+bitmap.getHeight());
        return bitmap ;
    }

    /**
     * Fits the longer side: landscape bitmaps scale by width, while portrait and square ones scale
     * by height. For example, 2000x1000 into a 1000x1000 rect gives scale 0.5 and 1000x500, and
     * 1000x2000 gives 500x1000.
     */
    public static Bitmap setPictureResolutionPuzzle(Bitmap originBitmap,Size rect){
        if(rect == null || originBitmap == null){
            return null ;
        }
        int needHeight = rect.getHeight();
        int needWidth = rect.getWidth() ;

        Logger.exi(Logger.ljl,"PictureResolutionDispose-setPictureResolution-57-","needHeight"+needHeight,"needWidth"+needWidth);


        Matrix matrix = new Matrix();

        float scale ;
        if(originBitmap.getWidth()>originBitmap.getHeight()){
            scale =  (float)needWidth / originBitmap.getWidth() ;
        }else{
            scale =  (float)needHeight / originBitmap.getHeight() ;
        }

        matrix.postScale(scale , scale );
        Bitmap bitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight(), matrix, true);


        Logger.exi(Logger.ljl,"PictureResolutionDispose-setPictureResolution-57-","bitmap width"+bitmap.getWidth(),"bitmap height"+bitmap.getHeight());
        return bitmap ;
    }


    /**
     * Rescales the bitmap to the oriented width read from the file at picPath. An empty path
     * yields a null rect and so a null result.
     */
    public static Bitmap startDispose(Bitmap originBitmap,String picPath){
        Size rect = PictureResolutionDispose.getOriginRect(picPath);
        return PictureResolutionDispose.setPictureResolution(originBitmap,rect);
    }
    /**
     * Rescales the bitmap to a size supplied by the caller, fitting the longer side of the bitmap.
     */
    public static Bitmap startDispose(Bitmap originBitmap,Size ratio){

        return PictureResolutionDispose.setPictureResolutionPuzzle(originBitmap,ratio);
    }
}
