/*
 * Binds each sticker label to one row of the label strip. convert puts the view model, the row
 * position and the label into the item binding. It then sets the title text, typeface, colour and
 * image selection from the label's isImgLabelStickerSelect flag. Rows are identified by label id.
 * Each holder gets its data binding when it is created, so convert can read the binding back.
 */
package com.elvitec.picture.edit.imgsticker;

import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageStickerFragmentBinding;

import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 贴纸标签横条: the label names; the selected label is bold in the highlight colour. A tap goes
 * to the view model's selectImgSticker through the item binding.
 */
public class ImgStickerAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {

    public ImageStickerFragmentViewModel model;

    public ImgStickerAdapter(int layoutResId, ImageStickerFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        // The label's server id is the row id, so two labels with the same id would be seen as the
        // same row.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelEntity item) {
        ImageStickerFragmentBinding binding = (ImageStickerFragmentBinding) holder.getBinding();
        binding.setModel(model);
        // getAdapterPosition can be -1 (NO_POSITION) while the holder is laid out after a data
        // change, and the binding receives that value as it is.
        binding.setPosition(holder.getAdapterPosition());
        binding.setData(item);
        binding.title.setText(item.getName());
        // Typeface and colour are set in both branches because holders are recycled: a row that
        // was selected before would otherwise keep its bold color_fd87aa title when it shows an
        // unselected label in color_808080.
        binding.title.setTypeface(item.isImgLabelStickerSelect() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.title.setTextColor(BaseApplication.getInstance().getResources().getColor(
                item.isImgLabelStickerSelect() ? R.color.color_fd87aa : R.color.color_808080));
        // Set for both states, so a recycled image never keeps the previous label's selected
        // state.
        binding.stickerImage.setSelected(item.isImgLabelStickerSelect());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // convert reads the binding through getBinding().
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
