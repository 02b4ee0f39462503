/*
 * Cuts a person out of a photo. rotaImage prepares an upright, downsized copy on an io thread and
 * sends it to DataService.bodySeg; cutOut then turns the returned label map into a transparent PNG
 * cropped to the person. The whole job is one RxJava chain held in running. Starting a new cutout
 * or calling cancel disposes that chain, so only the latest request reports back. prepare, cutOut
 * and save throw IOException when they fail, and any failure in the chain ends in smartError with
 * the original path. Files are written to a "smart" folder in the app cache.
 */
package com.elvitec.picture.cutout.smart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.angogo.network.BaseResponse;
import com.elvitec.baiduai.PersonPartitionResult;
import com.elvitec.client.DataService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 智能抠图：把照片交给人像分割服务，用它返回的前景蒙版把人像抠成透明底 PNG。
 * smartStart comes at once on the caller's thread, smartSuccess / smartError later on a worker
 * thread (the caller posts them to its own). A running cutout can be cancelled; then neither comes.
 */
public class SmartController {

    /** Longest side of the picture sent to the service. */
    public static final int MAX_SIDE = 1280;

    public interface SmartListener {
        void smartStart();

        /** The cutout failed; path is the photo itself, to be used in its place. */
        void smartError(String path);

        void smartSuccess(PersonPartitionResult result);
    }

    /**
     * Volatile, so a thread that passes the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile SmartController instance;

    /**
     * The chain of the current cutout; it is read and replaced only inside the synchronized
     * rotaImage and cancel.
     */
    private Disposable running;

    public static SmartController getInstance() {
        if (instance == null) {
            synchronized (SmartController.class) {
                if (instance == null) {
                    instance = new SmartController();
                }
            }
        }
        return instance;
    }

    /**
     * Cuts the person out of the photo at path. A cutout still running is cancelled first.
     */
    public synchronized void rotaImage(Context context, String path, SmartListener listener) {
        // Cancelling first keeps an older request from delivering its result after this one has
        // started.
        cancel();
        listener.smartStart();
        Context app = context.getApplicationContext();
        File dir = new File(app.getCacheDir(), "smart");
        // prepare runs inside fromCallable, so decoding and saving also happen on the io scheduler
        // and not on the caller's thread. Success and error are not moved back to the caller's
        // thread.
        running = Observable.fromCallable(() -> prepare(path, dir))
                .flatMap(upload -> DataService.getInstance().bodySeg(1, upload.file)
                        .map(response -> cutOut(response, upload, dir)))
                .subscribeOn(Schedulers.io())
                .subscribe(listener::smartSuccess, e -> listener.smartError(path));
    }

    /** Stops the running cutout; its listener hears nothing more. */
    public synchronized void cancel() {
        if (running != null) {
            running.dispose();
            running = null;
        }
    }

    /** The photo upright and at most MAX_SIDE, and the file that is uploaded. */
    static class Upload {
        Bitmap photo;
        File file;
    }

    static Upload prepare(String path, File dir) throws IOException {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            throw new IOException("no picture " + path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // The loop doubles sample until the longest side divided by it is at most MAX_SIDE. For a
        // 4000x3000 photo, 4000 and 2000 are too big, so sample becomes 4 and the photo decodes at
        // about 1000x750. A file that is not an image gives -1 bounds, keeps sample 1 and then
        // fails at decode.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap photo = BitmapFactory.decodeFile(path, options);
        if (photo == null) {
            throw new IOException("can not decode " + path);
        }
        int degrees = rotation(path);
        Upload upload = new Upload();
        // An unscaled, unrotated photo is uploaded from its own file. Otherwise the bitmap is
        // saved and uploaded, so the mask returned for the upload lines up with upload.photo in
        // cutOut.
        if (sample == 1 && degrees == 0) {
            // the photo goes as it is
            upload.photo = photo;
            upload.file = new File(path);
            return upload;
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        }
        upload.photo = photo;
        upload.file = save(photo, dir, "upload_", Bitmap.CompressFormat.JPEG);
        return upload;
    }

    /**
     * Maps the EXIF orientation to clockwise degrees. Flipped orientations, a missing tag or an
     * unreadable file count as 0, which leaves the photo as decoded.
     */
    private static int rotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Keeps the photo's pixels where the mask is light, clears the rest, and crops to the person.
     */
    static PersonPartitionResult cutOut(BaseResponse<PersonPartitionResult> response, Upload upload, File dir) throws IOException {
        PersonPartitionResult result = response.getData();
        // A failed response, no data, no person found or an empty label map all end the chain as
        // an error, so the listener gets smartError.
        if (!response.isOk() || result == null || result.getPersonNum() <= 0 || TextUtils.isEmpty(result.getLabelmap())) {
            throw new IOException("no person: " + response.getMsg());
        }
        byte[] png = android.util.Base64.decode(result.getLabelmap(), android.util.Base64.DEFAULT);
        Bitmap mask = BitmapFactory.decodeByteArray(png, 0, png.length);
        if (mask == null) {
            throw new IOException("bad mask");
        }
        Bitmap photo = upload.photo;
        int w = photo.getWidth();
        int h = photo.getHeight();
        // The mask may come back at another size. Scaling it without filtering keeps its values
        // hard-edged instead of blending them near the threshold.
        if (mask.getWidth() != w || mask.getHeight() != h) {
            mask = Bitmap.createScaledBitmap(mask, w, h, false);
        }
        int[] pixels = new int[w * h];
        int[] maskPixels = new int[w * h];
        photo.getPixels(pixels, 0, w, 0, 0, w, h);
        mask.getPixels(maskPixels, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                // The mask's red channel decides. Above 127 the photo pixel is kept with full
                // alpha; otherwise it becomes fully transparent (0). Each kept pixel widens the
                // bounding box.
                if ((maskPixels[i] >> 16 & 0xff) > 127) {
                    pixels[i] = pixels[i] | 0xff000000;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                } else {
                    pixels[i] = 0;
                }
            }
        }
        // right stays -1 only when no pixel passed the test.
        if (right < 0) {
            throw new IOException("empty mask");
        }
        // The box is inclusive, hence the +1: kept pixels from x=10 to x=19 give a width of 10.
        int cw = right - left + 1;
        int ch = bottom - top + 1;
        Bitmap cut = Bitmap.createBitmap(cw, ch, Bitmap.Config.ARGB_8888);
        // Starting at offset top*w+left with stride w copies just the box out of the full-width
        // pixel array.
        cut.setPixels(pixels, top * w + left, w, 0, 0, cw, ch);
        File file = save(cut, dir, "smart_", Bitmap.CompressFormat.PNG);
        return result.setSmallBitmapPath(file.getAbsolutePath());
    }

    private static File save(Bitmap bitmap, File dir, String prefix, Bitmap.CompressFormat format) throws IOException {
        // The folder is created on the first save; if mkdirs fails and the folder is still
        // missing, that is an error.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can not make " + dir);
        }
        // The extension follows the format. Quality 95 applies to JPEG; PNG is lossless and
        // ignores it.
        File file = new File(dir, prefix + System.currentTimeMillis() + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 95, out);
        }
        return file;
    }
}
