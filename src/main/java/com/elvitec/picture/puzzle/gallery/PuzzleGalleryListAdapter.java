/*
 * Lists albums for the collage gallery. Each album is bound together with the view model and its
 * position, so the layout can report taps. The mark view is shown only for an album whose own
 * selected flag is set; the view model sets those flags.
 */
package com.elvitec.picture.puzzle.gallery;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.PuzzleGalleryBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.AlbumData;

import org.jetbrains.annotations.NotNull;

/**
 * The collage gallery's album list: name and count per album, a tap goes to
 * PuzzleGalleryViewModel.insertDetail; the selected album shows its mark.
 */
public class PuzzleGalleryListAdapter extends BaseQuickAdapter<AlbumData, BaseViewHolder> {

    public PuzzleGalleryViewModel model;

    public PuzzleGalleryListAdapter(int layoutResId, PuzzleGalleryViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AlbumData item) {
        PuzzleGalleryBinding itemBinding = (PuzzleGalleryBinding) holder.getBinding();
        itemBinding.setPuzzleGalleryViewModel(model);
        itemBinding.setData(item);
        itemBinding.setPosition(holder.getAdapterPosition());
        // The flag is read from the album itself, not from a stored index, so the view model must
        // set the flags and then notify the adapter.
        holder.setVisible(R.id.kr, item.isSelected());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // The binding is attached here so convert can cast holder.getBinding().
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
