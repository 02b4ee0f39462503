package app.support.picture.listener.finish;

import com.elvitec.picture.edit.result.FinishActivity;
import com.open.thirdparty.bigdata.UMengAgent;

/**
 * The × of the finish page's "back to home" dialog; the dialog's dismiss then goes home.
 */
public class RetouchCloseListener implements com.elvitec.picture.widget.dialog.RetouchDialog.OnCloseRetouchDialogListener {

    private final FinishActivity activity;

    public RetouchCloseListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseRetouchDialog() {
        UMengAgent.onEvent("finishpage_backmain_close");
    }
}
