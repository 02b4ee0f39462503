/*
 * Binds each collected template row of the horizontal list: the row's binding gets the shared view
 * model, the template and its position, and the template's thumbnail is loaded. The empty view is
 * set once in the constructor, so a signed-in user with no collections sees collect_empty_layout;
 * onCreateViewHolder binds every holder except that empty one.
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import app.databinding.MyChoiceBinding2;

import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The collected templates of 精选 (item_collect_layout); a tap goes to the view model's
 * insertGallery through the row's binding. With no items the row shows collect_empty_layout.
 */
public class MyCollectAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {
    public MyChoiceViewModel model;

    public MyCollectAdapter(@LayoutRes int layoutResId, MyChoiceViewModel model) {
        super(layoutResId);
        this.model = model;
        // Inflated with the application context and no parent, so it does not depend on the screen
        // that shows the list.
        setEmptyView(DataBindingUtil.inflate(LayoutInflater.from(BaseApplication.getInstance()), R.layout.collect_empty_layout, null, false).getRoot());
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity entity) {
        // The cast relies on the bind done in onCreateViewHolder for this holder.
        MyChoiceBinding2 binding = (MyChoiceBinding2) holder.getBinding();
        binding.setModel(model);
        binding.setData(entity);
        binding.setPosition(holder.getAdapterPosition());
        ImageHelper.displayFileNoAnim(binding.imageView, entity.getNewHomeThumbUrl(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // The empty view is not a bound row.
        if (viewType != EMPTY_VIEW) {
            // Binding once per holder here lets convert only set variables.
            DataBindingUtil.bind(baseViewHolder.itemView);
        }
        return baseViewHolder;
    }
}
