/*
 * Shows the picked pictures, in pick order, as thumbnails in the horizontal strip. Its data list
 * is the view model's pick list itself, so the view model adds and removes picks through this
 * adapter. Each bind hands the view model, the item and the position to the layout binding, which
 * carries the delete tap.
 */
package com.elvitec.picture.puzzle.gallery;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.PuzzleGalleryBinding2;

import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The strip of picked pictures under the collage gallery; the × of a picture goes to
 * PuzzleGalleryViewModel.deletePick.
 */
public class PuzzlePickerAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {

    public PuzzleGalleryViewModel model;

    public PuzzlePickerAdapter(int layoutResId, PuzzleGalleryViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryInfoEntity item) {
        PuzzleGalleryBinding2 itemBinding = (PuzzleGalleryBinding2) holder.getBinding();
        itemBinding.setPuzzleGalleryViewModel(model);
        itemBinding.setData(item);
        itemBinding.setPosition(holder.getAdapterPosition());
        ImageHelper.loadNotPlaceHolder(BaseApplication.getInstance(), item.getImgPath(), itemBinding.imageView);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Binding the item view at creation lets convert fetch the binding from the holder;
        // without it the cast in convert would get no binding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
