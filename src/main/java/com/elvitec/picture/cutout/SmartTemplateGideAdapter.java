/*
 * Shows template thumbnails in square cells sized so four fit across the screen, each bound
 * through data binding to its LabelSourceEntity and the shared SmartCutoutViewModel.
 */
package com.elvitec.picture.cutout;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SmartCutoutBinding;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SmartTemplateGideAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    public SmartCutoutViewModel smartCutoutViewModel;
    public int height;
    public SmartTemplateGideAdapter(int layoutResId, SmartCutoutViewModel smartCutoutViewModel) {
        super(layoutResId);
        this.smartCutoutViewModel = smartCutoutViewModel;
        // Cell side is (screen width minus two 15 dp margins minus four 6 dp gaps) divided by 4.
        // For example, 1080 px at density 3 gives (1080 - 90 - 72) / 4 = 229.5, truncated to 229.
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 15) * 2 - DisplayUtil.dip2px(BaseApplication.getInstance(), 6) * 4) / 4f);
    }

    /**
     * Inserts the list at index and notifies only that range; index must lie between 0 and the
     * current size.
     */
    public void addData(int index, List<LabelSourceEntity> data) {
        getData().addAll(index, data);
        notifyItemRangeInserted(index, data.size());
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity item) {
        SmartCutoutBinding dataBinding = (SmartCutoutBinding) holder.getBinding();
        dataBinding.setSmartCutoutViewModel(smartCutoutViewModel);
        dataBinding.setData(item);
        // The download marker is shown only for templates that are not yet downloaded.
        holder.setVisible(R.id.download, !item.getTemplateDownload());
        ImageHelper.loadRoundImageSmart(getContext(), item.getDetailPageThumbnail(), holder.getView(R.id.iv), height, height, 4);
        holder.setText(R.id.tv_name, item.getTemplateName());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Forces each cell to the computed square size after the default binding.
        ViewGroup.LayoutParams lp = holder.getView(R.id.layout).getLayoutParams();
        lp.width = lp.height = height;
        holder.getView(R.id.layout).setLayoutParams(lp);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        //关联viewholder
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
