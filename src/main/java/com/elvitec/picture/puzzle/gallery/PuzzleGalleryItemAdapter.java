/*
 * Draws the three-column grid of square picture cells, with the side computed once from the screen
 * width. It shows the mask view over every picture the view model counts as picked. Each bind
 * passes the view model, the item, the size and the position to the layout binding, which holds
 * the tap handlers.
 */
package com.elvitec.picture.puzzle.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.GalleryItemBinding;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The collage gallery's grid: square cells, a tap picks or unpicks the picture, the corner icon
 * previews it; a picked picture is covered by the mask view.
 */
public class PuzzleGalleryItemAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {

    public PuzzleGalleryViewModel model;
    public int height;

    public PuzzleGalleryItemAdapter(int layoutResId, PuzzleGalleryViewModel model) {
        super(layoutResId);
        this.model = model;
        // Cell side is the screen width minus two 5dp gaps, divided by three. For example, a
        // 1080px-wide screen at density 3 has 15px gaps, giving (1080 - 30) / 3 = 350px. The view
        // model's grid uses the same three columns and 5dp spacing.
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 5.0F) * 2) / 3f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryInfoEntity item) {
        GalleryItemBinding itemBinding = (GalleryItemBinding) holder.getBinding();
        itemBinding.setPuzzleGalleryViewModel(model);
        itemBinding.setData(item);
        itemBinding.setHeight(height);
        itemBinding.setPosition(holder.getAdapterPosition());
        ImageHelper.loadNormalImageHavePlaceHolde(BaseApplication.getInstance(), item.getImgPath(), itemBinding.imageView, height, height, R.drawable.corner_5_f4f4_shape);
        // The picked state is asked of the view model on each bind, which is why onPicksChanged
        // redraws the whole grid.
        itemBinding.rootView.setVisibility(model.isPicked(item) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // After the base bind, each item view is forced to the computed square size, overriding
        // the size the layout declares.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = height;
        layoutParams.height = height;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Binds the item view once at creation so convert can fetch the binding from the holder.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
