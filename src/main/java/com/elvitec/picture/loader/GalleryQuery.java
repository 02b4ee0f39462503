/*
 * Runs one MediaStore image query chosen by displayName, then walks the rows on the calling
 * thread. For each row it checks the file by decoding its header, reads its EXIF rotation, and
 * builds a GalleryInfoEntity with width/height ratios plus the album name and id. Every row
 * touches the file itself, so the cost grows with the album's size.
 */
package com.elvitec.picture.loader;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.provider.MediaStore;

import com.elvitec.picture.entity.GalleryInfoEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one album, newest first, with the same query rules as GalleryViewModel.loadData:
 * displayName "0" selects the bucket {@code id}, a name containing "全部图片"/"所有图片" selects every
 * jpeg and png, any other name is matched against the bucket name. Rows that do not decode as an
 * image are left out, so positions match the gallery grid.
 */
public class GalleryQuery {

    public static List<GalleryInfoEntity> query(Context context, String displayName, String id) {
        List<GalleryInfoEntity> list = new ArrayList<>();
        // A null name gives an empty list without querying.
        if (displayName == null) {
            return list;
        }
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DISPLAY_NAME};
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        String selection;
        String[] args;
        // Example: ("0", id) selects rows whose bucket_id equals id; ("全部图片", any id) selects
        // every jpeg or png; ("Camera", id) matches bucket_display_name Camera and ignores id.
        if (displayName.equals("0")) {
            selection = MediaStore.Images.Media.BUCKET_ID + "=?";
            args = new String[]{id};
        } else if (displayName.contains("所有图片") || displayName.contains("全部图片")) {
            selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
            args = new String[]{"image/jpeg", "image/png"};
        } else {
            selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
            args = new String[]{displayName};
        }
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection, args, sortOrder)) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                if (path == null || !isImageFile(path)) {
                    continue;
                }
                int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                // For a 90 or 270 degree rotation the stored size is swapped, so the ratios
                // describe the picture as shown: 4000x3000 with ORIENTATION_ROTATE_90 becomes 3000
                // wide and 4000 high.
                int degree = readDegree(path);
                if (degree == 90 || degree == 270) {
                    int temp = width;
                    width = height;
                    height = temp;
                }
                // Ratios are rounded half up to two places, and a zero side gives 0 instead of a
                // division by zero: 3000/4000 gives 0.75 and 4000/3000 gives 1.33.
                double wh = height != 0 ? new BigDecimal(width).divide(new BigDecimal(height), 2, BigDecimal.ROUND_HALF_UP).doubleValue() : 0;
                double hw = width != 0 ? new BigDecimal(height).divide(new BigDecimal(width), 2, BigDecimal.ROUND_HALF_UP).doubleValue() : 0;
                list.add(new GalleryInfoEntity()
                        .setImgName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)))
                        .setImgPath(path).setBitMapWhRatio(wh).setBitMapHwRatio(hw).setEmpty(true)
                        .setDisplayName(displayName).setDisplayId(id));
            }
        }
        return list;
    }

    /** As GalleryViewModel.isImageFile: the file's header decodes as an image. */
    public static boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no pixel memory is allocated; outWidth is positive only
        // when the header yielded a size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0;
    }

    public static int readDegree(String path) {
        try {
            // A file without readable EXIF either throws or reports normal, and both give 0. A 180
            // result leaves width and height unswapped, and mirrored orientations also give 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) return 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) return 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) return 270;
        } catch (Exception ignored) {
        }
        return 0;
    }
}
