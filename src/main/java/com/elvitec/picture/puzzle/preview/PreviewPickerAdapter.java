/*
 * Renders each picked picture in the preview's horizontal strip through a data-bound item layout.
 * onCreateViewHolder attaches the binding and convert fills it with the view model, the picture,
 * its position and the loaded image.
 */
package com.elvitec.picture.puzzle.preview;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.PhotoPreviewBinding3;

import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The strip of picked pictures in the collage preview; a tap removes the picture
 * (PhotoPreViewModel.delete).
 */
public class PreviewPickerAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {

    /**
     * Handed to every item binding so an item's tap can reach PhotoPreViewModel.delete.
     */
    public PhotoPreViewModel model;

    public PreviewPickerAdapter(int layoutResId, PhotoPreViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryInfoEntity item) {
        PhotoPreviewBinding3 itemBinding = (PhotoPreviewBinding3) holder.getBinding();
        itemBinding.setPhotoPreViewModel(model);
        itemBinding.setData(item);
        // The adapter position at bind time. delete finds the picture by path, not by this value.
        itemBinding.setPosition(holder.getAdapterPosition());
        ImageHelper.loadNotPlaceHolder(BaseApplication.getInstance(), item.getImgPath(), itemBinding.photoImage);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Creates the item's data binding so that holder.getBinding() in convert finds one.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
