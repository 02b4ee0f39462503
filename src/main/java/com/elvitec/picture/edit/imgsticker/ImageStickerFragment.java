/*
 * Fragment that hosts the image sticker panel: it supplies its layout to BaseFragment and, in
 * lazyLoad, passes the listener stored by setOnImageStickerListener on to its view model. The
 * listener therefore has to be set before lazyLoad runs; one set afterwards stays on the fragment
 * and never reaches the view model.
 */
package com.elvitec.picture.edit.imgsticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.edit.listener.ImageStickerListener;
import app.databinding.ImageStickerBinding;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;

/**
 * @类描述：图片贴纸fragment
 */

public class ImageStickerFragment extends BaseFragment<ImageStickerBinding, ImageStickerFragmentViewModel> {

    public ImageStickerListener listener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.image_sticker_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 15;
    }


    @Override
    public void lazyLoad() {
        // Hands over whatever listener is stored at this moment, possibly null.
        viewModel.setOnImageStickerListener(listener);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void stopLoad() {

    }

    /**
     * Only stores the listener; it reaches the view model at the next lazyLoad.
     */
    public void setOnImageStickerListener(ImageStickerListener listener) {
        this.listener = listener;
    }

}
