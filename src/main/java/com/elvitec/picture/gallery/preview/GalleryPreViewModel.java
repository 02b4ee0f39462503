/*
 * Loads an album off the main thread, gives it to the pager adapter, and keeps the shown index and
 * the "index/count" title in step as the user swipes. setEntrance must come first. It stores the
 * entrance that setData clamps the start position from. insertEdit later copies that same entrance
 * into the next screen's entrance. insertEdit checks the current picture's file, then either hands
 * the path back through volcanoPath or starts the next screen.
 */
package com.elvitec.picture.gallery.preview;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.agg.next.common.commonutils.AppUtils;
import com.agg.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.loader.GalleryQuery;
import com.elvitec.picture.puzzle.preview.MyImageAdapter;
import com.elvitec.picture.widget.GalleryActionBar;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Preview of the gallery's current album, opened at the tapped picture. The title shows
 * "index/count"; "edit" sends the shown picture where a tap in the gallery would
 * (GalleryViewModel.insertPictureEdit): picture editor (retouch, with the ratio check), smart
 * cutout, or back to the cartoon screen through the gallery (volcano).
 */
public class GalleryPreViewModel extends BaseViewModel {

    public EntranceEntity entrance = new EntranceEntity();
    /**
     * Kept so onDestroy can cancel a query that is still running when the screen closes.
     */
    public Disposable disposable;

    public ObservableField<MyImageAdapter> vPagerAdapter = new ObservableField<>(new MyImageAdapter());
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<Boolean> lubaning = new ObservableField<>(false);
    /** The picture path for a cartoon screen: the gallery below hands it on (volcano entrance). */
    public SingleLiveEvent<String> volcanoPath = new SingleLiveEvent<>();

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void centerClick() {
        }

        @Override
        public void rightClick() {
        }
    });

    public ObservableField<ViewPager.OnPageChangeListener> vPageListener = new ObservableField<>(new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Stores the page before updateTitle, which reads currentIndex to build the title.
            currentIndex.set(position);
            updateTitle();
        }
    });

    public GalleryPreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the album named by the entrance (displayName/displayId) and opens it at its position.
     */
    public void setEntrance(EntranceEntity entity) {
        // With a null entrance no query starts, and the default empty entrance stays in place.
        if (entity == null) {
            return;
        }
        entrance = entity;
        // GalleryQuery.query runs on an IO thread and setData on the main thread; a query error is
        // only printed, and the pager keeps what it had.
        disposable = Observable.fromCallable(() -> GalleryQuery.query(getApplication(), entity.getDisplayName(), entity.getDisplayId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setData, Throwable::printStackTrace);
    }

    public void setData(List<GalleryInfoEntity> list) {
        vPagerAdapter.get().setData(list);
        // Clamps the entrance position into the list. With 5 pictures, position 7 becomes 4 and -2
        // becomes 0. With an empty list, min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(entrance.getPosition(), list.size() - 1));
        currentIndex.set(position);
        updateTitle();
    }

    public void updateTitle() {
        int count = vPagerAdapter.get().getCount();
        // The shown index is one-based: index 0 of 12 pictures reads "1/12". With no pictures the
        // title is blank.
        title.set(count == 0 ? "" : (currentIndex.get() + 1) + "/" + count);
    }

    /**
     * 编辑当前预览的图片
     */
    public void insertEdit() {
        GalleryInfoEntity info = vPagerAdapter.get().getItem(currentIndex.get());
        // A null item, an empty path or a file missing on disk each end here with a toast and no
        // navigation.
        if (info == null || TextUtils.isEmpty(info.getImgPath()) || !AppUtils.existsFile(new File(info.getImgPath()))) {
            ToastUitl.show("图片已损坏", 3);
            return;
        }
        // A volcano entrance hands the path back through the activity and skips the ratio check
        // below.
        if (entrance.isVolcano()) {
            volcanoPath.setValue(info.getImgPath());
            return;
        }
        // The ratio is checked only for retouch and only when it is known (above 0). Ratios below
        // 0.36 or above 2.77 are refused, so 0.3 or 3.0 stops here while 1.5 passes.
        if (entrance.isRetouch() && info.getBitMapHwRatio() > 0 && (info.getBitMapHwRatio() < 0.36f || info.getBitMapHwRatio() > 2.77)) {
            ToastUitl.show("不支持该图片尺寸或类型", 3);
            return;
        }
        // Copies the stored entrance onto a fresh one carrying this picture's path.
        // setVolcano(false) matches the stored value here, since a volcano entrance already
        // returned above.
        EntranceEntity entity = new EntranceEntity().setPath(info.getImgPath()).setTemplateId(entrance.getTemplateId())
                .setMatter(entrance.isMatter()).setLabelId(entrance.getLabelId()).setJumpEntrance(entrance.getJumpEntrance())
                .setCollect(entrance.getCollect()).setLabelSource(entrance.getLabelSourceEntity()).setTemplateName(entrance.getTemplateName())
                .setTemplateType(entrance.getTemplateType()).setIsDetail(entrance.isDetail()).setVolcano(false)
                .setSourceEntity(entrance.getSourceEntity()).setRetouch(entrance.isRetouch());
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", entity);
        // Retouch entrances go to the picture editor; all others go to smart cutout.
        startActivity(entrance.isRetouch() ? PictureEditActivity.class : SmartCutoutActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending query keeps setData from running after the screen is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
