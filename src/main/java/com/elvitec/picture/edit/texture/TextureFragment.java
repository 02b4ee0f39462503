/*
 * Hosts the texture panel and links it to the editor through a TextureListener. The listener may
 * be set before or after the view model exists. The fragment keeps it and passes it on in
 * setOnTextureListener, initViewObservable and lazyLoad, so the latest call decides. lazyLoad
 * starts the view model's loadData, and scrollToPosition events smooth-scroll secondListView.
 */
package com.elvitec.picture.edit.texture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.TextureBinding;
import app.edit.listener.TextureListener;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;

/**
 * 纹理面板: texture labels and the textures of the chosen label. A tap applies the texture (its
 * picture is downloaded first when it is not on disk); the clear button removes it.
 */
public class TextureFragment extends BaseFragment<TextureBinding, TextureFragmentViewModel> {

    public TextureListener textureListener;
    public int jumpEntrance;
    public boolean collect;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.texture_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 34;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // Without a bundle or an ENTRANCE_KEY value, jumpEntrance stays 0 and collect stays false.
        // A value under that key is cast to EntranceEntity.
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            jumpEntrance = entranceEntity.getJumpEntrance();
            collect = entranceEntity.getCollect();
        }
    }

    @Override
    public void initViewObservable() {
        // Covers a setOnTextureListener call made before the view model existed, when only the
        // fragment could keep the listener.
        viewModel.setOnTextureListener(textureListener);
        viewModel.scrollToPosition.observe(this, position -> {
            // Needs a layout manager in the view model and a non-null position of at least 0, so
            // -1 and null are ignored. For example, 2 scrolls to the third texture.
            if (viewModel.manager.get() != null && position != null && position >= 0) {
                binding.secondListView.smoothScrollToPosition(position);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Passed again right before loadData, so any listener set since initViewObservable is the
        // one in place for the taps that follow.
        viewModel.setOnTextureListener(textureListener);
        viewModel.loadData();
    }

    @Override
    public void stopLoad() {
    }

    public void setOnTextureListener(TextureListener textureListener) {
        this.textureListener = textureListener;
        // viewModel stays null until the base fragment creates it. In that case the listener is
        // handed over later in initViewObservable or lazyLoad.
        if (viewModel != null) {
            viewModel.setOnTextureListener(textureListener);
        }
    }
}
