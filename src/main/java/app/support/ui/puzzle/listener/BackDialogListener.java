package app.support.ui.puzzle.listener;

import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * The collage editor's leave dialog, as its back key shows it: "give up" the collage returns 258
 * (pick again) to the gallery; the other button keeps editing.
 */
public class BackDialogListener implements TwoBottomDialog.TwoBottomListener {

    public final PuzzleEditActivity activity;

    public BackDialogListener(PuzzleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void giveUp() {
        if (activity.viewModel.longPuzzleVisible.get()) {
            UMengAgent.onEvent("ctpj_editpage_backpop_cancel");
        } else {
            UMengAgent.onEvent("puzzle_editpage_wlcancel");
        }
        activity.resetStatusBar();
    }

    @Override
    public void retouch() {
        if (activity.viewModel.longPuzzleVisible.get()) {
            UMengAgent.onEvent("ctpj_editpage_backpop_click");
        } else {
            UMengAgent.onEvent("puzzle_editpage_wlsure");
        }
        // 放弃本次拼图，重新拼图
        activity.setResult(258);
        activity.finish();
    }
}
