/*
 * Grid adapter for one label's stickers. Each cell binds the view model, the sticker and its
 * position through data binding, loads a rounded thumbnail, and shows a download badge only while
 * id.png is missing from the sticker directory. Cell height is computed once and forced on every
 * bind, and sticker ids serve as stable ids.
 */
package com.elvitec.picture.edit.imgsticker;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.support.PrefKeys;
import app.databinding.ImageStickerBinding2;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ImfStickerGideAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {
  public ImageStickerFragmentViewModel model;
  public int height;

  public ImfStickerGideAdapter(int layoutResId, ImageStickerFragmentViewModel model) {
    super(layoutResId);
    this.model = model;
    // Height is the screen width minus 14dp padding on each side and four 11dp gaps, divided among
    // five columns. If dip2px gives 42 and 33 on a 1080px-wide screen, then (1080 − 84 − 132) / 5
    // = 172.8, which the cast truncates to 172.
    height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance())
        - DisplayUtil.dip2px(BaseApplication.getInstance(), 14) * 2
        - DisplayUtil.dip2px(BaseApplication.getInstance(), 11) * 4) / 5f);
  }

  @Override
  public long getItemId(int position) {
    // Stable ids come from sticker ids, so each id must be unique within the list.
    return getData().get(position).getId();
  }

  @Override
  public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity item) {
    // The cast relies on onCreateViewHolder having bound this view, which lets getBinding return
    // the generated binding.
    ImageStickerBinding2 binding = (ImageStickerBinding2)holder.getBinding();
    binding.setModel(model);
    binding.setData(item);
    // The position bound here is the one the view model later uses to redraw this cell after a
    // download.
    binding.setPosition(holder.getAdapterPosition());
    holder.setVisible(R.id.download,
        !AppUtils.existsFile(new File(PrefKeys.IMG_STICKER_DIR, item.getId() + ".png")));
    ImageHelper.loadRoundNormal(getContext(),item.getThumbnailUrl(),binding.closeImage);
  }

  @Override
  public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
    // The height is applied again on every bind because recycled views may carry layout params
    // from earlier bindings.
    super.onBindViewHolder(holder, position);
    ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
    layoutParams.height = height;
    holder.getView(R.id.layout).setLayoutParams(layoutParams);
  }

  @NotNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
    // Attaches a data binding to the new item view, so that convert can get it from the holder.
    DataBindingUtil.bind(baseViewHolder.itemView);
    return baseViewHolder;
  }
}
