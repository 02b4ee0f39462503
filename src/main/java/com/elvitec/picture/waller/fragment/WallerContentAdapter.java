package com.elvitec.picture.waller.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import app.databinding.WallerItemBinding;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerListEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The tiles of a wallpaper label (waller_content_item_layout), two columns, each as tall as its
 * picture's ratio; a tap goes to the view model's openDetail through the tile's binding.
 */
public class WallerContentAdapter extends BaseQuickAdapter<WallerListEntity, BaseViewHolder> {
    public WallerListViewModel model;

    public WallerContentAdapter(@LayoutRes int layoutResId, WallerListViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WallerListEntity entity) {
        WallerItemBinding binding = (WallerItemBinding) holder.getBinding();
        binding.setModel(model);
        binding.setData(entity);
        // Half the screen less the gaps, and the height that keeps the picture's ratio.
        int width = (DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 24f)) / 2;
        int height = entity.getWidth() > 0 ? width * entity.getHeight() / entity.getWidth() : width * 16 / 9;
        ViewGroup.LayoutParams params = binding.shapeImage.getLayoutParams();
        params.height = height;
        binding.shapeImage.setLayoutParams(params);
        ViewGroup.LayoutParams overlay = binding.overlayContainer.getLayoutParams();
        overlay.height = height;
        binding.overlayContainer.setLayoutParams(overlay);
        // Video wallpapers are marked on the tile.
        binding.container.setVisibility(entity.getType() == 2 ? View.VISIBLE : View.GONE);
        binding.nameText.setText(entity.getType() == 2 ? "动态" : "");
        ImageHelper.displayFileNoAnim(binding.shapeImage, entity.getThumbnailUrl(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
