/*
 * Forwards the share dialog's Weibo choice to the result page's view model; because the activity
 * is held, viewModel is read at click time.
 */
package app.common.internal.volcano.finish;

import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.dialog.ShareDialog;

/**
 * The cartoon result page's answer to its share dialog.
 */
public class ShareDialogListener implements ShareDialog.ShareInterface {

    public final CartoonFinishActivity activity;

    public ShareDialogListener(CartoonFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void shareWeiBo() {
        activity.viewModel.shareWeiBo();
    }
}
