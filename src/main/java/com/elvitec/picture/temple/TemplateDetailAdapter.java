package com.elvitec.picture.temple;

import android.text.TextUtils;

import app.databinding.TemplateDetailBinding2;

import com.agg.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.entity.LabelSourceEntity;

import androidx.databinding.DataBindingUtil;

import org.jetbrains.annotations.NotNull;

/**
 * The pages of the template detail pager: one template's picture per page (temlate_item_new_layout).
 */
public class TemplateDetailAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {
    public TemplateDetailViewModel model;

    public TemplateDetailAdapter(int layoutResId, TemplateDetailViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity item) {
        if (DataBindingUtil.getBinding(holder.itemView) == null) {
            DataBindingUtil.bind(holder.itemView);
        }
        TemplateDetailBinding2 binding = holder.getBinding();
        binding.setTemplateDetailViewModel(model);
        binding.setData(item);
        // The edit-size picture is the large one; without it the home thumbnail is shown.
        String url = !TextUtils.isEmpty(item.getEditThumbUrl()) ? item.getEditThumbUrl() : item.getNewHomeThumbUrl();
        ImageHelper.displayNormal(binding.photoView, url, getContext());
    }
}
