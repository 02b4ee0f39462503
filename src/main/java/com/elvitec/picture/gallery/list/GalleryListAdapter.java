/*
 * Binds each album row through data binding. The row view gets its binding once, when the holder
 * is created. Each later convert gives that binding the shared view model, the album and the row's
 * adapter position.
 */
package com.elvitec.picture.gallery.list;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.GalleryItemBinding3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.gallery.detail.GalleryViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * The album list of the gallery: name and picture count per album; a tap goes to
 * GalleryViewModel.insertDetail through the row's binding. The selected album shows its mark.
 */
public class GalleryListAdapter extends BaseQuickAdapter<AlbumData, BaseViewHolder> {

    /**
     * One view model is shared by every row; convert hands it to each row's binding.
     */
    public GalleryViewModel model;

    public GalleryListAdapter(int layoutResId, GalleryViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AlbumData item) {
        GalleryItemBinding3 itemBinding = (GalleryItemBinding3) holder.getBinding();
        itemBinding.setGalleryListViewModel(model);
        itemBinding.setData(item);
        // The position is read at bind time and given to the binding together with the view model,
        // so the row's binding has both for its tap.
        itemBinding.setPosition(holder.getAdapterPosition());
        holder.setVisible(R.id.kr, item.isSelected());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Creates the binding on the fresh row view so that holder.getBinding() in convert has a
        // binding to return and cast.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
