/*
 * Hosts the preview pager. It reads the entrance from the intent and hands it to the view model,
 * which starts loading. It also relays a volcano path back to the open gallery screens, then
 * closes.
 */
package com.elvitec.picture.gallery.preview;

import android.app.Activity;
import android.os.Bundle;

import app.databinding.GalleryPreviewBinding;

import com.angogo.framework.AppManager;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;

/**
 * Pages through the gallery's album (GalleryPreViewModel). Started by GalleryViewModel.insertPreview
 * with ENTRANCE_KEY.
 */
public class GalleryPreviewActivity extends BaseActivity<GalleryPreviewBinding, GalleryPreViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gallery_preview;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // The entrance may sit directly in the extras or in a nested bundle under
        // BaseViewModel.ParameterField.BUNDLE; the nested bundle wins when present.
        Bundle nested = bundle != null ? bundle.getBundle(BaseViewModel.ParameterField.BUNDLE) : null;
        if (nested != null) {
            bundle = nested;
        }
        if (bundle != null) {
            // A missing key gives null, which setEntrance ignores.
            viewModel.setEntrance((EntranceEntity) bundle.getSerializable("ENTRANCE_KEY"));
        }
    }

    @Override
    public void initViewObservable() {
        // The cartoon screen waits on the gallery below: the path goes back through it, as a tap
        // in its grid would.
        viewModel.volcanoPath.observe(this, path -> {
            // Every GalleryActivity on the activity stack gets the path. It goes on
            // cartoonFinishPath when that gallery's cartoonFinish flag is set, else on
            // volcanoPath.
            for (Activity activity : AppManager.getActivityStack()) {
                if (activity instanceof GalleryActivity) {
                    GalleryActivity gallery = (GalleryActivity) activity;
                    if (gallery.viewModel.cartoonFinish) {
                        gallery.viewModel.cartoonFinishPath.postValue(path);
                    } else {
                        gallery.viewModel.volcanoPath.postValue(path);
                    }
                }
            }
            // The preview closes even when no gallery is on the stack.
            finish();
        });
    }
}
