/*
 * Supplies the photo grid of one album page. loadData queries MediaStore on an io thread and hands
 * the list to the SmartListAdapter on the main thread, replacing what it showed. The adapter, grid
 * layout manager and item decoration are exposed as observable fields for the page's layout
 * binding. A tapped photo reaches updatePicture, which passes its path to the open
 * SmartCutoutActivity.
 */
package com.elvitec.picture.cutout.smart.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.agg.next.common.commonutils.DisplayUtil;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseViewModel;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.SmartGridSpaceItemDecoration;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One album page of the smart gallery dialog: the album's photos, newest first, three across.
 * A tapped photo replaces the picture of the smart cutout screen.
 */
public class SmartGalleryFragmentViewModel extends BaseViewModel {

    /**
     * The adapter holds this view model so each item's binding can call updatePicture.
     */
    public ObservableField<SmartListAdapter> adapter = new ObservableField<>(new SmartListAdapter(R.layout.new_item_gallery_layout, this));
    public ObservableField<GridLayoutManager> gridLayoutManager = new ObservableField<>(new GridLayoutManager(getApplication(), 3));
    /**
     * Three columns with 2dp spacing, the same gap the adapter subtracts when sizing its cells.
     */
    public ObservableField<SmartGridSpaceItemDecoration> itemDecoration = new ObservableField<>(new SmartGridSpaceItemDecoration(3, DisplayUtil.dip2px(getApplication(), 2f)));

    public SmartGalleryFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the photos of an album (its bucket id), or of every album when bucketId is empty.
     */
    @SuppressLint("CheckResult")
    public void loadData(String bucketId) {
        // Any exception thrown while querying ends in the error branch, which shows an empty grid.
        Observable.fromCallable(() -> queryPictures(bucketId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> adapter.get().setNewInstance(list), e -> adapter.get().setNewInstance(new ArrayList<>()));
    }

    public List<GalleryInfoEntity> queryPictures(String bucketId) {
        List<GalleryInfoEntity> list = new ArrayList<>();
        String[] columns = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // With no bucket id there is no selection at all, so every image is returned; otherwise
        // the id is bound as an argument.
        String selection = TextUtils.isEmpty(bucketId) ? null : MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] args = TextUtils.isEmpty(bucketId) ? null : new String[]{bucketId};
        try (Cursor cursor = getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection, args,
                MediaStore.Images.Media.DATE_MODIFIED + " desc")) {
            // A null cursor yields an empty list.
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                // Rows with no path, or whose file is gone from disk, are skipped, so each listed
                // item pointed at an existing file when queried.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    continue;
                }
                list.add(new GalleryInfoEntity().setImgPath(path)
                        .setImgName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)))
                        .setDisplayId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)))
                        .setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))));
            }
        }
        return list;
    }

    /**
     * 更换抠图图片：交给智能抠图页重新抠图（抠图开始时页面会关闭相册弹框）
     */
    public void updatePicture(GalleryInfoEntity data) {
        if (data == null || TextUtils.isEmpty(data.getImgPath())) {
            return;
        }
        // The cutout screen is looked up among the running activities; if it is not open, the tap
        // does nothing.
        Activity activity = AppManager.getAppManager().getActivity(SmartCutoutActivity.class);
        if (activity != null) {
            ((SmartCutoutActivity) activity).updatePicturePath(data.getImgPath());
        }
    }
}
