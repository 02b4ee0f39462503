/*
 * Hosts the collage preview. It reads the album entrance and the picks from the intent extras into
 * PhotoPreViewModel, ties the pick mark to the view, and returns the selection whenever the user
 * leaves. If the editor answers RESULT_REDO, that code is passed on and this screen closes as
 * well.
 */
package com.elvitec.picture.puzzle.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.databinding.PhotoPreviewBinding4;
import app.databinding.PhotoPreviewBinding5;

import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图预览页. Started for a result by PuzzleGalleryViewModel.insertPreview with ENTRANCE_KEY (album
 * and position) and GALLERY_LIST_DATA (the picks); answers RESULT_OK with the picks under
 * GALLERY_LIST_DATA, or the editor's 258 (give up the collage).
 */
public class PhotoPreviewActivity extends BaseActivity<PhotoPreviewBinding4, PhotoPreViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photopre_layout;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Arguments may come nested under ParameterField.BUNDLE. The nested bundle wins, otherwise
        // the top-level extras are used.
        Bundle nested = bundle != null ? bundle.getBundle(BaseViewModel.ParameterField.BUNDLE) : null;
        if (nested != null) {
            bundle = nested;
        }
        if (bundle != null) {
            // Either value may be null. setData then keeps its defaults.
            viewModel.setData((EntranceEntity) bundle.getSerializable("ENTRANCE_KEY"),
                    (List<GalleryInfoEntity>) bundle.getSerializable("GALLERY_LIST_DATA"));
        }
    }

    @Override
    public void initViewObservable() {
        // The pick mark follows the shown picture.
        viewModel.currentPicked.observe(this, picked -> ((PhotoPreviewBinding5) binding).backView.setSelected(picked));
        // The action-bar back and the system back both go through finishWithPicks, so the gallery
        // always receives the current selection.
        viewModel.back.observe(this, b -> finishWithPicks());
    }

    public void finishWithPicks() {
        Intent data = new Intent();
        // Copied into an ArrayList, which is Serializable and can go into the extra.
        data.putExtra("GALLERY_LIST_DATA", new ArrayList<>(viewModel.getPicks()));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_REDO is handled. Any other editor result leaves the preview open.
        if (resultCode == PuzzleGalleryViewModel.RESULT_REDO) {
            setResult(PuzzleGalleryViewModel.RESULT_REDO);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithPicks();
    }
}
