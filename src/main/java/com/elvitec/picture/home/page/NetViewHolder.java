/*
 * Binds one rotation item into a banner page inflated from the image_adapter layout: the banner
 * library asks getLayoutId for the page layout and then calls onBind for each item. onBind loads
 * the item's image or a placeholder, and uses the template type to hide the button bar and pick
 * the user icon. It then shows zero, one or two extra star icons based on the download count.
 */
package com.elvitec.picture.home.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zhpan.bannerview.holder.ViewHolder;

import com.agg.next.common.commonutils.ImageHelper;
import com.agg.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.RotationEntity;

public class NetViewHolder implements ViewHolder<RotationEntity.TopRotationListBean> {


    @Override
    public void onBind(View view, RotationEntity.TopRotationListBean topRotationListBean, int position, int size) {
        ImageView imageView = view.findViewById(R.id.shape);
        Logger.exi(Logger.ljl,"NetViewHolder-onBind-32-","url",topRotationListBean.getHomeRotationUrl());
        // A null or empty URL skips loading and shows the placeholder drawable instead.
        if (!TextUtils.isEmpty(topRotationListBean.getHomeRotationUrl())) {
            // Loads the URL without animation, with the same rounded placeholder used for the
            // empty-URL case.
            ImageHelper.displayFileNoAnim(imageView,
                     topRotationListBean.getHomeRotationUrl(),
                    R.drawable.corner_5_f5f5f5_shape, BaseApplication.getInstance());
        } else {
            imageView.setImageResource(R.drawable.corner_5_f5f5f5_shape);
        }
        RelativeLayout bt_layout = view.findViewById(R.id.bt_layout);

        // Template types 9 and 10 hide the whole button bar; every other type shows it.
        if (topRotationListBean.getTemplateType() == 10 || topRotationListBean.getTemplateType() == 9) {
            bt_layout.setVisibility(View.GONE);
        } else {
            bt_layout.setVisibility(View.VISIBLE);
        }

        ImageView star_four = view.findViewById(R.id.star_four);
        ImageView star_five = view.findViewById(R.id.star_five);
        ImageView iv_user = view.findViewById(R.id.iv_user);
        // Only template type 5 gets the wallpaper user icon; all others use the find icon.
        if (topRotationListBean.getTemplateType() == 5){
            iv_user.setImageResource(R.drawable.icon_waller_user);
        }else {
            iv_user.setImageResource(R.drawable.icon_find_use);
        }

        // Download count picks the stars: 200 shows neither extra star, 250 shows only star_four,
        // and 300 shows both; each bound is inclusive.
        if (topRotationListBean.getInitDownload() <= 210) {
            star_four.setVisibility(View.GONE);
            star_five.setVisibility(View.GONE);
        } else if (topRotationListBean.getInitDownload() <= 260) {
            star_four.setVisibility(View.VISIBLE);
            star_five.setVisibility(View.GONE);
        } else {
            star_four.setVisibility(View.VISIBLE);
            star_five.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_adapter;
    }
}
