/*
 * Binds each TextEntity of the font list into a square grid cell through data binding, showing its
 * thumbnail and its selected and download badges. Each cell also gets the view model and its own
 * position, which allows font taps to reach TextStickerFragmentViewModel.downloadTTF.
 */
package com.elvitec.picture.edit.textsticker;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.TextStickerBinding2;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.TextEntity;

import org.jetbrains.annotations.NotNull;

public class TextStickerGideAdapter extends BaseQuickAdapter<TextEntity, BaseViewHolder> {

    public TextStickerFragmentViewModel model;
    public int height;
    public TextStickerGideAdapter(int layoutResId, TextStickerFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
        // Cell side for five columns with 14dp outer padding on each side and four 11dp gaps; e.g.
        // a 1080px-wide screen at density 3 gives (1080 - 84 - 132) / 5 = 172.8, stored as 172.
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 14) * 2 - DisplayUtil.dip2px(BaseApplication.getInstance(), 11) * 4) / 5.0F);
    }

    @Override
    public long getItemId(int position) {
        // Uses the entity id as the item id, pairing with setHasStableIds in the view model.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TextEntity item) {
        TextStickerBinding2 binding = (TextStickerBinding2) holder.getBinding();
        binding.setModel(model);
        binding.setPosition(holder.getAdapterPosition());
        binding.setData(item);
        binding.setHeight(height);
        // The selected badge follows the entity's selected flag, and the download badge shows
        // while the font is not yet downloaded.
        holder.setVisible(R.id.selected, item.getSelected()).setVisible(R.id.download, !item.getDownload());
        ImageHelper.displayAlbumFileNoAnim(binding.imageRight, item.getThumbnailUrl(), getContext(), height, height);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the new item view so convert can read it back from the
        // holder.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
