/*
 * Shows each collage picture file as a thumbnail bound to the edit view model, so the layout can
 * report which cell was tapped. The row whose adapter position equals the model's topPosition is
 * drawn selected and fully opaque, and every other row is drawn at 60% alpha. The binding is
 * attached when the holder is created, so convert can read it back from the holder.
 */
package com.elvitec.picture.puzzle.edit;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.PuzzleEditItemBinding;

import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.io.File;

/**
 * The collage's pictures as thumbnails; a tap (PuzzleEditViewModel.checkTop) selects that
 * picture's cell, whose picture can then be moved. The selected one is shown opaque.
 */
public class TopAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public PuzzleEditViewModel model;

    public TopAdapter(int layoutResId, PuzzleEditViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, File item) {
        PuzzleEditItemBinding itemBinding = (PuzzleEditItemBinding) holder.getBinding();
        itemBinding.setPuzzleEditViewModel(model);
        itemBinding.setPosition(holder.getAdapterPosition());
        ImageHelper.loadNotPlaceHolder(BaseApplication.getInstance(), item.getAbsolutePath(), itemBinding.imageView);
        // Selection is worked out again on every bind, so after topPosition changes the rows must
        // be rebound before the opaque thumbnail moves.
        boolean selected = holder.getAdapterPosition() == model.topPosition;
        itemBinding.imageView.setSelected(selected);
        itemBinding.imageView.setAlpha(selected ? 1f : 0.6f);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the new item view; convert casts holder.getBinding() and
        // relies on it being there.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
