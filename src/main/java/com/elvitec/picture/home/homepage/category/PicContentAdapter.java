/*
 * Binds LabelSourceEntity items into two-column grid tiles through a CategoryLabelBinding that
 * also holds the view model for the layout's handlers. convert loads each tile's image.
 * onBindViewHolder then sizes the image, its frame and the whole tile from the item's stored width
 * and height. Both steps prefer the new home thumbnail when its URL is set and otherwise use the
 * edit image. Each tile is (screen width - 30) / 2 pixels wide.
 */
package com.elvitec.picture.home.homepage.category;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.databinding.CategoryLabelBinding;
import app.common.util.screen.ScreenUtil;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PicContentAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set into every row's binding so layout expressions can call the view model.
     */
    public PicCateGoryFragmentViewModel model;

    public PicContentAdapter(int layoutResId, PicCateGoryFragmentViewModel model) {
        super(layoutResId);
        this.model = model;

    }

    /**
     * Inserts at position and notifies only that range. startData passes the current item count,
     * which appends at the end.
     */
    public void addData(int position, List<LabelSourceEntity> response) {
        getData().addAll(position, response);
        notifyItemRangeInserted(position, response.size());
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity item) {
        try {
            // Creates the binding on a view's first use, so the getBinding call below finds it.
            if (DataBindingUtil.getBinding(holder.itemView) == null) {
                CategoryLabelBinding.bind(holder.itemView);
            }
            CategoryLabelBinding bind = (CategoryLabelBinding) holder.getBinding();
            bind.setPicGateGoryFragmentViewModel(model);
            bind.setData(item);

            if (!TextUtils.isEmpty(item.getNewHomeThumbUrl())) {
                // GIFs load without a target size; other images load at tile width and the item's
                // stored height.
                if (item.getNewHomeThumbUrl().endsWith(".gif")){
                    ImageHelper.loadGif(BaseApplication.getInstance(),item.getNewHomeThumbUrl(),
                            ((ImageView) holder.getView(R.id.iv_content)));
                } else {
                    // Example: a 1080 px screen gives (1080 - 30) / 2 = 525 px.
                    ImageHelper.loadImage(getContext(), item.getNewHomeThumbUrl(), ((ImageView) holder.getView(R.id.iv_content)), (int) ((ScreenUtil.getScreenWidth(getContext()) - 30) / 2f), item.getNewHomeThumbHeight());
                }
            } else {
                ImageHelper.loadImage(getContext(), item.getEditThumbUrl(), ((ImageView) holder.getView(R.id.iv_content)), (int) ((ScreenUtil.getScreenWidth(getContext()) - 30) / 2f), item.getEditHeight());
            }
            // The hot badge shows only when labelIcon is non-empty.
            holder.setVisible(R.id.iv_hot, !TextUtils.isEmpty(item.getLabelIcon()));

            if (!TextUtils.isEmpty(item.getLabelIcon())) {
                ImageHelper.displayNormal(((ImageView) holder.getView(R.id.iv_hot)), item.getLabelIcon(), BaseApplication.getInstance());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getData().size() > holder.getAdapterPosition()) {
            LabelSourceEntity labelSourceEntity = getData().get((holder.getAdapterPosition()));
            // Picks the same source as convert: edit dimensions by default, new home thumbnail
            // dimensions when that URL is set.
            int w = labelSourceEntity.getEditWidth();
            int h = labelSourceEntity.getEditHeight();
            if (!TextUtils.isEmpty(labelSourceEntity.getNewHomeThumbUrl())) {
                w = labelSourceEntity.getNewHomeThumbWidth();
                h = labelSourceEntity.getNewHomeThumbHeight();
            }

            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv_content).getLayoutParams();
            float contentWidth = (ScreenUtil.getScreenWidth(BaseApplication.getInstance()) - 30) / 2f;
            layoutParams.width = ((int) contentWidth);
            // Scales the height by the tile width. For example, 525 / 600 × 800 = 700 px.
            // Without a width the tile falls back to a square.
            float imageHeight = w > 0 ? ((contentWidth + 0f) / w) * h : contentWidth;
            layoutParams.height = (int) imageHeight;
            holder.getView(R.id.iv_content).setLayoutParams(layoutParams);


            ViewGroup.LayoutParams layoutParamsIv = holder.getView(R.id.iv_layout).getLayoutParams();
            layoutParamsIv.width = ((int) contentWidth);
            // The image frame matches the image's size exactly.
            layoutParamsIv.height = layoutParams.height;
            holder.getView(R.id.iv_layout).setLayoutParams(layoutParamsIv);

            ViewGroup.LayoutParams layoutParamsLayout = holder.getView(R.id.layout).getLayoutParams();
            layoutParamsLayout.width = ((int) contentWidth);
            // Adds 42 dp below the image. For example, a 700 px image at 3x density gives 700 +
            // 126 = 826 px.
            layoutParamsLayout.height = (int) (imageHeight + DisplayUtil.dp2px(BaseApplication.getInstance(), 42f));
            holder.getView(R.id.layout).setLayoutParams(layoutParamsLayout);


        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids follow the adapter position, not the item.
        return position;
    }
}
