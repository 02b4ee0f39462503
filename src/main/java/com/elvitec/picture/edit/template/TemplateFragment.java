/*
 * A fragment hosting the template picker, wiring its view model to the screen. initParam copies
 * the entry options from the EntranceEntity argument. The first lazyLoad after the view is created
 * hands the listener and those options to the view model so it can load classified template data.
 * Two observers react to the view model: one shows a two-button dialog and reports analytics
 * events, and the other smooth-scrolls the template list to a requested position.
 */
package com.elvitec.picture.edit.template;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TemplateFragmentBinding;
import app.edit.listener.TemplateListener;
import app.picture.main.ui.template.TwoBottomListener;

import com.agg.next.common.commonutils.AppUtils;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseFragment;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * <p>文件描述：模板界面<p>
 */
public class TemplateFragment extends BaseFragment<TemplateFragmentBinding, TemplateFragmentViewModel> {


    /**
     * The flag is static, so it is shared by all instances. initContentView raises it and lazyLoad
     * clears it, so loading runs once per created view rather than on every lazy load.
     */
    public static boolean isCreate = false;
    public TemplateListener templatesListener;
    public boolean collect ;
    public int jumpEntrance ;
    /**
     * Stays -1, and the other entry options keep their default values, when there is no bundle or
     * no EntranceEntity under ENTRANCE_KEY.
     */
    public int labelId = -1 ;
    public int templateId ;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.template_fragment_layout;
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getArguments();
        if (bundle != null) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if(entranceEntity == null){
                return ;
            }
            jumpEntrance = entranceEntity.getJumpEntrance();
            collect = entranceEntity.getCollect() ;
            labelId = entranceEntity.getLabelId();
            templateId = entranceEntity.getTemplateId();
        }
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void initViewObservable() {
        viewModel.showRetouch.observe(this, value -> {
                Dialog dialog = new TwoBottomDialog(getActivity()).setTwoBottomListener(new TwoBottomListener(TemplateFragment.this)).setContent(AppUtils.getString(BaseApplication.getInstance(),R.string.text_clear_picture_continue))
                        .setLeftContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_retouch_template)).setRightContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_give_up_template));
                // The samestyle event is reported only when jumpEntrance is 5 or the entry is
                // collected. The all_editpage event is reported every time the dialog is shown.
                if(jumpEntrance == 5 || collect){
                    UMengAgent.onEvent("samestyle_editpage_cancelshow");
                }
                UMengAgent.onEvent("all_editpage_cancelshow");
                dialog.show();
        });





        viewModel.scrollerManager.observe(this, entity -> {
            // Returns early while the view model's manager holds nothing, and also for null scroll
            // entities.
            if(viewModel.manager.get() == null || entity == null){
                return ;
            }
            if(entity.position == 0){
                // Both branches set speed 5 for inserts and 150 otherwise, so the position does
                // not change the speed.
                viewModel.manager.get().setSpeed(entity.insert?5:150);
            }else{
                viewModel.manager.get().setSpeed(entity.insert?5:150);
            }


            // Scrolls templateList to entity.position through the view model's manager, after the
            // speed above has been applied.
            viewModel.manager.get().smoothScrollToPosition(((TemplateFragmentBinding)binding).templateList,new RecyclerView.State(), entity.position);

        });
    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;
            // setOnTemplateListener has to be called before this first lazy load; otherwise a null
            // listener is handed to the view model.
            viewModel.setOnTemplateListener(templatesListener);
            viewModel.getClassifyCacheData(labelId,templateId,jumpEntrance,collect);
        }
    }




    /**
     * Only stores the listener, which reaches the view model at the next lazyLoad that finds
     * isCreate set.
     */
    public void setOnTemplateListener(TemplateListener templatesListener) {
        this.templatesListener = templatesListener;
    }



}
