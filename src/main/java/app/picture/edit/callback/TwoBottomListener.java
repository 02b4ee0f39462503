package app.picture.edit.callback;

import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * Back dialog of the picture editor. The left button ("give up") leaves the editor, the right
 * one ("keep editing") only closes the dialog.
 */
public class TwoBottomListener implements TwoBottomDialog.TwoBottomListener {

    private final PictureEditActivity activity;

    public TwoBottomListener(PictureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void giveUp() {
    }

    @Override
    public void retouch() {
        activity.finish();
    }
}
