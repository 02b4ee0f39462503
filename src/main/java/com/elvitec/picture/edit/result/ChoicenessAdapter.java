/*
 * Binds recommended LabelSourceEntity items into data-bound RecyclerView rows, and every row
 * shares one FinishViewModel. onCreateViewHolder attaches a binding to each new item view. convert
 * then reads that binding back, sets the view model and the item, and loads a rounded 106dp
 * thumbnail. It also shows the title on the first two positions and the subtitle on the third.
 */
package com.elvitec.picture.edit.result;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.FinishBinding;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

public class ChoicenessAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    /**
     * Handed to every row binding so row click handlers reach the finish page's view model.
     */
    public FinishViewModel model;

    public ChoicenessAdapter(int layoutResId, FinishViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity item) {
        // The cast relies on the binding attached to the item view in onCreateViewHolder.
        FinishBinding bind = (FinishBinding) holder.getBinding();
        bind.setFinishViewModel(model);
        bind.setData(item);
        // Template type 1 uses the home thumbnail URL; any other value uses the detail page
        // thumbnail.
        if (item.getTemplateType() == 1) {
            ImageHelper.loadRoundImageHavePlaceHolde(getContext(), item.getHomeThumbUrl() , bind.imageView, DisplayUtil.dp2px(getContext(), 106), DisplayUtil.dp2px(getContext(), 106), 3, R.drawable.corner_3_f4f4_shape);
        }else {
            ImageHelper.loadRoundImageHavePlaceHolde(getContext(), item.getDetailPageThumbnail() , bind.imageView, DisplayUtil.dp2px(getContext(), 106), DisplayUtil.dp2px(getContext(), 106), 3, R.drawable.corner_3_f4f4_shape);
        }
        // Both views are set on every branch because recycled rows keep the previous row's
        // visibility: positions 0 and 1 show the title, 2 shows the subtitle, later rows show
        // neither.
        if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1) {
            bind.titleView.setVisibility(View.VISIBLE);
            bind.subtitleView.setVisibility(View.GONE);
        } else if (holder.getAdapterPosition() == 2) {
            bind.subtitleView.setVisibility(View.VISIBLE);
            bind.titleView.setVisibility(View.GONE);
        } else {
            bind.subtitleView.setVisibility(View.GONE);
            bind.titleView.setVisibility(View.GONE);
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaches the data binding once per created view so convert can fetch it for every bind.
        DataBindingUtil.bind(holder.itemView);

        return holder;
    }
}
