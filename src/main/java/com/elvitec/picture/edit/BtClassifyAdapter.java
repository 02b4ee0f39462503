/*
 * Binds the classify tabs of the picture-edit screen through data binding. Each row's binding gets
 * the shared edit view model, its adapter position and its ClassifyEntity. The entry whose
 * selected flag is set shows its line view and bold text in the highlight color, while every other
 * entry hides the line and uses normal text in the dimmer color.
 */
package com.elvitec.picture.edit;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ClassifyItemBinding;

import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.ClassifyEntity;

import org.jetbrains.annotations.NotNull;

public class BtClassifyAdapter extends BaseQuickAdapter<ClassifyEntity, BaseViewHolder> {
    public PictureEditViewModel model;

    public BtClassifyAdapter(int layoutResId, PictureEditViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the freshly inflated row, because convert fetches it with
        // getBinding and depends on it being there.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ClassifyEntity item) {
        // The cast only holds while the row layout passed to the constructor is the one generated
        // as ClassifyItemBinding.
        ClassifyItemBinding binding = (ClassifyItemBinding) helper.getBinding();
        binding.setPictureEditViewModel(model);
        // Line visibility, color and typeface are set in both branches because a recycled holder
        // otherwise keeps the look of the item it showed before.
        if (item.getSelected()) {
            helper.setVisible(R.id.line, true);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
            ((TextView) helper.getView(R.id.hot)).setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            helper.setVisible(R.id.line, false);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_65ffffff));
            ((TextView) helper.getView(R.id.hot)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        // getAdapterPosition gives the holder's current place in the adapter, which can be -1
        // while an item is being removed.
        binding.setPosition(helper.getAdapterPosition());
        binding.setData(item);
    }
}
