/*
 * Binds each photo cell of an album page. onCreateViewHolder attaches a data binding to the item
 * view, and convert sets the view model and the photo entity on it and loads the image.
 * onBindViewHolder then forces the cell to a fixed height, computed once in the constructor from
 * the screen width so it matches the column width.
 */
package com.elvitec.picture.cutout.smart.fragment;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SmartGalleryFragmentBinding3;

import com.agg.next.common.commonutils.DisplayUtil;
import com.agg.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Photo grid of one album in the smart gallery dialog (new_item_gallery_layout); a tapped photo
 * goes to SmartGalleryFragmentViewModel.updatePicture through the item binding.
 */
public class SmartListAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {

    public SmartGalleryFragmentViewModel model;
    /**
     * Example: a 1080 px screen at density 3 makes 2dp equal 6 px, so the height is (1080 - 12) /
     * 3 = 356 px.
     */
    public int height;

    public SmartListAdapter(int layoutResId, SmartGalleryFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
        // Three square cells across, two 2dp gaps between them.
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 2f) * 2) / 3f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryInfoEntity item) {
        SmartGalleryFragmentBinding3 itemBinding = (SmartGalleryFragmentBinding3) holder.getBinding();
        itemBinding.setSmartGalleryFragmentViewModel(model);
        itemBinding.setData(item);
        // The image is requested at height x height, and the shape drawable shows until it loads.
        ImageHelper.loadNormalImageHavePlaceHolde(BaseApplication.getInstance(), item.getImgPath(), itemBinding.imageView, height, height, R.drawable.corner_5_f4f4_shape);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Applied after super binds, on every bind, so recycled cells also get the height.
        ViewGroup.LayoutParams lp = holder.getView(R.id.j3).getLayoutParams();
        lp.height = height;
        holder.getView(R.id.j3).setLayoutParams(lp);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Binding here lets convert fetch the binding with holder.getBinding(); without it, the
        // cast in convert would get null.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
