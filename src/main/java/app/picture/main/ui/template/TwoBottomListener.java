package app.picture.main.ui.template;

import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * Confirm dialog of the template panel before the applied template is cleared. The left button
 * ("keep editing") only closes the dialog; the right one ("give up") clears the template.
 */
public class TwoBottomListener implements TwoBottomDialog.TwoBottomListener {

    private final TemplateFragment fragment;

    public TwoBottomListener(TemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void giveUp() {
        if (fragment.viewModel != null) {
            fragment.viewModel.clearWill();
        }
    }

    @Override
    public void retouch() {
    }
}
