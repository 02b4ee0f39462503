/*
 * Supplies one list fragment per label, built from that label's id, and uses the label's name as
 * the page title. The count, the pages and the titles all read the same labels list, so the list
 * must stay unchanged while the pager uses this adapter.
 */
package com.elvitec.picture.waller;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.waller.fragment.WallerListFragment;

import java.util.List;

/**
 * One wallpaper list page per wallpaper label. Only the visible page is resumed, so a page loads
 * when it is first shown.
 */
public class WallerFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<LabelEntity> labels;

    public WallerFragmentPagerAdapter(FragmentManager fm, List<LabelEntity> labels) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.labels = labels;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A page gets only its label id, and positions index labels directly, so position must be
        // below getCount().
        return WallerListFragment.newInstance(labels.get(position).getId());
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position).getName();
    }

    @Override
    public Parcelable saveState() {
        // Returning null stores no fragment states with the pager's saved state.
        return null;
    }
}
