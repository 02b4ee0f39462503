/*
 * Hosts the collage picture picker. It reads the entrance from the launching extras, passes the
 * app bar's expanded or collapsed state to the view model, and starts an album scanner for images
 * only. The scanner's album lists are sorted and handed to the view model. Answers from the
 * preview restore the selection, and a redo answer from the editor clears it. The scanner is
 * resumed and paused with the activity and destroyed before it, and back presses go to the view
 * model, which closes the album list first.
 */
package com.elvitec.picture.puzzle.gallery;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;

import app.databinding.PuzzleGalleryBinding3;

import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.callback.AppBarStateChangeListener;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.loader.AlbumDataScanner;
import com.elvitec.picture.loader.MediaPickerParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 拼图选图页. Started with ENTRANCE_KEY (jumpEntrance 4 from the home page).
 */
public class PuzzleGalleryActivity extends BaseActivity<PuzzleGalleryBinding3, PuzzleGalleryViewModel> {

    public AlbumDataScanner mAlbumDataScanner;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.puzzle_gallery_activity;
    }

    @Override
    public int initVariableId() {
        return 26;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // The real arguments may sit in a nested bundle under the framework's BUNDLE key. When
        // that bundle exists it replaces the outer extras; otherwise the outer extras are read
        // directly.
        Bundle nested = bundle != null ? bundle.getBundle(BaseViewModel.ParameterField.BUNDLE) : null;
        if (nested != null) {
            bundle = nested;
        }
        // Without an EntranceEntity the view model keeps its default entrance.
        EntranceEntity entranceEntity = bundle != null ? (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY") : null;
        if (entranceEntity != null) {
            viewModel.setJumpEntrance(entranceEntity.getJumpEntrance());
        }
        binding.topAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // isExpanse is true while the bar is collapsed and false while it is expanded; any
                // other state leaves it unchanged.
                if (state == State.EXPANDED) {
                    viewModel.isExpanse.set(false);
                } else if (state == State.COLLAPSED) {
                    viewModel.isExpanse.set(true);
                }
            }
        });
        MediaPickerParam param = new MediaPickerParam();
        param.setShowImage(true);
        param.setShowVideo(false);
        mAlbumDataScanner = new AlbumDataScanner(this, LoaderManager.getInstance(this), param);
        mAlbumDataScanner.setAlbumDataReceiver(new AlbumDataScanner.AlbumDataReceiver() {
            @Override
            public void onAlbumDataObserve(List<AlbumData> albumDataList) {
                // Albums are sorted by ascending getSort() on a copy, so the list the scanner
                // passed in keeps its order.
                List<AlbumData> sortList = new ArrayList<>(albumDataList);
                Collections.sort(sortList, (a, b) -> a.getSort().compareTo(b.getSort()));
                viewModel.setAlbums(sortList);
            }

            @Override
            public void onAlbumDataReset() {
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The redo result is checked before the request code, so any activity that answers
        // RESULT_REDO empties the picks.
        if (resultCode == PuzzleGalleryViewModel.RESULT_REDO) {
            // The collage was given up: start picking again.
            viewModel.setPicks(new ArrayList<>());
        } else if (requestCode == PuzzleGalleryViewModel.REQUEST_PREVIEW && data != null
                && data.getSerializableExtra("GALLERY_LIST_DATA") != null) {
            viewModel.setPicks((List<GalleryInfoEntity>) data.getSerializableExtra("GALLERY_LIST_DATA"));
        }
    }

    @Override
    public void onBackPressed() {
        viewModel.finishBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAlbumDataScanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAlbumDataScanner.pause();
    }

    @Override
    public void onDestroy() {
        // The scanner is torn down before the base class's own teardown runs.
        mAlbumDataScanner.destroy();
        super.onDestroy();
    }
}
