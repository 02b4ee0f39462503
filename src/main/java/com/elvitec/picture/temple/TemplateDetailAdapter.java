package com.elvitec.picture.temple;

import android.text.TextUtils;
import android.view.ViewGroup;

import app.databinding.TemplateDetailBinding2;
import app.databinding.TemplateDetailBinding3;

import com.agg.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.databinding.DataBindingUtil;

import org.jetbrains.annotations.NotNull;

/**
 * The pages of the template detail pager, one template's picture per page. A retouch template
 * (type 1, whose parts the editor applies one by one: PictureEditSingle) gets the five-entry page
 * (template_item_layout: use, filter, sticker, text sticker, texture); any other template, such as
 * a smart cutout one, the picture alone (temlate_item_new_layout).
 */
public class TemplateDetailAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {
    public TemplateDetailViewModel model;

    public TemplateDetailAdapter(int layoutResId, TemplateDetailViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getTemplateType() == 1 ? R.layout.template_item_layout : R.layout.temlate_item_new_layout;
    }

    @NotNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity item) {
        if (DataBindingUtil.getBinding(holder.itemView) == null) {
            DataBindingUtil.bind(holder.itemView);
        }
        PhotoView photoView;
        if (holder.getBinding() instanceof TemplateDetailBinding3) {
            TemplateDetailBinding3 binding = holder.getBinding();
            binding.setTemplateDetailViewModel(model);
            binding.setData(item);
            photoView = binding.photoView;
        } else {
            TemplateDetailBinding2 binding = holder.getBinding();
            binding.setTemplateDetailViewModel(model);
            binding.setData(item);
            photoView = binding.photoView;
        }
        // The edit-size picture is the large one; without it the home thumbnail is shown.
        String url = !TextUtils.isEmpty(item.getEditThumbUrl()) ? item.getEditThumbUrl() : item.getNewHomeThumbUrl();
        ImageHelper.displayNormal(photoView, url, getContext());
    }
}
