/*
 * Binds GalleryInfoEntity items into square grid cells whose side is a third of the screen width
 * after removing two 5dp gaps. Each row's data binding receives the shared view model, the item
 * and its position. The row then loads the thumbnail at the cell size and shows a ratio label
 * whose text and visibility depend on whether the item has a border. onCreateViewHolder attaches
 * the binding that convert later reads, and onBindViewHolder fixes the cell size after the base
 * bind.
 */
package com.elvitec.picture.gallery.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.GalleryItemBinding2;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.agg.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

public class GalleryItemAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {


    public GalleryViewModel model;
    /**
     * Side length in pixels of each square cell, computed once in the constructor.
     */
    public int height;

    public GalleryItemAdapter(int item_search, GalleryViewModel model) {
        super(item_search);
        this.model = model;
        // Example: a 1080px-wide screen where 5dp is 15px gives (1080 - 30) / 3 = 350px.
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 5.0F) * 2) / 3f);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryInfoEntity item) {
        // getBinding returns the binding because onCreateViewHolder bound the item view first.
        GalleryItemBinding2 itemBinding = (GalleryItemBinding2) holder.getBinding();
        itemBinding.setGalleryFragmentViewModel(model);
        itemBinding.setData(item);
        itemBinding.setPosition(holder.getAdapterPosition());
        ImageHelper.loadNormalImageHavePlaceHolde(BaseApplication.getInstance(), item.getImgPath(), itemBinding.thumbImage, height, height, R.drawable.corner_5_f4f4_shape);
        // Empty items never show the ratio label.
        if (!item.isEmpty()) {
            if (item.isBorder()) {
                // For bordered items, the label shows when getWhRatio lies within 0.05 of
                // getBitMapWhRatio, bounds included; for example, 0.75 accepts about 0.70 to 0.80.
                double ratioMin = item.getBitMapWhRatio() - 0.05;
                double ratioMax = item.getBitMapWhRatio() + 0.05;
                holder.setText(R.id.tv_ratio, AppUtils.getString(BaseApplication.getInstance(),R.string.text_picture_ratio));
                Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "有边框","有边框图片比例",item.getBitMapWhRatio());
                Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "有边框","模板宽高比例",item.getWhRatio());
                holder.setVisible(R.id.tv_ratio, item.getWhRatio() >= ratioMin && item.getWhRatio() <= ratioMax);
            } else {
                Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "无边框","无边框图片宽高比例",item.getBitMapWhRatio());
                Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "无边框","无边框图片高宽比例",item.getBitMapHwRatio());
                Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "无边框","无边框模板宽高比例",item.getWhRatio());
                Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "无边框",item.isBorder(),"getWhRatio",item.getWhRatio());
                holder.setText(R.id.tv_ratio, AppUtils.getString(BaseApplication.getInstance(),R.string.text_picture_ratio_not));
                // Without a border, the label shows when either getBitMapWhRatio or
                // getBitMapHwRatio is below 0.45 or above 2.23; for example, values of 3.33 and
                // 0.3 both show it.
                holder.setVisible(R.id.tv_ratio, item.getBitMapWhRatio() < 0.45 || item.getBitMapHwRatio() > 2.23 || item.getBitMapWhRatio() > 2.23 || item.getBitMapHwRatio() < 0.45);
            }
        } else {
            holder.setVisible(R.id.tv_ratio, false);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Resizes the layout view to height by height after the base bind, so every cell stays
        // square whatever the item layout declares.
        View view = holder.getView(R.id.layout);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = height;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Binds the inflated view so that convert can fetch the GalleryItemBinding2 from the
        // holder.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }

}
