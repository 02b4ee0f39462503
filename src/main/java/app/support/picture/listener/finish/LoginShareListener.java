package app.support.picture.listener.finish;

import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.widget.dialog.ShareDialog;

/**
 * Share dialog of the finish page: Weibo sets up the Weibo share (a stand-in that sends nothing).
 */
public class LoginShareListener implements ShareDialog.ShareInterface {

    private final FinishActivity activity;

    public LoginShareListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void shareWeiBo() {
        activity.viewModel.weiBo.setValue(null);
    }
}
