package app.common.internal.volcano.finish;

import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.dialog.CartoonSaveDialog;

/**
 * The cartoon result page's answer to its save dialog: another style, or back to the discover page.
 */
public class CartoonSaveListener implements CartoonSaveDialog.CartoonInterface {

    public final CartoonFinishActivity activity;

    public CartoonSaveListener(CartoonFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void disposeCartoon(String cartoonType) {
        activity.viewModel.disposeCartoon(cartoonType);
    }

    @Override
    public void goFindPage() {
        activity.viewModel.goFindPage();
    }
}
