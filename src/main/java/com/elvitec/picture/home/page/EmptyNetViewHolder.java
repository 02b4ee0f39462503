/*
 * Renders each placeholder page of the home banner: getLayoutId names the page layout, and onBind
 * sets that layout's shape image to the loading drawable, ignoring the bound entity, position and
 * page size.
 */
package com.elvitec.picture.home.page;

import android.view.View;
import android.widget.ImageView;

import com.zhpan.bannerview.holder.ViewHolder;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.RotationEntity;

/**
 * 首页占位
 */
public class EmptyNetViewHolder implements ViewHolder<RotationEntity.TopRotationListBean> {
    @Override
    public void onBind(View data, RotationEntity.TopRotationListBean topRotationListBean, int position, int pageSize) {
        ImageView shape = data.findViewById(R.id.shape);
        shape.setImageResource(R.drawable.icon_find_load);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_image_adapter;
    }
}
