package app.picture.edit.callback;

import android.graphics.Bitmap;

import com.elvitec.picture.edit.PictureEditActivity;
import com.xiaopo.flying.sticker.BitmapEntity;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;

/**
 * Graffiti board of the picture editor saved as a bitmap: the strokes become one graffiti sticker
 * on the picture and the board is cleared for the next strokes.
 */
public class SaveBitmapListener implements OnSaveBitmap {

    private final PictureEditActivity activity;

    public SaveBitmapListener(PictureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapReady(Bitmap saveBitmap) {
        if (saveBitmap == null || saveBitmap.isRecycled()) {
            return;
        }
        BitmapEntity bitmapEntity = new BitmapEntity();
        bitmapEntity.setBitmap(saveBitmap);
        // "Graffiti" in the name sorts the sticker into graffitiStickerList (save report).
        bitmapEntity.setName(bitmapEntity.hashCode() + "Graffiti");
        activity.viewModel.addGrattfiBitmapSticker.postValue(bitmapEntity);
        if (activity.mPhotoEditor != null) {
            activity.mPhotoEditor.clearAllViews();
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}
