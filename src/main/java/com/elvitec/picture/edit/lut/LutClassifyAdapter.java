/*
 * Renders each filter label as a tab bound to LutFragmentViewModel. convert passes the model, the
 * position and the label into the item binding, then styles the name from the label's isSelected
 * flag. The adapter only reflects that flag, so the code that changes the selection must also
 * refresh the affected rows before the highlight moves.
 */
package com.elvitec.picture.edit.lut;

import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LutItemBinding;

import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Filter label tabs. The selected label is drawn bold in the highlight colour.
 */
public class LutClassifyAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {

    public LutFragmentViewModel model;

    public LutClassifyAdapter(int layoutResId, LutFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        // The label id is the row id.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelEntity entity) {
        LutItemBinding binding = (LutItemBinding) holder.getBinding();
        binding.setLutFragmentViewModel(model);
        // The position can be -1 while the holder is being laid out after a data change.
        binding.setPosition(holder.getAdapterPosition());
        binding.setData(entity);
        // Bold with color_fd87aa when selected, default with color_808080 otherwise. Both branches
        // are set so a recycled tab drops the previous label's highlight.
        binding.nameView.setTypeface(entity.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.nameView.setTextColor(BaseApplication.getInstance().getResources()
                .getColor(entity.isSelected() ? R.color.color_fd87aa : R.color.color_808080));
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the inflated row so that getBinding in convert has a
        // LutBinding-typed binding to return for the cast.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
