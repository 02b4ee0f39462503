/*
 * Renders the textures of one label with a rounded 68dp thumbnail. convert binds the model, the
 * position and the LabelSourceEntity, then reads two flags on each bind. getTemplateSelected sets
 * the scroller offset and shows the right image, and getTemplateDownloading halves the thumbnail's
 * alpha. Changing either flag has no visible effect until the row is bound again.
 */
package com.elvitec.picture.edit.texture;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.TexturePanelBinding;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Textures of one label: the applied texture is lifted and framed, and shown half transparent
 * while its picture downloads.
 */
public class TextureEditAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    public TextureFragmentViewModel model;

    public TextureEditAdapter(int layoutResId, TextureFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        // The texture's id is the row id.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity entity) {
        TexturePanelBinding binding = (TexturePanelBinding) holder.getBinding();
        binding.setTextureFragmentViewModel(model);
        binding.setPosition(holder.getAdapterPosition());
        binding.setData(entity);
        // 6dp goes through dp2px, for example 18px at density 3. A selected row passes it in the
        // last slot and an unselected row in the third, so the two states swap where the offset
        // goes.
        if (entity.getTemplateSelected()) {
            binding.scroller.startScroller(0, 0, 0, DisplayUtil.dp2px(getContext(), 6.0f));
        } else {
            binding.scroller.startScroller(0, 0, DisplayUtil.dp2px(getContext(), 6.0f), 0);
        }
        // Shown only for the selected texture. GONE for the others, so they reserve no space for
        // it.
        binding.rightImage.setVisibility(entity.getTemplateSelected() ? View.VISIBLE : View.GONE);
        // 0.5 alpha only while the texture downloads. It is reset to 1 on every bind, so recycled
        // rows are not left dimmed.
        binding.leftImage.setAlpha(entity.getTemplateDownloading() ? 0.5f : 1f);
        // Requested at 68dp square, with corner_5_333_shape as the placeholder until the picture
        // loads.
        ImageHelper.loadRoundImageHavePlaceHolde(getContext(), entity.getThumbnailUrl(), binding.leftImage,
                DisplayUtil.dp2px(getContext(), 68.0f), DisplayUtil.dp2px(getContext(), 68.0f), 3, R.drawable.corner_5_333_shape);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Binds the row view so that the TexturePanelBinding cast in convert finds a binding.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
