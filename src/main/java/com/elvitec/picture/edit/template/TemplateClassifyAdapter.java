/*
 * A data-bound list adapter for template category labels. Each row receives the shared view model,
 * its adapter position and its LabelEntity. The selected label is drawn bold in color_fd87aa, and
 * the others are drawn plain in color_808080.
 */
package com.elvitec.picture.edit.template;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.TemplateLabelBinding;

import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

public class TemplateClassifyAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {

    public TemplateFragmentViewModel model;

    public TemplateClassifyAdapter(int labelTemplate, TemplateFragmentViewModel model) {
        super(labelTemplate);
        this.model = model;
    }

    /**
     * Uses the label id as the item id, which RecyclerView consults only when stable ids are
     * enabled, so ids should be unique per label.
     */
    @Override
    public long getItemId(int position) {
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelEntity entity) {
        TemplateLabelBinding binding = (TemplateLabelBinding) holder.getBinding();
        binding.setTemplateFragmentViewModel(model);
        // The position is read at bind time, so the binding keeps the position this row had when
        // it was last bound.
        binding.setPosition(holder.getAdapterPosition());

        TextView hot = holder.getView(R.id.hot);
        // Both typeface and color are set in each branch because recycled rows would otherwise
        // keep the styling of a previously bound label.
        if(entity.isSelected()){
            hot.setTypeface(Typeface.DEFAULT_BOLD);
            holder.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
        }else{
            hot.setTypeface(Typeface.DEFAULT);
            holder.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_808080));
        }
        binding.setData(entity);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the row view here so that holder.getBinding() in convert has
        // a binding to cast.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
