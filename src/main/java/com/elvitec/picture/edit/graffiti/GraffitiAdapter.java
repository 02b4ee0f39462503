/*
 * Shows graffiti brush choices three cells across, each sized from the screen width. The
 * constructor computes one cell width once. onBindViewHolder forces both the thumbnail and the
 * selection overlay to that width and a 56 dp height. convert hands the model, item and position
 * to the data-bound layout, loads the thumbnail without a placeholder and shows the overlay only
 * for the selected item.
 */
package com.elvitec.picture.edit.graffiti;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.GraffitiBinding;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.GraffitiEntity;

import org.jetbrains.annotations.NotNull;

public class GraffitiAdapter extends BaseQuickAdapter<GraffitiEntity, BaseViewHolder> {
    public GraffitiFragmentViewModel model;
    public final int width;
    public GraffitiAdapter(int layoutResId, GraffitiFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
        // Width is (screen width - 2 × 15 dp - 2 × 8 dp) / 3, truncated to int; for example, a
        // 1080 px screen at 3× density gives (1080 - 90 - 48) / 3 = 314 px.
        width = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 15f)* 2 - DisplayUtil.dip2px(BaseApplication.getInstance(),8f) * 2) / 3f );
    }

    @Override
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Creates the binding that convert later fetches with getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // super runs convert first, and the sizes are then applied on every bind so a recycled
        // view never keeps layout params from elsewhere.
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv).getLayoutParams();
        layoutParams.width  = width;
        layoutParams.height = DisplayUtil.dip2px(BaseApplication.getInstance(),56f);
        holder.getView(R.id.iv).setLayoutParams(layoutParams);

        // The selector overlay gets the same size as the thumbnail so that it covers it exactly.
        ViewGroup.LayoutParams layoutParams1 = holder.getView(R.id.selector).getLayoutParams();
        layoutParams1.width  = width;
        layoutParams1.height = DisplayUtil.dip2px(BaseApplication.getInstance(),56f);
        holder.getView(R.id.selector).setLayoutParams(layoutParams1);
    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, GraffitiEntity item) {
        GraffitiBinding binding = (GraffitiBinding) helper.getBinding();
        binding.setModel(model);
        binding.setData(item);
        binding.setPosition(helper.getAdapterPosition());
        ImageHelper.loadNotPlaceHolder(getContext(),item.getThumbRes(), helper.getView(R.id.iv));
        // Visibility is set on every bind so a recycled cell never keeps another item's selection
        // mark.
        helper.setVisible(R.id.selector,item.isSelected());
    }
}
