/*
 * Feeds a ViewPager one page per GalleryInfoEntity, each page a data-bound layout showing the
 * picture at that entry's path. Pages are inflated and added to the container on demand and
 * removed when the pager discards them. The page's root view doubles as the key the pager tracks.
 */
package com.elvitec.picture.puzzle.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.PhotoPreviewBinding;

import com.agg.next.common.commonutils.ImageHelper;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a picture preview: one zoomable picture (item_preview_layout) per entry.
 */
public class MyImageAdapter extends PagerAdapter {

    public List<GalleryInfoEntity> data = new ArrayList<>();

    public void setData(List<GalleryInfoEntity> list) {
        // A null list becomes an empty one, so getCount and getItem never see null. The list
        // passed in is kept as it is, not copied.
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<GalleryInfoEntity> getData() {
        return data;
    }

    public GalleryInfoEntity getItem(int position) {
        // A position outside the list gives null instead of throwing; for example, getItem(5) on
        // five entries returns null.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page's root view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoPreviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_preview_layout, container, false);
        // Unlike getItem, this indexes directly, so the pager must only ask for positions below
        // getCount.
        GalleryInfoEntity info = data.get(position);
        binding.setData(info);
        ImageHelper.loadNotPlaceHolder(container.getContext(), info.getImgPath(), binding.photoView);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt when the list changes.
        return POSITION_NONE;
    }
}
