package com.elvitec.picture.egl.helper;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.destage.ShaderPixels;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.SelfRect;
import com.google.gson.Gson;

import app.common.util.screen.ScreenUtil;
import app.common.util.screen.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.IntBuffer;
import java.util.List;

/**
 * Bitmap work of the editor and the result pages: decoding photos at display size (EXIF rotation
 * applied), template sticker bitmaps, frame read-back conversion and saving.
 */
public class BitmapHelper {

    /** Largest side a saved picture is compressed to by compressImage. */
    private static final int COMPRESS_MAX_SIDE = 1920;

    // ---- decoding

    /**
     * The photo at the size the editor shows it: fitted to the screen width, or to maxHeight when
     * narrower (PictureResolutionDispose.getRatioRect), EXIF rotation applied. Null when it cannot
     * be decoded.
     */
    public static Bitmap getNMImageThumbnail(String path, int maxHeight) {
        Size size = PictureResolutionDispose.getRatioRect(path, maxHeight);
        if (size == null || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return null;
        }
        return decodeRotated(path, size.getWidth(), size.getHeight());
    }

    /**
     * The photo for a border template: as wide as the screen, EXIF rotation applied, so a part of
     * it can be cut to the template's hole (cropBitmapCustom).
     */
    public static Bitmap getBorderImageThumbnail(String path, int maxHeight) {
        Size origin = PictureResolutionDispose.getOriginRect(path);
        if (origin == null || origin.getWidth() <= 0 || origin.getHeight() <= 0) {
            return null;
        }
        int screenWidth = ScreenUtil.getScreenWidth(BaseApplication.getInstance());
        float scale = screenWidth / (float) origin.getWidth();
        return decodeRotated(path, screenWidth, Math.max(1, Math.round(origin.getHeight() * scale)));
    }

    /** The saved picture fitted inside width x height, for the finish page's preview. */
    public static Bitmap getFinishImageThumbnail(String path, int width, int height) {
        Size origin = PictureResolutionDispose.getOriginRect(path);
        if (origin == null || origin.getWidth() <= 0 || origin.getHeight() <= 0 || width <= 0) {
            return null;
        }
        float scale = width / (float) origin.getWidth();
        if (height > 0) {
            scale = Math.min(scale, height / (float) origin.getHeight());
        }
        return decodeRotated(path, Math.max(1, Math.round(origin.getWidth() * scale)),
                Math.max(1, Math.round(origin.getHeight() * scale)));
    }

    /** Decodes with a sample size not below the target, rotates by EXIF and scales to w x h. */
    private static Bitmap decodeRotated(String path, int width, int height) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        int degree = readPictureDegree(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int rawW = (degree == 90 || degree == 270) ? height : width;
        int rawH = (degree == 90 || degree == 270) ? width : height;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, rawW, rawH);
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        Bitmap rotated = rotate(decoded, degree);
        if (rotated.getWidth() == width && rotated.getHeight() == height) {
            return rotated;
        }
        Bitmap scaled = ShaderPixels.scale(rotated, width, height);
        rotated.recycle();
        return scaled;
    }

    private static int sampleSize(int outWidth, int outHeight, int reqWidth, int reqHeight) {
        int sample = 1;
        while (outWidth / (sample * 2) >= reqWidth && outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    /** A copy turned clockwise by 0, 90, 180 or 270 degrees (the bitmap itself for 0). */
    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree != 90 && degree != 180 && degree != 270) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] src = ShaderPixels.pixels(bitmap);
        int nw = degree == 180 ? w : h;
        int nh = degree == 180 ? h : w;
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int nx, ny;
                if (degree == 90) {
                    nx = h - 1 - y;
                    ny = x;
                } else if (degree == 180) {
                    nx = w - 1 - x;
                    ny = h - 1 - y;
                } else {
                    nx = y;
                    ny = w - 1 - x;
                }
                out[ny * nw + nx] = src[y * w + x];
            }
        }
        bitmap.recycle();
        return ShaderPixels.bitmap(out, nw, nh);
    }

    /** Clockwise rotation of the picture from its EXIF orientation: 0, 90, 180 or 270. */
    public static int readPictureDegree(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The path of an upright copy of the picture (in the cache) when its EXIF orientation turns
     * it, else the path itself.
     */
    public static String rotationPicture(String path) {
        int degree = readPictureDegree(path);
        if (degree == 0) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        String saved = saveTemplatePic(rotate(bitmap, degree));
        return TextUtils.isEmpty(saved) ? path : saved;
    }

    // ---- template stickers

    /**
     * Whether the template is a border (frame) template: one of its stickers covers the whole
     * crop of the template (location.json in parentPath) and its picture holds a transparent hole.
     */
    public static boolean isBorder(List<LocationEntity.StickerBean> stickers, String parentPath) {
        return borderSticker(stickers, parentPath) != null;
    }

    /**
     * Size of the border template's hole (the transparent middle of the frame sticker), in the
     * frame's own pixels scaled to the screen width; null when the template has no frame.
     */
    public static SelfRect getStickSelfRect(List<LocationEntity.StickerBean> stickers, String parentPath) {
        LocationEntity.StickerBean frame = borderSticker(stickers, parentPath);
        if (frame == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(new File(parentPath, frame.getStickerName() + ".png").getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        int[] hole = transparentHole(bitmap);
        float scale = ScreenUtil.getScreenWidth(BaseApplication.getInstance()) / (float) bitmap.getWidth();
        bitmap.recycle();
        if (hole == null) {
            return null;
        }
        return new SelfRect().setWidth(Math.max(1, Math.round((hole[2] - hole[0]) * scale)))
                .setHeight(Math.max(1, Math.round((hole[3] - hole[1]) * scale)));
    }

    private static LocationEntity.StickerBean borderSticker(List<LocationEntity.StickerBean> stickers, String parentPath) {
        if (stickers == null || stickers.isEmpty() || TextUtils.isEmpty(parentPath)) {
            return null;
        }
        LocationEntity location = readLocation(parentPath);
        if (location == null || location.getCropWidth() <= 0 || location.getCropHeight() <= 0) {
            return null;
        }
        for (LocationEntity.StickerBean bean : stickers) {
            if (bean != null && bean.getStickerWidth() >= location.getCropWidth() && bean.getStickerHeight() >= location.getCropHeight()
                    && new File(parentPath, bean.getStickerName() + ".png").exists()) {
                return bean;
            }
        }
        return null;
    }

    private static LocationEntity readLocation(String parentPath) {
        File file = new File(parentPath, "location.json");
        if (!file.exists()) {
            return null;
        }
        try (FileReader reader = new FileReader(file)) {
            return new Gson().fromJson(reader, LocationEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Bounds {left, top, right, bottom} of the transparent pixels around the centre, or null. */
    private static int[] transparentHole(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = ShaderPixels.pixels(bitmap);
        int cx = w / 2;
        int cy = h / 2;
        if ((pixels[cy * w + cx] >>> 24) != 0) {
            return null;
        }
        int left = cx, right = cx, top = cy, bottom = cy;
        while (left > 0 && (pixels[cy * w + left - 1] >>> 24) == 0) left--;
        while (right < w - 1 && (pixels[cy * w + right + 1] >>> 24) == 0) right++;
        while (top > 0 && (pixels[(top - 1) * w + cx] >>> 24) == 0) top--;
        while (bottom < h - 1 && (pixels[(bottom + 1) * w + cx] >>> 24) == 0) bottom++;
        return new int[]{left, top, right + 1, bottom + 1};
    }

    /** The middle part of the bitmap with the aspect of width x height, scaled to that size. */
    public static Bitmap cropBitmapCustom(Bitmap bitmap, int width, int height) {
        if (!isNotEmpty(bitmap) || width <= 0 || height <= 0) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float target = width / (float) height;
        int cropW = w;
        int cropH = Math.round(w / target);
        if (cropH > h) {
            cropH = h;
            cropW = Math.round(h * target);
        }
        int left = (w - cropW) / 2;
        int top = (h - cropH) / 2;
        int[] pixels = new int[cropW * cropH];
        bitmap.getPixels(pixels, 0, cropW, left, top, cropW, cropH);
        return ShaderPixels.bitmap(ShaderPixels.scale(pixels, cropW, cropH, width, height), width, height);
    }

    /**
     * The frame sticker of a border template, stretched over the whole shown picture
     * (bitmapWidth x bitmapHeight, the height kept within topHeight).
     */
    public static Bitmap getNotBorderSticker(String path, int bitmapWidth, int bitmapHeight, int topHeight) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int height = topHeight > 0 ? Math.min(bitmapHeight, topHeight) : bitmapHeight;
        Bitmap scaled = ShaderPixels.scale(bitmap, Math.max(1, bitmapWidth), Math.max(1, height));
        bitmap.recycle();
        return scaled;
    }

    /**
     * A template sticker at display size: its size in the template (stickerWidth x stickerHeight,
     * times its scale) converted from the template's crop width to the shown picture's width.
     */
    public static Bitmap getBorderStickerNewBitmap(String path, int bitmapWidth, int bitmapHeight, LocationEntity.StickerBean bean) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null || bean == null) {
            return bitmap;
        }
        int cropWidth = bean.getOriginCropWidth() > 0 ? bean.getOriginCropWidth() : bean.getCropWidth();
        float k = cropWidth > 0 ? bitmapWidth / (float) cropWidth : 1f;
        float scale = bean.getScale() > 0 ? bean.getScale() : 1f;
        int w = bean.getStickerWidth() > 0 ? bean.getStickerWidth() : bitmap.getWidth();
        int h = bean.getStickerHeight() > 0 ? bean.getStickerHeight() : bitmap.getHeight();
        Bitmap scaled = ShaderPixels.scale(bitmap, Math.max(1, Math.round(w * k * scale)), Math.max(1, Math.round(h * k * scale)));
        bitmap.recycle();
        return scaled;
    }

    /**
     * A picture for the smart cut-out page: without a bean, the photo fitted to the screen width
     * and top; with one, cut to the bean's sticker shape at its size in the template converted to
     * the canvas, where the template's crop is shown as large as fits the screen width and top
     * (times its scale).
     */
    public static Bitmap getSmartBitmap(String path, int top, LocationEntity.StickerBean bean) {
        if (bean == null) {
            return getNMImageThumbnail(path, top);
        }
        Size origin = PictureResolutionDispose.getOriginRect(path);
        if (origin == null || origin.getWidth() <= 0 || origin.getHeight() <= 0) {
            return null;
        }
        int screenWidth = ScreenUtil.getScreenWidth(BaseApplication.getInstance());
        int cropWidth = bean.getOriginCropWidth() > 0 ? bean.getOriginCropWidth() : bean.getCropWidth();
        int cropHeight = bean.getOriginCropHeight() > 0 ? bean.getOriginCropHeight() : bean.getCropHeight();
        float k = cropWidth > 0 ? screenWidth / (float) cropWidth : 1f;
        if (cropHeight > 0 && top > 0) {
            k = Math.min(k, top / (float) cropHeight);
        }
        float scale = bean.getScale() > 0 ? bean.getScale() : 1f;
        int w = Math.max(1, Math.round((bean.getStickerWidth() > 0 ? bean.getStickerWidth() : origin.getWidth()) * k * scale));
        int h = Math.max(1, Math.round((bean.getStickerHeight() > 0 ? bean.getStickerHeight() : origin.getHeight()) * k * scale));
        float fit = Math.max(w / (float) origin.getWidth(), h / (float) origin.getHeight());
        Bitmap decoded = decodeRotated(path, Math.max(w, Math.round(origin.getWidth() * fit)), Math.max(h, Math.round(origin.getHeight() * fit)));
        if (decoded == null) {
            return null;
        }
        Bitmap cropped = cropBitmapCustom(decoded, w, h);
        decoded.recycle();
        return cropped;
    }

    // ---- drawables and views

    public static Drawable getDrawableFormBitmap(Context context, Bitmap bitmap) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** The drawable's bitmap (a BitmapDrawable's own, else drawn at its intrinsic size). */
    public static Bitmap getBitmapFormDrawable(Context context, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** A bitmap of the view as it is drawn now, or null before it has a size. */
    public static Bitmap loadBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A width x height bitmap filled with the colour (at least 1 x 1). */
    public static Bitmap getBaseBitmap(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A copy of the brush picture with its alpha multiplied by value (0..1). */
    public static Bitmap casualStroke(Bitmap bitmap, float value) {
        if (!isNotEmpty(bitmap)) {
            return bitmap;
        }
        float alpha = Math.max(0f, Math.min(1f, value));
        int[] pixels = ShaderPixels.pixels(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int a = Math.round((pixels[i] >>> 24) * alpha);
            pixels[i] = (a << 24) | (pixels[i] & 0x00ffffff);
        }
        return ShaderPixels.bitmap(pixels, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * A frame read back with glReadPixels (GL_RGBA bytes, rows from the bottom) as an ARGB
     * bitmap with rows from the top.
     */
    public static Bitmap frameToBitmap(int width, int height, IntBuffer buffer) {
        int[] frame = new int[width * height];
        buffer.rewind();
        buffer.get(frame, 0, Math.min(frame.length, buffer.remaining()));
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int src = (height - 1 - y) * width;
            int dst = y * width;
            for (int x = 0; x < width; x++) {
                int abgr = frame[src + x];
                pixels[dst + x] = (abgr & 0xff00ff00) | ((abgr & 0xff) << 16) | ((abgr >> 16) & 0xff);
            }
        }
        return ShaderPixels.bitmap(pixels, width, height);
    }

    // ---- state

    public static boolean isNotEmpty(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    public static void recycler(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    // ---- saving

    /**
     * Saves the picture as a JPEG into the app's pictures folder and registers it in the media
     * store. Returns its path, or "" when it could not be written.
     */
    public static String savePic(Context context, Bitmap bitmap) {
        if (!isNotEmpty(bitmap)) {
            return "";
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        if (!write(bitmap, file, Bitmap.CompressFormat.JPEG, 100)) {
            return "";
        }
        try {
            long now = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            } else {
                // the media store keeps its own copy under Pictures from Android 10 on
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
            values.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());
            values.put(MediaStore.Images.Media.SIZE, file.length());
            values.put(MediaStore.Images.Media.DATE_ADDED, now / 1000);
            values.put(MediaStore.Images.Media.DATE_MODIFIED, now / 1000);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri);
                     InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while (out != null && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (Exception e) {
            // the file is saved even when the media store does not take it
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /** Cache folder of the app's own working pictures (not shown in the gallery). */
    public static String getRootCache() {
        File dir = new File(BaseApplication.getInstance().getCacheDir(), "picture");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Saves a working picture as PNG into the cache folder; returns its path or "". */
    public static String saveTemplatePic(Bitmap bitmap) {
        if (!isNotEmpty(bitmap)) {
            return "";
        }
        File file = new File(getRootCache(), "template_" + System.currentTimeMillis() + ".png");
        return write(bitmap, file, Bitmap.CompressFormat.PNG, 100) ? file.getAbsolutePath() : "";
    }

    /**
     * Saves the picture as a JPEG into the cache folder, its longer side at most 1920 px and its
     * quality lowered until it is under 1 MB; returns its path or "".
     */
    public static String compressImage(Bitmap bitmap) {
        if (!isNotEmpty(bitmap)) {
            return "";
        }
        Bitmap source = bitmap;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > COMPRESS_MAX_SIDE) {
            float scale = COMPRESS_MAX_SIDE / (float) longer;
            source = ShaderPixels.scale(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        source.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > 1024 * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            source.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(getRootCache(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(file)) {
            out.writeTo(stream);
        } catch (IOException e) {
            return "";
        } finally {
            if (source != bitmap) {
                source.recycle();
            }
        }
        return file.getAbsolutePath();
    }

    private static boolean write(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        try (OutputStream stream = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
