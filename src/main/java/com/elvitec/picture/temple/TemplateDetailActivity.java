/*
 * Hosts the template detail pager and hands the entrance entity from the intent to the view model
 * in initParam. In initViewObservable it turns the view model's one-shot events into a page jump
 * and a login dialog that offers WeChat or Weibo login.
 */
package com.elvitec.picture.temple;

import android.os.Bundle;

import app.databinding.TemplateDetailBinding;

import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.widget.dialog.LoginDialog;

/**
 * Template detail screen, opened from a category tile with ENTRANCE_KEY {templateId, labelId,
 * templateName}.
 */
public class TemplateDetailActivity extends BaseActivity<TemplateDetailBinding, TemplateDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_detail;
    }

    @Override
    public int initVariableId() {
        return 30;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Extras may arrive flat or wrapped under the BUNDLE key. The nested bundle wins when
        // present, so ENTRANCE_KEY is found either way.
        Bundle nested = bundle != null ? bundle.getBundle(BaseViewModel.ParameterField.BUNDLE) : null;
        if (nested != null) {
            bundle = nested;
        }
        // With no extras, init gets null and still loads, using the default ids of 0.
        viewModel.init(bundle != null ? (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY") : null);
    }

    @Override
    public void initViewObservable() {
        // No smooth scroll, so the pager lands straight on the tapped template once the list is
        // loaded.
        viewModel.currentItem.observe(this, index -> binding.pager.setCurrentItem(index, false));
        // A new dialog is built for each event. Cancel does nothing, and the collect is not
        // retried after logging in.
        viewModel.showLogin.observe(this, aBoolean -> {
            LoginDialog loginDialog = new LoginDialog(this);
            loginDialog.setLoginDialogInterface(new LoginDialog.LoginDialogInterface() {
                @Override
                public void loginWechat() {
                    Login.getInstance().loginWechat(TemplateDetailActivity.this);
                }

                @Override
                public void loginWeibo() {
                    Login.getInstance().loginWeibo(TemplateDetailActivity.this);
                }

                @Override
                public void cancel() {
                }
            });
            loginDialog.show();
        });
    }
}
