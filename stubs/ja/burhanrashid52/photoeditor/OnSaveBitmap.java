// Stand-in for ja.burhanrashid52.photoeditor.OnSaveBitmap (PhotoEditor, as the app's fork calls it): result of PhotoEditor.saveAsBitmap.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

public interface OnSaveBitmap {

    void onBitmapReady(Bitmap saveBitmap);

    void onFailure(Exception e);
}
