/*
 * Binds SourceEntity rows into a data-binding item layout for the filter list. onCreateViewHolder
 * attaches a binding to every new item view. convert later fetches that binding and hands it the
 * shared view model, the entity and its position, then sets the name text and loads the preview
 * image from getLargerImageUrl.
 */
package com.elvitec.picture.home.mypage.filter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import app.databinding.MyFilterItemBinding;

import com.agg.next.common.commonutils.ImageHelper;
import com.agg.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.SourceEntity;

import org.jetbrains.annotations.NotNull;

public class MyFilterListAdapter extends BaseQuickAdapter<SourceEntity, BaseViewHolder> {
    public MyFilterListFragmentViewModel model;
    public MyFilterListAdapter(@LayoutRes int layoutResId, MyFilterListFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SourceEntity sourceEntity) {
        // The cast needs the item layout to generate MyFilterItemBinding; the binding comes from
        // the bind call in onCreateViewHolder.
        MyFilterItemBinding binding = (MyFilterItemBinding) holder.getBinding();
        binding.setModel(model);
        binding.setData(sourceEntity);
        binding.setPosition(holder.getAdapterPosition());
        Logger.exi(Logger.ljl, "MyFilterListAdapter-convert-39-" , sourceEntity.getLargerImageUrl());
        // Joins the label and material names with a hyphen, e.g. Warm and A1 give "Warm-A1".
        holder.setText(R.id.name, sourceEntity.getLabelName() + "-" + sourceEntity.getMaterialName());
        ImageView shapeFilter = holder.getView(R.id.shape_filter);
        ImageHelper.displayFileNoAnim(shapeFilter, sourceEntity.getLargerImageUrl(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
