/*
 * Binds each row of the user's sticker grid. onCreateViewHolder attaches a data binding to the
 * inflated item view. convert then fills that binding with the shared view model, the row's
 * SourceEntity and its adapter position, and loads the entity's larger image into the row's image
 * view.
 */
package com.elvitec.picture.home.mypage.sticker;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import app.databinding.StickerPageBinding;

import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.SourceEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The user's stickers (item_content_layout); a tap goes to the view model's openStickerGallery
 * through the row's binding.
 */
public class MyStickerAdapter extends BaseQuickAdapter<SourceEntity, BaseViewHolder> {
    public MyStickerListViewModel model;

    public MyStickerAdapter(@LayoutRes int layoutResId, MyStickerListViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SourceEntity sourceEntity) {
        // The cast works only because onCreateViewHolder bound the item view, and only if the
        // layout passed to the constructor produces a StickerPageBinding.
        StickerPageBinding binding = (StickerPageBinding) holder.getBinding();
        binding.setModel(model);
        binding.setData(sourceEntity);
        binding.setPosition(holder.getAdapterPosition());
        ImageHelper.displayFileNoAnim(binding.imageView, sourceEntity.getLargerImageUrl(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // The binding is attached once for each created holder, so convert only has to set
        // variables when a holder is recycled.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
