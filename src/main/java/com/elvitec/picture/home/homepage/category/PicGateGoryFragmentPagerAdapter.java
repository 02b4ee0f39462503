package com.elvitec.picture.home.homepage.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.entity.LabelEntity;

import java.util.List;

/**
 * One PicCateGoryFragment per label, in the labels' order. Each page gets its label id, its tab
 * position and the label name as the arguments PicCateGoryFragment reads. Only the visible page is
 * resumed, so a page loads when it is first shown.
 */
public class PicGateGoryFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<LabelEntity> labelList;

    public PicGateGoryFragmentPagerAdapter(FragmentManager fm, List<LabelEntity> labelList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.labelList = labelList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        LabelEntity labelEntity = labelList.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PIC_GATE_GORY_DATA", labelEntity.getId());
        bundle.putInt("PIC_GATE_POSITION", position);
        bundle.putString("PIC_GATE_NAME", labelEntity.getName());
        PicCateGoryFragment fragment = new PicCateGoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return labelList == null ? 0 : labelList.size();
    }
}
