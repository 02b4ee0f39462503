// Stand-in for ja.burhanrashid52.photoeditor.OnPhotoEditorListener (PhotoEditor, as the app's fork calls it): what happens on the editor board.
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;

public interface OnPhotoEditorListener {

    void onEditTextChangeListener(View rootView, String text, int colorCode);

    /** An item (a brush stroke) was added; count is how many there are now. */
    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    /** An item was taken away (undo or clear); count is how many are left. */
    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);

    /** A touch on the picture while the brush is off. */
    void onTouchSourceImage(MotionEvent event);
}
