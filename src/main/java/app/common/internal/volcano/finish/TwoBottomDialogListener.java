package app.common.internal.volcano.finish;

import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * The cartoon result page's leave dialog: the left button ("离开") leaves without saving, the
 * right one ("保存") saves and then leaves.
 */
public class TwoBottomDialogListener implements TwoBottomDialog.TwoBottomListener {

    public final CartoonFinishActivity activity;

    public TwoBottomDialogListener(CartoonFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retouch() {
        activity.finish();
    }

    @Override
    public void giveUp() {
        activity.viewModel.savePicture(true);
    }
}
