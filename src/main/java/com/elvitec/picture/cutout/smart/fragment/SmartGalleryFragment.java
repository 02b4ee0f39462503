/*
 * One page of the album pager. newInstance stores the bucket id in the arguments, initParam reads
 * it back, and onViewCreated asks the view model to load that album's photos. Each page therefore
 * loads once per created view.
 */
package com.elvitec.picture.cutout.smart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.SmartGalleryFragmentBinding;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;

/**
 * One album page of the smart gallery dialog.
 */
public class SmartGalleryFragment extends BaseFragment<SmartGalleryFragmentBinding, SmartGalleryFragmentViewModel> {

    /**
     * Argument key. Keeping the id in the arguments lets it survive when the pager recreates the
     * fragment.
     */
    public static final String BUCKET_ID = "BUCKET_ID";

    public String bucketId;

    /**
     * @param bucketId the album's bucket id; empty for every photo
     */
    public static SmartGalleryFragment newInstance(String bucketId) {
        SmartGalleryFragment fragment = new SmartGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUCKET_ID, bucketId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.smart_gallery_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 29;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments, bucketId stays null, which queryPictures treats like empty: every
        // photo.
        if (getArguments() != null) {
            bucketId = getArguments().getString(BUCKET_ID);
        }
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.loadData(bucketId);
    }

    /**
     * Nothing to do here; loading happens in onViewCreated.
     */
    @Override
    public void lazyLoad() {
    }

    @Override
    public void stopLoad() {
    }
}
